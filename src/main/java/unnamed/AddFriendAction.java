/*
 * Adds the given avatar as a friend through FriendService, closing any open popup first, and then
 * shows a confirmation message.
 */
package unnamed;

final class AddFriendAction implements Action {
    AddFriendAction(InventoryScreen screen, Avatar avatar) {
        this.avatar = avatar;
    }

    public final void perform() {
        // The page shown now is captured before the popup is closed so the same page can be shown
        // again once the friend request is sent.
        Page previousPage = Navigator.getInstance().find(Navigator.getInstance().currentId);
        if (Popup.current != null) {
            Popup.close();
            Popup.clear();
        }
        FriendService.getInstance().addFriend(avatar.id, true);
        Navigator.getInstance().show(previousPage);
        // The avatar's name is appended directly after the text, with no separator between them.
        main.Game.showMessage(new StringBuffer("Tambah TemanDengan").append(avatar.name).
                               append(".").toString());
    }

    private final Avatar avatar;
}
