/*
 * Confirm action that calls upgradeCrate on the ItemService singleton.
 */
package unnamed;

final class UpgradeCrateConfirm implements Action {
    UpgradeCrateConfirm(UpgradeCrateAction action) {
    }

    public final void perform() {
        ItemService.getInstance().upgradeCrate();
    }
}
