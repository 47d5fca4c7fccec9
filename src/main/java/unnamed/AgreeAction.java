package unnamed;

/**
 * Sends the login screen's account and password as a registration request after showing a progress
 * popup.
 */
final class AgreeAction implements Action {
    AgreeAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        main.Game.showProgress("Mendaftar...");
        LoginService.getInstance().register(screen.accountField.getText(), screen.passwordField.getText());
    }

    private final LoginScreen screen;
}
