/*
 * Moves the login screen's last activity back 301 s, just past five minutes, and then checks that
 * the MIDlet has lost its context.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

import main.GameMidlet;

public class IdleTest extends GameCase {
    @Test
    public void fiveIdleMinutesOnTheLoginScreenEndTheMidlet() throws Exception {
        LoginScreen.getInstance().lastActivityTime -= 301000L;
        Thread.sleep(300);
        assertNull(MIDletBridge.getMIDletContext(GameMidlet.midlet));
    }
}
