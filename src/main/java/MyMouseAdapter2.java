/*
 * A left click empties the message area and resets running to false.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Click on clear message panel to clear message area
class MyMouseAdapter2 extends MouseAdapter
{
   public AppletImage metaApplet;
   public MyMouseAdapter2(AppletImage x) {metaApplet = x;}

   public void mousePressed(MouseEvent e)
   {
      if (e.getButton() == MouseEvent.BUTTON1)
      {
	metaApplet.message.setText("");
	// Checked before running is reset below; otherwise syntaxMessage would be cleared on every
	// click.
	if (!metaApplet.running) metaApplet.syntaxMessage.setText("");
	metaApplet.running = false;
      }
   }
}
