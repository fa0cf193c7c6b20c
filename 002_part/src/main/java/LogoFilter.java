import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.swing.ImageIcon;

import se.datadosen.milenix.AlbumBean;
import se.datadosen.milenix.JAFilter;

/**
 * LogoFilter, draws a logo or watermark image with varying level of transparency, on top of an image.
 */
public class LogoFilter implements JAFilter {

	public static final String LEFT_ALIGNMENT = "left";
	public static final String CENTER_ALIGNMENT = "center";
	public static final String RIGHT_ALIGNMENT = "right";
	public static final String TOP_ALIGNMENT = "top";
	public static final String BOTTOM_ALIGNMENT = "bottom";
	ImageIcon logo = new ImageIcon();
	private String src;
	private String align = LEFT_ALIGNMENT;
	private String valign = TOP_ALIGNMENT;
	private int margin = 0;
	private int offset = 0;
	private int voffset = 0;
	private float angle = 0;
	private int strengthPercent = 100;


	@Override
	public String getName() {
		return "Logo filter";
	}

	@Override
	public String getDescription() {
		return "Add image logotypes to images";
	}


	/**
	 * Sets the "strength" (alpha opacity), as percent (0-100).
	 * Default is 100 (totally opaque).
	 * @param newStrengthPercent
	 */
	public void setStrengthPercent(int newStrengthPercent) {
		strengthPercent = newStrengthPercent;
		if (strengthPercent > 100) strengthPercent = 100;
		else if (strengthPercent < 0) strengthPercent = 0;
	}


	public int getStrengthPercent() {
		return strengthPercent;
	}

	public void setAngle(float newAngle) {
		angle = newAngle;
	}

	public float getAngle() {
		return angle;
	}


	@Override
	public BufferedImage filter(BufferedImage bi, Map vars) {
		// Only the String "false" skips the logo. A missing key or any other value, including a
		// Boolean, applies it. When skipped, the input image is returned untouched.
		if ("false".equals(vars.get("applyLogo"))) {
			return bi;
		}
		Graphics2D g = bi.createGraphics();
		Image logoImage = logo.getImage();
		// The default ImageIcon holds no image, so this throws until setSrc has loaded one.
		if (logoImage == null) throw new IllegalArgumentException("Illegal logo filter URL: "+src);
		double bw = logoImage.getWidth(null);
		double bh = logoImage.getHeight(null);
		double radians = (angle / 180.0f) * Math.PI;
		// This is the bounding box of the rotated logo. For example, a 100×50 logo at 90° gives a
		// 50×100 box.
		double boxWidth = Math.abs(bw * Math.cos(radians)) + Math.abs(bh * Math.sin(radians));
		double boxHeight = Math.abs(bh * Math.cos(radians)) + Math.abs(-bw * Math.sin(radians));

		int width = bi.getWidth();
		int height = bi.getHeight();
		int scale = 1;
		// The stage defaults to 3. A stored value that is not an Integer throws
		// ClassCastException.
		int stage = (int) vars.getOrDefault("stage", 3);
		AlbumBean engine = (AlbumBean) vars.get("engine");
		if (engine != null) {
			scale = engine.getScaleForStage(stage);
			// Layout is done in unscaled units because the graphics is scaled below. Margin and
			// offsets are therefore multiplied by scale in pixels.
			width = width / scale;
			height = height / scale;
			g.scale(scale, scale);
		}
		int x, y;
		if (align.equals(LEFT_ALIGNMENT)) {
			x = margin;
		} else if (align.equals(RIGHT_ALIGNMENT)) {
			x = (int) (width - margin - boxWidth);
		} else {
			x = (int) ((width - boxWidth) / 2);
		}
		if (valign.equals(TOP_ALIGNMENT)) {
			y = margin;
		} else if (valign.equals(BOTTOM_ALIGNMENT)) {
			y = (int) (height - margin - boxHeight);
		} else {
			y = (int) ((height - boxHeight) / 2);
		}
		// Translate to the center of the logo's bounding box
		g.translate(x + (boxWidth / 2.0) + offset, y + (boxHeight / 2.0) + voffset);
		// Rotate around the logo center
		if (angle != 0) g.rotate((angle / 180.0f) * Math.PI);

		AlphaComposite composite;
		// The percent maps to an alpha of 0..1, so 40 gives 0.4.
		composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float) strengthPercent / 100);
		g.setComposite(composite);
		g.drawImage(logoImage, (int) (-bw / 2), (int) (-bh / 2), null);
		return bi;
	}

	/**
	 * URL to an image with the logo overlay.
	 * Should preferrably be in a transparent format like TIFF or PNG.
	 * @param imageURL
	 * @throws IOException
	 */
	public void setSrc (String imageURL) throws IOException {
		src = imageURL;
		// src is stored before parsing, so a malformed URL throws but getSrc still returns it.
		URL url = new URL(imageURL);
		logo = new ImageIcon(url);
	}

	public String getSrc() {
		return src;
	}


	/**
	 * Sets the margin from the border of the image (works with left, right, top and bottom alignment settings)
	 * @param newMargin the margin in pixels
	 */
	public void setMargin(int newMargin) {
		margin = newMargin;
	}

	public int getMargin() {
		return margin;
	}

	public void setAlign(String newAlign) {
		align = newAlign;
	}


	public String getAlign() {
		return align;
	}

	public void setValign(String newValign) {
		valign = newValign;
	}

	public String getValign() {
		return valign;
	}

	/**
	 * Sets the horizontal offset in the image (an offset to the right, negative value for an offset to the left)
	 * @param newOffset the offset in pixels
	 */
	public void setOffset (int newOffset) {
		offset = newOffset;
	}

	public int getOffset() {
		return offset;
	}

	/**
	 * Sets the vertical offset in the image (an offset downwards, negative value for an offset upwards)
	 * @param newVoffset the offset in pixels
	 */
	public void setVoffset (int newVoffset) {
		voffset = newVoffset;
	}

	public int getVoffset() {
		return voffset;
	}
}
