// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

public class BeanBinderException extends Exception {

    public BeanBinderException(String message) {
        super(message);
    }
}
