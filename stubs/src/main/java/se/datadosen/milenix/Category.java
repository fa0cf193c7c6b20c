// Stand-in for the MileNix host's enum of the same name (the host can't be had here).
package se.datadosen.milenix;

/**
 * What an album object is; "other" holds every file that is no image, page or link.
 */
public enum Category {
    image, folder, webPage, webLocation, other
}
