// Stand-in for the MileNix host's main window (the host can't be had here).
package se.datadosen.milenix;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The host window: its content in the middle and a status bar below.
 */
public class MileNixFrame extends JFrame {

    public final JLabel statusBar = new JLabel(" ");

    public MileNixFrame(String title) {
        super(title);
        getContentPane().add(statusBar, BorderLayout.SOUTH);
    }
}
