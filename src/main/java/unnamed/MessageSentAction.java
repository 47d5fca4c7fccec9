package unnamed;

final class MessageSentAction implements Action {
    MessageSentAction(ForgotPasswordInput input) {}

    public final void run() {
        main.Game.showMessage("Pesan terkirim.");
    }
}
