package unnamed;

/**
 * Sends a reset request for the account typed into the shared text dialog, then runs
 * MessageSentAction straight away without waiting for a reply.
 */
final class ForgotPasswordInput implements Action {
    ForgotPasswordInput(AccountNameAction action) {
    }

    public final void perform() {
        LoginService.getInstance().resetPassword(main.Game.textInput.getText());
        new MessageSentAction(this).perform();
    }
}
