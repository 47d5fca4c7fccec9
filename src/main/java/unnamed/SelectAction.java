/*
 * Acts on the login screen's selected row. Index 2 toggles password saving. Otherwise the account
 * field is focused only at 0 and the password field only at 1, so any other index unfocuses both.
 */
package unnamed;

final class SelectAction implements Action {
    SelectAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        if (screen.selectedIndex == 2) {
            screen.togglePasswordSave();
        } else {
            screen.accountField.setFocused(screen.selectedIndex == 0);
            screen.passwordField.setFocused(screen.selectedIndex == 1);
        }
    }

    private final LoginScreen screen;
}
