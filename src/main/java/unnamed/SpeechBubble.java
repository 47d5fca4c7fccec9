/*
 * A text bubble that expires at a fixed time. paint centres a framed box on x with its bottom edge
 * at y, and draws nothing once the time has passed.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class SpeechBubble {
    // Shown for the time in tenths of a second.
    SpeechBubble(int time, String text, byte style) {
        // A time of 30 gives an expiry 3000 ms from now.
        until = System.currentTimeMillis() + time * 100;
        this.text = text;
    }

    void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    void paint(Graphics g, int x, int y) {
        if (System.currentTimeMillis() > until) {
            return;
        }
        int width = main.Game.infoFont.stringWidth(text) + 8;
        int height = main.Game.infoFont.getHeight() + 4;
        Painter.panel(g, x - width / 2, y - height, width, height);
        main.Game.infoFont.drawString(g, text, x - width / 2 + 4, y - height + 2, 0);
    }

    private final long until;
    final String text;
    int x;
    int y;
}
