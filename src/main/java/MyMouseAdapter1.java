import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click on enter to start proof
class MyMouseAdapter1 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter1(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      // A new Theorem thread in mode 1 starts only while no run is in progress.
      if (e.getButton() == MouseEvent.BUTTON1 && !metaApplet.running)
      {
         metaApplet.metaThread = new Theorem(metaApplet,1);
         System.gc();         // explicit call asks for garbage collection
         metaApplet.metaThread.start();
      }
   }
}
