/*
 * Runs the zip feature against a temporary album: a src tree and an out tree holding slides and
 * originals for each folder. It goes through MileNix.main with a type argument, or calls Zip on
 * the shared engine directly. The tests cover which files each type collects and where each
 * archive goes. They also cover that an archive newer than the source is not rebuilt, that empty
 * or excluded folders get no archive, and that missing files are logged and skipped. The last test
 * checks that the host status bar shows progress and gets its text back.
 */
package tiger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import se.datadosen.milenix.AlbumBean;
import se.datadosen.milenix.AlbumObject;
import se.datadosen.milenix.MileNix;
import se.datadosen.milenix.MileNixContext;
import se.datadosen.milenix.MileNixFrame;

class ZipTest
{
	@TempDir
	Path dir;

	/**
	 * The engine belongs to the context singleton, so the album set on it in one test stays on it.
	 */
	AlbumBean engine = MileNixContext.getInstance().getEngine();

	Path file(String path, String text) throws Exception
	{
		Path p = dir.resolve(path);
		Files.createDirectories(p.getParent());
		return Files.writeString(p, text);
	}

	/** Source: a.jpg, notes.txt, page.html, sub/b.png, hid/c.jpg; their slides and originals in out. */
	void album() throws Exception
	{
		// For "sub/b.png", folder is "sub/" and base is "b.png", which gives out/sub/slides/b.png
		// and out/sub/originals/b.png. notes.txt gets a slide but no original.
		for (String name : new String[] { "a.jpg", "notes.txt", "page.html", "sub/b.png", "hid/c.jpg" })
		{
			file("src/" + name, name);
			String folder = name.contains("/") ? name.substring(0, name.indexOf('/') + 1) : "";
			String base = name.substring(folder.length());
			file("out/" + folder + "slides/" + base, "slide " + base);
			if (!base.equals("notes.txt"))
				file("out/" + folder + "originals/" + base, "original " + base);
		}
		file("out/index.html", "index");
	}

	TreeSet<String> entries(String path) throws Exception
	{
		// A sorted set makes the comparisons ignore the order of entries in the archive.
		TreeSet<String> names = new TreeSet<>();
		try (ZipFile zip = new ZipFile(dir.resolve(path).toFile()))
		{
			zip.stream().forEach(e -> names.add(e.getName()));
		}
		return names;
	}

	AlbumObject child(AlbumObject folder, String name)
	{
		// get() throws if no child has that name, which fails the test at once.
		return folder.getChildren().stream().filter(c -> c.getName().equals(name)).findFirst().get();
	}

	@AfterEach
	void noWindow()
	{
		// The status bar test puts a window on the shared context; clearing it keeps other tests
		// windowless.
		MileNixContext.getInstance().setWindow(null);
	}

	@Test
	void albumZipsTheWholeOutputFolderOnlyWhenTheSourceIsNewer() throws Exception
	{
		album();
		// the source folder as typed may end in "." (zip run inside it): the archive still takes its name
		String src = dir.resolve("src") + File.separator + ".", out = dir.resolve("out").toString();
		// For type album, the whole out tree goes into out/src.zip with its folder paths, hid and
		// notes included. The archive is named after the source folder, not the "." typed at the
		// end.
		MileNix.main(new String[] { "zip", src, out, "album" });
		assertEquals(new TreeSet<>(List.of("index.html", "originals/a.jpg", "originals/page.html", "slides/a.jpg", "slides/notes.txt",
			"slides/page.html", "sub/originals/b.png", "sub/slides/b.png", "hid/originals/c.jpg", "hid/slides/c.jpg")), entries("out/src.zip"));

		file("out/later.txt", "later");
		File zip = dir.resolve("out/src.zip").toFile();
		// The archive is now newer than every source file, so the rerun leaves it alone and
		// later.txt stays out.
		zip.setLastModified(System.currentTimeMillis() + 10000);
		MileNix.main(new String[] { "zip", src, out, "album" });
		assertFalse(entries("out/src.zip").contains("later.txt"));

		// Once a source file is newer than the archive, the rerun rebuilds it and picks up
		// later.txt.
		dir.resolve("src/a.jpg").toFile().setLastModified(System.currentTimeMillis() + 20000);
		MileNix.main(new String[] { "zip", src, out, "album" });
		assertTrue(entries("out/src.zip").contains("later.txt"));
	}

