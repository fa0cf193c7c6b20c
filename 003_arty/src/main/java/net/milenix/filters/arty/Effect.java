package net.milenix.filters.arty;

import java.awt.Transparency;
import java.awt.image.BufferedImage;

/**
 * The effects the arty plug-in applies, each computed pixel by pixel; alpha is kept.
 */
public enum Effect {

    /** Each channel turned to its opposite. */
    INVERT {
        int[] map(int r, int g, int b) {
            return new int[] {255 - r, 255 - g, 255 - b};
        }
    },
    /** The sepia tone matrix, clipped at white. */
    SEPIA {
        int[] map(int r, int g, int b) {
            return new int[] {
                (int) Math.min(255, .393 * r + .769 * g + .189 * b),
                (int) Math.min(255, .349 * r + .686 * g + .168 * b),
                (int) Math.min(255, .272 * r + .534 * g + .131 * b)};
        }
    },
    /** Four levels a channel: 0, 85, 170 and 255. */
    POSTERIZE {
        int[] map(int r, int g, int b) {
            return new int[] {r / 64 * 85, g / 64 * 85, b / 64 * 85};
        }
    };

    abstract int[] map(int r, int g, int b);

    public BufferedImage apply(BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(),
                in.getTransparency() == Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int argb = in.getRGB(x, y);
                int[] c = map(argb >> 16 & 255, argb >> 8 & 255, argb & 255);
                out.setRGB(x, y, argb & 0xff000000 | c[0] << 16 | c[1] << 8 | c[2]);
            }
        }
        return out;
    }
}
