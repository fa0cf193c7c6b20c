/*
 * Shows a modal information dialog describing the shop options format when a mouse press on the
 * options info icon is released.
 */
package tiger;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

class ShopOptionsHelpListener extends MouseAdapter
    {
    public void mouseReleased(MouseEvent e)
        {
        // The three example option lines are fixed literals. Their explanations, the format line
        // and the currency note all come from localized texts looked up at event time.
        String s = "<html><b><kbd>" + cart.section.gui2.gui.texts.getString("ui.shopOptionsFormat") + "</kbd></b><br><br><b>" + cart.section.gui2.gui.texts.getString("ui.examples") + ":</b><br><br><kbd>Print A4=2.0</kbd><br><i>" + cart.section.gui2.gui.texts.getString("ui.optionExample1Hint") + "</i><br><br><kbd>Print A2=10.0+0.5</kbd><br><i>" + cart.section.gui2.gui.texts.getString("ui.optionExample2Hint") + "</i><br><br><kbd>Print A2=10.0+0.5+0</kbd><br><i>" + cart.section.gui2.gui.texts.getString("ui.optionExample3Hint") + "</i><br><br><i>" + cart.section.gui2.gui.texts.getString("ui.noCurrencySign") + "</i></html>";
        JOptionPane.showMessageDialog(cart.section.gui2.gui.window, s, cart.section.gui2.gui.texts.getString("ui.format"), JOptionPane.INFORMATION_MESSAGE);
        }
        
    ShopOptionsHelpListener(ShoppingCartOptionsPanel cart)
        {
        this.cart = cart;
        }
        
    final ShoppingCartOptionsPanel cart;
    }
