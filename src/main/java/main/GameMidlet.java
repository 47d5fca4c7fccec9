/*
 * Entry point that shows a Game canvas and starts its loop thread. The static fields hold the
 * session's player, own stats and bag for the rest of the package.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Avatar;

public final class GameMidlet extends MIDlet {
    protected final void startApp() {
        // startApp runs again after a pause; this guard keeps a single Game and a single loop
        // thread.
        if (midlet != null) {
            return;
        }
        midlet = this;
        Game game = new Game();
        Display.getDisplay(this).setCurrent(game);
        new Thread(game).start();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
    }

    public static GameMidlet midlet;
    public static int platformId;
    public static Avatar player;
    public static Avatar ownStats;
    public static Vector inventory;
}
