/*
 * Wraps another filter and delegates its name, description, filtering and size queries to it.
 * Before each filter call it copies the vars map onto the wrapped filter's bean properties. The
 * no-arg constructor leaves the filter null, so setFilter must come before any other call.
 */
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.Map;

import se.datadosen.milenix.JAFilter;
import se.datadosen.milenix.ModifiesSize;
import se.datadosen.util.BeanBinder;
import se.datadosen.util.BeanBinderException;

public class PropertySettingFilterWrapper implements JAFilter, ModifiesSize {

    JAFilter filter;

    public PropertySettingFilterWrapper(JAFilter filter) {
        this.filter = filter;
    }

    public PropertySettingFilterWrapper() {
    }

    public JAFilter getFilter() {
        return filter;
    }

    public void setFilter(JAFilter filter) {
        this.filter = filter;
    }

    @Override
    public String getName() {
        return filter.getName() + " (wrapped)";
    }

    @Override
    public String getDescription() {
        return filter.getDescription();
    }

    public BufferedImage filter(BufferedImage bi, Map vars) {
        try {
            // A failed bind only prints its stack trace to stderr, and the filter still runs with
            // whatever properties it already had.
            BeanBinder.setProperties(filter, vars);
        } catch (BeanBinderException ex) {
            ex.printStackTrace(System.err);
        }
        return filter.filter(bi, vars);
    }

    /**
     * Use the wrapped filter, if it modifies size, to get the size.
     * @param originalSize
     * @param vars
     * @return Dimension
     */
    public Dimension getModifiedSize(Dimension originalSize, Map vars) {
        // A wrapped filter that doesn't implement ModifiesSize leaves the size unchanged.
        if (filter instanceof ModifiesSize) {
            return ((ModifiesSize)filter).getModifiedSize(originalSize, vars);

        }
        return originalSize;
    }
}
