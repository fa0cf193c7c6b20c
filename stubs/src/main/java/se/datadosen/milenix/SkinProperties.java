// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.milenix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * A skin's skin.properties: the map is live, and save writes it back to the file.
 */
public class SkinProperties {

    final File file;
    private final Map<String, String> properties = new TreeMap<>();

    SkinProperties(File file) {
        this.file = file;
        if (file.exists()) {
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                p.load(in);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            for (String key : p.stringPropertyNames()) {
                properties.put(key, p.getProperty(key));
            }
        }
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void save() throws IOException {
        Properties p = new Properties();
        p.putAll(properties);
        try (OutputStream out = new FileOutputStream(file)) {
            p.store(out, null);
        }
    }
}
