/*
 * Checks a hex PIN typed into the add-friend form and stores it as the pending friend. Then it
 * either requests the friend list, sends a friend request, or reports that the person is already a
 * friend.
 */
package unnamed;

final class PinSubmitAction
        implements Action {
    /**
     * The form argument isn't kept. The PIN is read from main.Game.friendForm instead.
     */
    PinSubmitAction(AddFriendForm form) {
    }

    public final void perform() {
        if (main.Game.friendForm.pinField.getText().equals("")) {
            main.Game.showMessage("Masukkan Kode PIN");
            return;
        }
        try {
            // PIN is entered as a hexadecimal number
            int pin = Integer.parseInt(main.Game.friendForm.pinField.getText(), 16);
            // A radix-16 parse gives -1 only for input such as "-1", which is dropped without any
            // message.
            if (pin == -1) {
                return;
            }
            Social.pendingFriend = new Friend();
            Social.pendingFriend.pin = pin;
            Social.pendingFriend.pinText = main.Game.friendForm.pinField.getText();
            // With no list loaded yet, the call only requests the list and sets state 1. No
            // duplicate check or friend request happens on this call.
            if (FriendList.friends == null) {
                FriendListService.getInstance().requestList();
                FriendList.state = 1;
                main.Game.refreshScreen();
                return;
            }
            // Only a PIN not found in the list gets a request. For example, "1a2b" is sent as 6699
            // and shown back as "1A2B".
            if (FriendList.find(pin) == null) {
                FriendRequestService.getInstance().sendRequest(pin);
                main.Game.showMessage(new StringBuffer().append("Mohon tunggu ").append(Social.pendingFriend.pinText.toUpperCase()).append(" Setuju").toString());
                return;
            }
            main.Game.showMessage("Orang ini sudah menjadi teman Anda.");
        } catch (NumberFormatException numberFormatException) {
            main.Game.showMessage("Kode PIN Tidak Valid");
        }
    }
}
