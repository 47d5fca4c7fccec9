/*
 * Asks before moving an inventory entry into the container, using a TransferConfirm as the
 * callback.
 */
package unnamed;

import main.GameMidlet;

final class TransferToContainerAction implements Action {
    TransferToContainerAction(InventoryScreen screen, int owner, Item item,
                                             InventoryEntry entry) {
        this.owner = owner;
        this.item = item;
        this.entry = entry;
    }

    public final void perform() {
        // Prompts only when the owner id is the local player's and Data does not restrict this
        // item type; otherwise perform does nothing.
        if (owner == GameMidlet.player.id && !
            Data.isRestrictedType(item.type)) {
            main.Game.confirm("Apakah Anda ingin mentransfer barang ini ke kontainer?",
                                   new TransferConfirm(this,
                                             entry));
        }
    }

    private final int owner;
    private final Item item;
    private final InventoryEntry entry;
}
