package unnamed;

/**
 * Singleton that requests the friend list (request 30).
 */
final class FriendListService {
    static FriendListService getInstance() {
        return instance;
    }

    void requestList() {
        ServerLink.send(30, "", "", 0, 0, 0);
    }

    private static final FriendListService instance = new FriendListService();
}
