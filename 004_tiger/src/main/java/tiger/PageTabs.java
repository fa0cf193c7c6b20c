/*
 * Top-level tab pane holding the six settings pages taken from SettingsUi, in display order site,
 * header, sections, footer, lightbox and about.
 */
package tiger;

import javax.swing.JTabbedPane;

class PageTabs
  extends JTabbedPane

{
  final SettingsUi parent;
  
  PageTabs(SettingsUi parent)
  {
    this.parent = parent;
    // The page fields are read once here, so they must be built before PageTabs, and replacing
    // them later does not change the tabs.
    addTab("<html><h4>" + this.parent.gui.texts.getString("ui.site") + "</h4></html>", Gui.svgIcon("site"), this.parent.site);
    addTab("<html><h4>" + this.parent.gui.texts.getString("ui.header") + "</h4></html>", Gui.svgIcon("header"), this.parent.header);
    addTab("<html><h4>" + this.parent.gui.texts.getString("ui.sections") + "</h4></html>", Gui.svgIcon("menu"), this.parent.sections);
    addTab("<html><h4>" + this.parent.gui.texts.getString("ui.footer") + "</h4></html>", Gui.svgIcon("footer"), this.parent.footer);
    addTab("<html><h4>" + this.parent.gui.texts.getString("ui.lightbox") + "</h4></html>", Gui.svgIcon("slide-page"), this.parent.lightbox);
    addTab("<html><h4>" + this.parent.gui.texts.getString("ui.about") + "</h4></html>", Gui.svgIcon("info"), this.parent.about);
  }
}
