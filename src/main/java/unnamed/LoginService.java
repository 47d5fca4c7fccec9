package unnamed;

/**
 * Singleton for account requests: 1 logs in and 2 registers with account and password, and 3
 * resets using the account alone.
 */
final class LoginService {
    static LoginService getInstance() {
        return instance;
    }

    void login(String account, String password) {
        ServerLink.send(1, account, password, 0, 0, 0);
    }

    void register(String account, String password) {
        ServerLink.send(2, account, password, 0, 0, 0);
    }

    void resetPassword(String account) {
        ServerLink.send(3, account, "", 0, 0, 0);
    }

    private static final LoginService instance = new LoginService();
}
