/*
 * Stacks three titled subpanels for main-image settings, passing itself so each can reach
 * SettingsUi; navigation is added before image fitting, so the screen order differs from the
 * construction order.
 */
package tiger;

import se.datadosen.component.ControlPanel;

class MainImagePanel
extends ControlPanel
{
	ControlPanel behaviorPanel;
	ControlPanel mainImagePanel;
	ControlPanel navigation;

	final SettingsUi parent;

	MainImagePanel(SettingsUi parent)
	{
		this.parent = parent;

		behaviorPanel = new BehaviorPanel(this, this.parent.gui.texts.getString("ui.behavior"));
		mainImagePanel = new ImageFitPanel(this, this.parent.gui.texts.getString("ui.images"));
		navigation = new NavigationPanel(this, this.parent.gui.texts.getString("ui.navigation"));

		add("hfill", behaviorPanel);
		add("br hfill", navigation);
		add("br hfill", mainImagePanel);
	}
}
