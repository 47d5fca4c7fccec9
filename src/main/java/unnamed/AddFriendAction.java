package unnamed;

final class AddFriendAction implements Action {
    AddFriendAction(InventoryScreen screen, Avatar pet) {
        this.pet = pet;
    }

    public final void perform() {
        Page previousPage = Navigator.getInstance().find(Navigator.getInstance().currentId);
        if (Popup.current != null) {
            Popup.close();
            Popup.clear();
        }
        FriendService.getInstance().addFriend(pet.id, true);
        Navigator.getInstance().show(previousPage);
        main.Game.showMessage(new StringBuffer("Tambah TemanDengan").append(pet.name).
                               append(".").toString());
    }

    private final Avatar pet;
}
