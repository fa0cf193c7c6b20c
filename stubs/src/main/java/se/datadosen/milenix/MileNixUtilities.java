// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.milenix;

public class MileNixUtilities {

    /**
     * The latest modification time of the object and everything below it.
     */
    public static long deepLastModified(AlbumObject ao) {
        long last = ao.getLastModified();
        for (AlbumObject child : ao.getChildren()) {
            last = Math.max(last, deepLastModified(child));
        }
        return last;
    }
}
