/*
 * Runs JUnit checks on the settings UI against a temporary skin directory. Before each test, a
 * skin.properties file with a version and support forum is written and made the context's skin
 * directory. Most tests build the UI through sync on the Swing event thread and then inspect
 * panels by casting SettingsUi fields. The context singleton is shared by every test, so after
 * each test all windows are disposed and its window is cleared. The first test instead drives the
 * real "skin" command and reads the written vars file back.
 */
package tiger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import edu.stanford.ejalbert.BrowserLauncherTest;
import se.datadosen.component.JLinkLabel;
import se.datadosen.milenix.CommercialMonitor;
import se.datadosen.milenix.MileNix;
import se.datadosen.milenix.MileNixContext;
import se.datadosen.milenix.MileNixFrame;
import se.datadosen.util.Item;
import se.datadosen.util.PropertyBinder;

class GuiTest
{
	@TempDir
	Path dir;

	/**
	 * The same context instance is reused by every test, so anything set on it must be undone in
	 * closeWindows.
	 */
	MileNixContext context = MileNixContext.getInstance();
	SettingsUi ui;

	@BeforeEach
	void skin() throws Exception
	{
		// The about test reads both values back: the version appears as "skin 3.1", and the forum
		// URL is what its link opens.
		Files.writeString(dir.resolve("skin.properties"), "version=3.1\nsupportForum=https://forum.example/tiger\n");
		context.setSkinDir(dir.toFile());
	}

	@AfterEach
	void closeWindows() throws Exception
	{
		// Disposal runs on the event thread and waits, so no frame from this test is still open
		// when the next one starts.
		SwingUtilities.invokeAndWait(() ->
		{
			for (Window w : Window.getWindows())
				w.dispose();
		});
		context.setWindow(null);
	}

	/** The settings UI as the launcher builds it, synced from vars. */
	SettingsUi sync(Map<String, Object> vars) throws Exception
	{
		// The frame is set on the context before Gui is built, and syncUI runs after construction.
		// Because invokeAndWait blocks until then, ui is assigned before it is returned.
		SwingUtilities.invokeAndWait(() ->
		{
			context.setWindow(new MileNixFrame("test"));
			ui = (SettingsUi) new Gui().ui;
			PropertyBinder.syncUI(vars, ui);
		});
		return ui;
	}