	@Test
	void albumWithNoFilesMakesNoArchive() throws Exception
	{
		file("src/a.jpg", "a");
		Files.createDirectories(dir.resolve("out"));
		MileNix.main(new String[] { "zip", dir.resolve("src").toString(), dir.resolve("out").toString(), "album" });
		// With an empty output folder there is nothing to zip, and no archive file is created.
		assertFalse(Files.exists(dir.resolve("out/src.zip")));
	}

	@Test
	void originalsZipEachIncludedVisibleFolderSourceFilesFlat() throws Exception
	{
		album();
		engine.setAlbum(dir.resolve("src").toFile(), dir.resolve("out").toFile());
		// Only a.jpg reaches src.zip: notes.txt is excluded, hid is hidden, and page.html is not
		// in it either. sub's file goes in flat, in its own sub.zip.
		child(engine.getRootFolder(), "notes.txt").setIncluded(false);
		child(engine.getRootFolder(), "hid").setHidden(true);
		new Zip(engine).createZip("originals");
		assertEquals(new TreeSet<>(List.of("a.jpg")), entries("out/src.zip"));
		assertEquals(new TreeSet<>(List.of("b.png")), entries("out/sub/sub.zip"));
		assertFalse(Files.exists(dir.resolve("out/hid/hid.zip")));

		Files.delete(dir.resolve("out/sub/sub.zip"));
		// The archive is deleted first, so its absence afterwards shows the excluded folder was
		// skipped rather than left unchanged.
		child(engine.getRootFolder(), "sub").setIncluded(false);
		new Zip(engine).createZip("originals");
		assertFalse(Files.exists(dir.resolve("out/sub/sub.zip")));
	}

	@Test
	void eachTypeReadsItsPathAndMissingFilesArePassedOver() throws Exception
	{
		album();
		List<String> warnings = new ArrayList<>();
		Handler handler = new Handler()
		{
			// Keeps the first parameter of each log record; for a missing file, the test expects
			// this to be its path.
			public void publish(LogRecord r) { warnings.add(String.valueOf(r.getParameters()[0])); }
			public void flush() { }
			public void close() { }
		};
		MileNix.logger.addHandler(handler);
		try
		{
			Files.delete(dir.resolve("out/sub/slides/b.png"));
			MileNix.main(new String[] { "zip", dir.resolve("src").toString(), dir.resolve("out").toString(), "slides" });
		}
		finally
		{
			MileNix.logger.removeHandler(handler);
		}
		try (ZipFile zip = new ZipFile(dir.resolve("out/src.zip").toFile()))
		{
			assertEquals("slide a.jpg", new String(zip.getInputStream(zip.getEntry("a.jpg")).readAllBytes()));
			assertEquals("slide notes.txt", new String(zip.getInputStream(zip.getEntry("notes.txt")).readAllBytes()));
			// Only the two root slides are zipped, and sub loses its one slide, so sub.zip is
			// never created.
			assertEquals(2, zip.size());
		}
		assertTrue(warnings.contains(dir.resolve("out/sub/slides/b.png").toString()));
		assertFalse(Files.exists(dir.resolve("out/sub/sub.zip")));

		for (String type : new String[] { "included", "hires" })
		{
			// Each type starts without an old archive, so the check sees fresh contents rather
			// than a skipped rebuild. Both types read the originals.
			Files.delete(dir.resolve("out/src.zip"));
			MileNix.main(new String[] { "zip", dir.resolve("src").toString(), dir.resolve("out").toString(), type });
			try (ZipFile zip = new ZipFile(dir.resolve("out/src.zip").toFile()))
			{
				assertEquals("original a.jpg", new String(zip.getInputStream(zip.getEntry("a.jpg")).readAllBytes()));
				assertEquals(1, zip.size());
			}
		}
	}

	@Test
	void theHostStatusBarShowsTheProgressAndIsRestored() throws Exception
	{
		album();
		MileNixFrame window = new MileNixFrame("test");
		window.statusBar.setText("ready");
		List<String> shown = new ArrayList<>();
		// Every text the status bar shows is recorded, so passing progress messages can be checked
		// after the run.
		window.statusBar.addPropertyChangeListener("text", e -> shown.add((String) e.getNewValue()));
		MileNixContext.getInstance().setWindow(window);
		MileNix.main(new String[] { "zip", dir.resolve("src").toString(), dir.resolve("out").toString(), "originals" });
		assertTrue(shown.contains("Zipping files in folder: src"));
		assertTrue(shown.contains("Zipping files in folder: sub"));
		assertEquals("ready", window.statusBar.getText());
		window.dispose();
	}
}
