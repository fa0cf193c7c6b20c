package tiger;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.border.Border;

import com.github.weisj.jsvg.parser.SVGLoader;
import com.github.weisj.jsvg.view.ViewBox;

import se.datadosen.milenix.CommercialMonitor;
import se.datadosen.milenix.MileNix;
import se.datadosen.milenix.MileNixContext;

/**
 * The tiger skin's GUI: what its settings pages share, from the host and from the skin's
 * skin.properties, and the settings UI itself, which the host shows and binds to the album's
 * variables.
 */
public class Gui
{
	ResourceBundle texts = ResourceBundle.getBundle("tiger.texts");
	Font mono = new Font(Font.MONOSPACED, Font.PLAIN, 12);
	String license = MileNixContext.getInstance().getLicense();
	CommercialMonitor commercialMonitor = new CommercialMonitor();
	Border emptyBorder = BorderFactory.createEmptyBorder();
	Window window = MileNixContext.getInstance().getWindow();
	String internalVersion = MileNix.VERSION;
	Map<String, String> skinProperties = MileNixContext.getInstance().getEngine().getSkinProperties().getProperties();
	String skin = MileNixContext.getInstance().getSkinDir().getName();
	String skinVer = skinProperties.getOrDefault("version", "");
	String supportForum = skinProperties.getOrDefault("supportForum", "");

	/**
	 * Built last, as its pages read the fields above.
	 */
	public final JComponent ui = new SettingsUi(this);


	static Icon svgIcon (String name)
	{
		return svgIcon(name, new Dimension(20, 20));
	}


	/**
	 * Renders the skin's icon NAME.svg at the given size.
	 */
	static Icon svgIcon (String name, Dimension size)
	{
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		new SVGLoader().load(Gui.class.getResource("icons/" + name + ".svg")).render((Component) null, g, new ViewBox(0, 0, size.width, size.height));
		g.dispose();
		return new ImageIcon(image);
	}
}
