// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.milenix;

import java.awt.Toolkit;

/**
 * The host's easter egg; the stand-in only beeps.
 */
public class Frog {

    public void ribbit() {
        Toolkit.getDefaultToolkit().beep();
    }
}
