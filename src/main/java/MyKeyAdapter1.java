/*
 * When Enter or Space is released and running is false, creates a Theorem with mode 1 and calls
 * its start method.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter1 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter1(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyReleased(KeyEvent k) {
      if ((k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE)&&!metaApplet.running) {
      metaApplet.metaThread=new Theorem(metaApplet,1);
      System.gc();
      metaApplet.metaThread.start();
      }
    }
   }
