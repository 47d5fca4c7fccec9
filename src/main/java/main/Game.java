/*
 * Runs the client as a full-screen canvas with its own loop thread. Key codes arrive on the event
 * thread and are queued. Each frame, the loop drains that queue and routes every key to the
 * topmost owner: the text dialog, then a popup, then the menu, then the current page. After that
 * it lets the page poll its input and update, then repaints, about every 100 ms. The static fields
 * hold the state every page reads: screen size, the digit-indexed key flags, the pointer, the
 * current page and the shared widgets.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.*;

public final class Game extends Canvas implements Runnable {
    Game() {
        // Full-screen mode is set here, before run reads getWidth and getHeight, so every size
        // derived from them covers the whole display.
        setFullScreenMode(true);
    }

    public final void run() {
        screenWidth = getWidth();
        screenHeight = getHeight();
        centerX = screenWidth / 2;
        centerY = screenHeight / 2;
        // Screens at least 320 wide draw at double scale; for example, 240 gives 1 and 320 gives
        // 2.
        Zoom.factor = screenWidth >= 320 ? 2 : 1;
        // Both fonts refer to one BitmapFont, so a change to one is seen through the other.
        font = infoFont = new BitmapFont(Font.getDefaultFont());
        menu = new Menu();
        scene = new Scene();
        layout = new Layout();
        textInput = new TextInput();
        friendForm = new AddFriendForm();
        // The loop below uses currentScreen without a null check, so a page has to be current
        // before the loop starts.
        LoginScreen.getInstance().perform();
        while (true) {
            // Keys are handled here on the loop thread in the order they arrived, so routing never
            // runs at the same time as a page's update or paint.
            while (!pendingKeys.isEmpty()) {
                int key = ((Integer) pendingKeys.firstElement()).intValue();
                pendingKeys.removeElementAt(0);
                route(key);
            }
            Page screen = currentScreen;
            // Held-key polling is skipped while a dialog, popup or menu is open, so the page
            // underneath does not move; update still runs every frame.
            if (currentDialog == null && Popup.current == null && !menu.open) {
                screen.updateInput();
            }
            screen.update();
            // The pointer and key flags are reset after each frame, so a press is seen by exactly
            // one frame's input handling.
            pointerPressed = false;
            clearKeys();
            repaint();
            // serviceRepaints waits for paint to finish, so drawing never overlaps the next
            // update.
            serviceRepaints();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    private static void route(int key) {
        // Maps the game key codes to keypad digit positions: -1 to 2 (up), -2 to 8 (down), -3 to 4
        // (left), -4 to 6 (right) and -5 to 5 (fire). Any other code gives 0, and keys[0] is then
        // set false.
        int index = key == -1 ? 2 : key == -2 ? 8 : key == -3 ? 4 : key == -4 ? 6 : key == -5 ? 5 : 0;
        keys[index] = index > 0;
        // Only one owner gets the key, checked in this order of priority.
        if (currentDialog != null) {
            currentDialog.keyPressed(key);
        } else if (Popup.current != null) {
            Popup.current.keyPressed(key);
        } else if (menu.open) {
            menu.keyPressed(key);
        } else {
            currentScreen.handleKey(key);
            // The page keeps its flag so that updateInput sees it this frame. An overlay consumes
            // its key, and the flags are cleared so nothing beneath it reacts.
            return;
        }
        clearKeys();
    }

    protected final void paint(Graphics g) {
        // paint can be called before the login page becomes current.
        if (currentScreen == null) {
            return;
        }
        currentScreen.paint(g);
        // The clip is reset because the page may have narrowed it, and the menu and popups draw
        // anywhere on the screen.
        g.setClip(0, 0, screenWidth, screenHeight);
        menu.paint(g);
        // Popups are drawn last so they cover the page and menu; the text dialog is drawn above a
        // popup.
        paintPopups(g);
    }

    protected final void keyPressed(int keyCode) {
        pendingKeys.addElement(new Integer(keyCode));
    }

    protected final void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerPressed = true;
    }

    public static boolean isPointerIn(int x, int y, int width, int height) {
        // The rectangle is half-open: x=10 and width=20 match pointerX from 10 to 29.
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    public static void clearKeys() {
        keys = new boolean[10];
    }

    public static void showMessage(String text) {
        Popup.show(new Popup(text, null, false));
    }

    public static void showProgress(String text) {
        Popup.show(new Popup(text, null, true));
    }

    /**
     * Only "Ya" carries the action; "Tidak" has a null action, so choosing it just closes the
     * options.
     */
    public static void confirm(String text, Action action) {
        Vector options = new Vector();
        options.addElement(new MenuItem("Ya", action));
        options.addElement(new MenuItem("Tidak", null));
        showOptions(text, options);
    }

    public static void showOptions(String text, Vector options) {
        Popup.show(new Popup(text, options, false));
    }

    public static void prepareDialog() {
        // Closing the menu and dropping key flags keeps the key that chose a menu item from also
        // reaching the dialog it opens.
        menu.open = false;
        clearKeys();
    }

    public static void paintPopups(Graphics g) {
        if (Popup.current != null) {
            Popup.current.paint(g);
        }
        if (currentDialog != null) {
            currentDialog.paint(g);
        }
    }

    public static void refreshScreen() {
        currentScreen.refresh();
    }

    public static String formatMoney(long amount) {
        StringBuffer text = new StringBuffer(String.valueOf(amount));
        // Inserts a dot every three digits from the right. The loop stops before index 0, or
        // before 1 for negatives so no dot follows the minus sign. For example, 1234567 gives
        // "1.234.567" and -123456 gives "-123.456".
        for (int i = text.length() - 3; i > (amount < 0 ? 1 : 0); i -= 3) {
            text.insert(i, '.');
        }
        return text.toString();
    }

    public static String describeRange(int from, int to, boolean shortForm) {
        // For example, (5, 10, false) gives "Level: 5 - 10", and with shortForm true it gives "5 -
        // 10".
        return new StringBuffer(shortForm ? "" : "Level: ").append(from).append(" - ").append(to).toString();
    }

    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int menuX = 10;
    /**
     * Indexed by keypad digit, as set in route; index 0 is never true.
     */
    public static boolean[] keys = new boolean[10];
    public static boolean pointerPressed;
    public static int pointerX;
    public static int pointerY;
    public static Page currentScreen;
    /**
     * While non-null, this dialog takes every key and is painted above everything else.
     */
    public static TextInput currentDialog;
    public static TextInput textInput;
    public static Menu menu;
    public static Scene scene;
    public static Layout layout;
    public static BitmapFont font;
    public static BitmapFont infoFont;
    public static AddFriendForm friendForm;
    /**
     * Filled by keyPressed on the event thread and emptied by run on the loop thread.
     */
    private static final Vector pendingKeys = new Vector();
}
