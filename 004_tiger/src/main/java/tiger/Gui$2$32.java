package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Header page: the legend of the header's numbered parts above its left tab set.
 */
class Gui$2$32
  extends ControlPanel

{
  ControlPanel legend;
  JTabbedPane tabs;
  final Gui$2 parent;
  
  Gui$2$32(Gui$2 parent)
  {
    this.parent = parent;
    this.legend = new Gui$2$32$1(this);
    this.tabs = new Gui$2$32$2(this);
    add("hfill", this.legend);
    add("br hfill vfill", this.tabs);
  }
}
