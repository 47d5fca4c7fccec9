/*
 * Tests the login form against the running server. It covers the soft-key labels, painting, typing
 * and focus moves, remembered sessions, login refusals and success, the registration checks and
 * terms choice, and the menu entries. Before each test the popups are closed and the form is
 * reopened. The game is shared, though, so accounts and stored records carry over from one test to
 * the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import main.Game;

public class LoginScreenTest extends GameCase {
    private final LoginScreen screen = LoginScreen.getInstance();

    @Before
    public void onTheForm() throws Exception {
        closePopups();
        screen.perform();
    }

    @Test
    public void startShowsTheFormAndFillsInTheRememberedAccount() throws Exception {
        assertEquals("Menu Masuk", screen.leftCommand.label + " " + screen.rightCommand.label);
        screen.paint(Image.createImage(Game.screenWidth, Game.screenHeight).getGraphics());
        screen.accountField.setText("sari");
        screen.passwordField.setText("kebun");
        // A new LoginScreen's init reads the saved values back, which shows they outlive the
        // instance that saved them.
        screen.saveSession();
        LoginScreen next = new LoginScreen();
        next.init();
        assertEquals("sari kebun", next.accountField.getText() + " " + next.passwordField.getText());
    }

    @Test
    public void typingMovingAndRemembering() throws Exception {
        screen.selectedIndex = 1;
        // Starting on row 1, -1 reaches the account field, where "an" is typed. -2 moves to the
        // password field, and the '1' typed there is removed by -8 before '2' is typed. This gives
        // "an" and "2".
        key(-1, 'a', 'n', -2, '1', -8, '2');
        assertEquals("an 2", screen.accountField.getText() + " " + screen.passwordField.getText());
        key(-2, -5);
        // The pointer is set two pixels inside the checkbox corner and marked pressed. The wait
        // lets the game handle the press before focus is read.
        Game.pointerX = screen.checkX + 2;
        Game.pointerY = screen.checkY + 2;
        Game.pointerPressed = true;
        Thread.sleep(250);
        assertEquals("Hapus", screen.focus.label);
        key(-1, -1);
        assertTrue(screen.accountField.isFocused());
    }

    @Test
    public void loginAndItsRefusals() throws Exception {
        register("citra", "benar");
        screen.accountField.setText("citra");
        // The password field does not hold this account's password, so submitting gives the
        // wrong-password message. The unknown account then gives the not-found message, and the
        // form stays current.
        key(-7);
        await("Sandi salah.");
        closePopups();
        screen.accountField.setText("tidakada");
        key(-7);
        await("Akun tidak ditemukan.");
        assertEquals(screen, Game.currentScreen);
        login("budi", "rahasia");
        // After a successful login, the first UTF string in the avlogin record is "1.8.6".
        assertEquals("1.8.6", Data.openRecord("avlogin").readUTF());
        menu("Tentang");
        await("Version : 1.0");
    }

    @Test
    public void registerChecksTheFormThenAsksForTheTerms() throws Exception {
        screen.accountField.setText("");
        screen.passwordField.setText("");
        menu("Daftar");
        // The confirm field is listed twice: it is first empty, then mismatched. The four submits
        // therefore meet each registerErrors entry in turn, and each pass fills in the field
        // needed for the next check.
        InputField[] fields = {screen.accountField, screen.passwordField, screen.confirmPasswordField, screen.confirmPasswordField};
        String[] texts = {"dewi", "sandi1", "sandi2", "sandi1"};
        for (int i = 0; i < 4; ++i) {
            key(-7);
            await(Texts.registerErrors[i]);
            closePopups();
            fields[i].setText(texts[i]);
        }
        key(-7);
        choose("Lihat aturan");
        await("Aturan:");
        key(-5);
        choose("Tidak setuju");
        assertNull(Popup.current);
        // Submitting again brings back the terms choice, and agreeing completes registration.
        key(-7);
        choose("Setuju");
        await("Pendaftaran berhasil. Silakan masuk.");
        closePopups();
        menu("Masuk Akun");
        assertEquals("Masuk", screen.rightCommand.label);
    }

    @Test
    public void menuEntries() throws Exception {
        register("eko", "lupa");
        menu("Lupa sandi");
        // Types the account into the forgot-password prompt and fires it. The next -5 then shows
        // the server's reply.
        key('e', 'k', 'o', -5);
        await("Pesan terkirim.");
        key(-5);
        await("Sandi baru untuk eko sudah dikirim.");
        closePopups();
        // Pilih focuses the row at selectedIndex, which here is the password field.
        screen.selectedIndex = 1;
        menu("Pilih");
        assertTrue(screen.passwordField.isFocused());
        String[] entries = {"FAQs", "FAQ", "Dukungan", "Hotline: 02155501234", " Hapus Cache", "Terhapus Hapus Cache"};
        // The entries come in pairs of a menu label and the text expected in the popup, so the
        // loop steps by two.
        for (int i = 0; i < 6; i += 2) {
            menu(entries[i]);
            await(entries[i + 1]);
            closePopups();
        }
        // Clearing the cache has removed the avlogin record, so opening it returns null.
        assertNull(Data.openRecord("avlogin"));
        menu("Game terbaru ");
        assertNull(Popup.current);
    }
}
