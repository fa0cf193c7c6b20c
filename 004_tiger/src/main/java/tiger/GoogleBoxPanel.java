/*
 * Builds the settings for the badge box: an enable checkbox with a type choice, a URL field and an
 * italic info note. The texts come through parent.parent.gui.
 */
package tiger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import se.datadosen.component.ComponentUtilities;
import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JSmartTextField;

class GoogleBoxPanel
extends ControlPanel
{
	JCheckBox useGoogleBox;
	JComboBox googleBoxType;
	JTextField googleBadgeId;

	final SocialPanel parent;

	GoogleBoxPanel(SocialPanel parent, String title)
	{
		super(title);
		this.parent = parent;

		useGoogleBox = new JCheckBox(this.parent.parent.gui.texts.getString("ui.useGoogleBox"));
		// The types are plain strings, so the selected item is the string itself, and index 0
		// makes "person" the default.
		googleBoxType = new JComboBox(new Object [] { "person", "community", "page" });
		googleBadgeId = new JSmartTextField(16);

		googleBoxType.setSelectedIndex(0);
		
		// The type choice and the URL field are tied to useGoogleBox, which starts unchecked.
		ComponentUtilities.whenSelectedEnable(useGoogleBox, new JComponent [] { googleBoxType, googleBadgeId });
		
		add(useGoogleBox);
		add(" ", googleBoxType);
		add("br", new JLabelFor("URL", googleBadgeId));
		add("tab hfill", googleBadgeId);
		// The label renders as HTML, so the HTML comment inside it is not shown, and the newline
		// shows as whitespace.
		add("br", new JLabel("<html><i>" + this.parent.parent.gui.texts.getString("ui.googleBoxInfo") + "\n<!-- Place this tag where you want the widget to render. --></i></html>"));
	}
}
