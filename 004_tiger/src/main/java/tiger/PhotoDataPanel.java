/*
 * Builds the photo data settings: an enable checkbox, a label checkbox, a reset button, and a
 * 12-row monospaced template editor with a hint below. A PhotoDataResetListener on the button
 * writes SkinModel's default template back into the editor.
 */
package tiger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.datadosen.component.ComponentUtilities;
import se.datadosen.component.ControlPanel;
import se.datadosen.component.JSmartTextArea;

class PhotoDataPanel
  extends ControlPanel

{
  JCheckBox showPhotoData;
  JCheckBox showPhotoDataLabel;
  JTextArea photoDataTemplate;
  JScrollPane photoDataPane;
  JButton reset;
  JLabel listMetadataHint;
  final SettingsUi parent;
  
  PhotoDataPanel(SettingsUi parent)
  {
    this.parent = parent;
    // Starts unchecked, while the label checkbox starts checked.
    this.showPhotoData = new JCheckBox(this.parent.gui.texts.getString("ui.showPhotoData"));
    this.showPhotoDataLabel = new JCheckBox(this.parent.gui.texts.getString("ui.showLabel"), true);
    this.photoDataTemplate = new JSmartTextArea(12, 30);
    this.photoDataPane = new JScrollPane(this.photoDataTemplate);
    this.reset = new JButton(this.parent.gui.texts.getString("ui.resetToDefaults"));
    this.listMetadataHint = new JLabel("<html><i>" + this.parent.gui.texts.getString("ui.listMetadataHint") + "</i></html>");
    this.showPhotoData.setToolTipText(this.parent.gui.texts.getString("ui.showPhotoDataInfo"));
    this.showPhotoDataLabel.setToolTipText(this.parent.gui.texts.getString("ui.showLabelInfo"));
    this.photoDataTemplate.setEditable(true);
    this.photoDataTemplate.setLineWrap(true);
    this.photoDataTemplate.setWrapStyleWord(true);
    this.photoDataTemplate.setFont(this.parent.gui.mono);
    // A mouse listener fires on clicks only; activating the button from the keyboard does not
    // reach PhotoDataResetListener.
    this.reset.addMouseListener(new PhotoDataResetListener(this));
    // Ties the enabled state of the label checkbox, template area, reset button and hint to
    // whether showPhotoData is selected. The reset listener checks the button's enabled state, so
    // this also decides whether a click resets.
    ComponentUtilities.whenSelectedEnable(this.showPhotoData, new JComponent[] { this.showPhotoDataLabel, this.photoDataTemplate, this.reset, this.listMetadataHint });
    add(this.showPhotoData);
    add(" ", this.showPhotoDataLabel);
    add(" ", this.reset);
    // The scroll pane, not the area itself, is added, and it stretches both ways to fill the
    // panel.
    add("br hfill vfill", this.photoDataPane);
    add("br", this.listMetadataHint);
  }
}
