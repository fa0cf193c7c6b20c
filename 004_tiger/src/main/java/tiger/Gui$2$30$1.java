package tiger;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Puts the skin's default photo data template back when the reset button is clicked.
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
    this.owner.photoDataTemplate.setText(new SkinModel().photoDataTemplate);
  }
}
