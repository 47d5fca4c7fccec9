/*
 * Asks before deleting a stored item and hands this action, the item and its entry to a
 * DeleteStorageItemConfirm as the callback.
 */
package unnamed;

final class DeleteStorageItemAction implements Action {
    DeleteStorageItemAction(InventoryScreen owner, Item item,
                                           InventoryEntry entry) {
        this.owner = owner;
        this.item = item;
        this.entry = entry;
    }

    public final void perform() {
        main.Game.confirm("Apakah Anda ingin menghapus barang ini?",
                               new DeleteStorageItemConfirm(this, item, entry));
    }

    /**
     * Package-visible, unlike item and entry, so other code in the package can reach the owning
     * screen through this action.
     */
    final InventoryScreen owner;
    private final Item item;
    private final InventoryEntry entry;
}
