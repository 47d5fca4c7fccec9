/*
 * Draws a cell for a recipe using the icon at its iconIndex in Data.itemTable. When the panel asks
 * for info and this cell is selected, it shows the recipe name, its first price and the player's
 * first balance, both formatted with "$".
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

final class PriceMenuItem extends MenuItem {
    PriceMenuItem(InventoryScreen screen, String label, Action action,
                                Recipe recipe, int index) {
        super(label, action);
        this.recipe = recipe;
        this.index = index;
    }

    public final void paint(Graphics graphics, int x, int y) {
        Data.itemTable[recipe.iconIndex].paint(graphics,
                                        x + ItemPanel.cellSize / 2,
                                        y + ItemPanel.cellSize / 2, 3);
    }

    public final void run() {
        if (ItemPanel.infoRequested && index == ItemPanel.selectedIndex) {
            ItemPanel.clearInfo();
            ItemPanel.addInfo(recipe.name);
            // Only prices[0] is shown, even though the recipe holds a price array.
            ItemPanel.addInfo(new StringBuffer("Harga:").append(main.Game.formatMoney(recipe.prices[0])).
                               append("$").toString());
            ItemPanel.
                    addInfo(new StringBuffer("Punya:").append(main.Game.formatMoney(GameMidlet.player.balances[0])).
                      append("$").
                                       toString());
        }
    }

    private final Recipe recipe;
    private final int index;
}
