// Stand-in for the MileNix host's audio playlist editor (the host can't be had here): the list is
// plain text, bound like any text field.
package se.datadosen.component;

import javax.swing.JTextField;

public class JPlaylist extends JTextField {
}
