package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Lightbox page: its left tab set.
 */
class Gui$2$35
  extends ControlPanel

{
  JTabbedPane tabs;
  final Gui$2 parent;
  
  Gui$2$35(Gui$2 parent)
  {
    this.parent = parent;
    this.tabs = new Gui$2$35$2(this);
    add("hfill vfill", this.tabs);
  }
}
