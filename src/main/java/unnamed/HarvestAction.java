/*
 * Harvests each plant at stage 5 on a background thread. It sends one harvest request per ripe
 * plant and then reports whether anything was harvested.
 */
package unnamed;

final class HarvestAction
        implements Action, Runnable {
    public final void perform() {
        // The loop runs off the calling thread, so its half-second pauses between requests don't
        // block the caller.
        new Thread(this).start();
    }

    public final void run() {
        main.Game.showProgress("Memanen...");
        boolean anyPlantHarvested = false;
        try {
            // The index is the plant's position in FarmState.plants and is passed to the service
            // unchanged. The size is re-read on each pass.
            for (int plantIndex = 0; plantIndex < FarmState.plants.size(); ++plantIndex) {
                Plant plant = (Plant) FarmState.plants.elementAt(plantIndex);
                // Stage 5 means the plant is ready to harvest
                if (plant.stage == 5) {
                    FarmService.getInstance().harvest(FarmState.landId, plantIndex);
                    Thread.sleep(500L);
                    anyPlantHarvested = true;
                }
            }
        } catch (InterruptedException interruptedException) {
        }
        // An interrupt ends the loop early, and the message still reflects any plants harvested
        // before it.
        if (anyPlantHarvested) {
            main.Game.showMessage("Selesai Memanen.");
            return;
        }
        main.Game.showMessage("Tidak ada yg mau di panen.");
    }
}
