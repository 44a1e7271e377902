/*
 * Like the Start key handler but creates the Theorem with mode 2, on key release and only while
 * running is false.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter3 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter3(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyReleased(KeyEvent k) {
      if ((k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE)&&!metaApplet.running) {
      metaApplet.metaThread=new Theorem(metaApplet,2);
      System.gc();
      metaApplet.metaThread.start();
      }
    }
   }
