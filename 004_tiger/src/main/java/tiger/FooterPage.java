/*
 * Fills the page in both directions with the footer tab set, whose content comes from the shared
 * SettingsUi.
 */
package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Footer page: its left tab set.
 */
class FooterPage
  extends ControlPanel

{
  JTabbedPane tabs;
  final SettingsUi parent;
  
  FooterPage(SettingsUi parent)
  {
    this.parent = parent;
    // Must follow the parent assignment, since FooterTabs reads settingsTab and customFooterTab
    // through this page's parent.
    this.tabs = new FooterTabs(this);
    add("hfill vfill", this.tabs);
  }
}
