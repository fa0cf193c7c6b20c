// Stand-in for the MileNix host's text area of the same name (the host can't be had here).
package se.datadosen.component;

import javax.swing.JTextArea;

public class JSmartTextArea extends JTextArea {

    public JSmartTextArea(int rows, int columns) {
        super(rows, columns);
    }
}
