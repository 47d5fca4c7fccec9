package unnamed;

/**
 * Singleton that sends a friend request for a PIN (request 31).
 */
final class FriendRequestService {
    static FriendRequestService getInstance() {
        return instance;
    }

    void sendRequest(int pin) {
        ServerLink.send(31, "", "", pin, 0, 0);
    }

    private static final FriendRequestService instance = new FriendRequestService();
}
