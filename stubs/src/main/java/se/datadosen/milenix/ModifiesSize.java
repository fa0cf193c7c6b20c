// Stand-in for the MileNix host's interface of the same name (the host can't be had here).
package se.datadosen.milenix;

import java.awt.Dimension;
import java.util.Map;

/**
 * A filter whose output size differs from its input size.
 */
public interface ModifiesSize {

    Dimension getModifiedSize(Dimension originalSize, Map vars);
}
