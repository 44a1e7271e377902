/*
 * Left-clicking percentStatus toggles on_off, showing or clearing percent feedback; hovering
 * recolours the label.
 */
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click on percentStatus to toggle percent complete feedback
class MyMouseAdapter0 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter0(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      if (e.getButton() == MouseEvent.BUTTON1)
      {
         // Flipped before the test, so turning on restores textNew and turning off clears the
         // block.
         metaApplet.on_off = !metaApplet.on_off;
         if (metaApplet.on_off) metaApplet.percentStatus.setText(metaApplet.percentStatus.textNew);
         else metaApplet.percentStatus.clearBlock();
      }
   }
   public void mouseEntered(MouseEvent e)
   {
      // percentColor mirrors the background on entry and exit, keeping the two in step.
      metaApplet.percentStatus.setBackground(new Color(172,64,120));
      metaApplet.percentColor = new Color(172,64,120);
   }
   public void mouseExited(MouseEvent e)
   {
      metaApplet.percentStatus.setBackground(new Color(75,135,35));
      metaApplet.percentColor = new Color(75,135,35);
   }
}
