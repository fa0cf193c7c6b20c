// Stand-in for the MileNix host's panel of the same name (the host can't be had here).
package se.datadosen.component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import se.datadosen.util.JComponentHolder;

/**
 * A panel of controls in a RiverLayout, whose fields are bound to variables by name.
 */
public class ControlPanel extends JPanel implements JComponentHolder {

    public ControlPanel() {
        super(new RiverLayout());
    }

    public ControlPanel(String title) {
        this();
        setBorder(BorderFactory.createTitledBorder(title));
    }
}
