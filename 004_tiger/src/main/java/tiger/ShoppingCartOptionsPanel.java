/*
 * Builds the shopping cart settings form: box title, seller id with a sign-up link, currency,
 * success URL and same-window checkout. It adds four monospaced text areas for options, coupons,
 * instructions and the instructions box, each in a titled scroll pane. A charges subpanel sits to
 * the right of the options area and a discount subpanel to the right of the coupons area. Info
 * icons next to those two areas open format help dialogs through mouse listeners. Every text comes
 * from gui.texts, reached through the owning ShoppingCartPanel's gui2.
 */
package tiger;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JLinkLabel;
import se.datadosen.component.JSmartTextArea;
import se.datadosen.component.JSmartTextField;
import se.datadosen.util.Item;

class ShoppingCartOptionsPanel extends ControlPanel
    {
    JTextField shopLabel, shopId, shopSuccessUrl;
    JComboBox<Item> shopCurrency;
    JCheckBox shopSameWindowCheckout;
    JTextArea shopOptions, shopCoupons, shopInstructions, shopInstructionsBox;
    JScrollPane shopOptionsPane, shopCouponsPane, shopInstructionsPane, shopInstructionsBoxPane;
    JLabel shopOptionsInfo, shopCouponsInfo;
    /**
     * Hold the ShopChargesPanel and ShopDiscountPanel built below.
     */
    ControlPanel misc1Pane, misc2Pane;
    
    ShoppingCartOptionsPanel(ShoppingCartPanel section)
        {
        // Must come first: ShopChargesPanel and ShopDiscountPanel, created with this further down,
        // read cart.section inside their constructors. They would fail with a NullPointerException
        // if it were still null.
        this.section = section;
        // Pre-filled with the localized shopping cart title, 24 columns wide.
        shopLabel = new JTextField(section.gui2.gui.texts.getString("ui.shoppingCart"), 24);
        shopId = new JTextField(24);
        // Twenty-five fixed currencies keyed by their ISO 4217 codes with English names; USD comes
        // first, so it is the initial selection.
        shopCurrency = new JComboBox(new Item[]{new Item("USD", "United States Dollar"), new Item("EUR", "Euro"), new Item("GBP", "British Pound"), new Item("CAD", "Canadian Dollar"), new Item("AUD", "Australian Dollar"), new Item("JPY", "Japanese Yen"), new Item("NZD", "New Zealand Dollar"), new Item("CHF", "Swiss Franc"), new Item("BRL", "Brazilian Real"), new Item("CZK", "Czech Koruna"), new Item("DKK", "Danish Krone"), new Item("HKD", "Hong Kong Dollar"), new Item("HUF", "Hungary Forint"), new Item("ILS", "Israel New Shekel"), new Item("MYR", "Malaysian Ringgit"), new Item("MXN", "Mexican Peso"), new Item("NOK", "Norway Krone"), new Item("PHP", "Philippines Peso"), new Item("PLN", "Poland Zlotych"), new Item("RUB", "Russian Ruble"), new Item("SGD", "Singapore Dollar"), new Item("SEK", "Sweden Krona"), new Item("TWD", "New Taiwan Dollar"), new Item("THB", "Thailand Baht"), new Item("TRY", "Turkish Lira")});
        shopSuccessUrl = new JSmartTextField(20);
        shopSameWindowCheckout = new JCheckBox(section.gui2.gui.texts.getString("ui.sameWindowCheckout"));
        shopOptions = new JSmartTextArea(5, 28);
        shopOptionsPane = new JScrollPane(shopOptions);
        // Both info labels show only the shared info icon; the help listeners attached below make
        // them open help.
        shopOptionsInfo = new JLabel(section.gui2.infoIcon);
        misc1Pane = new ShopChargesPanel(this);
        shopCoupons = new JSmartTextArea(4, 28);
        shopCouponsPane = new JScrollPane(shopCoupons);
        shopCouponsInfo = new JLabel(section.gui2.infoIcon);
        misc2Pane = new ShopDiscountPanel(this);
        shopInstructions = new JSmartTextArea(4, 28);
        shopInstructionsPane = new JScrollPane(shopInstructions);
        shopInstructionsBox = new JSmartTextArea(4, 28);
        shopInstructionsBoxPane = new JScrollPane(shopInstructionsBox);

        shopId.setToolTipText(section.gui2.gui.texts.getString("ui.sellerIdInfo"));
        // Non-editable, so only listed codes can be chosen.
        shopCurrency.setEditable(false);
        shopCurrency.setToolTipText(section.gui2.gui.texts.getString("ui.currencyInfo"));
        shopSuccessUrl.setToolTipText(section.gui2.gui.texts.getString("ui.shopSuccessUrlInfo"));
        shopSameWindowCheckout.setToolTipText(section.gui2.gui.texts.getString("ui.sameWindowCheckoutInfo"));
        shopOptionsInfo.addMouseListener(new ShopOptionsHelpListener(this));
        shopOptions.setToolTipText(section.gui2.gui.texts.getString("ui.shopOptionsInfo"));
        shopOptions.setEditable(true);
        shopOptions.setLineWrap(true);
        shopOptions.setWrapStyleWord(true);
        shopOptions.setFont(section.gui2.gui.mono);
        shopOptionsPane.setBorder(BorderFactory.createTitledBorder(section.gui2.gui.texts.getString("ui.shopOptions")));
        // Only the coupons tooltip appends the leaveEmpty text.
        shopCoupons.setToolTipText(section.gui2.gui.texts.getString("ui.shopCouponsInfo") + " " + section.gui2.gui.texts.getString("ui.leaveEmpty"));
        shopCoupons.setEditable(true);
        shopCoupons.setLineWrap(true);
        shopCoupons.setWrapStyleWord(true);
        shopCoupons.setFont(section.gui2.gui.mono);
        shopCouponsInfo.addMouseListener(new ShopCouponsHelpListener(this));
        shopCouponsPane.setBorder(BorderFactory.createTitledBorder(section.gui2.gui.texts.getString("ui.shopCoupons")));
        shopInstructions.setToolTipText(section.gui2.gui.texts.getString("ui.shopInstructionsInfo"));
        shopInstructions.setEditable(true);
        shopInstructions.setLineWrap(true);
        shopInstructions.setWrapStyleWord(true);
        shopInstructions.setFont(section.gui2.gui.mono);
        shopInstructionsPane.setBorder(BorderFactory.createTitledBorder(section.gui2.gui.texts.getString("ui.shopInstructions")));
        shopInstructionsBox.setToolTipText(section.gui2.gui.texts.getString("ui.shopInstructionsBoxInfo"));
        shopInstructionsBox.setEditable(true);
        shopInstructionsBox.setLineWrap(true);
        shopInstructionsBox.setWrapStyleWord(true);
        shopInstructionsBox.setFont(section.gui2.gui.mono);
        // Only the instructions box gets a tab size of 2.
        shopInstructionsBox.setTabSize(2);
        shopInstructionsBoxPane.setBorder(BorderFactory.createTitledBorder(section.gui2.gui.texts.getString("ui.shopInstructionsBox")));

        add("br", new JLabelFor(section.gui2.gui.texts.getString("ui.boxTitle"), shopLabel));
        add("tab", shopLabel);
        add("br", new JLabelFor(section.gui2.gui.texts.getString("ui.sellerId"), shopId));
        add("tab", shopId);
        // The sign-up link shares the seller id row.
        add(" ", new JLinkLabel("https://www.paypal.com/signup/account", section.gui2.gui.texts.getString("ui.signUp")));
        add("br", new JLabelFor(section.gui2.gui.texts.getString("ui.currency"), shopCurrency));
        add("tab", shopCurrency);
        add("br", new JLabelFor(section.gui2.gui.texts.getString("ui.shopSuccessUrl"), shopSuccessUrl));
        // The success URL field stretches to fill the rest of its row.
        add("tab hfill", shopSuccessUrl);
        add("br", shopSameWindowCheckout);
        // The options pane fills the row width, its info icon follows, and the charges subpanel
        // goes on the same row with the right constraint. The coupons row below repeats this with
        // the discount subpanel.
        add("br hfill", shopOptionsPane);
        add(shopOptionsInfo);
        add("right", misc1Pane);
        add("br hfill", shopCouponsPane);
        add(shopCouponsInfo);
        add("right", misc2Pane);
        add("br hfill", shopInstructionsPane);
        add("br hfill", shopInstructionsBoxPane);
        }
        
    final ShoppingCartPanel section;
    }
