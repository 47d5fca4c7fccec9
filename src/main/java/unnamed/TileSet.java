/*
 * Holds the static tile sheet and the unzoomed 16-pixel tile size that TileMap scales by the zoom.
 */
package unnamed;

final class TileSet {
    static final int tileSize = 16;
    static SpriteSheet images;
}
