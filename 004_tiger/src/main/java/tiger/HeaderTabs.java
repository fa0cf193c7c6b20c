/*
 * Builds the left-side tabs for the header page: the top bar and hero settings held by SettingsUi,
 * each wrapped in a scroll pane, plus the custom header content tab.
 */
package tiger;

import javax.swing.JScrollPane;

class HeaderTabs
  extends JLeftTabbedPane

{
  JScrollPane topbarTabPanel;
  JScrollPane heroTabPanel;
  final HeaderPage owner;
  
  HeaderTabs(HeaderPage owner)
  {
    this.owner = owner;
    // These scroll panes scroll only vertically, so wide content has to fit the width because it
    // cannot scroll sideways.
    this.topbarTabPanel = new JScrollPane(this.owner.parent.topbarTab, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    this.heroTabPanel = new JScrollPane(this.owner.parent.heroTab, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    // The shared empty border from Gui stops each scroll pane from drawing its own frame inside
    // the tab.
    this.topbarTabPanel.setBorder(this.owner.parent.gui.emptyBorder);
    this.heroTabPanel.setBorder(this.owner.parent.gui.emptyBorder);
    setTabPlacement(LEFT);
    // legend_a and legend_b match the icons on the legend labels in HeaderLegend.
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.topBar") + "</h4></html>", Gui.svgIcon("legend_a"), this.topbarTabPanel);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.hero") + "</h4></html>", Gui.svgIcon("legend_b"), this.heroTabPanel);
    // The custom content tab is added directly, with no scroll pane around it.
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.customContent") + "</h4></html>", Gui.svgIcon("document-edit"), this.owner.parent.customHeaderTab);
  }
}
