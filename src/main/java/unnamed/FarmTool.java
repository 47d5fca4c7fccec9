/*
 * Runs a tool over the current land's plants on a separate thread, sending one tend request for
 * each plant that needs it. Subclasses supply only the request code, item, messages and needs
 * test. The progress popup stays up until the final done or none message replaces it.
 */
package unnamed;

// A tool in the pattern of WaterPlantsAction and HarvestAction, on each plant that needs it.
abstract class FarmTool implements Action, Runnable {
    FarmTool(int tool, int item, String progress, String done, String none) {
        this.tool = tool;
        this.item = item;
        this.progress = progress;
        this.done = done;
        this.none = none;
    }

    public final void perform() {
        // A separate thread keeps the 500 ms pauses from stalling the game loop.
        new Thread(this).start();
    }

    public final void run() {
        main.Game.showProgress(progress);
        boolean anyPlantDone = false;
        // The land id is read once, so every request targets the same land even if FarmState
        // changes during the run.
        int landId = FarmState.landId;
        try {
            for (int plantIndex = 0; plantIndex < FarmState.plants.size(); ++plantIndex) {
                if (needs((Plant) FarmState.plants.elementAt(plantIndex))) {
                    FarmService.getInstance().tend(tool, landId, plantIndex, item);
                    // The pause follows only a sent request; with 3 plants of which 2 need it, two
                    // requests go out over about one second.
                    Thread.sleep(500L);
                    anyPlantDone = true;
                }
            }
        } catch (InterruptedException interruptedException) {
        }
        main.Game.showMessage(anyPlantDone ? done : none);
    }

    abstract boolean needs(Plant plant);

    private final int tool;
    private final int item;
    private final String progress;
    private final String done;
    private final String none;
}
