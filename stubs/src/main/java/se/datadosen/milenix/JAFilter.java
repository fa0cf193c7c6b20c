// Stand-in for the MileNix host's filter interface (the host can't be had here).
package se.datadosen.milenix;

import java.awt.image.BufferedImage;
import java.util.Map;

/**
 * An image filter plug-in: the host applies it to each image with the image's variables.
 */
public interface JAFilter {

    String getName();

    String getDescription();

    BufferedImage filter(BufferedImage bi, Map vars);
}
