package unnamed;

/**
 * Singleton that turns farm commands into server requests with codes 10 to 17, using empty strings
 * and up to three numbers.
 */
final class FarmService {
    static FarmService getInstance() {
        return instance;
    }

    void harvest(int land, int plant) {
        ServerLink.send(10, "", "", land, plant, 0);
    }

    void water(int land, int plant, int amount) {
        ServerLink.send(11, "", "", land, plant, amount);
    }

    void sellAnimal(int land, byte id) {
        ServerLink.send(12, "", "", land, id, 0);
    }

    // 13 hoe, 14 sow, 15 fertilize (with the item), 16 pests.
    void tend(int tool, int land, int plant, int item) {
        // The tool number is sent as the request code, so it must be one of 13 to 16.
        ServerLink.send(tool, "", "", land, plant, item);
    }

    void goTo(int area) {
        // The first number is the area, e.g. 1 from LivestockAreaAction.
        ServerLink.send(17, "", "", area, 0, 0);
    }

    private static final FarmService instance = new FarmService();
}
