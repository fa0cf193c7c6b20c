// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

import java.awt.Color;

public class Colors {

    /**
     * "#rrggbb", or "#aarrggbb" with alpha first.
     */
    public static Color getHTMLColor(String html) {
        String hex = html.startsWith("#") ? html.substring(1) : html;
        long value = Long.parseLong(hex, 16);
        return new Color((int) (hex.length() > 6 ? value : 0xff000000L | value), true);
    }
}
