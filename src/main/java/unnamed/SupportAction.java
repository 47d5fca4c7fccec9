/*
 * Action that shows a message with a fixed heading and, on the next line, the login screen's
 * hotlineNumber.
 */
package unnamed;

final class SupportAction implements Action {
    SupportAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        main.Game.showMessage("Dukungan\nHotline: " + screen.hotlineNumber);
    }

    private final LoginScreen screen;
}
