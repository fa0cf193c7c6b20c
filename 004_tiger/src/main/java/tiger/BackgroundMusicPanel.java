/*
 * Builds the background music settings: a playlist editor, then checkboxes for auto start,
 * slideshow control, looping and keeping the playback position, laid out in two rows of two.
 */
package tiger;

import javax.swing.JCheckBox;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JPlaylist;

class BackgroundMusicPanel
  extends ControlPanel

{
  /**
   * This is created by a field initializer, before the constructor body runs. The checkboxes wait
   * for the constructor because their labels need parent's texts.
   */
  JPlaylist backgroundAudio = new JPlaylist();
  JCheckBox backgroundAudioAutoPlay;
  JCheckBox backgroundAudioSlideshowControl;
  JCheckBox backgroundAudioRetainPosition;
  JCheckBox backgroundAudioLoop;
  final SettingsUi parent;
  
  BackgroundMusicPanel(SettingsUi parent)
  {
    this.parent = parent;
    this.backgroundAudioAutoPlay = new JCheckBox(this.parent.gui.texts.getString("ui.autoStart"));
    this.backgroundAudioSlideshowControl = new JCheckBox(this.parent.gui.texts.getString("ui.slideshowControl"));
    this.backgroundAudioLoop = new JCheckBox(this.parent.gui.texts.getString("ui.loop"));
    // Retain position is the only box here that starts checked. The other three start unchecked.
    this.backgroundAudioRetainPosition = new JCheckBox(this.parent.gui.texts.getString("ui.retainPosition"), true);
    this.backgroundAudioSlideshowControl.setToolTipText(this.parent.gui.texts.getString("ui.slideshowControlInfo"));
    this.backgroundAudioRetainPosition.setToolTipText(this.parent.gui.texts.getString("ui.retainPositionInfo"));
    add("br hfill", this.backgroundAudio);
    add("br", this.backgroundAudioAutoPlay);
    add("tab", this.backgroundAudioSlideshowControl);
    add("br", this.backgroundAudioLoop);
    add("tab", this.backgroundAudioRetainPosition);
  }
}
