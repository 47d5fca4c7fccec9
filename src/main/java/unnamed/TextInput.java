/*
 * One-line text entry dialog built on InputField. open stores a title and an action, clears and
 * focuses the text, and lays the field out across the screen at centerY. keyPressed closes the
 * dialog on -5 or -6 and runs the action, closes it without the action on -7, and passes any other
 * key to InputField.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextInput extends InputField {
    void open(String title, Action onDone, int mode) {
        this.title = title;
        this.onDone = onDone;
        setMode(mode);
        setText("");
        setFocused(true);
        x = 12;
        width = main.Game.screenWidth - 24;
        height = BaseScreen.rowHeight;
        y = main.Game.centerY;
    }

    public void keyPressed(int key) {
        if (key == -5 || key == -6) {
            // The dialog is cleared before the action runs, so an action that opens another dialog
            // is not undone by this line.
            main.Game.currentDialog = null;
            onDone.perform();
        } else if (key == -7) {
            main.Game.currentDialog = null;
        } else {
            super.keyPressed(key);
        }
    }

    public void paint(Graphics g) {
        // The panel starts one row and 6 pixels above the field and is two rows tall, so the title
        // row and the field row share one box.
        Painter.panel(g, 6, y - BaseScreen.rowHeight - 6, main.Game.screenWidth - 12, BaseScreen.rowHeight * 2 + 12);
        main.Game.font.drawString(g, title, x, y - BaseScreen.rowHeight, 0);
        super.paint(g);
    }

    private String title;
    private Action onDone;
}
