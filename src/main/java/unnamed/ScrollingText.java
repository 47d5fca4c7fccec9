/*
 * Pixel offset for scrolling a text. scroll adds one and, once the offset passes width minus
 * limit, restarts at -20; width 100 and limit 60 run -20 to 40.
 */
package unnamed;

final class ScrollingText {
    ScrollingText(String text) {
        this.text = text;
        width = main.Game.infoFont.stringWidth(text);
    }

    void scroll(int limit) {
        if (++offset > width - limit) {
            offset = -20;
        }
    }

    final String text;
    final int width;
    int offset = -20;
}
