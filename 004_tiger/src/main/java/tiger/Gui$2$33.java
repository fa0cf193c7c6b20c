package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Sections page: its left tab set.
 */
class Gui$2$33
  extends ControlPanel

{
  JTabbedPane tabs;
  final Gui$2 parent;
  
  Gui$2$33(Gui$2 parent)
  {
    this.parent = parent;
    this.tabs = new Gui$2$33$1(this);
    add("hfill vfill", this.tabs);
  }
}
