/*
 * On a press of Enter or Space, empties the message area and sets running to false; the syntax
 * message is blanked only if no run was in progress.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter2 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter2(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyPressed(KeyEvent k) {
      if (k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE) {
      metaApplet.message.setText("");
      if (!metaApplet.running) metaApplet.syntaxMessage.setText("");
      metaApplet.running=false;
      }
    }
   }
