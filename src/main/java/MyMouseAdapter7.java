/*
 * A left click appends the system clipboard's text to the entry area, wrapped in parentheses and
 * joined to earlier text by an ampersand.
 */
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

// Click to paste clipboard contents into entry area
class MyMouseAdapter7 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter7(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      String setup = " &\n(";
      if (e.getButton() == MouseEvent.BUTTON1)
      {
         try
         {
            // Empty entry gets no joiner: clipboard q gives (q); after existing p the area reads p
            // &, newline, (q).
            if (metaApplet.entry.getText().equals("")) setup = "(";
            metaApplet.entry.append(setup +
               Toolkit.getDefaultToolkit().getSystemClipboard().getContents(" ").getTransferData(
                  new DataFlavor(String.class,
                  "class=java.lang.String")).toString() + ")");
         }
         catch (IOException | HeadlessException | UnsupportedFlavorException ignore) {}
      }
   }
}
