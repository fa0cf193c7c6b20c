/*
 * Tests the image filters two ways: through MileNix.main with the "filter" command, which takes an
 * input PNG, an output path, a filter name and name=value variables, and by calling a filter or
 * its wrapper directly with a variable map. Helpers build solid-colour images, write them as PNG
 * into the temporary directory and read the output back, and checks sample single pixels or scan
 * regions for a colour. Some tests set scaleForStage3 to scale layouts, and clearScale removes it
 * after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import se.datadosen.milenix.JAFilter;
import se.datadosen.milenix.MileNix;
import se.datadosen.milenix.MileNixContext;
import se.datadosen.milenix.ModifiesSize;
import se.datadosen.util.Item;

/**
 * Each filter run as the launcher runs it: by class name, inside PropertySettingFilterWrapper.
 */
public class FiltersTest {

    @TempDir
    Path dir;

    /**
     * An image of the given size and type filled entirely with one colour.
     */
    static BufferedImage image(int w, int h, int type, Color color) {
        BufferedImage bi = new BufferedImage(w, h, type);
        Graphics2D g = bi.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return bi;
    }

    File save(BufferedImage bi, String name) throws Exception {
        File f = dir.resolve(name).toFile();
        ImageIO.write(bi, "png", f);
        return f;
    }

    /**
     * Argument layout: "filter", input path, output path, filter name, then variables such as
     * "angle=90"; in.png and out.png are overwritten on each call.
     */
    BufferedImage run(BufferedImage in, String filter, String... vars) throws Exception {
        String[] args = new String[4 + vars.length];
        args[0] = "filter";
        args[1] = save(in, "in.png").getPath();
        args[2] = dir.resolve("out.png").toString();
        args[3] = filter;
        System.arraycopy(vars, 0, args, 4, vars.length);
        MileNix.main(args);
        return ImageIO.read(new File(args[2]));
    }

    /**
     * Every map holds the context's engine under "engine" plus the given key/value pairs; pairs
     * must come in twos or the loop reads past the end.
     */
    static Map<String, Object> engineVars(String... pairs) {
        Map<String, Object> vars = new HashMap<>();
        vars.put("engine", MileNixContext.getInstance().getEngine());
        for (int i = 0; i < pairs.length; i += 2) {
            vars.put(pairs[i], pairs[i + 1]);
        }
        return vars;
    }

