package net.milenix.filters.arty;

import se.datadosen.component.ControlPanel;
import se.datadosen.milenix.JAFilter;

/**
 * Base of a filter plug-in's control: a panel that keeps the plug-in it controls.
 */
public class FilterControl extends ControlPanel {

    protected JAFilter plugin;

    protected void init(JAFilter plugin) {
        this.plugin = plugin;
    }
}
