// Stand-in for the MileNix host's interface of the same name (the host can't be had here).
package se.datadosen.util;

/**
 * Marker: PropertyBinder binds the fields of a holder to variables of the same names.
 */
public interface JComponentHolder {
}
