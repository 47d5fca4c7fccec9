/*
 * Confirm action that asks ItemService to store an inventory entry. The entry's index is looked up
 * when the action runs, so it follows any moves within the list.
 */
package unnamed;

import main.GameMidlet;

final class TransferConfirm implements Action {
    TransferConfirm(TransferToContainerAction action, InventoryEntry entry) {
        this.entry = entry;
    }

    public final void perform() {
        ItemService.getInstance().store(GameMidlet.inventory.indexOf(entry));
    }

    private final InventoryEntry entry;
}
