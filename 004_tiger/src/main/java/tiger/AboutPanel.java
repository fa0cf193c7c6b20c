/*
 * Builds the About page from details that Gui holds, reached through owner.parent.gui, and adds
 * link labels for upgrading the host and the skin, for help and for support.
 */
package tiger;

import java.awt.Dimension;

import javax.swing.JLabel;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLinkLabel;

/**
 * About panel: the logo at 120x120, then the Milenix and skin versions each followed by an upgrade
 * link, then help and support links.
 */
class AboutPanel
  extends ControlPanel

{
  final AboutPage owner;
  
  AboutPanel(AboutPage owner)
  {
    this.owner = owner;
    // The logo is drawn at 120x120, not the 20x20 size that the one-argument svgIcon uses.
    add("center", new JLabel(Gui.svgIcon("tiger", new Dimension(120, 120))));
    add("br center", new JLabel("Milenix " + this.owner.parent.gui.internalVersion));
    add(new JLinkLabel("https://milenix.net/software/download", this.owner.parent.gui.texts.getString("ui.upgrade"), this.owner.parent.gui.texts.getString("ui.downloadMilenix")));
    add("br center", new JLabel(this.owner.parent.gui.skin + " skin " + this.owner.parent.gui.skinVer));
    // The skin upgrade link ends with Gui.skin, which is the name of the skin's folder, so the
    // target follows whatever folder the skin sits in.
    add(new JLinkLabel("https://milenix.net/skins/skin/" + this.owner.parent.gui.skin, this.owner.parent.gui.texts.getString("ui.upgrade"), this.owner.parent.gui.texts.getString("ui.downloadSkin")));
    add("br center", new JLinkLabel("https://skin-help.example/static/help/index.html", this.owner.parent.gui.texts.getString("help")));
    // supportForum is read from skin.properties and becomes an empty string when that key is
    // absent.
    add("br center", new JLinkLabel(this.owner.parent.gui.supportForum, this.owner.parent.gui.texts.getString("ui.support")));
  }
}
