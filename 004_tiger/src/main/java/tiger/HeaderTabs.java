package tiger;

import javax.swing.JScrollPane;

/**
 * Header tab set: top bar, hero and custom content.
 */
class HeaderTabs
  extends JLeftTabbedPane

{
  JScrollPane topbarTabPanel;
  JScrollPane heroTabPanel;
  final HeaderPage owner;
  
  HeaderTabs(HeaderPage owner)
  {
    this.owner = owner;
    // 20: vertical scrollbar as needed, 31: horizontal scrollbar never
    this.topbarTabPanel = new JScrollPane(this.owner.parent.topbarTab, 20, 31);
    this.heroTabPanel = new JScrollPane(this.owner.parent.heroTab, 20, 31);
    // Only topbarTab and heroTab are wrapped in scroll panes and given an empty border.
    this.topbarTabPanel.setBorder(this.owner.parent.gui.emptyBorder);
    this.heroTabPanel.setBorder(this.owner.parent.gui.emptyBorder);
    // tabs on the left side
    setTabPlacement(2);
    // legend_a and legend_b match the icons on the legend labels in HeaderLegend.
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.topBar") + "</h4></html>", Gui.svgIcon("legend_a"), this.topbarTabPanel);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.hero") + "</h4></html>", Gui.svgIcon("legend_b"), this.heroTabPanel);
    // customHeaderTab is added as it comes from the parent, with no scroll pane.
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.customContent") + "</h4></html>", Gui.svgIcon("document-edit"), this.owner.parent.customHeaderTab);
  }
}
