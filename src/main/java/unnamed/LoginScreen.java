/*
 * Runs the login and registration form as a lazily created singleton. init loads the sprites, logo
 * and message box, and restores a saved "avlogin" record: a version string, a session byte, the
 * hotline number, the remember flag and, if set, the account and password. It clears the cache
 * when the version does not match. Each frame, update handles the five-minute idle exit, updates
 * the fields, eases the logo into place and picks the right command. updateInput moves the
 * selection through three rows. saveSession writes the record in exactly the order init reads it,
 * so changing one means changing the other.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

public final class LoginScreen extends BaseScreen {
    /**
     * Set by getInstance on first use. It is public, so other code can also replace it.
     */
    public static LoginScreen instance;

    public static LoginScreen getInstance() {
        if (instance == null) {
            instance = new LoginScreen();
        }
        return instance;
    }

    /**
     * Each ResourcePack is opened, read and closed before the next one is opened. super.init runs
     * last, after all the screen's own state is ready.
     */
    public final void init() {
        // Starts the idle clock that update checks against its five-minute limit.
        lastActivityTime = System.currentTimeMillis();
        GameData.reset();
        ResourcePack.open("/effect.av");
        checkBox = SpriteSheet.load("check", 12 * Zoom.factor, 12 * Zoom.factor);
        ResourcePack.close();
        ResourcePack.open("/main.av");
        // Platform id 6 loads "/logoy1.png" and every other platform loads "/l.png". A load
        // failure only prints the trace and leaves the logo as it was.
        if (GameMidlet.platformId == 6) {
            try {
                BaseScreen.logo = Image.createImage("/logoy1.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        } else {
            try {
                BaseScreen.logo = Image.createImage("/l.png");
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        ResourcePack.close();
        ResourcePack.open("/ongame.av");
        BaseScreen.messageBox = ResourcePack.load("msg0");
        ResourcePack.close();
        // The logo starts 50 pixels above the top and update eases it down toward targetScrollY.
        scrollOffsetY = -50;
        DataInputStream input = Data.openRecord("avlogin");
        // A null stream means no saved record, so the defaults stay: remember on, and the built-in
        // hotline.
        if (input != null) {
            String recordVersion = "";
            // The reads must follow saveSession's write order. An exception keeps the values
            // already read and leaves the rest at their current values.
            try {
                recordVersion = input.readUTF();
                sessionVersion = input.readByte();
                hotlineNumber = input.readUTF();
                rememberPassword = input.readBoolean();
                if (rememberPassword) {
                    accountField.setText(input.readUTF());
                    passwordField.setText(input.readUTF());
                }
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A stored version other than "1.8.6" clears the cache. So does a record whose first
            // read failed, because recordVersion is then still "".
            if (!"1.8.6".equals(recordVersion)) {
                Data.clearCache();
            }
        }
        // The button says "Hapus" while a password is remembered and "Ingat" otherwise, the same
        // pairing togglePasswordSave keeps.
        rememberButton.label = rememberPassword ? "Hapus" : "Ingat";
        main.Game.scene.load(26);
        // The player is placed at half of 24 tiles plus 30; for example, a tileSize of 16 gives
        // 16*24/2 + 30 = 222.
        GameMidlet.player.y = GameMidlet.player.groundY = TileMap.tileSize * 24 / 2 + 30;
        ScreenEffect.getInstance().height = ScreenEffect.getInstance().width = 200;
        super.init();
    }

    /**
     * The three input fields exist before layoutPanel hands this screen to the layout. The account
     * field starts focused, matching selectedIndex 0.
     */
    public LoginScreen() {
        menuCommand = new MenuItem("Menu", new MenuAction(this));
        submitButton = new MenuItem(Texts.registerLabels[0], new SubmitAction(this));
        accountField = new InputField();
        passwordField = new InputField();
        confirmPasswordField = new InputField();
        layoutPanel();
        accountField.setFocused(true);
        accountField.setMode(0);
        passwordField.setMode(2);
        confirmPasswordField.setMode(2);
        selectedIndex = 0;
        // Screens wider than 200 pixels get the first, longer login label and narrower ones get
        // the second.
        loginButton = new MenuItem(main.Game.screenWidth > 200 ? Texts.loginLabels[0] : Texts.loginLabels[1],
                new LoginAction(this));
        rememberButton = new MenuItem("Ingat",
                new RememberAction(this));
        // The left soft key always opens the menu built by buildMenu.
        leftCommand = menuCommand;
    }

    /**
     * Works out the panel's width and x position from the screen size, applies the shared layout
     * to this screen, and sets the logo's target from the resulting boundY.
     */
    public final void layoutPanel() {
        if (main.Game.screenHeight > 200) {
            targetScrollY = main.Game.centerY - 80;
        } else {
            targetScrollY = main.Game.centerY - 65;
        }
        scrollOffsetY = -50;
        // The width is the screen width minus 30, clamped to between 70 and 99. On a 240-wide
        // screen: 210 becomes 99, and panelX = ((240 - 99) >> 1) + 29 = 99. Subtraction binds
        // tighter than >>, so the difference is halved.
        panelWidth = main.Game.screenWidth - 30;
        if (panelWidth < 70) {
            panelWidth = 70;
        }
        if (panelWidth > 99) {
            panelWidth = 99;
        }
        panelX = (main.Game.screenWidth - panelWidth >> 1) + 29;
        // Screens 128 or fewer pixels wide override this with width 80 and offset 20; at 128 this
        // gives panelX = (48 >> 1) + 20 = 44.
        if (main.Game.screenWidth <= 128) {
            panelWidth = 80;
            panelX = (main.Game.screenWidth - panelWidth >> 1) + 20;
        }
        // Moves the panel 40 pixels left for each zoom step above 1, so zoom 2 shifts it by -40.
        panelX -= (Zoom.factor - 1) * 40;
        main.Game.layout.apply(this);
        targetScrollY = boundY / 2;
        ScreenEffect.getInstance().reset();
    }

    /**
     * Rebuilds the menu each time it is shown. The first entry is Register on the login form, or a
     * switch back to login while registering. Exit always comes last.
     */
    protected final void buildMenu() {
        Vector<MenuItem> menuItems = new Vector<MenuItem>();
        registerButton = new MenuItem(main.Game.screenWidth > 200 ? Texts.registerLabels[0] : Texts.registerLabels[1],
                new RegisterAction(this));
        if (!registering) {
            menuItems.addElement(registerButton);
        } else {
            menuItems.addElement(new MenuItem(Texts.loginLabels[0], new LoginModeAction(this)));
        }
        MenuItem exitCommand = new MenuItem("Keluar",
                new ExitAction(this));
        menuItems.addElement(new MenuItem("Lupa sandi",
                new AccountNameAction(this)));
        menuItems.addElement(new MenuItem("Pilih", new SelectAction(this)));
        menuItems.addElement(new MenuItem("FAQs", new FaqAction(this)));
        menuItems.addElement(new MenuItem("Game terbaru ", new NewGamesAction(this)));
        menuItems.addElement(new MenuItem("Dukungan", new SupportAction(this)));
        menuItems.addElement(new MenuItem(" Hapus Cache", new ClearCacheAction(this)));
        menuItems.addElement(exitCommand);
        main.Game.menu.show(menuItems, 0);
    }

    /**
     * Only flips the in-memory flag and the button label. The choice reaches storage only when
     * saveSession runs.
     */
    protected final void togglePasswordSave() {
        if (!rememberPassword) {
            rememberPassword = true;
            rememberButton.label = "Hapus";
        } else {
            rememberPassword = false;
            rememberButton.label = "Ingat";
        }
    }

    /**
     * Checks in order for an empty account, an empty password, an empty confirmation and a
     * mismatch. The first failure shows its message and stops. Only when all pass are the terms
     * options shown, and the idle clock is reset.
     */
    protected final void submitRegistration() {
        if(accountField.getText().equals("")) {
        	main.Game.showMessage(Texts.registerErrors[0]);
        	return;
        }
        if(passwordField.getText().equals("")) {
        	main.Game.showMessage(Texts.registerErrors[1]);
        	return;
        }
        if(confirmPasswordField.getText().equals("")) {
        	main.Game.showMessage(Texts.registerErrors[2]);
        	return;
        }
        if(!passwordField.getText().equals(confirmPasswordField.getText())) {
        	main.Game.showMessage(Texts.registerErrors[3]);
        	return;
        }
        main.Game.prepareDialog();
        lastActivityTime = System.currentTimeMillis();
        Vector<MenuItem> menuItems = new Vector<MenuItem>();
        menuItems.addElement(new MenuItem("Setuju", new AgreeAction(this)));
        menuItems.addElement(new MenuItem("Tidak setuju", new DisagreeAction(this)));
        menuItems.addElement(new MenuItem("Lihat aturan", new ViewRulesAction(this)));
        main.Game.showOptions("Anda telah setuju syarat dan ketentuan sebelum lanjutkan!",
                menuItems);
    }

    /**
     * Runs every frame. The idle check comes first, so the app exits even while another screen or
     * dialog is on top.
     */
    public final void update() {
    	// Quit after five minutes on the login screen
    	if((System.currentTimeMillis() - lastActivityTime) / 1000L > 300L) {
    		GameMidlet.midlet.notifyDestroyed();
    	}
    	
        // The fields only update while this is the current screen. focus follows whichever field
        // has focus, checked in the order account, password, confirm.
        if (this == main.Game.currentScreen) {
            accountField.update();
            passwordField.update();
            if (registering) {
                confirmPasswordField.update();
            }
            if (accountField.isFocused()) {
                focus = accountField.command;
            } else if (passwordField.isFocused()) {
                focus = passwordField.command;
            } else if (confirmPasswordField.isFocused()) {
                focus = confirmPasswordField.command;
            }
        }
        if (targetScrollY != scrollOffsetY) {
            // Moves half the remaining distance each frame, and the arithmetic shift rounds down.
            // From -50 toward 40 it goes -5, 17, 28, 34, 37, 38, 39, then stays at 39 because a
            // gap of 1 halves to 0.
            scrollOffsetY = scrollOffsetY + (targetScrollY - scrollOffsetY >> 1);
        }
        // While registering, the right key submits. Otherwise, with row 2 selected, focus goes to
        // the remember button and rightCommand is left as it was; any other row shows the login
        // button.
        if (registering) {
            rightCommand = submitButton;
        } else {
            if (selectedIndex == 2) {
                focus = rememberButton;
            } else {
                rightCommand = loginButton;
            }
        }
        main.Game.scene.update();
    }

    /**
     * A key goes to the first focused field in the order account, password, confirm, and then
     * always to the base screen as well.
     */
    public final void handleKey(int key) {
        if (accountField.isFocused()) {
            accountField.keyPressed(key);
        } else if (passwordField.isFocused()) {
            passwordField.keyPressed(key);
        } else if (confirmPasswordField.isFocused()) {
            confirmPasswordField.keyPressed(key);
        }
        super.handleKey(key);
    }

    /**
     * The form is painted first, so whatever the base screen paints lands on top of it.
     */
    public final void paint(Graphics g) {
        paintForm(g);
        super.paint(g);
    }

    /**
     * The scene and popups are always painted. The panel, fields and labels are painted only when
     * no dialog is open and this is the current screen. Popups are painted again after the form so
     * they stay above it, and the logo is painted last at its eased y.
     */
    public final void paintForm(Graphics graphics) {
        main.Game.scene.paintBack(graphics);
        main.Game.scene.paintFront(graphics);
        main.Game.paintPopups(graphics);
        if (main.Game.currentDialog == null && this == main.Game.currentScreen) {
            Painter.panel(graphics, boundX, boundY, boundWidth, boundHeight);
            // Clips drawing to the panel minus a 4-pixel border. The same clip is set again after
            // the account field paints, before the labels.
            graphics.setClip(boundX + 4, boundY + 4, boundWidth - 8,
                        boundHeight - 8);
            if (!hotlineNumber.equals("")) {
                main.Game.font.drawString(graphics, "Hotline: " + hotlineNumber,
                           boundX + boundWidth - 8,
                           boundY + boundHeight - main.Game.font.getHeight() - 4, 1);
            }
            accountField.paint(graphics);
            graphics.setClip(boundX + 4, boundY + 4, boundWidth - 8,
                        boundHeight - 8);
            // Both labels are placed using the width of "Sandi:", so they start at the same x to
            // the left of their fields.
            int labelWidth = main.Game.font.stringWidth("Sandi:");
            main.Game.font.drawString(graphics,"Akun:",
                        accountField.x - labelWidth - 5 * Zoom.factor,
                        accountField.y +
                        accountField.height / 2 -
                        main.Game.font.getHeight() / 2, 0);
            main.Game.font.drawString(graphics, "Sandi:",
                        passwordField.x - labelWidth - 5 * Zoom.factor,
                        passwordField.y +
                        accountField.height / 2 -
                        main.Game.font.getHeight() / 2, 0);
            if (!registering) {
                // The checkbox uses frame 1 when its row is selected and frame 0 otherwise. Frame
                // 2 is drawn over it while a password is remembered.
                checkBox.draw(selectedIndex == 2 ? 1 : 0, checkX,
                           checkY + main.Game.font.getHeight() / 2, 0, graphics);
                if (rememberPassword) {
                    checkBox.draw(2, checkX, checkY + main.Game.font.getHeight() / 2, 0, graphics);
                }
                main.Game.font.drawString(graphics, "Ingat Sandi",
                           checkX + 15 * Zoom.factor, checkY + checkBox.height / 2, 0);
            } else {
                // The confirm label is split over two lines, half a font height above and below
                // the field's vertical centre.
                main.Game.font.drawString(graphics, "Masukkan Lagi",
                           confirmPasswordField.x - labelWidth - 5 * Zoom.factor,
                           confirmPasswordField.y +
                           accountField.height / 2 -
                           main.Game.font.getHeight() / 2 -
                           main.Game.font.getHeight() / 2, 0);
                main.Game.font.drawString(graphics, "Sandi:",
                           confirmPasswordField.x - labelWidth - 5 * Zoom.factor,
                           confirmPasswordField.y +
                           accountField.height / 2 -
                           main.Game.font.getHeight() / 2 +
                           main.Game.font.getHeight() / 2, 0);
                confirmPasswordField.paint(graphics);
            }
            passwordField.paint(graphics);
        }
        main.Game.paintPopups(graphics);
        graphics.drawImage(BaseScreen.logo, main.Game.centerX, scrollOffsetY, 3);
    }

    /**
     * A press anywhere on screen selects row 2 if it lands within 70 pixels by one row height of
     * the checkbox; a second tap there while on row 2 toggles remember. Any other press selects
     * row 1. A tap changes only selectedIndex; field focus moves only on Up or Down.
     */
    public final void updateInput() {
        if (main.Game.pointerPressed && main.Game.isPointerIn(0, 0, main.Game.screenWidth, main.Game.screenHeight)) {
            if(main.Game.isPointerIn(checkX, checkY, 70, BaseScreen.rowHeight)) {
            	if(selectedIndex == 2) {
            		togglePasswordSave();
            	}
            	selectedIndex = 2;
            } else {
            	selectedIndex = 1;
            }
        }
        // Up and Down wrap around: Up from row 0 goes to 2, and Down from row 2 goes to 0.
        if (main.Game.keys[2] /* Up */) {
            if (selectedIndex > 0) {
                --selectedIndex;
            } else {
                selectedIndex = 2;
            }
        }
        if (main.Game.keys[8] /* Down */) {
            if (selectedIndex < 2) {
                ++selectedIndex;
            } else {
                selectedIndex = 0;
            }
        }
        // After either key, focus moves to match the new row. Row 2 unfocuses the account and
        // password fields and clears focus; only while registering does the confirm field take
        // focus there.
        if (main.Game.keys[2] || main.Game.keys[8]) {
            main.Game.clearKeys();
            if (selectedIndex == 0) {
                accountField.setFocused(true);
                passwordField.setFocused(false);
                confirmPasswordField.setFocused(false);
            } else if (selectedIndex == 1) {
                accountField.setFocused(false);
                passwordField.setFocused(true);
                confirmPasswordField.setFocused(false);
            } else {
                accountField.setFocused(false);
                passwordField.setFocused(false);
                focus = null;
                if (registering) {
                    confirmPasswordField.setFocused(true);
                }
            }
        }
        super.updateInput();
    }

    /**
     * Writes the "avlogin" record in the order init reads it. The version string must equal the
     * one init checks, or the next start clears the cache. The account and password are stored
     * only while remember is on.
     */
    public final void saveSession() {
        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(byteOutput);
        try {
            output.writeUTF("1.8.6");
            output.writeByte(sessionVersion);
            output.writeUTF(hotlineNumber);
            output.writeBoolean(rememberPassword);
            if (rememberPassword) {
                output.writeUTF(getInstance().accountField.getText());
                output.writeUTF(getInstance().passwordField.getText());
            }
            RecordWriter.write("avlogin",
                                 byteOutput.toByteArray());
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row 0 is the account field, row 1 the password field, and row 2 the remember checkbox, or
     * the confirm field while registering.
     */
    int selectedIndex;
    /**
     * Read from the record by init and written back by saveSession.
     */
    private byte sessionVersion;
    /**
     * The logo's current y. update eases it toward targetScrollY each frame.
     */
    private int scrollOffsetY;
    private int targetScrollY;
    private SpriteSheet checkBox;
    private MenuItem rememberButton;
    private MenuItem loginButton;
    private MenuItem registerButton;
    private MenuItem submitButton;

    public InputField accountField;

    public InputField passwordField;

    public InputField confirmPasswordField;

    /**
     * Defaults to on. It is replaced by the stored flag when a record is read.
     */
    private boolean rememberPassword = true;

    private MenuItem menuCommand;

    /**
     * Switches the form between login and registration; set through setRegistering.
     */
    private boolean registering = false;

    /**
     * Shown at the panel's bottom right when not empty. It is replaced by the stored value when a
     * record is read.
     */
    public String hotlineNumber = "02155501234";

    public String hotlineLabel = "";

    public int boundX;
    public int boundY;
    public int boundWidth;
    public int boundHeight;
    public int checkX;
    public int checkY;

    public int panelWidth;

    public int panelX;

    /**
     * Milliseconds from System.currentTimeMillis, reset by init and by a registration submit that
     * passes every check.
     */
    public long lastActivityTime = 0;
    
    static void setRegistering(LoginScreen screen, boolean registering) {
        screen.registering = registering;
    }
}
