// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.milenix;

import java.io.File;

/**
 * What the host hands its plug-ins: the skin folder given at start, the engine and the window.
 * The stand-in host has no licence and grants none.
 */
public class MileNixContext {

    private static final MileNixContext instance = new MileNixContext();

    private final AlbumBean engine = new AlbumBean();
    private File skinDir;
    private MileNixFrame window;

    public static MileNixContext getInstance() {
        return instance;
    }

    public File getSkinDir() {
        return skinDir;
    }

    public void setSkinDir(File skinDir) {
        this.skinDir = skinDir;
    }

    public AlbumBean getEngine() {
        return engine;
    }

    public MileNixFrame getWindow() {
        return window;
    }

    public void setWindow(MileNixFrame window) {
        this.window = window;
    }

    public String getLicense() {
        return "";
    }
}
