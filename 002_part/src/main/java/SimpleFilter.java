import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.swing.ImageIcon;

import se.datadosen.milenix.JAFilter;
import se.datadosen.milenix.MileNixFrame;

/**
 * The filter draws the icon "make_64.png" on the image in the upper left corner.
 */
public class SimpleFilter implements JAFilter {

    @Override
    public String getName() {
        return "Simple filter";
    }

    @Override
    public String getDescription() {
        return "Add a MileNix logo to the corner of images";
    }

    @Override
    public BufferedImage filter(BufferedImage bi, Map vars) {
        Graphics2D g = bi.createGraphics();
        // The icon is loaded on every call from the resources of MileNixFrame's package. It is
        // drawn in place on the input, which is returned.
        ImageIcon windowIcon = new ImageIcon(MileNixFrame.class
                .getResource("images/make_64.png"));
        g.drawImage(windowIcon.getImage(), 0, 0, null);

        return bi;
    }
}
