// Stand-in for the MileNix host program (the host can't be had here): it starts the parts the
// way the host would, one command each.
package se.datadosen.milenix;

import java.awt.Transparency;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import net.milenix.filters.arty.ArtyPlugin;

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
            case "filter":
                filter(new File(args[1]), new File(args[2]), args[3], args);
                break;
            case "arty":
                arty(new File(args[1]), new File(args[2]));
                break;
            default:
                System.err.println("usage: MileNix skinprops SKIN_DIR\n"
                        + "       MileNix filter IN OUT CLASS [name=value ...]\n"
                        + "       MileNix arty IN OUT");
                System.exit(2);
        }
    }

    /**
     * Loads the filter by class name and runs it inside PropertySettingFilterWrapper, with the
     * engine and the name=value arguments as its variables.
     */
    static void filter(File in, File out, String className, String[] args) throws Exception {
        JAFilter filter = (JAFilter) Class.forName(className).getDeclaredConstructor().newInstance();
        JAFilter wrapper = (JAFilter) Class.forName("PropertySettingFilterWrapper")
                .getConstructor(JAFilter.class).newInstance(filter);
        Map<String, Object> vars = new HashMap<>();
        vars.put("engine", MileNixContext.getInstance().getEngine());
        for (int i = 4; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            vars.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        write(wrapper.filter(read(in), vars), out);
    }

    /**
     * Reads an image as the host hands it to filters: with int pixels, alpha only when it has any.
     */
    static BufferedImage read(File in) throws IOException {
        BufferedImage read = ImageIO.read(in);
        BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(), read.getTransparency() == Transparency.OPAQUE
                ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        image.createGraphics().drawImage(read, 0, 0, null);
        return image;
    }

    /**
     * Shows the arty plug-in's control; when the window closes the plug-in is applied to IN.
     */
    static void arty(File in, File out) {
        ArtyPlugin plugin = new ArtyPlugin();
        SwingUtilities.invokeLater(() -> {
            MileNixFrame frame = new MileNixFrame(plugin.getName());
            frame.getContentPane().add(plugin.getControl());
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent e) {
                    try {
                        write(plugin.filter(read(in), new HashMap<>()), out);
                    } catch (IOException ex) {
                        logger.log(Level.SEVERE, "Can't apply " + plugin.getName(), ex);
                    }
                }
            });
            frame.pack();
            frame.setVisible(true);
        });
    }

    static void write(BufferedImage image, File out) throws IOException {
        String name = out.getName();
        if (!ImageIO.write(image, name.substring(name.lastIndexOf('.') + 1), out)) {
            throw new IOException("No image writer for " + name + " and this kind of image");
        }
    }
}
