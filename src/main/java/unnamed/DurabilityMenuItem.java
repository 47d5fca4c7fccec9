/*
 * Draws an inventory cell as the item's icon with a wear bar along its bottom edge. When the item
 * panel asks for info and this cell's index is the selected one, it fills the panel with the
 * remaining durability, the item name, any note, and a stat line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class DurabilityMenuItem extends MenuItem {
    DurabilityMenuItem(InventoryScreen screen, String label, Action action,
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
        // The background bar spans the full inner width, cellSize - 5, and sits 3 zoomed pixels
        // above the cell bottom.
        Painter.fillRect(x + 3,
                            (y + ItemPanel.cellSize) - 3 * Zoom.factor,
                            ItemPanel.cellSize - 5, 2 * Zoom.factor, 1,
                            graphics);
        // The yellow bar shrinks as wear rises: with cellSize 25 and wear 40 its width is 20 -
        // 40*20/100 = 12. Integer division rounds the worn part down.
        Painter.fillRect(x + 3,
                            (y + ItemPanel.cellSize) - 3 * Zoom.factor,
                            (ItemPanel.cellSize - 5) -
                            entry.wear * (ItemPanel.cellSize - 5) / 100,
                            2 * Zoom.factor, 0xb5b00d,
                            graphics);
    }

    public final void run() {
        // Only the selected cell writes info, and only while info is requested, so unselected
        // cells leave the panel alone.
        if (ItemPanel.infoRequested && index == ItemPanel.selectedIndex) {
            ItemPanel.clearInfo();
            // Wear is stored as a percentage used up, so durability shows as 100 - wear.
            ItemPanel.addInfo(new StringBuffer("Daya tahan:").append(100 - entry.wear).
                               append("%").toString());
            ItemPanel.addInfo(item.name);
            // The note line is skipped when the note is null or empty.
            if (entry.note != null &&
                !entry.note.equals("")) {
                ItemPanel.addInfo(entry.note);
            }
            ItemPanel.addInfo(new StringBuffer(Texts.statLabels[0]).append(": ").
                               append(Data.statOf(item)).
                               toString());
        }
    }

    private final Item item;
    private final InventoryEntry entry;
    private final int index;
}
