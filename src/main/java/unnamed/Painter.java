/*
 * Drawing helpers. panel draws a frame-coloured box and then a fill inset by 2 pixels on each
 * side, so a 100 by 40 panel has a 96 by 36 fill.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class Painter {
    static void fillRect(int x, int y, int width, int height, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    static void panel(Graphics g, int x, int y, int width, int height) {
        fillRect(x, y, width, height, 0x8b5a2b, g);
        fillRect(x + 2, y + 2, width - 4, height - 4, 0xf5e6c4, g);
    }
}
