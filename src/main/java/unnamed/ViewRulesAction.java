/*
 * Shows a message listing fixed rules, then calls submitRegistration on the login screen it was
 * built with.
 */
package unnamed;

final class ViewRulesAction implements Action {
    ViewRulesAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        main.Game.showMessage("Aturan:\n1. Satu akun satu pemain.\n2. Dilarang curang.");
        screen.submitRegistration();
    }

    private final LoginScreen screen;
}
