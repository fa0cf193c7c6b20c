/*
 * Fills the panel with the lightbox tab set, stretched both ways.
 */
package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Lightbox page: its left tab set.
 */
class LightboxPage
  extends ControlPanel

{
  JTabbedPane tabs;
  final SettingsUi parent;
  
  LightboxPage(SettingsUi parent)
  {
    this.parent = parent;
    // Must follow the parent assignment, since LightboxTabs reads owner.parent.
    this.tabs = new LightboxTabs(this);
    add("hfill vfill", this.tabs);
  }
}
