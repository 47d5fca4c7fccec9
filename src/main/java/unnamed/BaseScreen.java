package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Base page with a grey soft-key bar along the bottom showing the left command, the right command
 * and the focused item's label. handleKey runs the matching command: -6 for left, -7 for right and
 * -5 for focus.
 */
abstract class BaseScreen extends Page {
    public void init() {
        // Focus is cleared on each init, so a label from a previous showing does not linger.
        focus = null;
    }

    public void handleKey(int key) {
        MenuItem command = key == -6 ? leftCommand : key == -7 ? rightCommand : key == -5 ? focus : null;
        // A command with a null action does nothing here.
        if (command != null && command.action != null) {
            command.action.perform();
        }
    }

    public void paint(Graphics g) {
        g.setClip(0, 0, main.Game.screenWidth, main.Game.screenHeight);
        // The bar fills the last rowHeight pixels; on a 320-high screen it starts at y=302.
        int barY = main.Game.screenHeight - rowHeight;
        Painter.fillRect(0, barY, main.Game.screenWidth, rowHeight, 0xc8c8c8, g);
        if (leftCommand != null) {
            main.Game.font.drawString(g, leftCommand.label, 2, barY + 2, 0);
        }
        if (rightCommand != null) {
            // Anchor 1 right-aligns the label at 2 px from the right edge.
            main.Game.font.drawString(g, rightCommand.label, main.Game.screenWidth - 2, barY + 2, 1);
        }
        if (focus != null) {
            // The focus label is centred on centerX.
            main.Game.font.drawString(g, focus.label,
                    main.Game.centerX - main.Game.font.stringWidth(focus.label) / 2, barY + 2, 0);
        }
    }

    MenuItem leftCommand;
    MenuItem rightCommand;
    MenuItem focus;
    static Image logo;
    static Image messageBox;
    static int rowHeight = 18;
}
