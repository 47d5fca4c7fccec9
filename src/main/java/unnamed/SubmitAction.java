package unnamed;

final class SubmitAction implements Action {
    SubmitAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        screen.submitLogin();
    }

    private final LoginScreen screen;
}
