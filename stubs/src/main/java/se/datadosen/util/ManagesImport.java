// Stand-in for the MileNix host's interface of the same name (the host can't be had here).
package se.datadosen.util;

import java.util.Map;

/**
 * A holder that adjusts the variables before PropertyBinder shows them, e.g. to add defaults or
 * to carry old variables over.
 */
public interface ManagesImport {

    void importVariables(Map<String, Object> vars);
}
