/*
 * Shows a confirm prompt for leaving the game, using an ExitConfirmAction built from this action
 * as its callback.
 */
package unnamed;

//
// Asks before exiting the game
//
final class ExitAction implements Action {
    ExitAction(LoginScreen screen) {}

    public final void perform() {
        main.Game.confirm("Apakah Anda ingin keluar?",
                               new ExitConfirmAction(this));
    }
}
