/*
 * Builds the shared game menu with one item for each player entity on the current land. Each item
 * is labelled with the avatar's name and opens an InventoryScreen for that avatar. When there is
 * no player entity it shows a message instead, so the menu is never opened empty.
 */
package unnamed;

import java.util.Vector;

final class PlayerListAction implements Action {
    public final void perform() {
        Vector items = new Vector();
        for (int i = 0; i < FarmState.entities.size(); ++i) {
            Object entity = FarmState.entities.elementAt(i);
            if (entity instanceof PlayerEntity) {
                Avatar avatar = ((PlayerEntity) entity).avatar;
                items.addElement(new MenuItem(avatar.name, new InventoryScreen(2, avatar)));
            }
        }
        if (items.isEmpty()) {
            main.Game.showMessage("Tidak ada pemain di lahan ini.");
        } else {
            main.Game.menu.show(items, 0);
        }
    }
}
