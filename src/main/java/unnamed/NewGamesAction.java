/*
 * Asks the platform, through the MIDlet, to open a web address. If the request throws, it shows a
 * message instead.
 */
package unnamed;

import main.GameMidlet;

final class NewGamesAction implements Action {
    NewGamesAction(LoginScreen screen) {
    }

    public final void perform() {
        try {
            GameMidlet.midlet.platformRequest("http://www.demomod.example");
        } catch (Exception e) {
            main.Game.showMessage("Tidak bisa membuka www.demomod.example");
        }
    }
}
