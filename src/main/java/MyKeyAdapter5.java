/*
 * On a key press of Enter or Space, and only while running is false, starts a new Theorem with
 * mode 4.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter5 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter5(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyPressed(KeyEvent k) {
      if ((k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE)&&!metaApplet.running) {
      metaApplet.metaThread=new Theorem(metaApplet,4);
      System.gc();
      metaApplet.metaThread.start();
      }
    }
   }
