/*
 * Empties the entry area on a press of Enter or Space, even during a run, because no running check
 * is made.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter8 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter8(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyPressed(KeyEvent k) {
      if (k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE)
        {metaApplet.entry.setText(" ");
         metaApplet.entry.setText("");
       }
    }
   }
