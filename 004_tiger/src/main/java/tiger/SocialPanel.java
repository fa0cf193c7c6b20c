/*
 * Lays out the social settings. The share and buttons panels sit on the first row. The next row
 * holds a labelled app-ID field, owned by the parent, and a sign-up link. The two box panels
 * follow, each on its own full-width row.
 */
package tiger;

import javax.swing.JLabel;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLinkLabel;

class SocialPanel
  extends ControlPanel

{
  ControlPanel shares;
  ControlPanel buttons;
  ControlPanel fbBox;
  ControlPanel googleBox;
  final SettingsUi parent;
  
  SocialPanel(SettingsUi parent)
  {
    this.parent = parent;
    // buttons is built before shares but added after it, so the add calls below, not the build
    // order, decide placement.
    this.buttons = new SocialButtonsPanel(this, this.parent.gui.texts.getString("ui.buttons"));
    this.shares = new SharePanel(this, this.parent.gui.texts.getString("shareOn"));
    this.fbBox = new FacebookBoxPanel(this, this.parent.gui.texts.getString("ui.facebookBox"));
    this.googleBox = new GoogleBoxPanel(this, this.parent.gui.texts.getString("ui.googleBox"));
    add("", this.shares);
    add("hfill", this.buttons);
    add("br", new JLabel(this.parent.gui.texts.getString("ui.facebookAppId")));
    // This field belongs to the parent SettingsUi and is only placed here, not created.
    add("tab hfill", this.parent.facebookAppId);
    add("", new JLinkLabel("https://developers.facebook.com/apps", this.parent.gui.texts.getString("ui.signUp")));
    add("br hfill", this.fbBox);
    add("br hfill", this.googleBox);
  }
}
