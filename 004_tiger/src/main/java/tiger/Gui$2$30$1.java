package tiger;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Puts the skin's default photo data template back when the reset button is clicked while
 * it is enabled (Swing hands mouse events to a disabled button too).
 */
class Gui$2$30$1
  extends MouseAdapter

{
  final Gui$2$30 owner;
  
  Gui$2$30$1(Gui$2$30 owner)
  {
    this.owner = owner;
  }
  
  public void mouseClicked(MouseEvent e)
  {
    if (this.owner.reset.isEnabled())
      this.owner.photoDataTemplate.setText(new SkinModel().photoDataTemplate);
  }
}
