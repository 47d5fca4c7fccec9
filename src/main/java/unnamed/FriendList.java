package unnamed;

import java.util.Vector;

final class FriendList {
    /**
     * Linear search by pin that returns null when there is no match; friends must be non-null, and
     * GameData.reset sets it to null.
     */
    static Friend find(int pin) {
        for (int i = 0; i < friends.size(); ++i) {
            Friend friend = (Friend) friends.elementAt(i);
            if (friend.pin == pin) {
                return friend;
            }
        }
        return null;
    }

    static Vector friends;
    static int state;
}
