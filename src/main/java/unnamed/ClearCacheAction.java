/*
 * Shows a cache-cleared message first, then wipes the cached local data through Data.
 */
package unnamed;

//
// Clears local cache
//
final class ClearCacheAction implements Action {
    ClearCacheAction(LoginScreen screen) {}

    public final void perform() {
        main.Game.showMessage("Terhapus Hapus Cache");
        Data.clearCache();
    }
}
