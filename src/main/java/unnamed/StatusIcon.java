package unnamed;

import javax.microedition.lcdui.Graphics;

final class StatusIcon {
    // A dot, red below half the value, green above.
    void paint(Graphics g, int x, int y, int value) {
        // A 6x6 square centered on x, y. A value of exactly 50 is green.
        Painter.fillRect(x - 3, y - 3, 6, 6, value < 50 ? 0xcc0000 : 0x00aa00, g);
    }
}
