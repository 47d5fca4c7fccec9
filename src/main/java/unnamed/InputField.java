package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One-line text field. Its own perform deletes the last character and is exposed as the "Hapus"
 * command so a screen can bind it to a key. keyPressed deletes on -8, appends codes of 32 and
 * above as characters, and ignores all others.
 */
public class InputField implements Action {
    InputField() {
        command = new MenuItem("Hapus", this);
    }

    public void perform() {
        if (text.length() > 0) {
            // Deleting from empty text leaves it unchanged.
            text = text.substring(0, text.length() - 1);
        }
    }

    void setText(String text) {
        this.text = text;
    }

    String getText() {
        return text;
    }

    void setFocused(boolean focused) {
        this.focused = focused;
    }

    boolean isFocused() {
        return focused;
    }

    void setMode(int mode) {
        this.mode = mode;
    }

    void update() {
    }

    public void keyPressed(int key) {
        if (key == -8) {
            perform();
        } else if (key >= 32) {
            // The key code is cast to a char, e.g. 65 appends 'A'.
            text = text + (char) key;
        }
    }

    public void paint(Graphics g) {
        // White when focused, grey otherwise.
        Painter.fillRect(x, y, width, height, focused ? 0xffffff : 0xdddddd, g);
        StringBuffer shown = new StringBuffer();
        for (int i = 0; i < text.length(); ++i) {
            // Mode 2 masks every character with '*'; a focused field adds a '|' cursor.
            shown.append(mode == 2 ? '*' : text.charAt(i));
        }
        if (focused) {
            shown.append('|');
        }
        // Centres text vertically: height 18 with a 14 px font draws at y+2.
        main.Game.font.drawString(g, shown.toString(), x + 2, y + (height - main.Game.font.getHeight()) / 2, 0);
    }

    MenuItem command;
    int x;
    int y;
    int width;
    int height;
    private String text = "";
    private boolean focused;
    private int mode;
}
