// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

public class Platform {

    public static boolean isMac() {
        return System.getProperty("os.name").startsWith("Mac");
    }

    public static boolean isWindows() {
        return System.getProperty("os.name").startsWith("Windows");
    }
}
