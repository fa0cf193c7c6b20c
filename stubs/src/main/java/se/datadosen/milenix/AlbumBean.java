// Stand-in for the MileNix host's album engine (the host can't be had here).
package se.datadosen.milenix;

import java.io.File;

/**
 * The engine: it knows the album's tree and output folder. Its settings are Java system
 * properties: accountProfileName, and scaleForStageN for the scale of stage N.
 */
public class AlbumBean {

    private SkinProperties skinProperties;
    private AlbumObject rootFolder;
    private File outputDirectory;

    /**
     * Builds the album's tree from the source folder; the album is made in the output folder.
     */
    public void setAlbum(File sourceDirectory, File outputDirectory) {
        rootFolder = new AlbumObject(sourceDirectory, null);
        this.outputDirectory = outputDirectory;
    }

    public AlbumObject getRootFolder() {
        return rootFolder;
    }

    public File getOutputDirectory() {
        return outputDirectory;
    }

    public String getAccountProfileName() {
        return System.getProperty("accountProfileName", "");
    }

    /**
     * The skin.properties of the context's skin folder, read again when the folder changes.
     */
    public SkinProperties getSkinProperties() {
        File file = new File(MileNixContext.getInstance().getSkinDir(), "skin.properties");
        if (skinProperties == null || !skinProperties.file.equals(file)) {
            skinProperties = new SkinProperties(file);
        }
        return skinProperties;
    }

    public int getScaleForStage(int stage) {
        return Integer.getInteger("scaleForStage" + stage, 1);
    }
}