	/**
	 * Reads the arguments as alternating keys and values, for example ("a","1","b","2") gives
	 * {a=1, b=2}. No arguments gives an empty map, and an odd count throws at pairs[i + 1].
	 */
	static Map<String, Object> vars(String... pairs)
	{
		Map<String, Object> vars = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2)
			vars.put(pairs[i], pairs[i + 1]);
		return vars;
	}

	/**
	 * Searches depth-first in component order and returns the first child of the given type. A
	 * nested container's match wins over later siblings, and null means no match anywhere.
	 */
	static <T> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container && find((Container) child, type) != null)
				return find((Container) child, type);
		}
		return null;
	}

	@Test
	void theSkinCommandShowsTheSettingsAndWritesTheVariablesBackOnClose() throws Exception
	{
		Path varsFile = dir.resolve("vars.properties");
		// In the Java string, the escaped backslash leaves a literal \n in the file, which
		// Properties.load turns into a newline, so "Make\nModel" is expected back.
		Files.writeString(varsFile, "thumbCols=6\nmapType=terrain\ntransitionType=crossFade\nshopCurrency=GBP\n"
			+ "photoDataTemplate=Make\\nModel\nslideshowDelay=2.5\nmapZoom=7\nshowMap=false\n");
		MileNix.main(new String[] { "skin", dir.toString(), varsFile.toString() });
		Window[] frame = new Window[1];
		// Waits up to 100 times 50 ms, about five seconds, for the context window to be showing.
		// The one-element array lets the later lambdas read the frame.
		for (int i = 0; i < 100 && frame[0] == null; i++)
		{
			Thread.sleep(50);
			frame[0] = context.getWindow() != null && context.getWindow().isShowing() ? context.getWindow() : null;
		}
		JTabbedPane top = find(frame[0], PageTabs.class);
		String[] titles = { "Site", "Header", "Sections", "Footer", "Lightbox", "About" };
		for (int i = 0; i < titles.length; i++)
			assertEquals("<html><h4>" + titles[i] + "</h4></html>", top.getTitleAt(i));
		SwingUtilities.invokeAndWait(() -> frame[0].dispose());
		// The empty task returns only after every event queued before it has run, so whatever the
		// dispose queued is done before the file is read.
		SwingUtilities.invokeAndWait(() -> { });
		Properties saved = new Properties();
		try (InputStream in = new FileInputStream(varsFile.toFile()))
		{
			saved.load(in);
		}
		assertEquals("6", saved.getProperty("thumbCols"));
		assertEquals("terrain", saved.getProperty("mapType"));
		assertEquals("crossFade", saved.getProperty("transitionType"));
		assertEquals("GBP", saved.getProperty("shopCurrency"));
		assertEquals("Make\nModel", saved.getProperty("photoDataTemplate"));
		assertEquals("2.5", saved.getProperty("slideshowDelay"));
		assertEquals("7", saved.getProperty("mapZoom"));
		assertEquals("false", saved.getProperty("showMap"));
		// Neither key was in the input file, yet both are expected in the saved file.
		assertEquals("nextfolder", saved.getProperty("afterLast"));
		assertEquals("false", saved.getProperty("showShop"));
	}

	@Test
	void everyPageHasItsTabLabelledFromTheTexts() throws Exception
	{
		sync(vars());
		JTabbedPane sections = ((SectionsPage) ui.sections).tabs;
		// Index 4 of the sections tab set is the shopping cart tab, whose tab component is a
		// JLabel.
		assertEquals(11, sections.getTabCount());
		assertEquals("<html><h4>Shopping cart</h4></html>", ((JLabel) sections.getTabComponentAt(4)).getText());
		JTabbedPane[] sets = { ((SitePage) ui.site).tabs, ((HeaderPage) ui.header).tabs, ((FooterPage) ui.footer).tabs, ((LightboxPage) ui.lightbox).tabs };
		// Counts line up with sets: site 7, matching the seven addTab calls in SiteTabs; header 3;
		// footer 2; lightbox 5.
		int[] counts = { 7, 3, 2, 5 };
		for (int i = 0; i < sets.length; i++)
		{
			assertEquals(JTabbedPane.LEFT, sets[i].getTabPlacement());
			assertEquals(counts[i], sets[i].getTabCount());
			// Joining a null text into the "<html><h4>" wrapper would produce the word "null" in
			// the title.
			for (int t = 0; t < counts[i]; t++)
				assertFalse(((JLabel) sets[i].getTabComponentAt(t)).getText().contains("null"));
		}
		assertEquals("Hides the control bar when the mouse rests for a few seconds.", ((ControlsPanel) ui.controls).autohideControls.getToolTipText());
	}

	@Test
	void legacyVariablesAreCarriedOverByThePanels() throws Exception
	{
		String oldThumb = "<span class=\"nr\">${imageNum}</span> <strong>${fileTitle}</strong> <small>${comment}</small>";
		// headerType being present is what turns on the legacy conversions, as the third sync
		// shows.
		sync(vars("headerType", "x", "thumbCaptionTemplate", oldThumb, "fitImages", "false", "fitShrinkonly", "true",
			"imgCaptionTemplate", "<h2>${title}</h2>"));
		// The old caption markup is rewritten: strong becomes h6, and the comment moves into its
		// own div using commentShort.
		assertEquals("<span class=\"nr\">${imageNum}</span> <h6>${fileTitle}</h6>\n<div class=\"comment\">${commentShort}</div>",
			((ImagesPanel) ui.images).thumbCaptionTemplate.getText());
		ImageFitPanel mainImage = (ImageFitPanel) ((MainImagePanel) ui.mainImage).mainImagePanel;
		// fitImages "false" maps to the "no" item, and fitShrinkonly "true" selects neverScaleUp.
		// Later, fitImages "true" maps to "both".
		assertEquals("no", value(mainImage.fitImages.getSelectedItem()));
		assertTrue(mainImage.neverScaleUp.isSelected());
		assertEquals("<h5>${title}</h5>", ((InfoBlockPanel) ui.infoBlock).imageCaptionTemplate.getText());

		// An empty imgCaptionTemplate does not overwrite an imageCaptionTemplate that is given.
		sync(vars("headerType", "x", "fitImages", "true", "imgCaptionTemplate", "", "imageCaptionTemplate", "kept"));
		mainImage = (ImageFitPanel) ((MainImagePanel) ui.mainImage).mainImagePanel;
		assertEquals("both", value(mainImage.fitImages.getSelectedItem()));
		assertEquals("kept", ((InfoBlockPanel) ui.infoBlock).imageCaptionTemplate.getText());

		// without headerType neither the template nor the old fit value is touched
		sync(vars("thumbCaptionTemplate", oldThumb, "fitImages", "vertically"));
		assertEquals(oldThumb, ((ImagesPanel) ui.images).thumbCaptionTemplate.getText());
		// Only the exact old template is converted. One trailing space is enough to leave the
		// value in the map untouched.
		Map<String, Object> edited = vars("headerType", "x", "thumbCaptionTemplate", oldThumb + " ", "fitImages", "false");
		((ImagesPanel) ui.images).importVariables(edited);
		assertEquals(oldThumb + " ", edited.get("thumbCaptionTemplate"));
		Map<String, Object> noHeader = vars("fitImages", "false");
		((ImageFitPanel) ((MainImagePanel) ui.mainImage).mainImagePanel).importVariables(noHeader);
		assertEquals("false", noHeader.get("fitImages"));
	}

	static String value(Object item)
	{
		// The cast assumes the combo holds Item objects, as the fit combos here do.
		return String.valueOf(((Item) item).getValue());
	}

	@Test
	void boxesEnableWhatDependsOnThem() throws Exception
	{
		// The starting state comes from the variables: the strip is off, while photo data and the
		// Facebook box are on.
		sync(vars("useThumbnailStrip", "false", "showPhotoData", "true", "useFacebookBox", "true", "useGoogleBox", "false"));
		ThumbnailStripPanel strip = (ThumbnailStripPanel) ui.thumbnailStrip;
		PhotoDataPanel photo = (PhotoDataPanel) ui.photoData;
		FacebookBoxPanel fb = (FacebookBoxPanel) ((SocialPanel) ui.social).fbBox;
		GoogleBoxPanel google = (GoogleBoxPanel) ((SocialPanel) ui.social).googleBox;
		assertFalse(strip.thumbnailsVisible.isEnabled());
		assertFalse(strip.thumbstripHeight.isEnabled());
		assertTrue(photo.reset.isEnabled() && photo.photoDataTemplate.isEnabled());
		assertTrue(fb.facebookPageId.isEnabled() && fb.facebookHeader.isEnabled());
		assertFalse(google.googleBadgeId.isEnabled());
		// Changing selections on the event thread fires each box's item listener, which re-enables
		// or disables its dependents.
		SwingUtilities.invokeAndWait(() ->
		{
			strip.useThumbnailStrip.setSelected(true);
			photo.showPhotoData.setSelected(false);
			google.useGoogleBox.setSelected(true);
		});
		assertTrue(strip.thumbnailsVisible.isEnabled() && strip.thumbstripHeight.isEnabled());
		assertFalse(photo.listMetadataHint.isEnabled());
		assertTrue(google.googleBoxType.isEnabled());
	}

	@Test
	void theShopStaysOffWithoutALicenceAndSaysWhy() throws Exception
	{
		// The variable asks for the shop, but with an empty licence the panel forces the box off
		// and registers it with commercialMonitor.
		sync(vars("showShop", "true"));
		ShoppingCartPanel shop = (ShoppingCartPanel) ui.shoppingCart;
		assertFalse(shop.showShop.isSelected());
		// The click still leaves it unselected, the options stay disabled, and the status bar
		// starts with the monitor's reason.
		SwingUtilities.invokeAndWait(() -> shop.showShop.doClick());
		assertFalse(shop.showShop.isSelected());
		assertFalse(((ShoppingCartOptionsPanel) shop.shoppingCartOptions).shopId.isEnabled());
		assertTrue(context.getWindow().statusBar.getText().startsWith(CommercialMonitor.REASON));
	}

	@Test
	void shopInfoIconsOpenTheFormatHelp() throws Exception
	{
		sync(vars());
		ShoppingCartOptionsPanel cart = (ShoppingCartOptionsPanel) ((ShoppingCartPanel) ui.shoppingCart).shoppingCartOptions;
		assertTrue(helpFor(cart.shopOptionsInfo).contains("Print A4=2.0"));
		assertTrue(helpFor(cart.shopCouponsInfo).contains("5OFF=5.0"));
	}

	static String helpFor(JComponent icon) throws Exception
	{
		// invokeLater lets the test thread keep polling while the help dialog is up. invokeAndWait
		// would not return until the release handler finished.
		SwingUtilities.invokeLater(() -> icon.dispatchEvent(new MouseEvent(icon, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false)));
		// Polls up to about five seconds for a showing JDialog, takes its JOptionPane message, and
		// disposes it. On a timeout it returns "", which fails the contains checks.
		for (int i = 0; i < 100; i++)
		{
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
				{
					String text = String.valueOf(find(w, JOptionPane.class).getMessage());
					SwingUtilities.invokeAndWait(() -> w.dispose());
					return text;
				}
		}
		return "";
	}

	@Test
	void resetPutsTheDefaultPhotoDataTemplateBack() throws Exception
	{
		// With showPhotoData off, the click leaves "Make" in place. Once the box is selected, the
		// same click restores the SkinModel default.
		PhotoDataPanel photo = (PhotoDataPanel) sync(vars("showPhotoData", "false", "photoDataTemplate", "Make")).photoData;
		Runnable click = () -> photo.reset.dispatchEvent(new MouseEvent(photo.reset, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		SwingUtilities.invokeAndWait(click);
		assertEquals("Make", photo.photoDataTemplate.getText());
		SwingUtilities.invokeAndWait(() -> photo.showPhotoData.setSelected(true));
		SwingUtilities.invokeAndWait(click);
		assertEquals(new SkinModel().photoDataTemplate, photo.photoDataTemplate.getText());
	}

	@Test
	void aboutShowsTheVersionsAndItsLinksOpenThePage() throws Exception
	{
		AboutPanel about = (AboutPanel) ((AboutPage) sync(vars()).about).aboutPanel;
		// Components are read by position: 1 is the program version, 3 is the skin name and
		// version, and 6 is the support link.
		assertEquals("Milenix " + MileNix.VERSION, ((JLabel) about.getComponent(1)).getText());
		// The skin name is the temp directory's name, and 3.1 comes from the skin.properties
		// written in skin().
		assertEquals(dir.toFile().getName() + " skin 3.1", ((JLabel) about.getComponent(3)).getText());
		JLinkLabel support = (JLinkLabel) about.getComponent(6);
		// Before the support link is clicked, recordWith points the browser at a recorder that
		// writes out the opened URL.
		Path out = BrowserLauncherTest.recordWith("browser.cmd", dir, "$url");
		try
		{
			SwingUtilities.invokeAndWait(() -> support.dispatchEvent(new MouseEvent(support, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
			assertEquals("https://forum.example/tiger|", BrowserLauncherTest.waitFor(out));
		}
		finally
		{
			// System properties are JVM-wide, so they are cleared even if the assertion fails,
			// keeping later tests from using the recorder.
			System.clearProperty("useDesktop");
			System.clearProperty("browser.cmd");
			for (int i = 0; i < 4; i++)
				System.clearProperty("browser.arg" + i);
		}
	}
}
