package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Singleton farm page. It updates the shared scene each frame and draws the scene's back and front
 * layers under the soft-key bar. Its "Menu" soft key calls perform on this same object, which
 * opens the main menu.
 */
final class FarmScreen extends BaseScreen {
    private FarmScreen() {
        id = 2;
    }

    static FarmScreen getInstance() {
        return instance;
    }

    public void perform() {
        // One method serves two roles: from another page it goes to the base perform, and when
        // this page is current it opens the menu.
        if (main.Game.currentScreen != this) {
            super.perform();
            return;
        }
        Vector items = new Vector();
        items.addElement(new MenuItem("Alat tani", new FarmToolsMenuAction()));
        items.addElement(new MenuItem("Lahan", new LandMenuAction()));
        items.addElement(new MenuItem("Jual ternak", new SellLivestockAction()));
        // New InventoryScreen objects are built each time the menu opens, one for each mode 0 to
        // 3.
        items.addElement(new MenuItem("Tas", new InventoryScreen(0, null)));
        items.addElement(new MenuItem("Peti", new InventoryScreen(1, null)));
        items.addElement(new MenuItem("Avatar", new InventoryScreen(2, null)));
        items.addElement(new MenuItem("Toko", new InventoryScreen(3, null)));
        items.addElement(new MenuItem("Pemain", new PlayerListAction()));
        // Uses the shared form, so any PIN typed earlier is still there.
        items.addElement(new MenuItem("Tambah teman", main.Game.friendForm));
        items.addElement(new MenuItem("Tentang", new AboutAction()));
        main.Game.menu.show(items, 0);
    }

    public void init() {
        super.init();
        leftCommand = new MenuItem("Menu", this);
    }

    public void update() {
        main.Game.scene.update();
    }

    public void paint(Graphics g) {
        main.Game.scene.paintBack(g);
        main.Game.scene.paintFront(g);
        super.paint(g);
    }

    private static final FarmScreen instance = new FarmScreen();
}
