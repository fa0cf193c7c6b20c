// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replaces every occurrence of every key added. Where several keys start at the same place the
 * longest wins, so "$commentShort" is not read as "$comment" followed by "Short".
 */
public class Replacer {

    private final Map<String, String> pairs = new LinkedHashMap<>();

    public void add(String from, String to) {
        pairs.put(from, to);
    }

    public String replace(String s) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            String longest = null;
            for (String key : pairs.keySet()) {
                if (!key.isEmpty() && s.startsWith(key, i) && (longest == null || key.length() > longest.length())) {
                    longest = key;
                }
            }
            if (longest == null) {
                out.append(s.charAt(i++));
            } else {
                out.append(pairs.get(longest));
                i += longest.length();
            }
        }
        return out.toString();
    }
}
