package unnamed;

import java.util.Vector;

/**
 * Singleton holding the shop's recipe entries and price strings; both start empty.
 */
final class Catalog {
    static Catalog getInstance() {
        return instance;
    }

    Vector entries = new Vector();
    String[] shopPrices = new String[0];
    private static final Catalog instance = new Catalog();
}
