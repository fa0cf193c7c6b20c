/*
 * Builds the thumbnail strip settings: a master check box, a visibility box, and a height choice
 * among four sizes. The visibility box and the height choice are linked to the master box through
 * ComponentUtilities.whenSelectedEnable. The height list starts on its second entry.
 */
package tiger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import se.datadosen.component.ComponentUtilities;
import se.datadosen.component.ControlPanel;
import se.datadosen.util.Item;

class ThumbnailStripPanel
extends ControlPanel
{
	JCheckBox useThumbnailStrip;
	JCheckBox thumbnailsVisible;
	JComboBox thumbstripHeight;

	final SettingsUi parent;

	ThumbnailStripPanel(SettingsUi parent)
	{
		this.parent = parent;

		useThumbnailStrip = new JCheckBox(this.parent.gui.texts.getString("ui.useThumbnailStrip"));
		thumbnailsVisible = new JCheckBox(this.parent.gui.texts.getString("ui.thumbnailsVisible"));
		// Each Item holds one of the strings 60, 80, 110 or 140 together with a localized size
		// name, in rising order.
		thumbstripHeight = new JComboBox(new Object [] { new Item("60", this.parent.gui.texts.getString("ui.tiny")),
		                                                 new Item("80", this.parent.gui.texts.getString("ui.small")),
		                                                 new Item("110", this.parent.gui.texts.getString("ui.medium")),
		                                                 new Item("140", this.parent.gui.texts.getString("ui.large")) });

		// Runs only after both dependent controls exist, since they are passed together in one
		// array.
		ComponentUtilities.whenSelectedEnable(useThumbnailStrip, new JComponent [] { thumbnailsVisible, thumbstripHeight });
	
		thumbnailsVisible.setToolTipText(this.parent.gui.texts.getString("ui.thumbnailsVisibleInfo"));
	
		// Index 1 is the Item built with "80" and the "ui.small" text; index 0 would be the "60"
		// entry.
		thumbstripHeight.setSelectedIndex(1);

		add(useThumbnailStrip);
		add("br", thumbnailsVisible);
		add("br", new JLabel(this.parent.gui.texts.getString("ui.thumbstripHeight")));
		add("", thumbstripHeight);
	}
}
