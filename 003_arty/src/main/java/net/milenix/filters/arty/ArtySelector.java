package net.milenix.filters.arty;

import java.awt.event.ItemEvent;

import javax.swing.JComboBox;

/**
 * Lists the effects, none chosen at first; choosing one fires the bound property "effect".
 */
class ArtySelector extends JComboBox<Effect> {

    public ArtySelector() {
        super(Effect.values());
        setSelectedIndex(-1);
        addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                firePropertyChange("effect", null, e.getItem());
            }
        });
    }
}
