/*
 * Global scale factor that Scene.load uses to size tiles and icons. Icons load only once, so it
 * must be set before the first load.
 */
package unnamed;

public final class Zoom {
    public static int factor = 1;
}
