package unnamed;

import main.GameMidlet;

final class UpgradeCrateAction implements Action {
    UpgradeCrateAction(Avatar pet) {
        this.pet = pet;
    }

    public final void perform() {
        if (pet.id == GameMidlet.player.id) {
            main.Game.confirm("Apakah Anda mau upgrade peti?",
                                   new UpgradeCrateConfirm(this));
        }
    }

    private final Avatar pet;
}
