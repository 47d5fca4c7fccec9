/*
 * Gives every test class a shared harness around one running game. Before a class's tests, it
 * starts a Python server process with port 5555 and a world file, launches the MIDlet headless in
 * the same JVM, and waits until Game.currentScreen is set. Helpers drive the UI by calling the
 * canvas's keyPressed through reflection, read Popup.current to find shown messages, and build
 * register and login on top of each other. The server and emulator are static, so all tests in a
 * class share one game and its stored state.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Display;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import main.Game;
import main.GameMidlet;

// Each test class starts the stand-in server on the JAD's port and, against it, the MIDlet headless.
public abstract class GameCase {
    private static Process server;

    @BeforeClass
    public static void startGame() throws Exception {
        server = new ProcessBuilder("python3", "stubs/server/server.py", "5555", "stubs/server/world.txt").start();
        // Reading one line of the server's output blocks until the server prints something, so the
        // emulator does not start before the server can take connections.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory",
                "main.GameMidlet", "--propertiesjad", "game.jad"});
        // Polls every 100 ms with no time limit, so a game that never sets a screen stalls the
        // suite here.
        while (Game.currentScreen == null) {
            Thread.sleep(100);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    // Hands the canvas key codes as the host does.
    static void key(int... codes) throws Exception {
        // The method is found on Game but invoked on the current displayable, which must therefore
        // be a Game instance.
        Method keyPressed = Game.class.getDeclaredMethod("keyPressed", int.class);
        keyPressed.setAccessible(true);
        for (int code : codes) {
            keyPressed.invoke(Display.getDisplay(GameMidlet.midlet).getCurrent(), code);
            // The 250 ms pause gives the game time to handle each key before the next key or
            // assertion.
            Thread.sleep(250);
        }
    }

    static void menu(String label) throws Exception {
        key(-6);
        choose(label);
    }

    // Fires the entry with that label in the open options or menu.
    static void choose(String label) throws Exception {
        // Searches the open popup's options if one is showing, otherwise the game menu. The
        // highlight is assumed to start on the first entry, so one -2 per earlier entry reaches
        // the match. A missing label runs past the end, and elementAt throws.
        Vector items = (Popup.current != null ? Popup.current.options : Game.menu).items;
        int i = 0;
        while (!((MenuItem) items.elementAt(i)).label.equals(label)) {
            key(-2);
            ++i;
        }
        key(-5);
    }

    static void await(String message) throws Exception {
        String shown = "";
        // Tries up to 100 times at 100 ms, about ten seconds. Each ", " separator in the lines'
        // string form becomes a space, so a message wrapped over lines matches as one string.
        for (int i = 0; i < 100 && shown.indexOf(message) < 0; ++i) {
            Thread.sleep(100);
            shown = Popup.current == null ? "" : Popup.current.lines.toString().replace(", ", " ");
        }
        assertTrue(message + " not in " + shown, shown.indexOf(message) >= 0);
    }

    // Every earlier answer has come once the friend list comes back.
    static void sync() throws Exception {
        // The request is sent only after state is reset to 1, so reaching 2 means this list's
        // answer arrived. The extra 150 ms lets it finish being handled.
        FriendList.state = 1;
        FriendListService.getInstance().requestList();
        while (FriendList.state != 2) {
            Thread.sleep(50);
        }
        Thread.sleep(150);
    }

    static void closePopups() throws Exception {
        while (Popup.current != null) {
            // If -7 does not close the top popup, this loop never ends.
            key(-7);
        }
    }

    static void register(String account, String password) throws Exception {
        closePopups();
        // Registers through the service, not through the form.
        LoginService.getInstance().register(account, password);
        await("Pendaftaran berhasil");
        closePopups();
    }

    static void login(String account, String password) throws Exception {
        register(account, password);
        LoginScreen.getInstance().perform();
        LoginScreen.getInstance().accountField.setText(account);
        LoginScreen.getInstance().passwordField.setText(password);
        // After the form is submitted, this waits with no time limit for the farm screen.
        key(-7);
        while (Game.currentScreen != FarmScreen.getInstance()) {
            Thread.sleep(100);
        }
    }
}
