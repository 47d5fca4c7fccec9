package unnamed;

import javax.microedition.lcdui.Graphics;

class Item {
    void paint(Graphics g, int x, int y, int anchor) {
        // icon is a frame index into the shared sheet.
        icons.drawFrame(icon, x, y, 0, anchor, g);
    }

    String name;
    byte type;
    int[] levelRange;
    int statSource;
    int icon;
    static SpriteSheet icons;
}
