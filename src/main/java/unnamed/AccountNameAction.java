/*
 * Opens the game's shared text input, titled for an account name, with a ForgotPasswordInput to
 * take the entry, and then makes that input the active dialog.
 */
package unnamed;

final class AccountNameAction implements Action {
    AccountNameAction(LoginScreen screen) {}

    public final void perform() {
        main.Game.textInput.open("Nama akun",
                                     new ForgotPasswordInput(this),
                                     3);
        main.Game.currentDialog = main.Game.textInput;
    }
}
