// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

import java.util.HashMap;

/**
 * An object's variables, by name.
 */
public class Scope extends HashMap<String, Object> {
}
