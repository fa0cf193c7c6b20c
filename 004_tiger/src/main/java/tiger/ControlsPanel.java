/*
 * Builds three checkboxes for how the controls are shown, each on its own row with a tooltip taken
 * from texts.
 */
package tiger;

import javax.swing.JCheckBox;

import se.datadosen.component.ControlPanel;

class ControlsPanel
extends ControlPanel
{
	JCheckBox autohideControls;
	JCheckBox hideFitToggle;
	JCheckBox hideStartStop;

	final SettingsUi parent;

	ControlsPanel(SettingsUi parent)
	{
		this.parent = parent;

		// Autohide starts checked. The two hide options start unchecked.
		autohideControls = new JCheckBox(this.parent.gui.texts.getString("ui.autohideControls"), true);
		hideFitToggle = new JCheckBox(this.parent.gui.texts.getString("ui.hideFitToggle"));
		hideStartStop = new JCheckBox(this.parent.gui.texts.getString("ui.hideStartStop"));

		autohideControls.setToolTipText(this.parent.gui.texts.getString("ui.autohideControlsInfo"));
		hideFitToggle.setToolTipText(this.parent.gui.texts.getString("ui.hideFitToggleInfo"));
		hideStartStop.setToolTipText(this.parent.gui.texts.getString("ui.hideStartStopInfo"));

		add("br", autohideControls);
		add("br", hideFitToggle);
		add("br", hideStartStop);
	}
}
