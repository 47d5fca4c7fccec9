package unnamed;

/**
 * Singleton that sends item requests 20 to 26, each with at most one index; indexes are list
 * positions when the request is sent.
 */
final class ItemService {
    static ItemService getInstance() {
        return instance;
    }

    void select(int index) {
        ServerLink.send(20, "", "", index, 0, 0);
    }

    void use(int bagIndex) {
        ServerLink.send(21, "", "", bagIndex, 0, 0);
    }

    void delete(int bagIndex) {
        ServerLink.send(22, "", "", bagIndex, 0, 0);
    }

    void deleteStored(int crateIndex) {
        ServerLink.send(23, "", "", crateIndex, 0, 0);
    }

    void store(int bagIndex) {
        ServerLink.send(24, "", "", bagIndex, 0, 0);
    }

    void storeWorn(int wornIndex) {
        ServerLink.send(25, "", "", wornIndex, 0, 0);
    }

    void upgradeCrate() {
        ServerLink.send(26, "", "", 0, 0, 0);
    }

    private static final ItemService instance = new ItemService();
}
