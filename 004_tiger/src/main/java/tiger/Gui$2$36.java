package tiger;

import se.datadosen.component.ControlPanel;

/**
 * About page: the about panel, centred.
 */
class Gui$2$36
  extends ControlPanel

{
  ControlPanel aboutPanel;
  final Gui$2 parent;
  
  Gui$2$36(Gui$2 parent)
  {
    this.parent = parent;
    this.aboutPanel = new Gui$2$36$1(this);
    add("center", this.aboutPanel);
  }
}
