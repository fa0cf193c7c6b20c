// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.component;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class ComponentUtilities {

    public static void whenSelectedEnable(AbstractButton box, JComponent component) {
        whenSelectedEnable(box, new JComponent[] {component});
    }

    /**
     * The components, and all inside them, are enabled exactly while the box is selected.
     */
    public static void whenSelectedEnable(AbstractButton box, JComponent[] components) {
        Runnable update = () -> {
            for (JComponent c : components) {
                setEnabled(c, box.isSelected());
            }
        };
        box.addItemListener(e -> update.run());
        update.run();
    }

    private static void setEnabled(Component c, boolean enabled) {
        c.setEnabled(enabled);
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                setEnabled(child, enabled);
            }
        }
    }
}
