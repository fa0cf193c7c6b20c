// Stand-in for the MileNix host's base of skin steps (the host can't be had here).
package se.datadosen.milenix;

import java.io.File;

/**
 * What a skin's step works on: the host window (null without one), the album's output folder
 * and the root of its tree.
 */
public class CompiledBase {

    protected MileNixFrame window;
    protected File rootOutputDirectory;
    protected AlbumObject rootFolder;

    public CompiledBase(AlbumBean engine) {
        window = MileNixContext.getInstance().getWindow();
        rootOutputDirectory = engine.getOutputDirectory();
        rootFolder = engine.getRootFolder();
    }
}
