package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Header page: the legend of the header's numbered parts above its left tab set.
 */
class HeaderPage
  extends ControlPanel

{
  ControlPanel legend;
  JTabbedPane tabs;
  final SettingsUi parent;
  
  HeaderPage(SettingsUi parent)
  {
    this.parent = parent;
    this.legend = new HeaderLegend(this);
    this.tabs = new HeaderTabs(this);
    add("hfill", this.legend);
    add("br hfill vfill", this.tabs);
  }
}
