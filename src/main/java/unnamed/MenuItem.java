/*
 * A menu entry that pairs a label with the Action run when it is chosen; by default paint draws
 * only the label, in the game font.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuItem {
    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    public void paint(Graphics graphics, int x, int y) {
        main.Game.font.drawString(graphics, label, x, y, 0);
    }

    public void run() {
    }

    String label;
    final Action action;
}
