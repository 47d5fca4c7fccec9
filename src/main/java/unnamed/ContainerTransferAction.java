package unnamed;

import main.GameMidlet;

final class ContainerTransferAction implements Action {
    ContainerTransferAction(InventoryScreen screen,
                                           Avatar pet) {
        this.pet = pet;
    }

    public final void perform() {
        if (pet.id == GameMidlet.player.id) {
            main.Game.confirm("Apakah Anda ingin mentransfer barang ini ke kontainer?",
                                   new ContainerTransferConfirm(this,
                                                    pet));
        }
    }

    private final Avatar pet;
}
