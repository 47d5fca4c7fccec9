/*
 * Action that switches the login screen it was built with into registration mode, using
 * LoginScreen.setRegistering.
 */
package unnamed;

final class RegisterAction implements Action {
    RegisterAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        LoginScreen.setRegistering(screen, true);
    }

    private final LoginScreen screen;
}
