package unnamed;

/**
 * Places the login screen's box and its three fields. The box spans the width minus 4 px margins
 * and ends 4 px above the soft-key bar, and the fields are stacked one row apart.
 */
public final class Layout {
    void apply(LoginScreen screen) {
        // A row is rowHeight + 4, which is 22 by default.
        int row = BaseScreen.rowHeight + 4;
        screen.boundX = 4;
        screen.boundWidth = main.Game.screenWidth - 8;
        // For example, with a 14 px font the height is 3×22+14+12 = 92, and on a 320-high screen
        // boundY = 320−18−92−4 = 206.
        screen.boundHeight = row * 3 + main.Game.font.getHeight() + 12;
        screen.boundY = main.Game.screenHeight - BaseScreen.rowHeight - screen.boundHeight - 4;
        InputField[] fields = {screen.accountField, screen.passwordField, screen.confirmPasswordField};
        for (int i = 0; i < fields.length; ++i) {
            // Uses the screen's panelX and panelWidth as already set; apply does not compute them.
            fields[i].x = screen.panelX;
            fields[i].y = screen.boundY + 8 + i * row;
            fields[i].width = screen.panelWidth;
            fields[i].height = BaseScreen.rowHeight;
        }
        screen.checkX = screen.panelX;
        // The check box shares the confirm-password field's row.
        screen.checkY = screen.confirmPasswordField.y;
    }
}
