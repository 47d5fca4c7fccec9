/*
 * Opens a text menu with two land choices, livestock area and residential area. Each runs its own
 * action when picked.
 */
package unnamed;

import java.util.Vector;

final class LandMenuAction
        implements Action {
    public final void perform() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Peternakan", new LivestockAreaAction()));
        items.addElement(new MenuItem("Wilayah Pemukiman", new ResidentialAreaAction()));
        main.Game.menu.show(items, 0);
    }
}
