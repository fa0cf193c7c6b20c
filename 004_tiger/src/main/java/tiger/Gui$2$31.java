package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Site page: its left tab set.
 */
class Gui$2$31
  extends ControlPanel

{
  JTabbedPane tabs;
  final Gui$2 parent;
  
  Gui$2$31(Gui$2 parent)
  {
    this.parent = parent;
    this.tabs = new Gui$2$31$1(this);
    add("hfill vfill", this.tabs);
  }
}
