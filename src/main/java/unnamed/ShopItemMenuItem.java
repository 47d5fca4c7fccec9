/*
 * Draws a shop cell using the frame of InventoryScreen.shopIcons at this item's index. When
 * selected, it shows the shop item's name, its price in coins and the player's coins.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class ShopItemMenuItem extends MenuItem {
    ShopItemMenuItem(InventoryScreen screen, String label, Action action,
                                        int index, String priceList[]) {
        super(label, action);
        this.index = index;
        prices = priceList;
    }

    public final void paint(Graphics graphics, int x, int y) {
        InventoryScreen.shopIcons.drawFrame(index, x + ItemPanel.cellSize / 2,
                             y + ItemPanel.cellSize / 2, 0,
                             3, graphics);
    }

    /**
     * With 5 catalog entries, selectedIndex 7 matches the shop item at index 2.
     */
    public final void run() {
        // Shop entries come after the catalog entries in the panel
        if (ItemPanel.infoRequested &&
            ItemPanel.selectedIndex - Catalog.getInstance().entries.size() == index) {
            ItemPanel.clearInfo();
            ItemPanel.addInfo(new StringBuffer("Nama:").append(Texts.shopItemNames[index]).
                               toString());
            // The name and the price share the same index, so both Texts.shopItemNames and the
            // price list must have more than index entries.
            ItemPanel.addInfo(new StringBuffer("Harga:").append(prices[index]).append(
                        "Koin").
                               toString());
            ItemPanel.addInfo(new StringBuffer("Uang: ").append(GameMidlet.player.coins).
                               toString());
        }
    }

    private final int index;
    private final String prices[];
}
