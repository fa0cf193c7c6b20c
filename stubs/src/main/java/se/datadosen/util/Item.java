// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

/**
 * A choice in a list: shows its text, and its value is what binding reads and writes.
 */
public class Item {

    private final Object value;
    private final String text;

    public Item(Object value, String text) {
        this.value = value;
        this.text = text;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return text;
    }
}
