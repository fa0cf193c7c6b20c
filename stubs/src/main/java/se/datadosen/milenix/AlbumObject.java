// Stand-in for the MileNix host's album tree node (the host can't be had here).
package se.datadosen.milenix;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import se.datadosen.util.Scope;

/**
 * A file or folder of the album's source tree. Everything is included and visible until set
 * otherwise. A file's variables give the paths of its made files, URL-encoded and relative to its
 * folder's output folder: "slides/NAME" (imagePath for images, closeupPath for other files) and
 * "originals/NAME" (originalPath).
 */
public class AlbumObject {

    private final File file;
    private final AlbumObject parent;
    private final List<AlbumObject> children = new ArrayList<>();
    private final Scope vars = new Scope();
    private boolean included = true;
    private boolean hidden;

    AlbumObject(File file, AlbumObject parent) {
        this.file = file;
        this.parent = parent;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            Arrays.sort(files);
            for (File f : files) {
                children.add(new AlbumObject(f, this));
            }
        } else {
            String name = encode(getWebName());
            vars.put(getCategory() == Category.image ? "imagePath" : "closeupPath", "slides/" + name);
            vars.put("originalPath", "originals/" + name);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public List<AlbumObject> getChildren() {
        return children;
    }

    public Category getCategory() {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String type = name.substring(name.lastIndexOf('.') + 1);
        if (file.isDirectory()) {
            return Category.folder;
        } else if (type.equals("html") || type.equals("htm")) {
            return Category.webPage;
        } else if (type.equals("url")) {
            return Category.webLocation;
        } else if (Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "tif", "tiff").contains(type)) {
            return Category.image;
        }
        return Category.other;
    }

    public boolean isIncluded() {
        return included;
    }

    public void setIncluded(boolean included) {
        this.included = included;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public File getFile() {
        return file;
    }

    public String getName() {
        return file.getName();
    }

    public String getWebName() {
        return file.getName();
    }

    /**
     * The folder's path below the album's root, "" for the root itself.
     */
    public String getPathFromRoot() {
        if (parent == null) {
            return "";
        }
        String above = parent.getPathFromRoot();
        return above.isEmpty() ? getWebName() : above + "/" + getWebName();
    }

    public long getLastModified() {
        return file.lastModified();
    }

    public Scope getVars() {
        return vars;
    }

    @Override
    public String toString() {
        return getName();
    }
}
