/*
 * Holds a list of MenuItem choices and one selected index. It draws them either as a vertical list
 * near the bottom of the screen or, after showIcons, as a row of icon cells with the current
 * item's label above. show or showIcons opens it, keyPressed moves the selection or closes it, and
 * paint draws nothing while it is closed.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Menu {
    /**
     * Opens the menu as a text list. Setting iconWidth to 0 is what makes paint choose the list
     * layout instead of the icon row.
     */
    void show(Vector items, int selected) {
        this.items = items;
        this.selected = selected;
        iconWidth = 0;
        open = true;
    }

    void showIcons(Vector items, int x, int y, int width, int height) {
        show(items, 0);
        iconX = x;
        iconY = y;
        iconWidth = width;
        iconHeight = height;
    }

    public void keyPressed(int key) {
        if (key == -1 || key == -3) {
            // Moving back wraps around: with 4 items, index 0 becomes (0 + 4 - 1) % 4 = 3.
            selected = (selected + items.size() - 1) % items.size();
        } else if (key == -2 || key == -4) {
            selected = (selected + 1) % items.size();
        } else if (key == -5 || key == -6) {
            // The menu closes before the action runs, so an action that calls show on this same
            // menu leaves it open.
            open = false;
            MenuItem item = (MenuItem) items.elementAt(selected);
            if (item.action != null) {
                item.action.perform();
            }
        } else if (key == -7) {
            open = false;
        }
    }

    public void paint(Graphics g) {
        if (!open) {
            return;
        }
        MenuItem current = (MenuItem) items.elementAt(selected);
        BitmapFont font = main.Game.font;
        if (iconWidth > 0) {
            Painter.panel(g, iconX, iconY - font.getHeight() - 6, font.stringWidth(current.label) + 8, font.getHeight() + 4);
            font.drawString(g, current.label, iconX + 4, iconY - font.getHeight() - 4, 0);
            for (int i = 0; i < items.size(); ++i) {
                // Cells sit iconWidth apart plus a 4-pixel gap: with width 20, cell 2 starts at
                // iconX + 48.
                int x = iconX + i * (iconWidth + 4);
                Painter.fillRect(x, iconY, iconWidth, iconHeight, i == selected ? 0xffd700 : 0xf5e6c4, g);
                ((MenuItem) items.elementAt(i)).paint(g, x, iconY);
            }
            return;
        }
        int width = main.Game.screenWidth * 2 / 3;
        int row = BaseScreen.rowHeight;
        // The list is lifted by one spare row plus 4 pixels: 3 items, row 12 and screen height 200
        // give top = 200 - 48 - 4 = 148.
        int top = main.Game.screenHeight - row * (items.size() + 1) - 4;
        Painter.panel(g, 0, top, width + 12, row * items.size() + 4);
        Painter.fillRect(2, top + 2 + selected * row, width + 8, row, 0xffd700, g);
        for (int i = 0; i < items.size(); ++i) {
            ((MenuItem) items.elementAt(i)).paint(g, 6, top + 4 + i * row);
        }
    }

    public boolean open;
    Vector items;
    private int selected;
    private int iconX;
    private int iconY;
    private int iconWidth;
    private int iconHeight;
}
