package unnamed;

// The size of the transition into the login screen.
final class ScreenEffect {
    static ScreenEffect getInstance() {
        return instance;
    }

    /**
     * Both sizes go back to zero together.
     */
    void reset() {
        width = height = 0;
    }

    int width;
    int height;
    private static final ScreenEffect instance = new ScreenEffect();
}
