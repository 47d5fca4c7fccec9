/*
 * Draws an inventory cell in the same way as the durability item: the icon, a black background bar
 * and a yellow bar that shrinks with entry wear. Its info, though, is rebuilt from
 * GameMidlet.inventory at its index, so durability, name and note follow the live inventory. The
 * stat line still comes from the item captured at construction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class ItemDurabilityMenuItem extends MenuItem {
    ItemDurabilityMenuItem(InventoryScreen screen, String label, Action action,
                                          Item item, InventoryEntry entry, int index) {
        super(label, action);
        this.item = item;
        this.entry = entry;
        this.index = index;
    }

    public final void paint(Graphics graphics, int x, int y) {
        item.paint(graphics,
                            x + ItemPanel.cellSize / 2,
                            y + ItemPanel.cellSize / 2, 3);
        graphics.setColor(1);
        graphics.fillRect(x + 3,
                                        (y + ItemPanel.cellSize) -
                                        3 * Zoom.factor,
                                        ItemPanel.cellSize - 5, 2 * Zoom.factor);
        graphics.setColor(181, 176, 13);
        graphics.fillRect(x + 3,
                                        (y + ItemPanel.cellSize) -
                                        3 * Zoom.factor,
                                        (ItemPanel.cellSize - 5) -
                                        entry.wear * (ItemPanel.cellSize - 5) / 100,
                                        2 * Zoom.factor);
    }

    public final void run() {
        if (ItemPanel.infoRequested && index == ItemPanel.selectedIndex) {
            // These locals shadow the fields, so everything down to the note reflects the
            // inventory entry at this index now, not the one this cell was built with.
            InventoryEntry entry = (InventoryEntry) GameMidlet.inventory.elementAt(index);
            Item item = Data.getItem(entry.itemId);
            ItemPanel.clearInfo();
            ItemPanel.addInfo(new StringBuffer("Daya tahan:").append(100 - entry.wear).
                               append("%").toString());
            ItemPanel.addInfo(item.name);
            // Unlike DurabilityMenuItem, this does not check for null, so the note must be
            // non-null here.
            if (!entry.note.equals("")) {
                ItemPanel.addInfo(entry.note);
            }
            // A statSource of -2 gives no stat line. A value of 0 or more is an index into
            // Data.getStatItem; for example, 3 uses Data.getStatItem(3).stat. Any other negative
            // value needs the item to be an EquipItem, whose own stat is used.
            if (this.item.statSource != -2) {
                byte stat;
                if (this.item.statSource >= 0) {
                    stat = Data.getStatItem(
                                      this.item.statSource).stat;
                } else {
                    stat = ((EquipItem) this.
                        item).stat;
                }
                ItemPanel.addInfo(new StringBuffer(Texts.statLabels[0]).append(": ").
                                       append(stat).toString());
            }
        }
    }

    private final Item item;
    private final InventoryEntry entry;
    private final int index;
}
