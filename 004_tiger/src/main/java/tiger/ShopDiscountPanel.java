/*
 * Builds a form of three four-column fields for a discount rate percentage, a minimum quantity and
 * a minimum amount, placed beside the coupons area in ShoppingCartOptionsPanel.
 */
package tiger;

import javax.swing.JTextField;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JSmartTextField;

class ShopDiscountPanel extends ControlPanel
    {
    JTextField shopDiscountRate, shopDiscountMinQuantity, shopDiscountMinAmount;
    
    ShopDiscountPanel(ShoppingCartOptionsPanel cart)
        {
        this.cart = cart;
        shopDiscountRate = new JSmartTextField(4);
        shopDiscountMinQuantity = new JSmartTextField(4);
        shopDiscountMinAmount = new JSmartTextField(4);
        
        // Each tooltip appends the shared leaveEmpty text after a space. Reaching texts through
        // cart.section requires ShoppingCartOptionsPanel to assign section before constructing
        // this panel.
        shopDiscountRate.setToolTipText(cart.section.gui2.gui.texts.getString("ui.shopDiscountRateInfo") + " " + cart.section.gui2.gui.texts.getString("ui.leaveEmpty"));
        shopDiscountMinQuantity.setToolTipText(cart.section.gui2.gui.texts.getString("ui.shopDiscountMinQuantityInfo") + " " + cart.section.gui2.gui.texts.getString("ui.leaveEmpty"));
        shopDiscountMinAmount.setToolTipText(cart.section.gui2.gui.texts.getString("ui.shopDiscountMinAmountInfo") + " " + cart.section.gui2.gui.texts.getString("ui.leaveEmpty"));
        
        // Unlike ShopChargesPanel, even the first row uses br; the rate label gets a literal "
        // (%)" suffix.
        add("br", new JLabelFor(cart.section.gui2.gui.texts.getString("ui.shopDiscountRate") + " (%)", shopDiscountRate));
        add("tab", shopDiscountRate);
        add("br", new JLabelFor(cart.section.gui2.gui.texts.getString("ui.minQuantity"), shopDiscountMinQuantity));
        add("tab", shopDiscountMinQuantity);
        add("br", new JLabelFor(cart.section.gui2.gui.texts.getString("ui.minAmount"), shopDiscountMinAmount));
        add("tab", shopDiscountMinAmount);
        }
        
    final ShoppingCartOptionsPanel cart;
    }
