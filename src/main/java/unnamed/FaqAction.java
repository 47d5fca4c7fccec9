package unnamed;

/**
 * Shows a fixed FAQ popup that points to the register and forgot-password menu entries.
 */
final class FaqAction implements Action {
    FaqAction(LoginScreen screen) {
    }

    public final void perform() {
        main.Game.showMessage("FAQ\nDaftar: Menu > Daftar.\nLupa sandi: Menu > Lupa sandi.");
    }
}
