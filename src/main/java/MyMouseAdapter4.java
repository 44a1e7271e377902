/*
 * A left click, while running is false, stores a new Theorem in mode 3 in metaThread and starts
 * it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click to start theorem thread in mode 3
class MyMouseAdapter4 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter4(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      if (e.getButton() == MouseEvent.BUTTON1 && !metaApplet.running)
      {
         // The mode argument is the only difference from the other start handlers.
         metaApplet.metaThread = new Theorem(metaApplet,3);
         System.gc();
         metaApplet.metaThread.start();
      }
   }
}
