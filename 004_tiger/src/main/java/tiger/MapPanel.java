/*
 * Builds the map section settings: a show checkbox, an initial map type chooser, an initial zoom
 * slider, and a Google Maps API key field with links for creating a key and reading more.
 */
package tiger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JLinkLabel;
import se.datadosen.component.JSmartTextField;
import se.datadosen.util.Item;

class MapPanel extends ControlPanel
	{
	JCheckBox showMapSection;
	JComboBox mapType;
	JSlider mapZoom;
	JTextField googleApiKey;
	
	MapPanel(SettingsUi gui2)
	    {
	    this.gui2 = gui2;
	    showMapSection = new JCheckBox(gui2.gui.texts.getString("ui.showMapSection"), true);
	    // Four fixed choices in this order; roadmap is first, so it is selected initially.
	    mapType = new JComboBox(new Object[]{new Item("roadmap", gui2.gui.texts.getString("ui.roadmap")), new Item("satellite", gui2.gui.texts.getString("ui.satellite")), new Item("hybrid", gui2.gui.texts.getString("ui.hybrid")), new Item("terrain", gui2.gui.texts.getString("ui.terrain"))});
	    mapZoom = new JSlider(JSlider.HORIZONTAL, 1, 20, 18);
	    googleApiKey = new JSmartTextField(32);
	    
	    showMapSection.setToolTipText(gui2.gui.texts.getString("ui.showMapSectionInfo"));
	    mapZoom.setOrientation(JSlider.HORIZONTAL);
	    // The constructor made the range 1 to 20; lowering the minimum here gives 0 to 20, with 18
	    // kept as the start value.
	    mapZoom.setMinimum(0);
	    mapZoom.setMaximum(20);
	    mapZoom.setValue(18);
	    // Major ticks every 10 put labels at 0, 10 and 20; minor ticks every 1 combined with
	    // snapping keep the value on whole steps.
	    mapZoom.setMajorTickSpacing(10);
	    mapZoom.setMinorTickSpacing(1);
	    mapZoom.setPaintTicks(true);
	    mapZoom.setPaintLabels(true);
	    mapZoom.setSnapToTicks(true);
	    
	    add(showMapSection);
	    add("br", new JLabelFor(gui2.gui.texts.getString("ui.initialView"), mapType));
	    add("tab", mapType);
	    add("br", new JLabelFor(gui2.gui.texts.getString("ui.initialZoom"), mapZoom));
	    add("tab", mapZoom);
	    add("br", new JLabelFor(gui2.gui.texts.getString("ui.googleApiKey"), googleApiKey));
	    add("tab", googleApiKey);
	    // Each link label pairs a fixed URL with localized text and takes its own row after the
	    // key field.
	    add("br tab", new JLinkLabel("https://console.developers.google.com/apis/credentials", gui2.gui.texts.getString("ui.createNew")));
	    add("br tab", new JLabel("<html><i>" + gui2.gui.texts.getString("ui.googleApiKeyInfo") + "</i></html>"));
	    add("br tab", new JLinkLabel("https://developers.google.com/maps/documentation/javascript/tutorial", gui2.gui.texts.getString("ui.readMore")));
	    }
	
	final SettingsUi gui2;
	}
