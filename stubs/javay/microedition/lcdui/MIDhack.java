// Stand-in for an outside library class that the game's MIDlet extends: a plain MIDlet, nothing more.
package javay.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

public abstract class MIDhack extends MIDlet {
}
