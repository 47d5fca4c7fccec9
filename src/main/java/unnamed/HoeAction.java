package unnamed;

/**
 * Hoe tool (request 13, no item) for every plant at stage 0.
 */
final class HoeAction extends FarmTool {
    HoeAction() {
        super(13, 0, "Mencangkul...", "Selesai Mencangkul.", "Tidak ada yg mau di cangkul.");
    }

    boolean needs(Plant plant) {
        return plant.stage == 0;
    }
}
