package tiger;

import se.datadosen.component.ControlPanel;

/**
 * Holds the behavior, navigation and main image sub-panels.
 */
class Gui$2$27
extends ControlPanel
{
	ControlPanel behaviorPanel;
	ControlPanel mainImagePanel;
	ControlPanel navigation;

	final Gui$2 parent;

	Gui$2$27(Gui$2 parent)
	{
		this.parent = parent;

		behaviorPanel = new Gui$2$27$1(this, this.parent.gui.texts.getString("ui.behavior"));
		mainImagePanel = new Gui$2$27$2(this, this.parent.gui.texts.getString("ui.images"));
		navigation = new Gui$2$27$3(this, this.parent.gui.texts.getString("ui.navigation"));

		// Display order is behavior, navigation, images, each stretched horizontally. This differs
		// from the construction order.
		add("hfill", behaviorPanel);
		add("br hfill", navigation);
		add("br hfill", mainImagePanel);
	}
}
