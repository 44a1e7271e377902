/*
 * A left click, when no proof is running, blanks percentStatus and resets the shared proof state:
 * complete is set to true, k to Long.MIN_VALUE, and both counts to zero.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click on reset to reset state variables
class MyMouseAdapter6 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter6(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      if (e.getButton() == MouseEvent.BUTTON1 && !metaApplet.running)
      {
         metaApplet.percentStatus.setText(" ");
         metaApplet.complete = true;
         metaApplet.k = Long.MIN_VALUE;
         metaApplet.modelCount = 0;
         metaApplet.counterexampleCount= 0;
      }
   }
}
