/*
 * Packs generated album output into zip files, driven by createZip. The "album" type zips the
 * whole output directory into one archive at its root. Any other type writes a per-folder archive
 * of item files and recurses into included, non-hidden subfolders. zipFolder and zipAll do the
 * copying and return entry counts, so archives that end up empty are deleted. updateStatus and
 * revertStatus push and pop status-bar text on statusStack, so each updateStatus needs a matching
 * revertStatus to bring back the earlier text.
 */
package tiger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Zip extends se.datadosen.milenix.CompiledBase
{


	public Zip (se.datadosen.milenix.AlbumBean engine)
	{
		super(engine);
	}


	/**
	 * Saved status-bar texts with the most recent last; each updateStatus pushes the text it
	 * replaces.
	 */
	private final ArrayList<String> statusStack = new ArrayList<>();


	private void updateStatus (String s)
	{
		if (window != null)
		{
			statusStack.add(window.statusBar.getText());
			window.statusBar.setText(s);
		}
	}


	private void revertStatus ()
	{
		if (window != null)
		{
			// With nothing saved, the bar is blanked rather than left showing the last message.
			if (statusStack.isEmpty())
			{
				window.statusBar.setText("");
			} else
			{
				window.statusBar.setText(statusStack.get(statusStack.size() - 1));
				statusStack.remove(statusStack.size() - 1);
			}
		}
	}


	private String urlDecode (String s)
	{
		if (s == null)
		{
			return s;
		}
		try
		{
			// Turns percent-escapes and '+' into characters, so "a%20b.jpg" becomes "a b.jpg". If
			// decoding fails, the input is returned unchanged.
			s = java.net.URLDecoder.decode(s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException ex)
		{
			se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "Unsupported encoding exception \"{0}\"", s);
		}

		return s;
	}


	private boolean isEmpty (Object s)
	{
		return s == null || s.toString().trim().equals("");
	}


	private int zipFolder (
		se.datadosen.milenix.AlbumObject folder,
		java.util.zip.ZipOutputStream out,
		String type)
		throws java.io.IOException
	{
		byte[] buff = new byte[2048];
		// "originals" takes each item's own file. "included" and "hires" take the originalPath
		// var. Any other type takes imagePath for images and closeupPath for other items.
		boolean orig = type.equals("originals");
		boolean incl = type.equals("included") || type.equals("hires");
		// Var paths are resolved against this folder's directory under the output root.
		File outDir = new File(rootOutputDirectory, folder.getPathFromRoot());

		File file = null;
		int added = 0;
		for (se.datadosen.milenix.AlbumObject ao : folder.getChildren())
		{
			// Don't carry over the previous item's file
			file = null;
			if (ao.isIncluded())
			{
				se.datadosen.milenix.Category cat = ao.getCategory();

				// Pages, subfolders and web locations are skipped; only items of other categories
				// can get an entry.
				if (cat != se.datadosen.milenix.Category.webPage
					&& cat != se.datadosen.milenix.Category.folder
					&& cat != se.datadosen.milenix.Category.webLocation
					)
				{
					if (orig)
					{
						file = ao.getFile();
					} else
					{
						se.datadosen.util.Scope vars = ao.getVars();
						if (vars != null)
						{
							String f = (String) vars.get(incl ? "originalPath" : cat == se.datadosen.milenix.Category.image ? "imagePath" : "closeupPath");
							f = urlDecode(f);
							se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.FINER, "zipFolder: Adding {0} ({1})", new Object[]{ao.getName(), f});
							if (!isEmpty(f))
							{
								file = new File(outDir, f);
							}

						}
					}

					if (file == null || !file.exists())
					{
						// For the included and hires types, a missing file is skipped without a
						// warning; other types log one.
						if (!incl)
						{
							se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "zipFolder: File does not exists: {0}", file == null ? ao.getName() : file.toString());
						}

					} else
					{
						FileInputStream in = null;
						try
						{
							in = new FileInputStream(file);
						} catch (java.io.FileNotFoundException e)
						{
							se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "zipFolder: File could not be opened: {0}", file.toString());
						}

						if (in != null)
						{
							try
							{
								// Entries are flat, storing only the file name and no folder path.
								out.putNextEntry(new java.util.zip.ZipEntry(file.getName()));
								int len;
								while ((len = in.read(buff)) > 0)
								{
									out.write(buff, 0, len);
								}

							} catch (IOException e)
							{
								se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "IO Exception {0}", e);
							}
							out.closeEntry();
							in.close();
							// Counted once the file is opened; the caller deletes the archive when
							// the count stays zero.
							added++;
						}
					}
				}
			}
		}

		return added;
	}


	private void zipImages (
		se.datadosen.milenix.AlbumObject folder,
		String type)
	{
		// The archive is named after the folder's web name, so a folder "trip" gets trip.zip
		// inside its own output directory.
		String zipName = folder.getWebName() + ".zip";
		
		updateStatus("Zipping files in folder: " + folder.toString());
		try
		{
			File zip = new File(rootOutputDirectory, folder.getPathFromRoot());
			// A folder with no output directory gets no archive, but its subfolders are still
			// visited below.
			if (zip.exists())
			{
				zip = new File(zip, zipName);
				// Rebuilds only when the archive is missing or older than the folder's
				// last-modified time.
				if (!zip.exists() || zip.lastModified() < folder.getLastModified())
				{
					if (zip.exists() && zip.canWrite()) zip.delete();
					int added;
					try (java.util.zip.ZipOutputStream zout = new java.util.zip.ZipOutputStream(new FileOutputStream(zip)))
					{
						added = zipFolder(folder, zout, type);
						zout.flush();
					}
					if (added == 0)
					{
						zip.delete();
					}
				}
			}

		} catch (IOException e)
		{
			se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "IO Error:", e);
		}
		
		revertStatus();

		// Recursion starts after this folder's archive is closed and its status restored, so each
		// nested call pushes and pops its own status.
		for (se.datadosen.milenix.AlbumObject ao : folder.getChildren())
		{
			if (ao.getCategory() == se.datadosen.milenix.Category.folder && ao.isIncluded() && !ao.isHidden())
			{
				zipImages(ao, type);
			}
		}
	}


	private int zipAll (File folder,
		java.util.zip.ZipOutputStream out,
		String base, String zipName)
		throws java.io.IOException
	{
		byte[] buff = new byte[2048];
		// The +1 skips the separator after the base path, so base "/out" and file "/out/a/b.jpg"
		// give the entry "a/b.jpg".
		int baselen = base.length() + 1;

		int added = 0;
		
		updateStatus("Zipping folder: " + folder.toString());
		for (File file : folder.listFiles())
		{
			if (file.isDirectory())
			{
				added += zipAll(file, out, base, zipName);
			} else
			{
				String name = file.getName();
				// Any file with the archive's name is skipped at every depth, which keeps the
				// archive being written at the root out of itself.
				if (name.equals(zipName))
				{
					continue;
				}
				
				name = file.getAbsolutePath();
				if (baselen > 0)
				{
					name = name.substring(baselen);
				}
				FileInputStream in = null;
				try
				{
					in = new FileInputStream(file);
				} catch (IOException e)
				{
					se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "File error: {0}, {1}", new Object[]
					{
						file.getName(), e
					});
				}

				if (in != null)
				{
					try
					{

						out.putNextEntry(new java.util.zip.ZipEntry(name));
						int len;
						while ((len = in.read(buff)) > 0)
						{
							out.write(buff, 0, len);
						}
					} catch (java.io.IOException e)
					{
						se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "IO Exception {0}", e);
					}

					out.closeEntry();
					in.close();
					added++;
				}
			}
		}
		
		revertStatus();
		
		return added;
	}


	private void zipOutputDirectory ()
	{
		String zipName = rootFolder.getWebName() + ".zip";
		try
		{
			File zip = new File(rootOutputDirectory, zipName);
			// Returns early when the archive is at least as new as deepLastModified of the root
			// folder. File.lastModified reports 0 for a missing archive.
			if (zip.lastModified() >= se.datadosen.milenix.MileNixUtilities.deepLastModified(rootFolder))
			{
				return;
			}

			if (zip.exists() && zip.canWrite()) zip.delete();

			int added;
			try (java.util.zip.ZipOutputStream zout = new java.util.zip.ZipOutputStream(new FileOutputStream(zip)))
			{
				// Entry names are relative to the output root, so the archive mirrors the output
				// tree.
				added = zipAll(rootOutputDirectory, zout, rootOutputDirectory.getAbsolutePath(), zipName);
				zout.flush();
			}
			if (added == 0)
			{
				zip.delete();
			}

		} catch (IOException e)
		{
			se.datadosen.milenix.MileNix.logger.log(java.util.logging.Level.WARNING, "IO Error:", e);
		}
	}


	public void createZip (String type)
	{
		// "album" zips the whole output tree; any other value is passed on as the item type for
		// per-folder zipping.
		if (type.equals("album"))
		{
			zipOutputDirectory();
		} else
		{
			zipImages(rootFolder, type);
		}
	}
}
