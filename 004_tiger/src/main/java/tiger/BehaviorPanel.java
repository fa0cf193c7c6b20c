/*
 * Builds the slideshow behavior controls: checkboxes for full screen, video auto play and the 360
 * player, a transition type with its speed in milliseconds, a delay spinner with auto start, and a
 * choice of what to do after the last image. Each control gets its localized label and a tooltip.
 */
package tiger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JSmartTextField;
import se.datadosen.util.Item;

/**
 * Titled sub-panel for slideshow behavior, built by MainImagePanel and reaching texts through
 * parent.parent.
 */
class BehaviorPanel
extends ControlPanel
{
	JCheckBox useFullScreen;
	JCheckBox videoAutoPlay;
	JCheckBox use360Player;
	
	JComboBox transitionType;
	JTextField transitionSpeed;
	JSpinner slideshowDelay;
	JCheckBox slideshowAuto;
	JComboBox afterLast;

	final MainImagePanel parent;

	BehaviorPanel(MainImagePanel parent, String title)
	{
		super(title);
		this.parent = parent;

		useFullScreen = new JCheckBox(this.parent.parent.gui.texts.getString("ui.slideshowFullScreen"));
		videoAutoPlay = new JCheckBox(this.parent.parent.gui.texts.getString("ui.startVideo"));
		use360Player = new JCheckBox(this.parent.parent.gui.texts.getString("ui.use360Player"));
		// The three transition choices are crossFade, crossFadeAndSlide and crossFadeAndZoom, in
		// that order. The default selection set below depends on this order.
		transitionType = new JComboBox(new Object [] { new Item("crossFade", this.parent.parent.gui.texts.getString("ui.crossFade")), 
		                                               new Item("crossFadeAndSlide", this.parent.parent.gui.texts.getString("ui.crossFadeAndSlide")),
		                                               new Item("crossFadeAndZoom", this.parent.parent.gui.texts.getString("ui.crossFadeAndZoom"))                                               });
		// Speed is a free-text field that starts at "800". The field itself does no number check
		// and sets no bound.
		transitionSpeed = new JSmartTextField("800", 8);
		// The delay starts at 4.0 and runs from 0.5 to 20.0 in steps of 0.5, which gives 40
		// possible values.
		slideshowDelay = new JSpinner(new SpinnerNumberModel(4.0, 0.5, 20.0, 0.5));
		slideshowAuto = new JCheckBox(this.parent.parent.gui.texts.getString("ui.autoStart")); 
		afterLast = new JComboBox(new Object [] { new Item("donothing", this.parent.parent.gui.texts.getString("ui.doNothing")), 
		                                          new Item("startover", this.parent.parent.gui.texts.getString("startOver")),
	                                              new Item("onelevelup", this.parent.parent.gui.texts.getString("upOneLevel")),
		                                          new Item("backtoindex", this.parent.parent.gui.texts.getString("backToIndex")),
		                                          new Item("nextfolder", this.parent.parent.gui.texts.getString("nextFolder")),
		                                          new Item("ask", this.parent.parent.gui.texts.getString("ui.ask")) });

		useFullScreen.setToolTipText(this.parent.parent.gui.texts.getString("ui.slideshowFullScreenInfo"));
		use360Player.setToolTipText(this.parent.parent.gui.texts.getString("ui.use360PlayerInfo"));
		afterLast.setToolTipText(this.parent.parent.gui.texts.getString("ui.afterLastInfo"));

		// Index 4 is the nextfolder item (0 donothing, 1 startover, 2 onelevelup, 3 backtoindex, 4
		// nextfolder). Inserting or reordering items above changes which default this picks.
		afterLast.setSelectedIndex(4);
		// Index 1 selects crossFadeAndSlide, as the second entry in the transition list.
		transitionType.setSelectedIndex(1);
		transitionSpeed.setToolTipText(this.parent.parent.gui.texts.getString("ui.transitionSpeedInfo"));
		slideshowDelay.setToolTipText(this.parent.parent.gui.texts.getString("ui.slideshowDelayInfo"));

		add(useFullScreen);
		add("tab", videoAutoPlay);
		add("tab", use360Player);
		add("br", new JLabelFor(this.parent.parent.gui.texts.getString("ui.transition"), transitionType));
		add("tab", transitionType);
		add("tab", new JLabelFor(this.parent.parent.gui.texts.getString("ui.transitionSpeed"), transitionSpeed));
		add(transitionSpeed);
		// The "ms" unit label follows straight after the speed field.
		add(new JLabel("ms"));
		// The delay uses a plain JLabel, unlike the other controls, whose labels are JLabelFor
		// tied to their control.
		add("br", new JLabel(this.parent.parent.gui.texts.getString("ui.slideshowDelay")));
		add("tab", slideshowDelay);
		add("tab", slideshowAuto);
		add("br", new JLabelFor(this.parent.parent.gui.texts.getString("ui.afterLast"), afterLast));
		add("tab", afterLast);
	}
}
