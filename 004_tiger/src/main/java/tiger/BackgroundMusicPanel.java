package tiger;

import javax.swing.JCheckBox;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JPlaylist;

/**
 * Background music panel: the playlist on top, then four options in two rows of two.
 */
class BackgroundMusicPanel
  extends ControlPanel

{
  JPlaylist backgroundAudio = new JPlaylist();
  JCheckBox backgroundAudioAutoPlay;
  JCheckBox backgroundAudioSlideshowControl;
  JCheckBox backgroundAudioRetainPosition;
  JCheckBox backgroundAudioLoop;
  final SettingsUi parent;
  
  BackgroundMusicPanel(SettingsUi parent)
  {
    this.parent = parent;
    // checkBox1 and checkBox2 are reused locals; each new box is stored in its field before the
    // local is overwritten.
    JCheckBox checkBox1 = new JCheckBox(this.parent.gui.texts.getString("ui.autoStart"));
    this.backgroundAudioAutoPlay = checkBox1;
    JCheckBox checkBox2 = new JCheckBox(this.parent.gui.texts.getString("ui.slideshowControl"));
    this.backgroundAudioSlideshowControl = checkBox2;
    checkBox1 = new JCheckBox(this.parent.gui.texts.getString("ui.loop"));
    this.backgroundAudioLoop = checkBox1;
    // Retain position is the only option here that starts selected; the other three start
    // unchecked.
    checkBox2 = new JCheckBox(this.parent.gui.texts.getString("ui.retainPosition"), true);
    this.backgroundAudioRetainPosition = checkBox2;
    this.backgroundAudioSlideshowControl.setToolTipText(this.parent.gui.texts.getString("ui.slideshowControlInfo"));
    this.backgroundAudioRetainPosition.setToolTipText(this.parent.gui.texts.getString("ui.retainPositionInfo"));
    add("br hfill", this.backgroundAudio);
    add("br", this.backgroundAudioAutoPlay);
    add("tab", this.backgroundAudioSlideshowControl);
    add("br", this.backgroundAudioLoop);
    add("tab", this.backgroundAudioRetainPosition);
  }
}
