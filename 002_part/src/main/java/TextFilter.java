import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Map;

import se.datadosen.milenix.AlbumBean;
import se.datadosen.milenix.JAFilter;
import se.datadosen.util.Colors;
import se.datadosen.util.Replacer;

/**
 * TextFilter, draws a string with varying opacity, alignment, rotation etc on top of an image.
 */
public class TextFilter implements JAFilter, Cloneable {

    public static final String LEFT_ALIGNMENT = "left";
    public static final String CENTER_ALIGNMENT = "center";
    public static final String RIGHT_ALIGNMENT = "right";
    public static final String TOP_ALIGNMENT = "top";
    public static final String BOTTOM_ALIGNMENT = "bottom";
    /**
     * The default text resolves to the "comment" variable at filter time and becomes empty when
     * vars lacks it.
     */
    private String text = "$comment";
    private Font font = new Font("SansSerif", Font.BOLD, 16);
    /**
     * The default is black with alpha 100 of 255, so the text is semi-transparent.
     */
    private Color color = new Color(0, 0, 0, 100);
    private boolean antialias = true;
    private String align = LEFT_ALIGNMENT;
    private String valign = TOP_ALIGNMENT;
    private int margin = 5;
    private int offset = 0;
    private int voffset = 0;
    private float angle = 0;
    private int referenceWidth = 0;

    @Override
    public String getName() {
        return "Text filter";
    }

    @Override
    public String getDescription() {
        return "Overlay a text string on top of an image. The string may contain $variables";
    }

    @Override
    public BufferedImage filter(BufferedImage bi, Map vars) {
        Font newFont = font;
        if (referenceWidth > 0) {
            // Float division scales the size. For example, size 16, reference 800 and a 400 px
            // wide image give 8. A referenceWidth of 0 or less disables scaling.
            newFont = font.deriveFont((float) font.getSize() * bi.getWidth() / referenceWidth);
        }
        Graphics2D g = bi.createGraphics();
        if (antialias) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g.setFont(newFont);
        g.setColor(color);
        Replacer r = new Replacer();
        fillReplacer(r, vars);
        // Replacement must come before stripping; the other order would remove every variable,
        // known or not.
        String resolved = stripUnknownVariables(r.replace(text));
        FontRenderContext frc = g.getFontRenderContext();
        // bounds coordinate system is with origin zero,all 'normal' drawn text is above the axis and only descenders below
        Rectangle2D rect = newFont.getStringBounds(resolved, frc);
        int width = bi.getWidth();
        int height = bi.getHeight();
        int scale = 1;
        // The stage defaults to 3. A stored value that is not an Integer throws
        // ClassCastException.
        int stage = (int) vars.getOrDefault("stage", 3);
        AlbumBean engine = (AlbumBean) vars.get("engine");
        if (engine != null) {
            scale = engine.getScaleForStage(stage);
            // The layout is computed in unscaled units. With scale 2, a 1000 px wide image lays
            // out as 500, and margin and offsets double in pixels.
            width = width / scale;
            height = height / scale;
            g.scale(scale, scale);
        }
        double bw = rect.getWidth();
        double bh = rect.getHeight();
        double radians = (angle / 180.0f) * Math.PI;
        // This is the bounding box of the rotated text, used for alignment.
        double boxWidth = Math.abs(bw * Math.cos(radians)) + Math.abs(bh * Math.sin(radians));
        double boxHeight = Math.abs(bh * Math.cos(radians)) + Math.abs(-bw * Math.sin(radians));
        int x, y;
        // A null align throws NullPointerException. Any value other than left or right centers the
        // text.
        if (align.equals(LEFT_ALIGNMENT)) {
            // Only left alignment adds rect.getX(), the text's left bearing.
            x = (int) rect.getX() + margin;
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
        // Translate to the center of the text's bounding box
        g.translate(x + (boxWidth / 2.0) + offset, y + (boxHeight / 2.0) + voffset);
        // Rotate around the text center
        if (angle != 0) {
            g.rotate((angle / 180.0f) * Math.PI);
        }
        // Draw text centered on the translated origin
        g.drawString(resolved, (int) (-rect.getWidth() / 2 - rect.getX()), (int) (-rect.getHeight() / 2 - rect.getY()));
        // The image is modified in place and the same instance is returned.
        g.dispose();
        return bi;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // This is a shallow copy: the clone shares the Font, Color and String instances.
        return super.clone();
    }

    /**
     * The text to write in the image.
     * @param text the text
     */
    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return font;
    }


    public void setSize(int newSize) {
        // Keep the current font name and style
        font = new Font(font.getName(), font.getStyle(), newSize);
    }

    public int getSize() {
        return font.getSize();
    }

    /**
     * Sets the rotation angle of the text string (degrees)
     * @param newAngle
     */
    public void setAngle(float newAngle) {
        angle = newAngle;
    }

