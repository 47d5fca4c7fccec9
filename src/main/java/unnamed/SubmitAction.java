/*
 * Action that calls submitRegistration on the login screen it was built with.
 */
package unnamed;

final class SubmitAction implements Action {
    SubmitAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        screen.submitRegistration();
    }

    private final LoginScreen screen;
}
