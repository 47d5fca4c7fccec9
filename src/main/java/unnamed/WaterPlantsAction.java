/*
 * Waters each plant on a background thread, with a half-second pause per plant. Each plant is
 * marked as not needing water, its tile is set to 37, and a watering request with value 100 is
 * sent.
 */
package unnamed;

final class WaterPlantsAction
        implements Action, Runnable {
    /**
     * A static guard, shared by all instances, so a perform during a running pass starts no second
     * thread.
     */
    private static boolean wateringInProgress = false;

    public final void perform() {
        if (wateringInProgress) {
            return;
        }
        wateringInProgress = true;
        new Thread(this).start();
    }

    public final void run() {
        main.Game.showProgress("Menyiram Tanaman...");
        // The land id is read once, so every request in this pass targets the same land.
        int landId = FarmState.landId;
        try {
            for (int plantIndex = 0; plantIndex < FarmState.plants.size(); ++plantIndex) {
                Plant plant = (Plant) FarmState.plants.elementAt(plantIndex);
                plant.needsWater = false;
                plant.tileId = 37;
                FarmService.getInstance().water(landId, plantIndex, 100);
                // Show the watered tile on the map right away
                TileMap.tiles[plant.y * TileMap.width + plant.x] = (short) plant.tileId;
                Thread.sleep(500L);
            }
            // The flag is reset only after the loop finishes normally, not on the interrupt path.
            wateringInProgress = false;
            main.Game.showMessage("Penyiraman Selesai.");
        } catch (InterruptedException interruptedException) {
        }
    }
}
