package unnamed;

import main.GameMidlet;

/**
 * Deletes a bag entry using its position at confirmation time. If the entry is no longer in the
 * bag, indexOf gives -1 and that is sent.
 */
final class DeleteItemConfirm implements Action {
    DeleteItemConfirm(DeleteItemAction action, Item item, InventoryEntry entry) {
        this.entry = entry;
    }

    public final void perform() {
        ItemService.getInstance().delete(GameMidlet.inventory.indexOf(entry));
    }

    private final InventoryEntry entry;
}
