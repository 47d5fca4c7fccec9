/*
 * Draws a cell with the item's icon and a bar driven by the avatar's fitness rather than by item
 * wear. Its info is shown only when the selected index equals the avatar's item count, that is,
 * when this cell sits right after the avatar's items.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class FitnessMenuItem extends MenuItem {
    FitnessMenuItem(InventoryScreen screen, String label, Action action,
                                  Item item, Avatar avatar) {
        super(label, action);
        this.item = item;
        this.avatar = avatar;
    }

    public final void paint(Graphics graphics, int x, int y) {
        item.paint(graphics,
                            x + ItemPanel.cellSize / 2,
                            y + ItemPanel.cellSize / 2, 3);
        // Colour 1 is the RGB value 0x000001, which is effectively black, for the background bar.
        graphics.setColor(1);
        graphics.fillRect(x + 3,
                                        (y + ItemPanel.cellSize) -
                                        3 * Zoom.factor,
                                        ItemPanel.cellSize - 5,
                                        2 * Zoom.factor);
        // The same yellow as 0xb5b00d, which the other wear bars use.
        graphics.setColor(181, 176, 13);
        // The bar shrinks as fitness rises: with cellSize 25 and fitness 25 its width is 20 -
        // 25*20/100 = 15.
        graphics.fillRect(x + 3,
                                        (y + ItemPanel.cellSize) -
                                        3 * Zoom.factor,
                                        (ItemPanel.cellSize - 5) -
                                        avatar.fitness *
                                        (ItemPanel.cellSize - 5) / 100,
                                        2 * Zoom.factor);
    }

    public final void run() {
        // This cell has no stored index; its position is taken to be avatar.items.size(), so it
        // tracks the item count as it changes.
        if (ItemPanel.infoRequested && avatar.items.size() == ItemPanel.selectedIndex) {
            ItemPanel.clearInfo();
            ItemPanel.addInfo(item.name);
            ItemPanel.addInfo(new StringBuffer("Kebugaran:").append(avatar.fitness).append(
                        "%").toString());
        }
    }

    private final Item item;
    private final Avatar avatar;
}
