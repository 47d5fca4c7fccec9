/*
 * Cuts a sheet image into equal frames of the given size and draws one frame with drawRegion; draw
 * passes anchor 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class SpriteSheet {
    private SpriteSheet(Image image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }

    static SpriteSheet load(String name, int width, int height) {
        return new SpriteSheet(ResourcePack.load(name), width, height);
    }

    void draw(int frame, int x, int y, int transform, Graphics g) {
        drawFrame(frame, x, y, transform, 0, g);
    }

    void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
        // Frames run left to right, then downward. A sheet 64 pixels wide with 16-pixel frames has
        // 4 columns, so frame 5 is at x 16, y 16. A frame whose row would pass the bottom of the
        // image is skipped, and the frame width must not exceed the image width, or columns would
        // be 0.
        int columns = image.getWidth() / width;
        int frameY = frame / columns * height;
        if (frameY + height <= image.getHeight()) {
            g.drawRegion(image, frame % columns * width, frameY, width, height, transform, x, y, anchor);
        }
    }

    private final Image image;
    final int width;
    final int height;
}
