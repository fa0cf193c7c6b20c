/*
 * Builds the settings panel for the lightbox info block: a visibility checkbox, an editable
 * caption template area, an image-number checkbox and a nested InfoButtonsPanel, all labelled from
 * SettingsUi's gui.texts. As a ManagesImport it also rewrites imported variables, copying the
 * imgCaptionTemplate value into imageCaptionTemplate.
 */
package tiger;

import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JSmartTextArea;
import se.datadosen.util.ManagesImport;

class InfoBlockPanel
extends ControlPanel
implements ManagesImport
{
	JCheckBox infoPanelVisible;
	JTextArea imageCaptionTemplate;
	JScrollPane imageCaptionPane;
	JCheckBox showImageNumbers;
	ControlPanel buttons;

	final SettingsUi parent;

	InfoBlockPanel(SettingsUi parent)
	{
		// Assigned first because the InfoButtonsPanel built below reads this.parent while it is
		// still being constructed, and would hit a NullPointerException otherwise.
		this.parent = parent;

		infoPanelVisible = new JCheckBox(this.parent.gui.texts.getString("ui.infoPanelVisible"), true);
		imageCaptionTemplate = new JSmartTextArea(3, 30);
		imageCaptionPane = new JScrollPane(imageCaptionTemplate);
		showImageNumbers = new JCheckBox(this.parent.gui.texts.getString("ui.showImageNumbers"));
		buttons = new InfoButtonsPanel(this, this.parent.gui.texts.getString("ui.buttons"));

		infoPanelVisible.setToolTipText(this.parent.gui.texts.getString("ui.infoPanelVisibleInfo"));
		imageCaptionTemplate.setEditable(true);
		imageCaptionTemplate.setLineWrap(true);
		imageCaptionTemplate.setWrapStyleWord(true);
		imageCaptionTemplate.setFont(this.parent.gui.mono);
		imageCaptionTemplate.setTabSize(2);
		imageCaptionPane.setBorder(BorderFactory.createTitledBorder(this.parent.gui.texts.getString("ui.captionTemplate")));
		showImageNumbers.setToolTipText(this.parent.gui.texts.getString("ui.showImageNumbersInfo"));

		add("br", infoPanelVisible);
		add("br hfill", imageCaptionPane);
		add("br", showImageNumbers);
		add("br hfill", buttons);
	}

	// Carries a legacy caption template over, turning h2 tags into h5
	public void importVariables(Map<String, Object> vars)
	{
		// A missing key and a null value are treated alike and leave vars unchanged; a value that
		// is not a String fails the cast below.
		if (vars.get("imgCaptionTemplate") != null)
		{
			String s = (String)vars.get("imgCaptionTemplate");
			// An empty template is not copied, so an existing imageCaptionTemplate entry survives.
			// A non-empty one overwrites it, and the old key stays in the map. Example:
			// "<h2>Title</h2>" becomes "<h5>Title</h5>".
			if (s.length() > 0)
				vars.put("imageCaptionTemplate", s.replaceAll("h2>", "h5>"));
		}
	}
}
