/*
 * Plain record of one plant: its tile position, growth stage, water and pest flags, and the tile
 * id drawn for it.
 */
package unnamed;

final class Plant {
    int stage;
    boolean needsWater;
    boolean hasPests;
    int tileId;
    int x;
    int y;
}
