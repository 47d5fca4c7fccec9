package unnamed;

/**
 * Deletes a crate entry using its position at confirmation time. If the entry is no longer in the
 * crate, -1 is sent.
 */
final class DeleteStorageItemConfirm implements Action {
    DeleteStorageItemConfirm(DeleteStorageItemAction action, Item item, InventoryEntry entry) {
        this.entry = entry;
    }

    public final void perform() {
        ItemService.getInstance().deleteStored(GameData.crate.indexOf(entry));
    }

    private final InventoryEntry entry;
}
