/*
 * Toggles the entry area between a vertical scrollbar only and both scrollbars when Enter or Space
 * is released. An AWT TextArea's scrollbar mode is fixed when it is built, so the handler makes a
 * replacement that carries over the old text and rebuilds the component tree around it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.TextArea;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class MyKeyAdapter9 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter9(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyReleased(KeyEvent k)
      {TextArea oldEntry=metaApplet.entry;
       if (k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
         ==KeyEvent.VK_SPACE) {
         // swap the entry area for one with the other scrollbar mode and rebuild the layout
         if (metaApplet.flip)
           metaApplet.entry=new TextArea(oldEntry.getText(),15,20,
             TextArea.SCROLLBARS_BOTH);
         else
           metaApplet.entry=new TextArea(oldEntry.getText(),15,20,
             TextArea.SCROLLBARS_VERTICAL_ONLY);
         metaApplet.flip=!metaApplet.flip;
         metaApplet.entry.setSize(1240,324);
         metaApplet.entry.setBackground(new Color(156,248,248));
         metaApplet.entry.setFont(metaApplet.myFont1);
         // Everything is removed and then re-added in the same order as in main, because the old
         // entry is still held inside p1 and must not remain beside the new one.
         metaApplet.pF.removeAll();
         metaApplet.p0.removeAll();
         metaApplet.p1.removeAll();
         metaApplet.p1.add(metaApplet.entry,BorderLayout.NORTH);
         metaApplet.p1.add(metaApplet.p2,BorderLayout.CENTER);
         metaApplet.p1.add(metaApplet.p3,BorderLayout.SOUTH);
         metaApplet.p0.add(metaApplet.p1,BorderLayout.NORTH);
         metaApplet.p0.add(metaApplet.message,BorderLayout.CENTER);
         metaApplet.pF.add(metaApplet.p0);
         Graphics g=metaApplet.pF.getGraphics();
         metaApplet.pF.paintAll(g);
         g.dispose();
         // Focus returns to the button so another Enter or Space toggles the mode again.
         metaApplet.scrollbar.requestFocus();
       }
     }
   }
