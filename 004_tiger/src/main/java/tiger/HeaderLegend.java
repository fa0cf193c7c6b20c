/*
 * Builds a legend that numbers the header's parts. Items 1 to 3 go under the top bar heading and
 * items 4 to 8 go under the hero heading, each with a label from texts and a bold number.
 */
package tiger;

import javax.swing.JLabel;

import se.datadosen.component.ControlPanel;

class HeaderLegend
  extends ControlPanel

{
  JLabel la;
  JLabel lb;
  final HeaderPage owner;
  
  HeaderLegend(HeaderPage owner)
  {
    this.owner = owner;
    // The headings use the same h4 markup and the same texts keys, ui.topBar and ui.hero, as the
    // tab titles in HeaderTabs.
    this.la = new JLabel("<html><h4>" + this.owner.parent.gui.texts.getString("ui.topBar") + "</h4></html>");
    this.lb = new JLabel("<html><h4>" + this.owner.parent.gui.texts.getString("ui.hero") + "</h4></html>");
    // These are the same icons as the matching tabs in HeaderTabs, so the legend lines up with
    // those tabs.
    this.la.setIcon(Gui.svgIcon("legend_a"));
    this.lb.setIcon(Gui.svgIcon("legend_b"));
    add(this.la);
    // The numbering continues across both groups rather than restarting, so adding an item means
    // renumbering the items that come after it.
    add("br", new JLabel("<html><b>1.</b> " + this.owner.parent.gui.texts.getString("ui.logo") + "</html>"));
    add("tab", new JLabel("<html><b>2.</b> " + this.owner.parent.gui.texts.getString("ui.topNavigation") + "</html>"));
    add("br", new JLabel("<html><b>3.</b> " + this.owner.parent.gui.texts.getString("ui.search") + "</html>"));
    add("br", this.lb);
    add("br", new JLabel("<html><b>4.</b> " + this.owner.parent.gui.texts.getString("ui.upOneLevel") + "</html>"));
    add("tab", new JLabel("<html><b>5.</b> " + this.owner.parent.gui.texts.getString("ui.folderTitle") + "</html>"));
    add("br", new JLabel("<html><b>6.</b> " + this.owner.parent.gui.texts.getString("ui.breadcrumbPath") + "</html>"));
    add("tab", new JLabel("<html><b>7.</b> " + this.owner.parent.gui.texts.getString("ui.buttons") + "</html>"));
    add("br", new JLabel("<html><b>8.</b> " + this.owner.parent.gui.texts.getString("ui.startSlideshow") + "</html>"));
  }
}
