/*
 * Shows the site settings as tabs on the left. The panels come from the owning page's parent. The
 * general, design, social and site-admin panels are each wrapped in a scroll pane that scrolls
 * only vertically and has the shared empty border. Background music, album info and custom code
 * are added as they are. Each tab has a localized title inside an HTML h4 heading, plus an SVG
 * icon.
 */
package tiger;

import javax.swing.JScrollPane;

class SiteTabs
  extends JLeftTabbedPane

{
  JScrollPane generalPanel;
  JScrollPane designPanel;
  JScrollPane socialPanel;
  JScrollPane siteAdminPanel;
  final SitePage owner;
  
  SiteTabs(SitePage owner)
  {
    this.owner = owner;
    // With the horizontal policy set to never, no horizontal bar is ever shown, so only vertical
    // scrolling is offered.
    this.generalPanel = new JScrollPane(this.owner.parent.general, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    this.designPanel = new JScrollPane(this.owner.parent.design, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    this.socialPanel = new JScrollPane(this.owner.parent.social, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    this.siteAdminPanel = new JScrollPane(this.owner.parent.siteAdmin, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    this.generalPanel.setBorder(this.owner.parent.gui.emptyBorder);
    this.designPanel.setBorder(this.owner.parent.gui.emptyBorder);
    this.socialPanel.setBorder(this.owner.parent.gui.emptyBorder);
    this.siteAdminPanel.setBorder(this.owner.parent.gui.emptyBorder);
    setTabPlacement(LEFT);
    // The order of the addTab calls is the tab order, so design comes first even though
    // generalPanel is built first. generalPanel appears under the "ui.extra" label, not a general
    // one.
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.design") + "</h4></html>", Gui.svgIcon("design"), this.designPanel);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.extra") + "</h4></html>", Gui.svgIcon("more"), this.generalPanel);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.social") + "</h4></html>", Gui.svgIcon("connect"), this.socialPanel);
    // These three components are added directly, without a scroll pane or the empty border applied
    // above.
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.backgroundMusic") + "</h4></html>", Gui.svgIcon("audio"), this.owner.parent.backgroundMusic);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.albumInfo") + "</h4></html>", Gui.svgIcon("info"), this.owner.parent.albuminfo);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.customCode") + "</h4></html>", Gui.svgIcon("code"), this.owner.parent.customCode);
    addTab("<html><h4>" + this.owner.parent.gui.texts.getString("ui.siteAdmin") + "</h4></html>", Gui.svgIcon("advanced"), this.siteAdminPanel);
  }
}
