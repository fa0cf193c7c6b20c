// Stand-in for the MileNix host program (the host can't be had here): it starts the parts the
// way the host would, one command each.
package se.datadosen.milenix;

import java.io.File;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import nl.lordebex.skinprops.SkinPropsEditor;

public class MileNix {

    public static final Logger logger = Logger.getLogger("se.datadosen.milenix");

    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        switch (command) {
            case "skinprops":
                MileNixContext.getInstance().setSkinDir(new File(args[1]));
                SwingUtilities.invokeLater(SkinPropsEditor::new);
                break;
            default:
                System.err.println("usage: MileNix skinprops SKIN_DIR");
                System.exit(2);
        }
    }
}
