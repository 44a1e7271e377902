/*
 * A left click, when no proof is running, replaces the message area's contents with helpMessage
 * shown in myFont3.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click on help to print help message
class MyMouseAdapter10 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter10(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      if (e.getButton() == MouseEvent.BUTTON1 && !metaApplet.running)
      {
         metaApplet.message.setText(" ");
         metaApplet.message.setFont(metaApplet.myFont3);
         metaApplet.message.setText(metaApplet.helpMessage);
      }
   }
}
