import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferInt;
import java.util.Map;

import se.datadosen.milenix.JAFilter;

/**
 * A filter that makes images blurred.
 * Contains a fast box blur that is very nice for background images.
 */
public class BlurFilter implements JAFilter {
	private static final long serialVersionUID = -2608721221010747854L;

	public String getName() {
		return "Blur";
	}
	public String getDescription() {
		return "Applies a blur effect of various strength";
	}

	private static class Pixels {
		private int width;
		private int height;
		private int[] pixels;
		private int[] newPixels;
		private BufferedImage img;

		public Pixels(BufferedImage in, boolean alwaysCopy) {
			width = in.getWidth();
			height = in.getHeight();
			newPixels = new int[width * height];
			DataBuffer dataBuffer = in.getRaster().getDataBuffer();
			// filter always passes true, so the input is drawn into a new TYPE_INT_RGB image and
			// the caller's image is never written to. Any alpha is dropped in the copy.
			if (dataBuffer instanceof DataBufferInt && !alwaysCopy) {
				// Work directly on the subjected image
				img = in;
			} else {
				// Create a new image
				img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
				Graphics g = img.getGraphics();
				g.drawImage(in, 0, 0, null);
				g.dispose();
				dataBuffer = img.getRaster().getDataBuffer();
			}
			// This cast holds on both paths: either the buffer was checked above, or the image is
			// TYPE_INT_RGB, which is backed by a DataBufferInt.
			DataBufferInt intBuffer = (DataBufferInt) dataBuffer;
			pixels = intBuffer.getData();
		}

		/**
		 * Return the modified image
		 * @return a bufferedImage
		 */
		public BufferedImage getImage() {
			return img;
		}

		/**
		 * Fast blur along the x axis, storing the result transposed.
		 * @param radius the blur radius in pixels
		 */
		private void blurAlongXAndRotate(int radius) {
			// These are prefix sums: slot x holds the sum of the first x pixels, and slot 0 stays
			// 0. A window sum is then sum[to] - sum[from].
			int rSum[] = new int[width+1];
			int gSum[] = new int[width+1];
			int bSum[] = new int[width+1];
			for (int y=0;y<height;y++) {
				int rAcc = 0;
				int gAcc = 0;
				int bAcc = 0;
				int x=0;
				while(x<width) {
					int col = pixels[y*width+x++];
					rSum[x] = rAcc += col>>16&255;
					gSum[x] = gAcc += col>>8&255;
					bSum[x] = bAcc += col&255;
				}
				for (int px=0;px<width;px++) {
					int from = px-radius;
					int to = px+radius+1;
					// The window is clipped at the edges, so len shrinks there. For example,
					// radius 2 at px 0 averages pixels 0..2 with len 3.
					if (from<0) from=0;
					if (to>width) to=width;
					int len = to - from;

					int r = (rSum[to] - rSum[from])/len;
					int g = (gSum[to] - gSum[from])/len;
					int b = (bSum[to] - bSum[from])/len;
					// The result is written transposed and without an alpha byte. After the swap,
					// the next call blurs what were the original columns.
					newPixels[px*height + y] = r << 16 | g << 8 | b;
				}
			}
			// Swap pixels & newPixels arrays. (and width & height)
			int tmp[] = pixels;
			pixels = newPixels;
			newPixels = tmp;
			int tmpInt = height;
			height = width;
			width = tmpInt;
		}

		public void boxBlur(float radius) {
			// Scale radius linearly
			int size = width<height?width:height;
			// The radius is a fraction of the shorter side. The default radius of 30 gives 0.3³ ×
			// 0.1 = 0.0027, so a 1000 px side gives r = 2.
			int r = (int)(radius * size);
			// Two transposing passes blur both axes and restore the original orientation.
			blurAlongXAndRotate(r);
			blurAlongXAndRotate(r);
		}
	}

	protected int radius = 30;
	protected int passes = 3;

	@Override
	public BufferedImage filter(BufferedImage bi, Map vars) {
		Pixels pixels = new Pixels(bi, true);
		float r = radius / 100f;
		r = r*r*r;
		for (int i=0;i<passes;i++) {
			pixels.boxBlur(r * 0.1f);
		}
		return pixels.getImage();
	}

	/**
	 * Radius for the blur (0-100)
	 * @return the radius
	 */
	public int getRadius() {
		return radius;
	}

	/**
	 * Clamps the radius to 0..100.
	 */
	public void setRadius(int radius) {
		if (radius > 100) {
			radius = 100;
		} else if (radius < 0) {
			radius = 0;
		}
		this.radius = radius;
	}

	public void setPasses(int passes) {
		this.passes = passes;
	}
}
