/*
 * Puts the footer's settings tab and custom content tab, both held by SettingsUi, on the left,
 * with h4 HTML titles and 20x20 icons.
 */
package tiger;

class FooterTabs
  extends JLeftTabbedPane

{
  final FooterPage owner;
  
  FooterTabs(FooterPage owner)
  {
    this.owner = owner;
    setTabPlacement(LEFT);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.settings") + "</h4></html>", Gui.svgIcon("settings"), this.owner.parent.settingsTab);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.customContent") + "</h4></html>", Gui.svgIcon("document-edit"), this.owner.parent.customFooterTab);
  }
}
