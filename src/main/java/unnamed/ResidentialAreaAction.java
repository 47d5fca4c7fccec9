/*
 * Action that asks the FarmService singleton to go to land 2.
 */
package unnamed;

final class ResidentialAreaAction implements Action {
    public final void perform() {
        FarmService.getInstance().goTo(2);
    }
}
