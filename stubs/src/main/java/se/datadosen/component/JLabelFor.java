// Stand-in for the MileNix host's label of the same name (the host can't be had here).
package se.datadosen.component;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * A label that labels the given component.
 */
public class JLabelFor extends JLabel {

    public JLabelFor(String text, Component component) {
        super(text);
        setLabelFor(component);
    }
}
