/*
 * Action that calls buildMenu on the login screen it was built with.
 */
package unnamed;

final class MenuAction implements Action {
    MenuAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        screen.buildMenu();
    }

    private final LoginScreen screen;
}
