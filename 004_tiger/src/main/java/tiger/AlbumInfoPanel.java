/*
 * Builds the album info editor: a monospaced text area with no line wrap in a titled scroll pane,
 * a top-level-only box that starts checked, and the two formatting hints that SettingsUi owns.
 */
package tiger;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JSmartTextArea;

class AlbumInfoPanel
  extends ControlPanel

{
  JTextArea header;
  JScrollPane headerPane;
  JCheckBox headerTopLevelOnly;
  final SettingsUi parent;
  
  AlbumInfoPanel(SettingsUi parent)
  {
    this.parent = parent;
    this.headerTopLevelOnly = new JCheckBox(this.parent.gui.texts.getString("ui.topLevelOnly"), true);
    this.header = new JSmartTextArea(6, 30);
    this.headerPane = new JScrollPane(this.header);
    this.header.setEditable(true);
    this.header.setLineWrap(false);
    this.header.setFont(this.parent.gui.mono);
    this.header.setTabSize(2);
    this.header.setToolTipText(this.parent.gui.texts.getString("ui.customContentInfo"));
    this.headerPane.setBorder(BorderFactory.createTitledBorder(this.parent.gui.texts.getString("ui.albumInfoText")));
    // Both hints belong to SettingsUi and are hidden before they are added. A Swing component can
    // sit in only one container, so adding them here moves them out of any container that held
    // them before.
    this.parent.formattingHint1i.setVisible(false);
    this.parent.formattingHint2i.setVisible(false);
    add("hfill vfill", this.headerPane);
    add("br", this.headerTopLevelOnly);
    add("br", this.parent.formattingHint1i);
    add("br", this.parent.formattingHint2i);
  }
}
