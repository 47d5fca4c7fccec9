/*
 * A framed message box centred on the screen, with an optional Menu of choices and an optional
 * progress mark. The constructor splits the text once into lines that fit the screen width less 24
 * pixels. Static state holds the box shown now and a queue of waiting boxes; show replaces the
 * current box or queues the new one, and close brings the next queued box in.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Popup {
    public Popup(String text, Vector options, boolean progress) {
        this.progress = progress;
        if (options != null) {
            this.options = new Menu();
            this.options.show(options, 0);
        }
        int width = main.Game.screenWidth - 24;
        int start = 0;
        while (start < text.length()) {
            int end = start;
            int lineEnd = text.indexOf('\n', start);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            while (end < lineEnd) {
                int space = text.indexOf(' ', end + 1);
                int next = space < 0 || space > lineEnd ? lineEnd : space;
                // The first word on a line is always taken, even when it alone is too wide. Later
                // words are added only while start..next still fits. For "aa bb cc", where "aa bb"
                // fits but the whole does not, end moves to 2, then to 5, then stops, and the line
                // is "aa bb".
                if (end > start && main.Game.font.stringWidth(text.substring(start, next)) > width) {
                    break;
                }
                end = next;
            }
            lines.addElement(text.substring(start, end));
            // Skips the space or newline at which the line ended.
            start = end + 1;
        }
    }

    // A progress box gives way to the next box; others wait their turn.
    public static void show(Popup popup) {
        if (current == null || current.progress) {
            current = popup;
        } else {
            queue.addElement(popup);
        }
    }

    static void close() {
        current = null;
        if (!queue.isEmpty()) {
            current = (Popup) queue.firstElement();
            queue.removeElementAt(0);
        }
    }

    static void clear() {
        queue.removeAllElements();
    }

    public void keyPressed(int key) {
        if (options != null) {
            options.keyPressed(key);
            // Any key that closes the choice menu also closes the box, and it does so after the
            // chosen action has already run.
            if (!options.open) {
                close();
            }
        } else if (!progress && (key == -5 || key == -6 || key == -7)) {
            close();
        }
    }

    public void paint(Graphics g) {
        int lineHeight = main.Game.font.getHeight();
        // A top of this value with a height of lines × lineHeight + 12 centres the box on centerY:
        // 2 lines of 10 pixels give top = centerY - 16 and height 32.
        int top = main.Game.centerY - lines.size() * lineHeight / 2 - 6;
        Painter.panel(g, 6, top, main.Game.screenWidth - 12, lines.size() * lineHeight + 12);
        for (int i = 0; i < lines.size(); ++i) {
            main.Game.font.drawString(g, (String) lines.elementAt(i), 12, top + 6 + i * lineHeight, 0);
        }
        if (options != null) {
            options.paint(g);
        }
    }

    public static Popup current;
    private static final Vector queue = new Vector();
    final Vector lines = new Vector();
    Menu options;
    private final boolean progress;
}
