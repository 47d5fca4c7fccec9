package unnamed;

import main.GameMidlet;

/**
 * Ends the application with notifyDestroyed.
 */
final class ExitConfirmAction implements Action {
    ExitConfirmAction(ExitAction action) {
    }

    public final void perform() {
        GameMidlet.midlet.notifyDestroyed();
    }
}
