/*
 * Singleton that makes a Page current after closing the game menu and calling the page's init.
 * Pages with a positive id are stored by that id for find, and a later page with the same id
 * replaces the earlier one.
 */
package unnamed;

import java.util.Hashtable;

final class Navigator {
    static Navigator getInstance() {
        return instance;
    }

    Page find(int id) {
        return (Page) pages.get(new Integer(id));
    }

    // Pages with an id are kept.
    void show(Page page) {
        if (page.id > 0) {
            pages.put(new Integer(page.id), page);
            currentId = page.id;
        }
        main.Game.menu.open = false;
        page.init();
        main.Game.currentScreen = page;
    }

    int currentId;
    private final Hashtable pages = new Hashtable();
    private static final Navigator instance = new Navigator();
}
