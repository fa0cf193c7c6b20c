package tiger;

import se.datadosen.component.ControlPanel;

/**
 * Custom code page: the head, body and CSS editors, one below the other.
 */
class Gui$2$5
  extends ControlPanel

{
  ControlPanel headHookPanel;
  ControlPanel bodyHookPanel;
  ControlPanel cssHookPanel;
  final Gui$2 parent;
  
  Gui$2$5(Gui$2 parent)
  {
    this.parent = parent;
    this.headHookPanel = new Gui$2$5$1(this);
    this.bodyHookPanel = new Gui$2$5$2(this);
    this.cssHookPanel = new Gui$2$5$3(this);
    add("hfill vfill", this.headHookPanel);
    add("br hfill vfill", this.bodyHookPanel);
    add("br hfill vfill", this.cssHookPanel);
  }
}
