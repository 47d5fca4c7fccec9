package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Per-avatar data, with one body image shared by all avatars.
 */
public final class Avatar {
    void paint(Graphics g, int x, int y, boolean flag) {
        // Draws only the shared body image, with its bottom centre at (x, y); the flag is not used
        // in drawing.
        g.drawImage(body, x, y, Graphics.BOTTOM | Graphics.HCENTER);
    }

    int id;
    String name = "";
    int fitness;
    Vector items = new Vector();
    int primaryStat;
    int primaryBonus;
    int secondaryStat;
    int secondaryBonus;
    int[] balances = {0, -1};
    int coins;
    int y;
    int groundY;
    /**
     * Static, so every avatar draws the same image.
     */
    static Image body;
}
