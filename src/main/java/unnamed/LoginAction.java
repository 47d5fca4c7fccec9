package unnamed;

/**
 * Sends the login screen's account and password as a login request after showing a progress popup.
 */
final class LoginAction implements Action {
    LoginAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        main.Game.showProgress("Masuk...");
        LoginService.getInstance().login(screen.accountField.getText(), screen.passwordField.getText());
    }

    private final LoginScreen screen;
}
