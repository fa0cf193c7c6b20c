package tiger;

import javax.swing.JLabel;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLinkLabel;

/**
 * Social panel: share and button groups side by side, then the Facebook app id row with its
 * sign-up link, then the Facebook and Google boxes each on a full-width row.
 */
class Gui$2$29
  extends ControlPanel

{
  ControlPanel shares;
  ControlPanel buttons;
  ControlPanel fbBox;
  ControlPanel googleBox;
  final Gui$2 parent;
  
  Gui$2$29(Gui$2 parent)
  {
    this.parent = parent;
    this.buttons = new Gui$2$29$1(this, this.parent.gui.texts.getString("ui.buttons"));
    this.shares = new Gui$2$29$2(this, this.parent.gui.texts.getString("shareOn"));
    this.fbBox = new Gui$2$29$3(this, this.parent.gui.texts.getString("ui.facebookBox"));
    this.googleBox = new Gui$2$29$4(this, this.parent.gui.texts.getString("ui.googleBox"));
    add("", this.shares);
    add("hfill", this.buttons);
    add("br", new JLabel(this.parent.gui.texts.getString("ui.facebookAppId")));
    // The parent owns facebookAppId; this panel only places it.
    add("tab hfill", this.parent.facebookAppId);
    add("", new JLinkLabel("https://developers.facebook.com/apps", this.parent.gui.texts.getString("ui.signUp")));
    add("br hfill", this.fbBox);
    add("br hfill", this.googleBox);
  }
}
