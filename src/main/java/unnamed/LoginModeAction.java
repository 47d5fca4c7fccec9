package unnamed;

/**
 * Switches the login screen back to login mode.
 */
final class LoginModeAction implements Action {
    LoginModeAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        LoginScreen.setRegistering(screen, false);
    }

    private final LoginScreen screen;
}
