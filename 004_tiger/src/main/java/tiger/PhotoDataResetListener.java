package tiger;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Puts the skin's default photo data template back when the reset button is clicked while
 * it is enabled (Swing hands mouse events to a disabled button too).
 */
class PhotoDataResetListener
  extends MouseAdapter

{
  final PhotoDataPanel owner;
  
  PhotoDataResetListener(PhotoDataPanel owner)
  {
    this.owner = owner;
  }
  
  public void mouseClicked(MouseEvent e)
  {
    if (this.owner.reset.isEnabled())
      this.owner.photoDataTemplate.setText(new SkinModel().photoDataTemplate);
  }
}
