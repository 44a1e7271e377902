/*
 * A left click swaps the entry TextArea for a copy with the other scrollbar style, rebuilds the
 * panels around it, and repaints.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.TextArea;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click to rebuild the input area, toggling its horizontal scrollbar
class MyMouseAdapter9 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter9(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      // The old area is kept locally because metaApplet.entry is replaced next, and its text must
      // be copied first.
      TextArea entry = metaApplet.entry;
      if (e.getButton() == MouseEvent.BUTTON1)
      {
         // When flip is true the copy gets both scrollbars, and when false vertical only; toggling
         // flip afterwards makes the next click choose the other.
         if (metaApplet.flip) metaApplet.entry =
             new TextArea(entry.getText(),15,20,TextArea.SCROLLBARS_BOTH);
         else metaApplet.entry =
             new TextArea(entry.getText(),15,20, TextArea.SCROLLBARS_VERTICAL_ONLY);
         metaApplet.flip = !metaApplet.flip;
         metaApplet.entry.setSize(1240,324);
         metaApplet.entry.setBackground(new Color(156,248,248));
         metaApplet.entry.setFont(metaApplet.myFont1);
         // Every container is emptied and refilled so the old area is removed and nothing is added
         // twice.
         metaApplet.pF.removeAll();
         metaApplet.p0.removeAll();
         metaApplet.p1.removeAll();
         metaApplet.p1.add(metaApplet.entry,"North");
         metaApplet.p1.add(metaApplet.p2,"Center");
         metaApplet.p1.add(metaApplet.p3,"South");
         metaApplet.p0.add(metaApplet.p1,"North");
         metaApplet.p0.add(metaApplet.message,"Center");
         metaApplet.pF.add(metaApplet.p0);
         Graphics g = metaApplet.pF.getGraphics();
         metaApplet.pF.paintAll(g);
         g.dispose();
         metaApplet.scrollbar.requestFocus();
      }
   }
}
