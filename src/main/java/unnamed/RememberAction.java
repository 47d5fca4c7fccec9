/*
 * Action that calls togglePasswordSave on the login screen it was built with.
 */
package unnamed;

final class RememberAction implements Action {
    RememberAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        screen.togglePasswordSave();
    }

    private final LoginScreen screen;
}
