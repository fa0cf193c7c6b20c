/*
 * Builds four checkboxes for navigation input as a titled sub-panel of the main image panel,
 * taking every label and tooltip from parent.parent.gui.texts.
 */
package tiger;

import javax.swing.JCheckBox;

import se.datadosen.component.ControlPanel;

/**
 * Navigation input options. Wheel, keyboard and click-for-next start selected, while click-beside
 * starts cleared.
 */
class NavigationPanel
extends ControlPanel
{
	JCheckBox enableMouseWheel;
	JCheckBox enableKeyboard;
	JCheckBox clickForNext;
	JCheckBox clickBesideForIndex;

	/**
	 * Used only to reach the settings UI through its own parent field.
	 */
	final MainImagePanel parent;

	NavigationPanel(MainImagePanel parent, String title)
	{
		super(title);
		// Set before any lookup below, since each one dereferences this.parent; a null parent
		// would fail on the first label.
		this.parent = parent;

		enableMouseWheel = new JCheckBox(this.parent.parent.gui.texts.getString("ui.enableMouseWheel"), true);
		enableKeyboard = new JCheckBox(this.parent.parent.gui.texts.getString("ui.enableKeyboard"), true);
		clickForNext = new JCheckBox(this.parent.parent.gui.texts.getString("ui.clickForNext"), true);
		clickBesideForIndex = new JCheckBox(this.parent.parent.gui.texts.getString("ui.clickBesideForIndex"));

		// Each tooltip key is the label key with Info appended, so renaming a key means renaming
		// both.
		enableMouseWheel.setToolTipText(this.parent.parent.gui.texts.getString("ui.enableMouseWheelInfo"));
		enableKeyboard.setToolTipText(this.parent.parent.gui.texts.getString("ui.enableKeyboardInfo"));
		clickForNext.setToolTipText(this.parent.parent.gui.texts.getString("ui.clickForNextInfo"));
		clickBesideForIndex.setToolTipText(this.parent.parent.gui.texts.getString("ui.clickBesideForIndexInfo"));

		// Two rows of two checkboxes, with the second of each row aligned by "tab".
		add("", enableMouseWheel);
		add("tab", enableKeyboard);
		add("br", clickForNext);
		add("tab", clickBesideForIndex);
	}
}
