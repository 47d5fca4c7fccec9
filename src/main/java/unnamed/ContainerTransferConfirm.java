package unnamed;

/**
 * Sends ItemPanel's selected index as a request to store a worn item.
 */
final class ContainerTransferConfirm implements Action {
    ContainerTransferConfirm(ContainerTransferAction action, Avatar avatar) {
    }

    public final void perform() {
        ItemService.getInstance().storeWorn(ItemPanel.selectedIndex);
    }
}
