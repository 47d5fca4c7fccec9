package unnamed;

final class DisagreeAction implements Action {
    /**
     * The screen argument is not kept.
     */
    DisagreeAction(LoginScreen screen) {
    }

    // The options close before it is performed.
    public final void perform() {
    }
}
