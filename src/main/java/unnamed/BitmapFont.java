package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Wraps a system font and draws text in black, top-anchored: anchor 1 aligns right and any other
 * value aligns left.
 */
public final class BitmapFont {
    public BitmapFont(Font font) {
        this.font = font;
    }

    void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setFont(font);
        g.setColor(0);
        g.drawString(text, x, y, anchor == 1 ? Graphics.TOP | Graphics.RIGHT : Graphics.TOP | Graphics.LEFT);
    }

    int getHeight() {
        return font.getHeight();
    }

    int stringWidth(String text) {
        return font.stringWidth(text);
    }

    private final Font font;
}
