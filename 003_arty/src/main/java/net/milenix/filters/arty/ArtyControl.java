/*
 * Builds the plugin's control panel: stores the plugin, registers it with the base control, and
 * adds a selector whose effect changes go straight to the plugin.
 */
package net.milenix.filters.arty;

class ArtyControl extends FilterControl {

    private ArtyPlugin artyPlugin;

    public ArtyControl(ArtyPlugin plugin) {
        init(plugin);
        initComponents();
    }

    protected void init(ArtyPlugin plugin) {
        artyPlugin = plugin;
        super.init(artyPlugin);
    }

    private void initComponents() {
        ArtySelector selector = new ArtySelector();
        // The new value is cast to Effect, so a non-Effect value fired under "effect" throws
        // ClassCastException.
        selector.addPropertyChangeListener("effect", pce -> artyPlugin.setEffect((Effect)pce.getNewValue()));
        add("center", selector);
    }
}
