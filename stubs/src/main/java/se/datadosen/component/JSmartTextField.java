// Stand-in for the MileNix host's text field of the same name (the host can't be had here).
package se.datadosen.component;

import javax.swing.JTextField;

public class JSmartTextField extends JTextField {

    public JSmartTextField(int columns) {
        super(columns);
    }

    public JSmartTextField(String text, int columns) {
        super(text, columns);
    }
}
