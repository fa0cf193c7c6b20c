/*
 * Wraps one SiteTabs tab set, which takes its panels from the parent SettingsUi, and adds it with
 * hfill and vfill.
 */
package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Site page: its left tab set.
 */
class SitePage
  extends ControlPanel

{
  JTabbedPane tabs;
  final SettingsUi parent;
  
  SitePage(SettingsUi parent)
  {
    this.parent = parent;
    this.tabs = new SiteTabs(this);
    add("hfill vfill", this.tabs);
  }
}
