/*
 * Turns an image gray by running a ColorConvertOp into the gray color space, using rendering hints
 * read from a Graphics2D created on the source image. The result goes into a new image of the same
 * width and height, while the source is left as it was.
 */
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.util.Map;

import se.datadosen.milenix.JAFilter;

/**
 * This filter makes the image's colors shift to grayscale.
 */
public class GrayscaleFilter implements JAFilter {

	@Override
	public String getName() {
		return "Grayscale filter";
	}

	@Override
	public String getDescription() {
		return "Make an image grayscale";
	}

	@Override
	public BufferedImage filter(BufferedImage bi, Map vars) {
		// RenderingHints from the image's graphics are used
		Graphics2D g = bi.createGraphics();
		RenderingHints renderingHints = g.getRenderingHints();
		ColorSpace colorSpace = ColorSpace.getInstance(ColorSpace.CS_GRAY);
		ColorConvertOp theOp = new ColorConvertOp(colorSpace, renderingHints);
		BufferedImage dstImg = new BufferedImage(bi.getWidth(), bi.getHeight(), getSuitableType(bi));
		theOp.filter(bi, dstImg);
		return dstImg;
	}

	private static int getSuitableType(BufferedImage bi) {
		// Opaque sources get TYPE_INT_RGB; any other transparency gets TYPE_INT_ARGB, so the
		// destination has an alpha channel.
		return bi.getTransparency() == Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
	}


}
