/*
 * Builds the body code editor: a 7x20 monospaced text area with no line wrap and a tab size of 2,
 * in a scroll pane titled from texts that fills the panel.
 */
package tiger;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JSmartTextArea;

class BodyHookPanel
  extends ControlPanel

{
  /**
   * These fields are created before the constructor body runs. The constructor only sets them up
   * and reaches Gui through owner.parent.
   */
  JTextArea bodyHook = new JSmartTextArea(7, 20);
  JScrollPane bodyHookPane = new JScrollPane(this.bodyHook);
  final CustomCodePanel owner;
  
  BodyHookPanel(CustomCodePanel owner)
  {
    this.owner = owner;
    this.bodyHook.setEditable(true);
    this.bodyHook.setLineWrap(false);
    this.bodyHook.setFont(this.owner.parent.gui.mono);
    this.bodyHook.setTabSize(2);
    this.bodyHookPane.setBorder(BorderFactory.createTitledBorder(this.owner.parent.gui.texts.getString("ui.bodyText")));
    add("hfill vfill", this.bodyHookPane);
  }
}
