/*
 * Asks the local player to confirm a crate upgrade, using an UpgradeCrateConfirm as the callback;
 * for any other avatar perform does nothing.
 */
package unnamed;

import main.GameMidlet;

final class UpgradeCrateAction implements Action {
    UpgradeCrateAction(Avatar avatar) {
        this.avatar = avatar;
    }

    public final void perform() {
        if (avatar.id == GameMidlet.player.id) {
            main.Game.confirm("Apakah Anda mau upgrade peti?",
                                   new UpgradeCrateConfirm(this));
        }
    }

    private final Avatar avatar;
}
