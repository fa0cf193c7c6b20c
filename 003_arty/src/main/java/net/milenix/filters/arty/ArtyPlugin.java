package net.milenix.filters.arty;

import java.awt.image.BufferedImage;
import java.util.Map;

import se.datadosen.milenix.JAFilter;

/**
 * Applies the chosen effect to each image; with no effect chosen the image is left as it is.
 */
public class ArtyPlugin implements JAFilter {

    private Effect effect;

    @Override
    public String getName() {
        return "Arty";
    }

    @Override
    public String getDescription() {
        return "Applies an artistic effect to images";
    }

    public void setEffect(Effect effect) {
        this.effect = effect;
    }

    @Override
    public BufferedImage filter(BufferedImage bi, Map vars) {
        return effect == null ? bi : effect.apply(bi);
    }

    /**
     * The control the host shows for this plug-in.
     */
    public FilterControl getControl() {
        return new ArtyControl(this);
    }
}
