/*
 * Checks that the Keluar menu entry asks first. Answering Tidak keeps the MIDlet's context
 * registered with the MicroEmulator bridge, and answering Ya removes it.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

import main.GameMidlet;

public class ExitTest extends GameCase {
    @Test
    public void exitAsksFirst() throws Exception {
        menu("Keluar");
        choose("Tidak");
        assertNotNull(MIDletBridge.getMIDletContext(GameMidlet.midlet));
        menu("Keluar");
        choose("Ya");
        assertNull(MIDletBridge.getMIDletContext(GameMidlet.midlet));
    }
}
