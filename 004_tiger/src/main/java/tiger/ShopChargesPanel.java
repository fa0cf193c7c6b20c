/*
 * Builds a small form of three four-column fields for handling, tax percentage and quantity cap,
 * placed beside the shop options area in ShoppingCartOptionsPanel.
 */
package tiger;

import javax.swing.JTextField;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JSmartTextField;

class ShopChargesPanel extends ControlPanel
    {
    JTextField shopHandling, shopTax, shopQuantityCap;
    
    ShopChargesPanel(ShoppingCartOptionsPanel cart)
        {
        this.cart = cart;
        shopHandling = new JSmartTextField(4);
        shopTax = new JSmartTextField(4);
        shopQuantityCap = new JSmartTextField(4);
        
        // Each tooltip joins the field's own info text and the shared leaveEmpty text with one
        // space. Texts are reached through the cart's section, so ShoppingCartOptionsPanel must
        // set section before creating this panel.
        shopHandling.setToolTipText(cart.section.gui2.gui.texts.getString("ui.handlingInfo") + " " + cart.section.gui2.gui.texts.getString("ui.leaveEmpty"));
        shopTax.setToolTipText(cart.section.gui2.gui.texts.getString("ui.taxInfo") + " " + cart.section.gui2.gui.texts.getString("ui.leaveEmpty"));
        shopQuantityCap.setToolTipText(cart.section.gui2.gui.texts.getString("ui.shopQuantityCapInfo") + " " + cart.section.gui2.gui.texts.getString("ui.leaveEmpty"));

        add("", new JLabelFor(cart.section.gui2.gui.texts.getString("ui.handling"), shopHandling));
        add("tab", shopHandling);
        // The label gets a literal " (%)" suffix, unlike the other two.
        add("br", new JLabelFor(cart.section.gui2.gui.texts.getString("ui.tax") + " (%)", shopTax));
        add("tab", shopTax);
        add("br", new JLabelFor(cart.section.gui2.gui.texts.getString("ui.shopQuantityCap"), shopQuantityCap));
        add("tab", shopQuantityCap);
        }
        
    final ShoppingCartOptionsPanel cart;
    }
