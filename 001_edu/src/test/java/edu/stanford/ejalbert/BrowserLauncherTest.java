/*
 * Tests the browser launcher by setting system properties so it runs /bin/sh with a script that
 * records the arguments it gets, then reading the record back. recordWith sets those properties
 * and returns the record file, and waitFor polls for that file because the command runs in its own
 * process. clear removes the properties after every test so no setting leaks into the next one.
 * SkinPropsEditorTest reuses recordWith and waitFor for its help button.
 */
package edu.stanford.ejalbert;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class BrowserLauncherTest
{
    /**
     * A fresh directory for each test, so a got.txt from an earlier test can never satisfy
     * waitFor.
     */
    @TempDir
    Path dir;

    /**
     * Points the command setting at a shell that writes each argument it gets, then "|".
     */
    public static Path recordWith(String setting, Path dir, String... args) throws Exception
    {
        Path out = dir.resolve("got.txt");
        // Turned off so the configured command is run rather than the desktop.
        System.setProperty("useDesktop", "false");
        System.setProperty(setting, "/bin/sh");
        System.setProperty("browser.arg0", "-c");
        // The script writes to a .tmp file and then renames it, so got.txt only appears when
        // complete; waitFor checks only that the file exists and could otherwise read a partial
        // record.
        System.setProperty("browser.arg1", "printf '%s|' \"$@\" > '" + out + ".tmp' && mv '" + out + ".tmp' '" + out + "'");
        // For sh -c the word after the script becomes $0, so "$@" holds only the caller's
        // arguments from browser.arg3 on.
        System.setProperty("browser.arg2", "sh");
        for (int i = 0; i < args.length; i++)
        {
            // Caller arguments follow the three fixed ones: args {"$url", "x@url"} set
            // browser.arg3 and browser.arg4.
            System.setProperty("browser.arg" + (i + 3), args[i]);
        }
        return out;
    }

    public static String waitFor(Path out) throws Exception
    {
        // Up to 100 waits of 50 ms, about five seconds; if the file is still missing, readString
        // throws and fails the test.
        for (int i = 0; i < 100 && !Files.exists(out); i++)
        {
            Thread.sleep(50);
        }
        return Files.readString(out);
    }

    @AfterEach
    void clear()
    {
        // stringPropertyNames returns a set not backed by the properties, so clearing keys inside
        // the loop is allowed.
        for (String key : System.getProperties().stringPropertyNames())
        {
            if (key.startsWith("browser.") || key.equals("folder.cmd") || key.equals("useDesktop"))
            {
                System.clearProperty(key);
            }
        }
    }

    @Test
    void mainOpensTheSamplePageWithTheConfiguredCommand() throws Exception
    {
        Path out = recordWith("browser.cmd", dir, "$url");
        BrowserLauncher.main(new String[0]);
        assertEquals("http://www.sample-site.example/index.html|", waitFor(out));
    }

    @Test
    void argumentsStopAtTheFirstGapAndBothUrlFormsAreReplaced() throws Exception
    {
        Path out = recordWith("browser.cmd", dir, "$url", "x@url");
        // With arg3 and arg4 set and arg5 absent, arg6 is never passed; the URL's space reaches
        // the command unencoded.
        System.setProperty("browser.arg6", "hidden by the gap at 5");
        BrowserLauncher.openURL("http://h.example/a b");
        assertEquals("http://h.example/a b|xhttp://h.example/a b|", waitFor(out));
    }

    @Test
    void showInFileSystemOpensTheFileFolderWithTheFolderCommand() throws Exception
    {
        Path out = recordWith("folder.cmd", dir, "@url");
        File file = Files.createFile(dir.resolve("a.txt")).toFile();
        BrowserLauncher.showInFileSystem(file);
        // The folder command gets the canonical path of the file's parent directory, not the file
        // itself.
        assertEquals(dir.toFile().getCanonicalPath() + "|", waitFor(out));
    }

    @Test
    void urlEncodingEscapesReservedAndNonAsciiBytesOnly() throws Exception
    {
        // urlEncode is private and static, hence getDeclaredMethod, setAccessible and invoke with
        // a null target.
        Method encode = BrowserLauncher.class.getDeclaredMethod("urlEncode", String.class);
        encode.setAccessible(true);
        // Traced: the space becomes %20, é becomes its two UTF-8 bytes %C3%A9, the existing %20 is
        // left alone, and ?, =, & and # are kept.
        assertEquals("http://h/a%20b?q=%C3%A9&x=%20#f", encode.invoke(null, "http://h/a b?q=é&x=%20#f"));
    }

    @Test
    void withoutADesktopTheDefaultSettingFallsBackToTheCommand() throws Exception
    {
        Path out = recordWith("browser.cmd", dir, "$url");
        // Runs main in a separate headless JVM so no desktop is available there.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
                "-cp", System.getProperty("java.class.path"), BrowserLauncher.class.getName()));
        for (String key : System.getProperties().stringPropertyNames())
        {
            if (key.startsWith("browser."))
            {
                // Every browser.* property is copied as a -D option inserted right after the java
                // path; useDesktop is not copied, so the child uses its default setting.
                command.add(1, "-D" + key + "=" + System.getProperty(key));
            }
        }
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        assertEquals("http://www.sample-site.example/index.html|", waitFor(out));
    }
}
