/*
 * Tests the skin properties editor by writing a skin.properties into a temporary skin directory,
 * pointing the context at it and building the editor on the event dispatch thread. Buttons are
 * found by their label and clicked, and results are checked in the editor's fields or by loading
 * the file back. close runs after each test, clearing the profile property and disposing the
 * editor, so open must have set the field first.
 */
package nl.lordebex.skinprops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import se.datadosen.milenix.MileNixContext;

class SkinPropsEditorTest
{
	@TempDir
	Path skinDir;

	SkinPropsEditor editor;

	SkinPropsEditor open(String properties) throws Exception
	{
		Files.writeString(skinDir.resolve("skin.properties"), properties);
		// The expected default username "user" is taken from this value.
		System.setProperty("accountProfileName", "Home - user");
		MileNixContext.getInstance().setSkinDir(skinDir.toFile());
		// Built inside invokeAndWait so the Swing components are created on the event dispatch
		// thread and the field is set before open returns.
		SwingUtilities.invokeAndWait(() -> editor = new SkinPropsEditor());
		return editor;
	}

	/**
	 * Depth-first search in component order returning the first button with exactly this text, or
	 * null; a matching subtree is searched twice, once to test and once to return.
	 */
	static AbstractButton button(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			if (child instanceof Container && button((Container) child, text) != null)
				return button((Container) child, text);
		}
		return null;
	}

	Properties saved() throws Exception
	{
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(skinDir.resolve("skin.properties").toFile()))
		{
			p.load(in);
		}
		return p;
	}

	@AfterEach
	void close() throws Exception
	{
		System.clearProperty("accountProfileName");
		SwingUtilities.invokeAndWait(() -> editor.dispose());
	}

	@Test
	void showsTheSkinPropertiesWithDefaultsAndSavesWithoutEmptyValues() throws Exception
	{
		open("title=Demo\nauthor=\n");
		// Expected both as the default creation date and as the value the "now!" button writes.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals("Demo", editor.contentPanel.title.getText());
		assertEquals("user", editor.contentPanel.username.getText());
		assertEquals("1.5", editor.contentPanel.requiredJavaVersion.getText());
		assertEquals(today, editor.contentPanel.creationDate.getText());
		// The Save button must be laid out below the description field.
		assertTrue(button(editor.contentPanel, "Save").getY() > editor.contentPanel.spDescription.getY());

		// All clicks run in one event task, so Save writes only after "now!" has replaced
		// 2001-01-01 with today.
		SwingUtilities.invokeAndWait(() ->
			{
			editor.contentPanel.lastModifiedDate.setText("2001-01-01");
			button(editor.getRootPane(), "now!").doClick();
			editor.contentPanel.company.setText("Acme");
			button(editor.getRootPane(), "Save").doClick();
			});
		Properties saved = saved();
		assertEquals(today, saved.getProperty("lastModifiedDate"));
		assertEquals("Acme", saved.getProperty("company"));
		// Written as "false" although the input file had no such key.
		assertEquals("false", saved.getProperty("fullSiteSupport"));
		// The empty author value from the input is dropped rather than saved as empty.
		assertFalse(saved.containsKey("author"));
		assertFalse(saved.containsKey("homePage"));
		// A successful save closes the editor.
		assertFalse(editor.isDisplayable());
	}

	@Test
	void aFailedSaveIsReportedAndKeepsTheWindowOpen() throws Exception
	{
		open("title=Demo\n");
		Files.delete(skinDir.resolve("skin.properties"));
		// A directory in place of the file makes writing skin.properties fail.
		Files.createDirectory(skinDir.resolve("skin.properties"));
		// Posted with invokeLater so the test thread is not held by the click while the error
		// dialog is showing.
		SwingUtilities.invokeLater(() -> button(editor.getRootPane(), "Save").doClick());
		JDialog dialog = null;
		// Polls up to about five seconds for any showing dialog; if none appears, dialog stays
		// null and the title check throws.
		for (int i = 0; i < 100 && dialog == null; i++)
		{
			Thread.sleep(50);
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing())
					dialog = (JDialog) window;
		}
		assertEquals("Failed to write skin.properties", dialog.getTitle());
		JDialog shown = dialog;
		SwingUtilities.invokeAndWait(() -> shown.dispose());
		// An empty task run after dispose lets the rest of the Save click finish before checking
		// that the editor stayed open.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(editor.isDisplayable());
	}

	@Test
	void cancelClosesWithoutWriting() throws Exception
	{
		open("title=Demo\n");
		SwingUtilities.invokeAndWait(() ->
			{
			editor.contentPanel.title.setText("Changed");
			button(editor.getRootPane(), "Cancel").doClick();
			});
		// The file is byte for byte what open wrote, so Cancel saved nothing.
		assertEquals("title=Demo\n", Files.readString(skinDir.resolve("skin.properties")));
		assertFalse(editor.isDisplayable());
	}

	@Test
	void defaultsNeverReplaceAPresentKeyEvenWhenEmpty() throws Exception
	{
		open("");
		Map<String, Object> vars = new HashMap<>();
		vars.put("title", "Mine");
		vars.put("username", "");
		vars.put("requiredJavaVersion", "11");
		// Defaults are added only for absent keys: title, an empty username and
		// requiredJavaVersion 11 all survive unchanged.
		editor.contentPanel.importVariables(vars);
		assertEquals("Mine", vars.get("title"));
		assertEquals("", vars.get("username"));
		assertEquals("11", vars.get("requiredJavaVersion"));
	}

	@Test
	void helpButtonOpensTheRegisteredPage() throws Exception
	{
		open("");
		// Only arg0 to arg3 are set here, and this class has no cleanup for browser.* keys, so the
		// finally block removes them.
		Path out = edu.stanford.ejalbert.BrowserLauncherTest.recordWith("browser.cmd", skinDir, "$url");
		try
		{
			SwingUtilities.invokeAndWait(() -> button(editor.getRootPane(), "?").doClick());
			assertEquals("http://milenix.net/api/se/datadosen/milenix/SkinProperties.html|", edu.stanford.ejalbert.BrowserLauncherTest.waitFor(out));
		}
		finally
		{
			System.clearProperty("useDesktop");
			System.clearProperty("browser.cmd");
			for (int i = 0; i < 4; i++)
				System.clearProperty("browser.arg" + i);
		}
	}
}
