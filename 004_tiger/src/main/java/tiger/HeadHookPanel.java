/*
 * Builds the head code editor: a 7x20 monospaced text area with no line wrap and a tab size of 2,
 * in a titled scroll pane that fills the panel.
 */
package tiger;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JSmartTextArea;

class HeadHookPanel
  extends ControlPanel

{
  /**
   * These are created before the constructor body runs. The constructor only sets them up and
   * reads the font and title through owner.parent.gui.
   */
  JTextArea headHook = new JSmartTextArea(7, 20);
  JScrollPane headHookPane = new JScrollPane(this.headHook);
  final CustomCodePanel owner;
  
  HeadHookPanel(CustomCodePanel owner)
  {
    this.owner = owner;
    this.headHook.setEditable(true);
    this.headHook.setLineWrap(false);
    this.headHook.setFont(this.owner.parent.gui.mono);
    this.headHook.setTabSize(2);
    this.headHookPane.setBorder(BorderFactory.createTitledBorder(this.owner.parent.gui.texts.getString("ui.headText")));
    add("hfill vfill", this.headHookPane);
  }
}
