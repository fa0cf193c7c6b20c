package tiger;

import se.datadosen.component.ControlPanel;

/**
 * Custom code page: the head, body and CSS editors, one below the other.
 */
class CustomCodePanel
  extends ControlPanel

{
  ControlPanel headHookPanel;
  ControlPanel bodyHookPanel;
  ControlPanel cssHookPanel;
  final SettingsUi parent;
  
  CustomCodePanel(SettingsUi parent)
  {
    this.parent = parent;
    this.headHookPanel = new HeadHookPanel(this);
    this.bodyHookPanel = new BodyHookPanel(this);
    this.cssHookPanel = new CssHookPanel(this);
    add("hfill vfill", this.headHookPanel);
    add("br hfill vfill", this.bodyHookPanel);
    add("br hfill vfill", this.cssHookPanel);
  }
}
