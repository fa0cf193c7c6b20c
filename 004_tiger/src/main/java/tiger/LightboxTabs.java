/*
 * Lays out the lightbox page's settings as left-placed tabs: thumbnail strip, control bar, main
 * image, info panel and photo data, each titled with an h4 HTML label and an SVG icon. All content
 * panels come from the SettingsUi reached as owner.parent and are read once here. Only the main
 * image and info block panels are wrapped, in scroll panes that allow vertical scrolling alone and
 * use the shared empty border.
 */
package tiger;

import javax.swing.JScrollPane;

class LightboxTabs
  extends JLeftTabbedPane

{
  JScrollPane mainImagePanel;
  JScrollPane infoPanelPanel;
  final LightboxPage owner;
  
  LightboxTabs(LightboxPage owner)
  {
    this.owner = owner;
    this.mainImagePanel = new JScrollPane(this.owner.parent.mainImage, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    this.infoPanelPanel = new JScrollPane(this.owner.parent.infoBlock, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    this.mainImagePanel.setBorder(this.owner.parent.gui.emptyBorder);
    this.infoPanelPanel.setBorder(this.owner.parent.gui.emptyBorder);
    setTabPlacement(LEFT);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.thumbnailStrip") + "</h4></html>", Gui.svgIcon("legend_a"), this.owner.parent.thumbnailStrip);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.controlBar") + "</h4></html>", Gui.svgIcon("legend_b"), this.owner.parent.controls);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.mainImage") + "</h4></html>", Gui.svgIcon("legend_c"), this.mainImagePanel);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.infoPanel") + "</h4></html>", Gui.svgIcon("legend_d"), this.infoPanelPanel);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.photoData") + "</h4></html>", Gui.svgIcon("camera"), this.owner.parent.photoData);
  }
}
