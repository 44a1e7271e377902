/*
 * On a key press rather than release of Enter or Space, and only while running is false, starts a
 * new Theorem with mode 3.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter4 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter4(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyPressed(KeyEvent k) {
      if ((k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE)&&!metaApplet.running) {
      metaApplet.metaThread=new Theorem(metaApplet,3);
      System.gc();
      metaApplet.metaThread.start();
      }
    }
   }
