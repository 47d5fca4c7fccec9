/*
 * When performed, selects the stored index through the ItemService singleton.
 */
package unnamed;

final class IndexAction implements Action {
    IndexAction(InventoryScreen screen, int index) {
        this.index = index;
    }

    public final void perform() {
        ItemService.getInstance().select(index);
    }

    private final int index;
}
