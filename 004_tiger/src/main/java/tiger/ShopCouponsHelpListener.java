/*
 * Shows a modal information dialog describing the shop coupon format, with three example codes and
 * hints, when a mouse press on the coupons info icon is released.
 */
package tiger;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

class ShopCouponsHelpListener extends MouseAdapter
    {
    /**
     * Reads the texts through cart.section only at event time, so the owning panel is fully built
     * by then.
     */
    public void mouseReleased(MouseEvent e)
        {
        // The example codes are fixed literals. "&lt;" is needed because a bare "<" would be read
        // as HTML.
        String s = "<html><b><kbd>" + cart.section.gui2.gui.texts.getString("ui.shopCouponsFormat") + "</kbd></b><br><br><b>" + cart.section.gui2.gui.texts.getString("ui.examples") + ":</b><br><br><kbd>5OFF=5.0</kbd><br><i>" + cart.section.gui2.gui.texts.getString("ui.couponExample1Hint") + "</i><br><br><kbd>XMAS=20% &lt;2016-12-24</kbd><br><i>" + cart.section.gui2.gui.texts.getString("ui.couponExample2Hint") + "</i><br><br><kbd>MIN10=30% 10+</kbd><br><i>" + cart.section.gui2.gui.texts.getString("ui.couponExample3Hint") + "</i><br><br><i>" + cart.section.gui2.gui.texts.getString("ui.noCurrencySign") + "</i></html>";
        // Parented on the settings window and titled with the ui.format text; showMessageDialog
        // blocks until the user closes it.
        JOptionPane.showMessageDialog(cart.section.gui2.gui.window, s, cart.section.gui2.gui.texts.getString("ui.format"), JOptionPane.INFORMATION_MESSAGE);
        }
        
    ShopCouponsHelpListener(ShoppingCartOptionsPanel cart)
        {
        this.cart = cart;
        }
        
    final ShoppingCartOptionsPanel cart;
    }
