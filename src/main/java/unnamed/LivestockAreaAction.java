package unnamed;

/**
 * Requests a move to area 1 through the farm goTo request (17).
 */
final class LivestockAreaAction implements Action {
    public final void perform() {
        FarmService.getInstance().goTo(1);
    }
}
