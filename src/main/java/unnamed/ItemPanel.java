/*
 * Static grid shared by inventory pages. Cells are laid out row by row in width / cellSize
 * columns, so cellSize must not be 0. Arrow flags move the selection, and the info lines are
 * rebuilt on request by running every cell, which may add lines.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

final class ItemPanel {
    static void updateInput() {
        int columns = width / cellSize;
        // Left and right move by one and up and down by a row; when several flags are set, left
        // wins, then right, then up.
        int move = main.Game.keys[4] ? -1 : main.Game.keys[6] ? 1
                   : main.Game.keys[2] ? -columns : main.Game.keys[8] ? columns : 0;
        // A move out of range is dropped, not clamped: with 8 columns and 10 cells, down from 5
        // would be 13, so the selection stays.
        if (move != 0 && selectedIndex + move >= 0 && selectedIndex + move < cells.size()) {
            selectedIndex += move;
            infoRequested = true;
        }
    }

    static void update() {
        // The info lines are rebuilt only once per request, not every frame.
        if (infoRequested) {
            clearInfo();
            for (int i = 0; i < cells.size(); ++i) {
                ((MenuItem) cells.elementAt(i)).run();
            }
            infoRequested = false;
        }
    }

    static void paint(Graphics g, int top) {
        int columns = width / cellSize;
        for (int i = 0; i < cells.size(); ++i) {
            // Index 9 with 8 columns lands at column 1 of row 1.
            int x = i % columns * cellSize;
            int y = top + i / columns * cellSize;
            Painter.fillRect(x + 1, y + 1, cellSize - 2, cellSize - 2, i == selectedIndex ? 0xffd700 : 0xe8d5a8, g);
            ((MenuItem) cells.elementAt(i)).paint(g, x, y);
        }
        // Rows are rounded up, so 10 cells in 8 columns take 2 rows; the info text starts 2 px
        // below them.
        int lineTop = top + (cells.size() + columns - 1) / columns * cellSize + 2;
        for (int i = 0; i < info.size(); ++i) {
            main.Game.infoFont.drawString(g, (String) info.elementAt(i), 4,
                                          lineTop + i * main.Game.infoFont.getHeight(), 0);
        }
    }

    static void clearInfo() {
        info.removeAllElements();
    }

    static void addInfo(String line) {
        info.addElement(line);
    }

    static int cellSize = 20;
    /**
     * Stays 176 until InventoryScreen.init sets it to the screen width.
     */
    static int width = 176;
    static boolean infoRequested;
    static int selectedIndex;
    static Vector cells = new Vector();
    static final Vector info = new Vector();
}
