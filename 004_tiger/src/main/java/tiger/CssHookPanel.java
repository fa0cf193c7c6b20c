/*
 * Builds the CSS editor: a 15x30 monospaced text area with no line wrap and a tab size of 2, in a
 * titled scroll pane, with an italic note below it.
 */
package tiger;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JSmartTextArea;

class CssHookPanel
  extends ControlPanel

{
  JTextArea cssHook = new JSmartTextArea(15, 30);
  JScrollPane cssHookPane = new JScrollPane(this.cssHook);
  final CustomCodePanel owner;
  
  CssHookPanel(CustomCodePanel owner)
  {
    this.owner = owner;
    this.cssHook.setEditable(true);
    this.cssHook.setLineWrap(false);
    // The font comes from Gui, through owner, which is CustomCodePanel, and its parent, which is
    // SettingsUi.
    this.cssHook.setFont(this.owner.parent.gui.mono);
    this.cssHook.setTabSize(2);
    this.cssHookPane.setBorder(BorderFactory.createTitledBorder(this.owner.parent.gui.texts.getString("ui.cssTitle")));
    add("hfill vfill", this.cssHookPane);
    // The note is wrapped in html and i tags so the label shows it in italics. The texts value is
    // treated as HTML and is not escaped.
    add("br", new JLabel("<html><i>" + this.owner.parent.gui.texts.getString("ui.cssText") + "</i></html>"));
  }
}
