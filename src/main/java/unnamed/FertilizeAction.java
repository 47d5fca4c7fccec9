package unnamed;

/**
 * Fertilizer tool (request 15, with the item id) for plants whose stage is 2, 3 or 4.
 */
final class FertilizeAction extends FarmTool {
    FertilizeAction(int item) {
        super(15, item, "Memupuk...", "Selesai Memupuk.", "Tidak ada yg mau di pupuk.");
    }

    boolean needs(Plant plant) {
        return plant.stage >= 2 && plant.stage < 5;
    }
}
