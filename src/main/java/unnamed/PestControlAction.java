/*
 * Farm tool whose needs test selects only the plants that have pests.
 */
package unnamed;

final class PestControlAction extends FarmTool {
    PestControlAction() {
        super(16, 0, "Membasmi Hama...", "Hama Sudah Dibasmi.", "Tidak ada hama.");
    }

    boolean needs(Plant plant) {
        return plant.hasPests;
    }
}
