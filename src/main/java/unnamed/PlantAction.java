/*
 * Farm tool whose needs test selects only the plants at stage 1.
 */
package unnamed;

final class PlantAction extends FarmTool {
    PlantAction() {
        super(14, 0, "Menanam...", "Selesai Menanam.", "Tidak ada yg mau di tanam.");
    }

    boolean needs(Plant plant) {
        return plant.stage == 1;
    }
}
