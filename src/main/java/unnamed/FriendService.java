package unnamed;

/**
 * Singleton that answers a friend request (request 32), sending 1 to accept and 0 to decline.
 */
final class FriendService {
    static FriendService getInstance() {
        return instance;
    }

    void addFriend(int id, boolean accept) {
        ServerLink.send(32, "", "", id, accept ? 1 : 0, 0);
    }

    private static final FriendService instance = new FriendService();
}
