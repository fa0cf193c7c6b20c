/*
 * Settings page that shows the about panel centred and keeps the settings UI, which the panel uses
 * for its texts.
 */
package tiger;

import se.datadosen.component.ControlPanel;

/**
 * About page: the about panel, centred.
 */
class AboutPage
  extends ControlPanel

{
  ControlPanel aboutPanel;
  final SettingsUi parent;
  
  AboutPage(SettingsUi parent)
  {
    this.parent = parent;
    this.aboutPanel = new AboutPanel(this);
    add("center", this.aboutPanel);
  }
}
