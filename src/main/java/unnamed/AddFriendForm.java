/*
 * Screen for entering a friend PIN. Typed keys go into the one input field, "Kirim" submits
 * through PinSubmitAction, and "Kembali" returns to the farm screen.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AddFriendForm extends BaseScreen {
    public AddFriendForm() {
        id = 3;
        // The field is focused once at construction and stays focused, since this screen has no
        // other field.
        pinField.setFocused(true);
    }

    public void init() {
        super.init();
        leftCommand = new MenuItem("Kirim", new PinSubmitAction(this));
        rightCommand = new MenuItem("Kembali", FarmScreen.getInstance());
        // The field is centred: 80 px wide and one row tall, about the screen's vertical middle.
        pinField.x = main.Game.screenWidth / 2 - 40;
        pinField.y = main.Game.centerY - BaseScreen.rowHeight / 2;
        pinField.width = 80;
        pinField.height = BaseScreen.rowHeight;
    }

    public void update() {
        pinField.update();
        // The fire key works through focus in BaseScreen.handleKey, so binding it to the field's
        // "Hapus" command makes fire delete the last character.
        focus = pinField.command;
    }

    public void handleKey(int key) {
        // The field sees the key before soft-key handling, so a soft-key code never turns into
        // text because codes below 32 are ignored there.
        pinField.keyPressed(key);
        super.handleKey(key);
    }

    public void paint(Graphics g) {
        Painter.panel(g, 0, 0, main.Game.screenWidth, main.Game.screenHeight);
        main.Game.font.drawString(g, "Tambah Teman: Kode PIN", 8, pinField.y - BaseScreen.rowHeight, 0);
        pinField.paint(g);
        super.paint(g);
    }

    final InputField pinField = new InputField();
}
