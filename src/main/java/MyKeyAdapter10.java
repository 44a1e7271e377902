/*
 * When Enter or Space is released and no run is in progress, restores the message area's font and
 * replaces its contents with the help text, discarding earlier output.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter10 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter10(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyReleased(KeyEvent k) {
      if ((k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE)&&!metaApplet.running) {
      metaApplet.message.setText(" ");
      metaApplet.message.setFont(metaApplet.myFont3);
      metaApplet.message.setText(metaApplet.helpMessage);
      }
    }
   }
