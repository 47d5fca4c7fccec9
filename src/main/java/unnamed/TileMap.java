/*
 * Static state of the loaded map, set by Scene.load: tile ids in row-major order, size in tiles,
 * and pixel tile size with its zoom.
 */
package unnamed;

final class TileMap {
    static short[] tiles;
    static int width;
    static int height;
    static int tileSize = 16;
    static int zoom = 1;
}
