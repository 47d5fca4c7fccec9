/*
 * Asks for confirmation before moving an item into the container, only when the avatar is the
 * local player.
 */
package unnamed;

import main.GameMidlet;

final class ContainerTransferAction implements Action {
    ContainerTransferAction(InventoryScreen screen,
                                           Avatar avatar) {
        this.avatar = avatar;
    }

    public final void perform() {
        // For any other avatar, perform does nothing and no prompt appears.
        if (avatar.id == GameMidlet.player.id) {
            main.Game.confirm("Apakah Anda ingin mentransfer barang ini ke kontainer?",
                                   new ContainerTransferConfirm(this,
                                                    avatar));
        }
    }

    private final Avatar avatar;
}
