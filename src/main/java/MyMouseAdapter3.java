/*
 * A left click, while running is false, stores a new Theorem in mode 2 in metaThread and starts
 * it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click on proof to start proof
class MyMouseAdapter3 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter3(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      // Clicks made while running is true do nothing.
      if (e.getButton() == MouseEvent.BUTTON1 && !metaApplet.running)
      {
         metaApplet.metaThread = new Theorem(metaApplet,2);
         System.gc();
         metaApplet.metaThread.start();
      }
   }
}
