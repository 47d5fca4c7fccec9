/*
 * Shows a "message sent" notice when performed; the constructor keeps nothing from its input.
 */
package unnamed;

final class MessageSentAction implements Action {
    MessageSentAction(ForgotPasswordInput input) {}

    public final void perform() {
        main.Game.showMessage("Pesan terkirim.");
    }
}
