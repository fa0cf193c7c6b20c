// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

import java.awt.Color;

public class Colors {

    /**
     * "#rrggbb".
     */
    public static Color getHTMLColor(String html) {
        return new Color(Integer.parseInt(html.startsWith("#") ? html.substring(1) : html, 16));
    }
}
