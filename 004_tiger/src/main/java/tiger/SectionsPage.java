/*
 * Fills the panel with the sections tab set, stretched both ways.
 */
package tiger;

import javax.swing.JTabbedPane;

import se.datadosen.component.ControlPanel;

/**
 * Sections page: its left tab set.
 */
class SectionsPage
  extends ControlPanel

{
  JTabbedPane tabs;
  final SettingsUi parent;
  
  SectionsPage(SettingsUi parent)
  {
    this.parent = parent;
    // Must follow the parent assignment, since SectionsTabs reads owner.parent fields.
    this.tabs = new SectionsTabs(this);
    add("hfill vfill", this.tabs);
  }
}
