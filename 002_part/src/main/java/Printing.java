/*
 * Offers the printing-link choices as a combo box.
 */
import javax.swing.JComboBox;

import se.datadosen.util.Item;

public class Printing {

    public static JComboBox getPrintingComboBox() {
        // A new box is built on each call, and each Item pairs a key with its label, "none" first.
        return new JComboBox(
                new Object[]{new Item("none", "Do not add printing links"),
                        new Item("snapgalaxy", "www.snapgalaxy.com (USA, India)"),
                        new Item("digibug", "www.digibug.com (USA)"),
                        new Item("shutterfly", "shutterfly.com (USA)")});
    }
}
