// Stand-in for the MileNix host's commercial-use monitor (the host can't be had here).
package se.datadosen.milenix;

import java.awt.event.ItemEvent;

import javax.swing.AbstractButton;

/**
 * Keeps the boxes of commercial features off while the host has no licence: a registered box that
 * is selected is turned off again, and the host window's status bar says why.
 */
public class CommercialMonitor {

    public static final String REASON = "Commercial features need a MileNix licence";

    public void add(AbstractButton box) {
        box.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED && MileNixContext.getInstance().getLicense().isEmpty()) {
                box.setSelected(false);
                MileNixFrame window = MileNixContext.getInstance().getWindow();
                if (window != null) {
                    window.statusBar.setText(REASON + ": " + box.getText() + " stays off.");
                }
                MileNix.logger.warning(REASON);
            }
        });
    }
}
