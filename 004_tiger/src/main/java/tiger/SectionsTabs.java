/*
 * Lays out the eleven section settings pages as left-placed tabs, from folders through custom
 * content, each with an h4 HTML title and an SVG icon. The pages come from the SettingsUi reached
 * as owner.parent and are read once at construction. Only the shopping cart page is wrapped here,
 * in a scroll pane with no horizontal bar and the shared empty border.
 */
package tiger;

import javax.swing.JScrollPane;

class SectionsTabs
  extends JLeftTabbedPane

{
  JScrollPane shoppingCartPanel;
  final SectionsPage owner;
  
  SectionsTabs(SectionsPage owner)
  {
    this.owner = owner;
    // The wrapper is built around whatever cart panel the field holds at this moment; replacing
    // that field later does not change the tab.
    this.shoppingCartPanel = new JScrollPane(this.owner.parent.shoppingCart, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    setTabPlacement(LEFT);
    this.shoppingCartPanel.setBorder(this.owner.parent.gui.emptyBorder);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.folders") + "</h4></html>", Gui.svgIcon("folder"), this.owner.parent.folders);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.pages") + "</h4></html>", Gui.svgIcon("page"), this.owner.parent.pages);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.images") + "</h4></html>", Gui.svgIcon("index"), this.owner.parent.images);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.map") + "</h4></html>", Gui.svgIcon("location"), this.owner.parent.map);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.shoppingCart") + "</h4></html>", Gui.svgIcon("shopping-cart"), this.shoppingCartPanel);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.feedback") + "</h4></html>", Gui.svgIcon("email"), this.owner.parent.feedback);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.tagCloud") + "</h4></html>", Gui.svgIcon("label"), this.owner.parent.tagCloud);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.searchNew") + "</h4></html>", Gui.svgIcon("star"), this.owner.parent.searchNew);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.neighboringFolders") + "</h4></html>", Gui.svgIcon("loop"), this.owner.parent.neighboringFolders);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.commenting") + "</h4></html>", Gui.svgIcon("comment"), this.owner.parent.commenting);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.customContent") + "</h4></html>", Gui.svgIcon("edit"), this.owner.parent.customSection);
  }
}
