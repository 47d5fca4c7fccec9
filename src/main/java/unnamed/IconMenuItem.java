package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu item drawn as an image from the "/main.av" resource pack; each construction opens, reads
 * and closes the pack.
 */
final class IconMenuItem extends MenuItem {
    IconMenuItem(String icon, String label, Action action) {
        super(label, action);
        ResourcePack.open("/main.av");
        image = ResourcePack.load(icon);
        ResourcePack.close();
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Anchor 0 places the image's top-left corner at (x, y).
        graphics.drawImage(image, x, y, 0);
    }

    private final Image image;
}
