/*
 * Closing the window clears running and disposes pF.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MyWindowAdapter extends WindowAdapter
   {
   public AppletImage metaApplet;
   public MyWindowAdapter(AppletImage x) {metaApplet = x;}

      public void windowClosing(WindowEvent e)
	 {
         metaApplet.running = false;
	    metaApplet.pF.dispose();
	 }
   }
