/*
 * Draws a cell showing only the item's icon. When the panel asks for info and this cell is
 * selected, it writes the item name, with a prefix for two item types, the level range, the
 * primary stat, and the player's coin count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

//
// Menu item for an item, listing its details when selected
//
final class ItemMenuItem extends MenuItem {
    ItemMenuItem(InventoryScreen screen, String label, Action action, Item item,
                                    int index) {
        super(label, action);
        this.item = item;
        this.index = index;
    }

    public final void paint(Graphics graphics, int x, int y) {
        item.paint(graphics,
                            x + ItemPanel.cellSize / 2,
                            y + ItemPanel.cellSize / 2, 3);
    }

    public final void run() {
        if (ItemPanel.infoRequested && index == ItemPanel.selectedIndex) {
            ItemPanel.clearInfo();
            String itemName;
            // Type 20 gets the "Baju" prefix and type 10 gets "Celana". The prefix is joined
            // straight onto the name with no space.
            if (item.type == 20) {
                itemName = new StringBuffer("Baju").append(item.name).
                           toString();
            } else if (item.type == 10) {
                itemName = new StringBuffer("Celana").append(item.name).
                           toString();
            } else {
                itemName = item.name;
            }
            ItemPanel.addInfo(itemName);
            ItemPanel.addInfo(main.Game.describeRange(item.levelRange[0],
                                         item.levelRange[1], false));
            // The item must be an EquipItem here, or the cast throws ClassCastException.
            ItemPanel.addInfo(new StringBuffer(Texts.statLabels[0]).append(
                        ((EquipItem) item).stat).
                               toString());
            ItemPanel.addInfo(new StringBuffer("Uang: ").append(GameMidlet.player.coins).
                               toString());
        }
    }

    private final Item item;
    private final int index;
}
