package unnamed;

final class RegisterAction implements Action {
    RegisterAction(LoginScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        LoginScreen.setRememberPassword(screen, true);
    }

    private final LoginScreen screen;
}
