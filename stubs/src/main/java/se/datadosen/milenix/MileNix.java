// Stand-in for the MileNix host program (the host can't be had here): it starts the parts the
// way the host would, one command each.
package se.datadosen.milenix;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Transparency;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import net.milenix.filters.arty.ArtyPlugin;

import nl.lordebex.skinprops.SkinPropsEditor;
import se.datadosen.util.PropertyBinder;
import tiger.Gui;
import tiger.Zip;

public class MileNix {

    public static final Logger logger = Logger.getLogger("se.datadosen.milenix");

    public static final String VERSION = "1.0 (stand-in)";

    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        switch (command) {
            case "skinprops":
                MileNixContext.getInstance().setSkinDir(new File(args[1]));
                SwingUtilities.invokeLater(SkinPropsEditor::new);
                break;
            case "filter":
                filter(args);
                break;
            case "arty":
                arty(new File(args[1]), new File(args[2]));
                break;
            case "skin":
                skin(new File(args[1]), new File(args[2]));
                break;
            case "zip":
                MileNixContext.getInstance().getEngine().setAlbum(new File(args[1]).getCanonicalFile(), new File(args[2]));
                new Zip(MileNixContext.getInstance().getEngine()).createZip(args[3]);
                break;
            default:
                System.err.println("usage: MileNix skinprops SKIN_DIR\n"
                        + "       MileNix filter IN OUT CLASS [name=value ...]\n"
                        + "       MileNix arty IN OUT\n"
                        + "       MileNix skin SKIN_DIR VARS_FILE\n"
                        + "       MileNix zip SRC_DIR OUT_DIR TYPE");
                System.exit(2);
        }
    }

    /**
     * "filter IN OUT CLASS [name=value ...]": loads the filter by class name and runs it inside
     * PropertySettingFilterWrapper, with the engine and the name=value arguments as its variables.
     */
    static void filter(String[] args) throws Exception {
        JAFilter filter = (JAFilter) Class.forName(args[3]).getDeclaredConstructor().newInstance();
        JAFilter wrapper = (JAFilter) Class.forName("PropertySettingFilterWrapper")
                .getConstructor(JAFilter.class).newInstance(filter);
        Map<String, Object> vars = new HashMap<>();
        vars.put("engine", MileNixContext.getInstance().getEngine());
        for (int i = 4; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            vars.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        write(wrapper.filter(read(new File(args[1])), vars), new File(args[2]));
    }

    /**
     * Reads an image as the host hands it to filters: with int pixels, alpha only when it has any.
     */
    static BufferedImage read(File in) throws IOException {
        BufferedImage read = ImageIO.read(in);
        BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(), read.getTransparency() == Transparency.OPAQUE
                ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setComposite(AlphaComposite.Src);
        g.drawImage(read, 0, 0, null);
        return image;
    }

    /**
     * Shows the arty plug-in's control; when the window closes the plug-in is applied to IN.
     */
    static void arty(File in, File out) {
        ArtyPlugin plugin = new ArtyPlugin();
        SwingUtilities.invokeLater(() -> show(new MileNixFrame(plugin.getName()), plugin.getControl(),
                () -> write(plugin.filter(read(in), new HashMap<>()), out)));
    }

    /**
     * Shows the tiger skin's settings synced from the variables file, written back on close.
     */
    static void skin(File skinDir, File varsFile) {
        MileNixContext context = MileNixContext.getInstance();
        context.setSkinDir(skinDir);
        SwingUtilities.invokeLater(() -> {
            context.setWindow(new MileNixFrame("MileNix - " + skinDir.getName()));
            Gui gui = new Gui();
            Properties vars = new Properties();
            if (varsFile.exists()) {
                try (InputStream in = new FileInputStream(varsFile)) {
                    vars.load(in);
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            }
            PropertyBinder.syncUI(vars, gui.ui);
            show(context.getWindow(), gui.ui, () -> {
                PropertyBinder.getProperties(gui.ui, vars);
                try (OutputStream out = new FileOutputStream(varsFile)) {
                    vars.store(out, null);
                }
            });
        });
    }

    interface Step {
        void run() throws IOException;
    }

    /**
     * Shows the content in the frame; when the frame closes, the step runs.
     */
    static void show(MileNixFrame frame, Component content, Step whenClosed) {
        frame.getContentPane().add(content);
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                try {
                    whenClosed.run();
                } catch (IOException ex) {
                    logger.log(Level.SEVERE, "Can't finish " + frame.getTitle(), ex);
                }
            }
        });
        frame.pack();
        frame.setVisible(true);
    }

    static void write(BufferedImage image, File out) throws IOException {
        String name = out.getName();
        if (!ImageIO.write(image, name.substring(name.lastIndexOf('.') + 1), out)) {
            throw new IOException("No image writer for " + name + " and this kind of image");
        }
    }
}
