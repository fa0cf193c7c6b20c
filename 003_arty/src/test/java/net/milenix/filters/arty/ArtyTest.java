/*
 * Tests the arty plug-in through MileNix.main in two ways. The "arty" command shows a window
 * holding the effect selector and writes the output once that window is closed. The "filter"
 * command takes the plug-in's class name and an optional effect=NAME variable. image writes a 4x4
 * PNG of one ARGB colour, and run returns the pixel at (1, 1) of out.png.
 */
package net.milenix.filters.arty;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import se.datadosen.milenix.MileNix;

class ArtyTest {

    @TempDir
    Path dir;

    File image(int argb) throws Exception {
        BufferedImage bi = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                bi.setRGB(x, y, argb);
            }
        }
        File f = dir.resolve("in.png").toFile();
        ImageIO.write(bi, "png", f);
        return f;
    }

    int run(String... args) throws Exception {
        MileNix.main(args);
        return ImageIO.read(dir.resolve("out.png").toFile()).getRGB(1, 1);
    }

    /**
     * Depth-first search for the first ArtySelector in the component tree, or null.
     */
    static ArtySelector selector(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof ArtySelector) {
                return (ArtySelector) child;
            }
            if (child instanceof Container && selector((Container) child) != null) {
                return selector((Container) child);
            }
        }
        return null;
    }

    @Test
    void theEffectChosenInTheControlIsAppliedWhenTheWindowCloses() throws Exception {
        File in = image(0xff102030);
        String out = dir.resolve("out.png").toString();
        MileNix.main(new String[] {"arty", in.getPath(), out});
        Window[] window = new Window[1];
        // Polls on the event thread for up to about five seconds until a showing window holds a
        // selector.
        for (int i = 0; i < 100 && window[0] == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && selector(w) != null) {
                        window[0] = w;
                    }
                }
            });
        }
        SwingUtilities.invokeAndWait(() -> {
            // Choosing INVERT and then disposing the window is what makes the output get written.
            selector(window[0]).setSelectedItem(Effect.INVERT);
            window[0].dispose();
        });
        // An empty task lets events queued by dispose finish before out.png is read.
        SwingUtilities.invokeAndWait(() -> { });
        // 0x102030 inverted channel by channel: 255-0x10=0xef, 255-0x20=0xdf, 255-0x30=0xcf.
        assertEquals(0xffefdfcf, ImageIO.read(new File(out)).getRGB(1, 1));
    }

    @Test
    void theFilterCommandTakesTheEffectAsAVariable() throws Exception {
        String in = image(0xff102030).getPath();
        String out = dir.resolve("out.png").toString();
        assertEquals(0xffefdfcf, run("filter", in, out, "net.milenix.filters.arty.ArtyPlugin", "effect=INVERT"));
        // Without an effect variable the pixel comes back unchanged.
        assertEquals(0xff102030, run("filter", in, out, "net.milenix.filters.arty.ArtyPlugin"));
        // translucent pixels reach the plug-in unchanged
        for (int argb : new int[] {0x80fac896, 0x00fac896}) {
            assertEquals(argb, run("filter", image(argb).getPath(), out, "net.milenix.filters.arty.ArtyPlugin"));
        }
    }

    @Test
    void eachEffectMapsThePixelsByItsRule() throws Exception {
        String in = image(0xfffac896).getPath();
        String out = dir.resolve("out.png").toString();
        String plugin = "net.milenix.filters.arty.ArtyPlugin";
        // 250, 200, 150 inverted give 5, 55 and 105, that is 0x05, 0x37, 0x69.
        assertEquals(0xff053769, run("filter", in, out, plugin, "effect=INVERT"));
        // sepia of (250, 200, 150): red clips at 255, green is 0.349 * 250 + 0.686 * 200 + 0.168 * 150
        assertEquals(new Color(255, 249, 194).getRGB(), run("filter", in, out, plugin, "effect=SEPIA"));
        // Posterize: 250/64 and 200/64 give 3, so 255; 150/64 gives 2, so 170 = 0xaa.
        assertEquals(0xffffffaa, run("filter", in, out, plugin, "effect=POSTERIZE"));
    }
}
