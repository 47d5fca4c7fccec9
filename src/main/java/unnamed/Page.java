/*
 * Base class for screens. Performing a page as an Action hands it to the Navigator, which
 * initialises the page and makes it current.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Page implements Action {
    public void perform() {
        Navigator.getInstance().show(this);
    }

    public abstract void init();

    public abstract void update();

    public void updateInput() {
    }

    public abstract void handleKey(int key);

    public abstract void paint(Graphics g);

    public void refresh() {
    }

    int id;
}
