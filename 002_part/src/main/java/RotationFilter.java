import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.swing.ImageIcon;

import se.datadosen.milenix.JAFilter;
import se.datadosen.util.Colors;

public class RotationFilter implements JAFilter {

    private Color bgColor = new Color(255, 255, 255, 255);
    private boolean antialias = true;
    private int angdeg = 15;
    private boolean random = false;
    private String background;
    private ImageIcon bgIcon;

    @Override
    public String getName() {
        return "Rotation filter";
    }

    @Override
    public String getDescription() {
        return "Rotates images a fixed amount or randomly";
    }

    @Override
    public BufferedImage filter(BufferedImage bi, Map vars) {

        int w = bi.getWidth();
        int h = bi.getHeight();

        int finalAngle = angdeg;
        if (random) {

            // The cast truncates, so angdeg 15 gives an int in 0..29, minus 15, which is -15..14.
            finalAngle = (int) (Math.random() * (angdeg * 2)) - angdeg;
        }
        double radians = Math.toRadians(finalAngle);

        // This is the canvas size of the rotated rectangle. For example, 100×50 at 90° gives
        // 50×100.
        int newW = (int) (Math.abs(w * Math.cos(radians)) + Math.abs(h * Math.sin(radians)));
        int newH = (int) (Math.abs(w * Math.sin(radians)) + Math.abs(h * Math.cos(radians)));

        // A custom or indexed source type can't be made anew with its own colours, so those get ARGB.
        BufferedImage newImage = new BufferedImage(newW, newH, bi.getType() == BufferedImage.TYPE_CUSTOM
                || bi.getColorModel() instanceof IndexColorModel ? BufferedImage.TYPE_INT_ARGB : bi.getType());
        Graphics2D g = newImage.createGraphics();
        if (antialias) {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        }

        // Only opaque images get filled. Translucent ones keep transparent corners outside the
        // rotated picture.
        if (bi.getTransparency() == Transparency.OPAQUE) {
            g.setColor(bgColor);
            g.fillRect(0, 0, newW, newH);
        }
        if (bgIcon != null) {
            // The background is drawn unscaled at the top-left and before rotation, so it stays
            // upright.
            g.drawImage(bgIcon.getImage(), 0, 0, null);
        }

        // Rotate image around the center
        g.rotate(radians, newW / 2, newH / 2);
        // Draw image at center position in rotated image
        g.drawImage(bi, (newW - w) / 2, (newH - h) / 2, null);

        return newImage;
    }

    public void setBgColor(Color color) {
        bgColor = color;
    }

    public void setBgColor(String htmlColor) {
        this.bgColor = Colors.getHTMLColor(htmlColor);
    }

    public Color getBgColor() {
        return bgColor;
    }

    /**
     * URL to an image that is drawn as the background of the rotated image.
     * @param imageURL
     * @throws IOException
     */
    public void setBackground(String imageURL) throws IOException {
        // A malformed URL throws here, before either field changes.
        URL url = new URL(imageURL);
        bgIcon = new ImageIcon(url);
        background = imageURL;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Turn Bicubic interpolation on/off
     * @param newAntialias whether to turn on (true) or off (false) the antialiasing.
     */
    public void setAntialias(boolean newAntialias) {
        antialias = newAntialias;
    }

    public boolean isAntialias() {
        return antialias;
    }

    public int getAngle() {
        return angdeg;
    }

    public void setAngle(int angdeg) {
        this.angdeg = angdeg;
    }

    public void setRandom(boolean randomRotation) {
        random = randomRotation;
    }

    public boolean isRandom() {
        return random;
    }
}
