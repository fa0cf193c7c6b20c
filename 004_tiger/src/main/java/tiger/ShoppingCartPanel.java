/*
 * Builds the settings block for selling photos: one check box, which starts off and is handed to
 * the commercial monitor when the licence string is empty, with an options panel below it at full
 * width.
 */
package tiger;

import javax.swing.JCheckBox;

import se.datadosen.component.ComponentUtilities;
import se.datadosen.component.ControlPanel;

class ShoppingCartPanel extends ControlPanel
	{
	JCheckBox showShop;
	ControlPanel shoppingCartOptions;
	
	ShoppingCartPanel(SettingsUi gui2)
	    {
	    // Assigned before ShoppingCartOptionsPanel receives this, so gui2 is already set if that
	    // panel reads it.
	    this.gui2 = gui2;
	    showShop = new JCheckBox(gui2.gui.texts.getString("ui.usePaypal"));
	    shoppingCartOptions = new ShoppingCartOptionsPanel(this);
	    
	    // Only an empty licence string triggers this; any other licence leaves the box in its
	    // default state and unregistered.
	    if(gui2.gui.license.length() == 0)
	        {
	        showShop.setSelected(false);
	        gui2.gui.commercialMonitor.add(showShop);
	        }
	    showShop.setToolTipText(gui2.gui.texts.getString("ui.sellPhotosInfo"));
	    ComponentUtilities.whenSelectedEnable(showShop, shoppingCartOptions);
	    shoppingCartOptions.setBorder(gui2.gui.emptyBorder);

	    add(showShop);
	    add("br hfill", shoppingCartOptions);
	    }
	    
	final SettingsUi gui2;
	}
