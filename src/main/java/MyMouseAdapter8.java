/*
 * A left click empties the entry area, first setting it to a single space and then to empty text.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click on clear entry to clear input area
class MyMouseAdapter8 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter8(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      if (e.getButton() == MouseEvent.BUTTON1)
      {
         metaApplet.entry.setText(" ");
         metaApplet.entry.setText("");
      }
   }
}
