/*
 * Shows a fixed about text, with version, server, vendor, author and contact lines, as one
 * message.
 */
package unnamed;

final class AboutAction
        implements Action {
    public final void perform() {
        main.Game.showMessage("Avatar Demo-Mod Version 1.0\n------------\nServer   : M-City\nVendor : Demo-Mod\nVersion : 1.0\n------------\nAuthor  : Sam Example (Sampler)\nMy Nick : Sampler\nMy Fb    : Sam Example\n------------\nVisit       : www.demomod.example");
    }
}
