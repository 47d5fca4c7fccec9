package unnamed;

import java.util.Vector;

import main.GameMidlet;

/**
 * reset starts a session with fresh empty data for the player, own stats, bag, farm and crate; the
 * friend list is set to null, not to an empty list.
 */
final class GameData {
    static void reset() {
        GameMidlet.player = new Avatar();
        GameMidlet.ownStats = new Avatar();
        GameMidlet.inventory = new Vector();
        FarmState.landId = 0;
        FarmState.plants = new Vector();
        FarmState.entities = new Vector();
        crate = new Vector();
        FriendList.friends = null;
        FriendList.state = 0;
    }

    static Vector crate;
}