    /**
     * Scans x in [x0, x1) and y in [y0, y1), comparing colour with alpha masked off.
     */
    static boolean anyPixel(BufferedImage bi, int x0, int x1, int y0, int y1, int rgb) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                // Masking with 0xffffff drops alpha so only the colour is compared.
                if ((bi.getRGB(x, y) & 0xffffff) == rgb) {
                    return true;
                }
            }
        }
        return false;
    }

    @AfterEach
    void clearScale() {
        System.clearProperty("scaleForStage3");
    }

    @Test
    void grayscaleTurnsColourGreyAndKeepsAlpha() throws Exception {
        int rgb = run(image(8, 8, BufferedImage.TYPE_INT_RGB, new Color(200, 40, 10)), "GrayscaleFilter").getRGB(4, 4);
        // A grey pixel has equal red, green and blue, so blue is compared with green and red.
        assertEquals(rgb & 0xff, rgb >> 8 & 0xff);
        assertEquals(rgb & 0xff, rgb >> 16 & 0xff);
        BufferedImage translucent = run(image(8, 8, BufferedImage.TYPE_INT_ARGB, new Color(200, 40, 10, 128)), "GrayscaleFilter");
        // The unsigned shift reads alpha as 0 to 255; 128 going in must come out as 128.
        assertEquals(128, translucent.getRGB(4, 4) >>> 24);
    }

    @Test
    void blurAveragesAcrossTheEdgeWithItsRadiusAndPasses() throws Exception {
        BufferedImage in = image(100, 100, BufferedImage.TYPE_INT_RGB, Color.BLACK);
        // Paints the right half in the new graphics' default colour, so x=49 is the last black
        // column and the blur must bring it between 0 and 255.
        in.getGraphics().fillRect(50, 0, 50, 100);
        int edge = run(in, "BlurFilter", "radius=100", "passes=1").getRGB(49, 50) & 0xff;
        assertTrue(edge > 0 && edge < 255, "blurred edge " + edge);
        // Zero passes leave the image as it was: column 49 stays black.
        assertEquals(0, run(in, "BlurFilter", "radius=100", "passes=0").getRGB(49, 50) & 0xff);
        assertEquals("Blur", new BlurFilter().getName());
        assertEquals("Applies a blur effect of various strength", new BlurFilter().getDescription());
    }

    @Test
    void blurClampsItsRadius() throws Exception {
        BlurFilter blur = new BlurFilter();
        // The wrapper sets radius 150 from the map, and the filter keeps 100; below, -5 becomes 0.
        new PropertySettingFilterWrapper(blur).filter(image(4, 4, BufferedImage.TYPE_INT_RGB, Color.RED), engineVars("radius", "150"));
        assertEquals(100, blur.getRadius());
        blur.setRadius(-5);
        assertEquals(0, blur.getRadius());
    }

    @Test
    void rotationGrowsTheCanvasAndFillsTheCornersWithTheBackground() throws Exception {
        // A 90 degree turn swaps the sides: 100x50 becomes 50x100.
        BufferedImage turned = run(image(100, 50, BufferedImage.TYPE_INT_RGB, Color.RED), "RotationFilter", "angle=90");
        assertEquals(50, turned.getWidth());
        assertEquals(100, turned.getHeight());
        File bg = save(image(200, 200, BufferedImage.TYPE_INT_RGB, Color.BLUE), "bg.png");
        BufferedImage tilted = run(image(100, 100, BufferedImage.TYPE_INT_RGB, Color.RED), "RotationFilter",
                "angle=45", "bgColor=#00ff00", "antialias=false", "background=" + bg.toURI());
        // At 45 degrees a 100x100 square needs 100 * (cos 45 + sin 45), about 141.4, so 141 wide.
        assertEquals(141, tilted.getWidth());
        // The blue background image fills the uncovered corner instead of the green bgColor; the
        // centre stays red.
        assertEquals(0x0000ff, tilted.getRGB(1, 1) & 0xffffff);
        assertEquals(0xff0000, tilted.getRGB(70, 70) & 0xffffff);
        BufferedImage plain = run(image(100, 100, BufferedImage.TYPE_INT_RGB, Color.RED), "RotationFilter", "angle=45", "bgColor=#00ff00");
        // Without a background image, the corner gets bgColor.
        assertEquals(0x00ff00, plain.getRGB(1, 1) & 0xffffff);
    }

    @Test
    void rotationTakesImagesOfCustomAndIndexedTypesAsDecoded() {
        // Grey with alpha has no predefined type, so the image is TYPE_CUSTOM; an empty map leaves
        // all rotation settings at their defaults.
        ColorModel grayAlpha = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_GRAY), true, false,
                Transparency.TRANSLUCENT, DataBuffer.TYPE_BYTE);
        BufferedImage custom = new BufferedImage(grayAlpha, grayAlpha.createCompatibleWritableRaster(100, 50), false, null);
        assertEquals(BufferedImage.TYPE_CUSTOM, custom.getType());
        assertEquals(74, new RotationFilter().filter(custom, new HashMap()).getHeight());
        // One-bit palette with index 0 red and index 1 white; a new raster is all zeros, so every
        // pixel is red and must stay red after rotation.
        IndexColorModel redWhite = new IndexColorModel(1, 2, new byte[] {-1, -1}, new byte[] {0, -1}, new byte[] {0, -1});
        BufferedImage red = new BufferedImage(100, 50, BufferedImage.TYPE_BYTE_BINARY, redWhite);
        assertEquals(0xff0000, new RotationFilter().filter(red, new HashMap()).getRGB(54, 37) & 0xffffff);
    }

    @Test
    void anUnconvertibleValueIsReportedWhileTheFilterStillRuns() throws Exception {
        RotationFilter rotation = new RotationFilter();
        // "not a colour" cannot become a colour, so bgColor keeps white, while angle 90 is still
        // applied and the width becomes 50.
        BufferedImage out = new PropertySettingFilterWrapper(rotation)
                .filter(image(100, 50, BufferedImage.TYPE_INT_RGB, Color.RED), engineVars("bgColor", "not a colour", "angle", "90"));
        assertEquals(Color.WHITE, rotation.getBgColor());
        assertEquals(50, out.getWidth());
    }

    @Test
    void logoIsPlacedByAlignmentAndStrengthAndCanBeTurnedOff() throws Exception {
        File logo = save(image(10, 10, BufferedImage.TYPE_INT_RGB, Color.RED), "logo.png");
        BufferedImage in = image(100, 80, BufferedImage.TYPE_INT_RGB, Color.WHITE);
        // A 10x10 logo at right/bottom with margin 5 in 100x80 covers x 85..94 and y 65..74, which
        // the three probes bracket.
        BufferedImage out = run(in, "LogoFilter", "src=" + logo.toURI(), "align=right", "valign=bottom", "margin=5");
        assertEquals(0xff0000, out.getRGB(85, 65) & 0xffffff);
        assertEquals(0xffffff, out.getRGB(84, 64) & 0xffffff);
        assertEquals(0xffffff, out.getRGB(95, 75) & 0xffffff);
        // At half strength over white the red channel stays 0xff and blue falls to about 127,
        // halfway from 255 to 0.
        int half = run(in, "LogoFilter", "src=" + logo.toURI(), "align=center", "valign=center", "strengthPercent=50", "offset=10").getRGB(55, 40);
        assertEquals(0xff, half >> 16 & 0xff);
        assertTrue(Math.abs((half & 0xff) - 127) < 3, "half strength " + Integer.toHexString(half));
        // With applyLogo false the image comes back white.
        assertEquals(0xffffff, run(in, "LogoFilter", "src=" + logo.toURI(), "applyLogo=false").getRGB(0, 0) & 0xffffff);
    }

    @Test
    void logoLayoutScalesWithTheEngineScaleForTheStage() throws Exception {
        // Scale 2 doubles margin 5 to 10 and the 10 pixel logo to 20, so red covers 10..29 from
        // the top-left corner.
        System.setProperty("scaleForStage3", "2");
        LogoFilter filter = new LogoFilter();
        filter.setSrc(save(image(10, 10, BufferedImage.TYPE_INT_RGB, Color.RED), "logo.png").toURI().toString());
        filter.setMargin(5);
        BufferedImage out = new PropertySettingFilterWrapper(filter).filter(image(100, 100, BufferedImage.TYPE_INT_RGB, Color.WHITE), engineVars());
        assertEquals(0xffffff, out.getRGB(9, 9) & 0xffffff);
        assertEquals(0xff0000, out.getRGB(10, 10) & 0xffffff);
        assertEquals(0xff0000, out.getRGB(29, 29) & 0xffffff);
        assertEquals(0xffffff, out.getRGB(30, 30) & 0xffffff);
    }

    @Test
    void textIsDrawnFromItsVariablesWhereItIsAligned() throws Exception {
        BufferedImage in = image(200, 60, BufferedImage.TYPE_INT_RGB, Color.WHITE);
        // $comment has no value given, so only MMMM is drawn, right-aligned, all in the right
        // half.
        BufferedImage out = run(in, "TextFilter", "text=$who $comment", "who=MMMM", "color=#ff0000", "align=right", "size=20", "style=bold", "antialias=false");
        assertTrue(anyPixel(out, 100, 200, 0, 60, 0xff0000));
        assertTrue(!anyPixel(out, 0, 100, 0, 60, 0xff0000));
    }

    @Test
    void textTakesTheLongestVariableAndDropsUnknownOnes() throws Exception {
        BufferedImage in = image(200, 60, BufferedImage.TYPE_INT_RGB, Color.WHITE);
        // $commentShort is read as the longer name, whose value is empty, rather than as $comment
        // followed by "Short"; $unknown is dropped.
        BufferedImage out = run(in, "TextFilter", "text=$commentShort$unknown $", "comment=MMMMMMMM", "commentShort=", "color=#ff0000");
        // only the "$" that starts no name is left, in the top left corner
        assertTrue(anyPixel(out, 0, 30, 0, 40, 0xff0000));
        assertTrue(!anyPixel(out, 30, 200, 0, 60, 0xff0000));
    }

    @Test
    void textLayoutScalesWithTheEngineAndTheReferenceWidth() throws Exception {
        // With scale 2 the margin of 40 becomes 80, so nothing red appears left of x=80.
        System.setProperty("scaleForStage3", "2");
        TextFilter text = new TextFilter();
        text.setText("M");
        text.setColor("#ff0000");
        text.setMargin(40);
        text.setAntialias(false);
        BufferedImage out = text.filter(image(200, 200, BufferedImage.TYPE_INT_RGB, Color.WHITE), engineVars());
        assertTrue(!anyPixel(out, 0, 80, 0, 200, 0xff0000));
        assertTrue(anyPixel(out, 80, 120, 80, 140, 0xff0000));
        System.clearProperty("scaleForStage3");
        // A reference width of 400 against a 200 wide image halves the layout, so the glyph falls
        // within x 40..60.
        text.setReferenceWidth(400);
        text.setSize(40);
        BufferedImage half = text.filter(image(200, 200, BufferedImage.TYPE_INT_RGB, Color.WHITE), engineVars());
        assertTrue(anyPixel(half, 40, 60, 40, 70, 0xff0000));
        assertTrue(!anyPixel(half, 60, 200, 0, 200, 0xff0000));
    }

    @Test
    void simpleFilterDrawsTheHostIconInTheCorner() throws Exception {
        // The icon fills the top-left 64x64 pixels: 63 is still icon colour, 64 is white.
        BufferedImage out = run(image(100, 100, BufferedImage.TYPE_INT_RGB, Color.WHITE), "SimpleFilter");
        assertEquals(0xe67814, out.getRGB(0, 0) & 0xffffff);
        assertEquals(0xe67814, out.getRGB(63, 63) & 0xffffff);
        assertEquals(0xffffff, out.getRGB(64, 64) & 0xffffff);
    }

    /**
     * A filter that reports double the size but returns the image as given, to show the wrapper
     * passes size questions to the filter.
     */
    static class Doubler implements JAFilter, ModifiesSize {
        public String getName() { return "doubler"; }
        public String getDescription() { return ""; }
        public BufferedImage filter(BufferedImage bi, Map vars) { return bi; }
        public Dimension getModifiedSize(Dimension size, Map vars) { return new Dimension(size.width * 2, size.height * 2); }
    }

    @Test
    void wrapperSetsPropertiesOnEachCallAndDelegatesTheSize() throws Exception {
        RotationFilter rotation = new RotationFilter();
        PropertySettingFilterWrapper wrapper = new PropertySettingFilterWrapper(rotation);
        // One wrapper used twice: angle 0 on the second call undoes nothing kept from the first,
        // as properties are set anew on every call.
        assertEquals(50, wrapper.filter(image(100, 50, BufferedImage.TYPE_INT_RGB, Color.RED), engineVars("angle", "90")).getWidth());
        assertEquals(100, wrapper.filter(image(100, 50, BufferedImage.TYPE_INT_RGB, Color.RED), engineVars("angle", "0")).getWidth());
        Dimension size = new Dimension(10, 20);
        // For the rotation filter the wrapper returns the very same Dimension object.
        assertSame(size, wrapper.getModifiedSize(size, engineVars()));
        assertEquals(new Dimension(20, 40), new PropertySettingFilterWrapper(new Doubler()).getModifiedSize(size, engineVars()));
        // The wrapper's name is the filter's name followed by " (wrapped)".
        assertEquals("Rotation filter (wrapped)", wrapper.getName());
    }

    @Test
    void printingOffersFourChoicesInANewBoxEachTime() {
        JComboBox box = Printing.getPrintingComboBox();
        assertEquals(4, box.getItemCount());
        assertEquals("none", ((Item) box.getItemAt(0)).getValue());
        assertEquals("shutterfly", ((Item) box.getItemAt(3)).getValue());
        assertEquals("Do not add printing links", box.getItemAt(0).toString());
        // Each call builds a new box, so two calls never give the same one.
        assertNotEquals(box, Printing.getPrintingComboBox());
    }
}
