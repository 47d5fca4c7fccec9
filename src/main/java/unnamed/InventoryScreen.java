/*
 * Grid page built on the static ItemPanel. init sets the panel's geometry and refresh fills
 * ItemPanel.cells with one MenuItem per entry; ItemPanel then moves the selection and rebuilds the
 * info lines. The "Menu" soft key calls perform, which opens a context menu for the selected cell.
 * Fire runs the selected cell's own action. All instances share ItemPanel, so only the current
 * page should drive it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;

// The bag (0), the crate (1), an avatar (2: the player's own when avatar is null) or the shop (3).
final class InventoryScreen extends BaseScreen {
    InventoryScreen(int mode, Avatar avatar) {
        this.mode = mode;
        this.avatar = avatar;
    }

    // Shows this screen; on it, the selected cell's menu.
    public void perform() {
        // From any other page this call goes to the base perform; the farm menu uses that path to
        // open the screen.
        if (main.Game.currentScreen != this) {
            super.perform();
            return;
        }
        Vector items = new Vector();
        // Modes 2 and 3 get the crate here, but the list is read only when mode is below 2.
        Vector entries = mode == 0 ? GameMidlet.inventory : GameData.crate;
        // Skips the per-item entries when the list is empty or the selection is past its end, e.g.
        // an empty bag with selection 0.
        if (mode < 2 && ItemPanel.selectedIndex < entries.size()) {
            InventoryEntry entry = (InventoryEntry) entries.elementAt(ItemPanel.selectedIndex);
            Item item = Data.getItem(entry.itemId);
            if (mode == 0) {
                items.addElement(new MenuItem("Pakai", new UseItemAction(this, entry)));
                items.addElement(new MenuItem("Hapus", new DeleteItemAction(this, item, entry)));
                items.addElement(new MenuItem("Ke kontainer",
                        new TransferToContainerAction(this, GameMidlet.player.id, item, entry)));
            } else {
                items.addElement(new MenuItem("Hapus", new DeleteStorageItemAction(this, item, entry)));
            }
        }
        if (mode == 1) {
            items.addElement(new MenuItem("Upgrade peti", new UpgradeCrateAction(GameMidlet.player)));
        } else if (mode == 2) {
            // The player's own avatar offers a container transfer; another avatar offers adding it
            // as a friend.
            items.addElement(avatar == null ? new MenuItem("Ke kontainer", new ContainerTransferAction(this, GameMidlet.player))
                             : new MenuItem("Tambah teman", new AddFriendAction(this, avatar)));
        }
        // Mode 3 never adds an entry, so in the shop "Menu" opens nothing.
        if (!items.isEmpty()) {
            main.Game.menu.show(items, 0);
        }
    }

    public void init() {
        super.init();
        leftCommand = new MenuItem("Menu", this);
        rightCommand = new MenuItem("Kembali", FarmScreen.getInstance());
        // Cells are 20 px, or 40 at double scale; a 240-wide screen at scale 1 gives 12 columns.
        ItemPanel.cellSize = 20 * Zoom.factor;
        ItemPanel.width = main.Game.screenWidth;
        ItemPanel.selectedIndex = 0;
        refresh();
    }

    public void refresh() {
        Vector cells = new Vector();
        Avatar shown = avatar == null ? GameMidlet.player : avatar;
        // Mode 3 picks shown.items, but the loop's mode < 3 test skips it.
        Vector entries = mode == 0 ? GameMidlet.inventory : mode == 1 ? GameData.crate : shown.items;
        for (int i = 0; mode < 3 && i < entries.size(); ++i) {
            InventoryEntry entry = (InventoryEntry) entries.elementAt(i);
            Item item = Data.getItem(entry.itemId);
            // Bag cells use ItemDurabilityMenuItem and other lists use DurabilityMenuItem; each
            // cell gets its position in the list.
            cells.addElement(mode == 0 ? new ItemDurabilityMenuItem(this, item.name, this, item, entry, i)
                             : new DurabilityMenuItem(this, item.name, this, item, entry, i));
        }
        if (mode == 2) {
            detail = new ItemDetailMenuItem(shown.name, null, shown, new StatusIcon(),
                    new ScrollingText("PIN: " + Integer.toHexString(shown.id).toUpperCase()));
            // The fitness cell gets a placeholder item named after the avatar.
            Item fitness = new Item();
            fitness.name = shown.name;
            cells.addElement(new FitnessMenuItem(this, "Kebugaran", this, fitness, shown));
        } else if (mode == 3) {
            Vector recipes = Catalog.getInstance().entries;
            for (int i = 0; i < recipes.size(); ++i) {
                Recipe recipe = (Recipe) recipes.elementAt(i);
                // Shop cells are recipes, then priced shop items, then table items of type 10 or
                // 20, and each IndexAction gets its cell's position. With 2 recipes and 3 prices,
                // shop items take cells 2 to 4 and table items start at 5.
                cells.addElement(new PriceMenuItem(this, recipe.name, new IndexAction(this, i), recipe, i));
            }
            String[] prices = Catalog.getInstance().shopPrices;
            for (int i = 0; i < prices.length; ++i) {
                // Texts.shopItemNames needs at least as many names as there are prices.
                cells.addElement(new ShopItemMenuItem(this, Texts.shopItemNames[i],
                        new IndexAction(this, cells.size()), i, prices));
            }
            for (int i = 0; i < Data.itemTable.length; ++i) {
                Item item = Data.itemTable[i];
                if (item.type == 10 || item.type == 20) {
                    cells.addElement(new ItemMenuItem(this, item.name, new IndexAction(this, cells.size()), item, cells.size()));
                }
            }
        }
        ItemPanel.cells = cells;
        // Clamps the selection into the new list: 5 cells with index 7 gives 4, and an empty list
        // gives 0.
        ItemPanel.selectedIndex = Math.max(0, Math.min(ItemPanel.selectedIndex, cells.size() - 1));
        // Tells ItemPanel.update to rebuild the info lines on the next frame.
        ItemPanel.infoRequested = true;
    }

    public void update() {
        ItemPanel.update();
    }

    public void updateInput() {
        ItemPanel.updateInput();
    }

    public void handleKey(int key) {
        // The empty check avoids elementAt(0) on an empty list. Since init clears focus, the base
        // handler then runs no focus action for fire.
        if (key == -5 && !ItemPanel.cells.isEmpty()) {
            ((MenuItem) ItemPanel.cells.elementAt(ItemPanel.selectedIndex)).action.perform();
        }
        super.handleKey(key);
    }

    public void paint(Graphics g) {
        Painter.fillRect(0, 0, main.Game.screenWidth, main.Game.screenHeight, 0xf5e6c4, g);
        if (detail != null) {
            detail.paint(g, 0, 0);
        }
        // The grid starts 118 px below the top (times the zoom) under the avatar detail, or at 4
        // px otherwise.
        ItemPanel.paint(g, detail != null ? 118 * Zoom.factor : 4);
        super.paint(g);
    }

    private final int mode;
    private final Avatar avatar;
    private ItemDetailMenuItem detail;
    static SpriteSheet shopIcons;
}
