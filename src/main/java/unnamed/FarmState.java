package unnamed;

import java.util.Vector;

/**
 * Static state of the current farm. Plant positions in the list are the plant indexes sent to the
 * server. GameData.reset replaces all three fields.
 */
final class FarmState {
    static int landId;
    static Vector plants;
    static Vector entities;
}
