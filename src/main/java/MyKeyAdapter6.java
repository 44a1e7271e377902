/*
 * On a press of Enter or Space while no run is in progress, blanks the percentage display, sets
 * complete to true and returns k, modelCount and counterexampleCount to their initial values.
 */
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter6 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter6(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyPressed(KeyEvent k) {
      if ((k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
        ==KeyEvent.VK_SPACE)&&!metaApplet.running) {
      metaApplet.percentStatus.setText(" ");
      metaApplet.complete=true;
      metaApplet.k=Long.MIN_VALUE;
      metaApplet.modelCount=0;
      metaApplet.counterexampleCount=0;
      }
    }
   }
