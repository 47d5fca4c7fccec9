/*
 * Shows a confirm prompt for using an item and passes this action and the inventory entry to an
 * UseItemConfirm as its callback.
 */
package unnamed;

//
// Asks before using the item
//
final class UseItemAction implements Action {

    UseItemAction(InventoryScreen screen, InventoryEntry entry) {
        this.entry = entry;
    }

    public final void perform() {
        main.Game.confirm("Apakah Anda ingin menggunakan barang ini?",
                               new UseItemConfirm(this,
                                        entry));
    }

    private final InventoryEntry entry;
}
