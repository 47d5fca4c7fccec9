/*
 * Confirm action that asks ItemService to use an entry, found by its index in the player's
 * inventory at the moment the action runs.
 */
package unnamed;

import main.GameMidlet;

final class UseItemConfirm implements Action {
    UseItemConfirm(UseItemAction action, InventoryEntry entry) {
        this.entry = entry;
    }

    public final void perform() {
        ItemService.getInstance().use(GameMidlet.inventory.indexOf(entry));
    }

    private final InventoryEntry entry;
}
