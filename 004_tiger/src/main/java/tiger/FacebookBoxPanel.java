/*
 * Builds the settings for the page box: an enable checkbox, a page id field, and checkboxes for
 * the header and for faces, followed by an italic info note. The label texts are reached through
 * parent.parent.gui.
 */
package tiger;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import se.datadosen.component.ComponentUtilities;
import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JSmartTextField;

class FacebookBoxPanel
extends ControlPanel
{
	JCheckBox useFacebookBox;
	JTextField facebookPageId;
	JCheckBox facebookFaces;
	JCheckBox facebookHeader;

	final SocialPanel parent;

	FacebookBoxPanel(SocialPanel parent, String title)
	{
		super(title);
		this.parent = parent;

		useFacebookBox = new JCheckBox(this.parent.parent.gui.texts.getString("ui.useFacebookBox"));
		facebookPageId = new JSmartTextField(16);
		facebookFaces = new JCheckBox(this.parent.parent.gui.texts.getString("ui.showFaces"));
		facebookHeader = new JCheckBox(this.parent.parent.gui.texts.getString("ui.showHeader"));

		// The page id field and both display checkboxes are tied to useFacebookBox, which starts
		// unchecked.
		ComponentUtilities.whenSelectedEnable(useFacebookBox, new JComponent [] { facebookPageId, facebookFaces, facebookHeader });

		add(useFacebookBox);
		add("br", new JLabelFor(this.parent.parent.gui.texts.getString("ui.facebookPageId"), facebookPageId));
		add("tab hfill", facebookPageId);
		add("br", facebookHeader);
		add("", facebookFaces);
		// The info note is HTML in italics, and its text from texts is not escaped.
		add("br", new JLabel("<html><i>" + this.parent.parent.gui.texts.getString("ui.facebookBoxInfo") + "</i></html>"));
	}
}
