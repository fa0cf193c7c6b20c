/*
 * Builds a titled group of checkboxes that choose which buttons the info panel offers, plus a text
 * field for the regions button's caption. Every label and tooltip comes from the SettingsUi
 * reached as parent.parent, so the owning InfoBlockPanel must already hold its parent when this
 * constructor runs.
 */
package tiger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import se.datadosen.component.ControlPanel;

class InfoButtonsPanel
extends ControlPanel
{
	JCheckBox buttonLabelsVisible;
	JCheckBox showMap;
	JCheckBox showRegions;
	JTextField regionsBtnText;
	JCheckBox showShare;
	JCheckBox printImageButton;
	JCheckBox downloadNonImages;

	final InfoBlockPanel parent;

	InfoButtonsPanel(InfoBlockPanel parent, String title)
	{
		// Passes the title up to ControlPanel; the caller takes it from the ui.buttons text.
		super(title);
		this.parent = parent;

		buttonLabelsVisible = new JCheckBox(this.parent.parent.gui.texts.getString("ui.buttonLabelsVisible"));
		// Map, regions and share start checked; button labels, print and non-image download start
		// unchecked.
		showMap = new JCheckBox(this.parent.parent.gui.texts.getString("ui.showMap"), true);
		showRegions = new JCheckBox(this.parent.parent.gui.texts.getString("ui.showRegions"), true);
		// Pre-filled with the regionsBtn text and eight columns wide; it sits on the regions row
		// after a label added further down.
		regionsBtnText = new JTextField(this.parent.parent.gui.texts.getString("regionsBtn"), 8);
		showShare = new JCheckBox(this.parent.parent.gui.texts.getString("ui.showShare"), true);
		printImageButton = new JCheckBox(this.parent.parent.gui.texts.getString("ui.printImageButton"));
		downloadNonImages = new JCheckBox(this.parent.parent.gui.texts.getString("ui.enableDownloadNonImages"));

		buttonLabelsVisible.setToolTipText(this.parent.parent.gui.texts.getString("ui.buttonLabelsVisibleInfo"));
		showMap.setToolTipText(this.parent.parent.gui.texts.getString("ui.showMapInfo"));
		showRegions.setToolTipText(this.parent.parent.gui.texts.getString("ui.showRegionsInfo"));
		showShare.setToolTipText(this.parent.parent.gui.texts.getString("ui.showShareInfo"));
		printImageButton.setToolTipText(this.parent.parent.gui.texts.getString("ui.printImageButtonInfo"));
		downloadNonImages.setToolTipText(this.parent.parent.gui.texts.getString("ui.enableDownloadNonImagesInfo"));

		add("", buttonLabelsVisible);
		add("br", showMap);
		add("br", showRegions);
		add("tab", new JLabel(this.parent.parent.gui.texts.getString("ui.buttonLabel")));
		add("", regionsBtnText);
		add("br", showShare);
		add("br", printImageButton);
		add("br", downloadNonImages);
	}
}
