/*
 * Builds the image fitting controls: the scaling mode, the padding in pixels, never scale up, and
 * don't stretch behind. As a ManagesImport it also rewrites old fitting variables in a map of
 * imported variables before they are used.
 */
package tiger;

import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.util.Item;
import se.datadosen.util.ManagesImport;

class ImageFitPanel
extends ControlPanel
implements ManagesImport
{
	JComboBox fitImages;
	JCheckBox neverScaleUp;
	JSpinner fitPadding;
	JCheckBox dontStretchBehind;

	final MainImagePanel parent;

	ImageFitPanel(MainImagePanel parent, String title)
	{
		super(title);
		this.parent = parent;

		// The stored keys are no, vertically and both. importVariables maps old values onto these
		// keys.
		fitImages = new JComboBox(new Object [] { new Item("no", this.parent.parent.gui.texts.getString("ui.originalSize")),
		                                          new Item("vertically", this.parent.parent.gui.texts.getString("ui.fitVertically")),
		                                          new Item("both", this.parent.parent.gui.texts.getString("ui.fitBoth")) });
		neverScaleUp = new JCheckBox(this.parent.parent.gui.texts.getString("ui.neverScaleUp"));
		// Padding is an integer that starts at 15 and runs from 0 to 100 in steps of 1.
		fitPadding = new JSpinner(new SpinnerNumberModel(15, 0, 100, 1));
		dontStretchBehind = new JCheckBox(this.parent.parent.gui.texts.getString("ui.dontStretchBehind"), true);

		fitImages.setToolTipText(this.parent.parent.gui.texts.getString("ui.fitImagesInfo"));
		neverScaleUp.setToolTipText(this.parent.parent.gui.texts.getString("ui.neverScaleUpInfo"));
		dontStretchBehind.setToolTipText(this.parent.parent.gui.texts.getString("ui.dontStretchBehindInfo"));

		add(new JLabelFor(this.parent.parent.gui.texts.getString("ui.scaling"), fitImages));
		add("", fitImages);
		add(" ", new JLabelFor(this.parent.parent.gui.texts.getString("ui.padding"), fitPadding));
		add("", fitPadding);
		add(new JLabel("px"));
		add("br", neverScaleUp);
		add("br", dontStretchBehind);
	}

	// Maps legacy variable values onto the current settings
	public void importVariables(Map<String, Object> vars)
	{
		// This runs only when headerType and fitImages are both present. "false" becomes "no" and
		// "true" becomes "both", so a stored true becomes both. Any other value, such as
		// "vertically", is left as it is.
		if (vars.get("headerType") != null && vars.get("fitImages") != null)
		{
			// toString makes a Boolean true and the string "true" compare the same way.
			String f = vars.get("fitImages").toString();
			if (f.equals("false"))
				vars.put("fitImages", "no");
			else if (f.equals("true"))
				vars.put("fitImages", "both");
		} 
		// fitShrinkonly is copied to neverScaleUp unchanged and overwrites any neverScaleUp
		// already there. fitShrinkonly itself stays in vars.
		if (vars.get("fitShrinkonly") != null)
		{
			vars.put("neverScaleUp", vars.get("fitShrinkonly"));
		}
	}
}