    public float getAngle() {
        return angle;
    }

    public void setFace(String fontFace) {
        // Keep the current font style and size
        font = new Font(fontFace, font.getStyle(), font.getSize());
    }

    public String getFace() {
        // The name will be the family name, not the true name as given in the Java namespace
        return font.getFamily();
    }

    /**
     * Unrecognised strings such as "bold italic" give plain. A null argument throws
     * NullPointerException.
     */
    public void setStyle(String fontStyle) {
        int style = Font.PLAIN;
        if (fontStyle.equalsIgnoreCase("bold")) {
            style = Font.BOLD;
        } else if (fontStyle.equalsIgnoreCase("italic")) {
            style = Font.ITALIC;
        } else if (fontStyle.equalsIgnoreCase("bolditalic")) {
            style = Font.BOLD | Font.ITALIC;
        }
        // Keep the current font name and size
        font = new Font(font.getName(), style, font.getSize());
    }

    public String getStyle() {
        // Maps back to the same strings setStyle accepts.
        switch (font.getStyle()) {
            case Font.BOLD:
                return "bold";
            case Font.ITALIC:
                return "italic";
            case (Font.ITALIC | Font.BOLD):
                return "bolditalic";
        }
        return "plain";
    }

    /**
     * Sets the color of the text (Java Color)
     * @param color java.awt.Color to use
     */
    public void setColor(Color color) {
        this.color = color;
    }

    /**
     * Sets the color of the text (HTML #html color string)
     * @param htmlColor html color
     */
    public void setColor(String htmlColor) {
        color = Colors.getHTMLColor(htmlColor);
    }

    public Color getColor() {
        return color;
    }

    /**
	 * Fills the replacer with the variables, each name prefixed with "$"
	 * @param replacer
	 * @param variables a Map with variable names (without "$") as keys and their values; null and Map values are skipped.
	 * @return a filled replacer
	 */
    static Replacer fillReplacer(Replacer replacer, Map variables) {
        // Keys must be Strings or the cast throws. Null and nested Map values are skipped, and
        // everything else goes in via toString.
        Iterator it = variables.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue() != null && !(entry.getValue() instanceof java.util.Map)) {
                replacer.add("$" + (String) entry.getKey(), entry.getValue().toString());
            }
        }
        return replacer;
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
     * Turns antialias on or off (default is on)
     * @param newAntialias a boolean value
     */
    public void setAntialias(boolean newAntialias) {
        antialias = newAntialias;
    }

    public boolean isAntialias() {
        return antialias;
    }

    /**
     * Sets the horizontal offset in the image (an offset to the right, negative value for an offset to the left)
     * @param newOffset the offset in pixels
     */
    public void setOffset(int newOffset) {
        offset = newOffset;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Sets the vertical offset in the image (an offset downwards, negative value for an offset upwards)
     * @param newVoffset the offset in pixels
     */
    public void setVoffset(int newVoffset) {
        voffset = newVoffset;
    }

    public int getVoffset() {
        return voffset;
    }

    /**
     * Sets the reference width. If set to non-zero, the font size is scaled up (or down) according to
     * the actual image width relative to the reference width.
     * This means that if the actual image width of the image that should be labeled is equal to the reference width,
     * then the text size set with setSize is used, but if the image is of a smaller size, the text size is scaled down
     * accordingly.
     * @param referenceWidth the reference width to use, from which downscaling the image should be done.
     */
    public void setReferenceWidth(int referenceWidth) {
        // Zero or negative disables font scaling in filter.
        this.referenceWidth = referenceWidth;
    }

    public int getReferenceWidth() {
        return referenceWidth;
    }

    /**
     * Removes unknown variables from text, since we are working with a
     * Map of runtime variables and we do not know which variables are known.
     * @param input input string
     * @return the string without remaining $variables
     */
    private String stripUnknownVariables(String input) {
        // Strip variable + identifier away
        // Strategy used is do it manually
        // rather than a clever regex
        StringBuilder sb = new StringBuilder();
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // A '$' at the end, or one followed by a non-identifier-start such as "$5", is kept.
            // For example, "a $x, $" becomes "a , $".
            if (chars[i] == '$' && i < chars.length - 1
                    && Character.isJavaIdentifierStart(chars[i + 1])) {
                // We have a variable start - skip i until non identifier part
                i++;
                // Stops at the first non-identifier character or at the end. The i-- below offsets
                // the for loop's i++.
                while (i < chars.length && Character.isJavaIdentifierPart(chars[i])) {
                    i++;
                }
                // Step back so the character after the identifier is kept
                i--;
            } else {
                // Otherwise copy to output
                sb.append(chars[i]);
            }
        }
        return sb.toString();
    }
}
