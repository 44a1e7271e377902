/*
 * On a press of Enter or Space, appends the system clipboard's text to the entry area in
 * parentheses, joining it to any existing text with an & followed by a line break.
 */
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

class MyKeyAdapter7 extends KeyAdapter
   {public AppletImage metaApplet;
    public MyKeyAdapter7(AppletImage metaApplet) {this.metaApplet=metaApplet;}
    public void keyPressed(KeyEvent k)
      {String pad=" &\n(";
       if (k.getKeyCode()==KeyEvent.VK_ENTER||k.getKeyCode()
         ==KeyEvent.VK_SPACE)
         try
           {if (metaApplet.entry.getText().equals("")) pad="(";
            // For example, entry P and clipboard Q|R give P &\n(Q|R), while an empty entry gets
            // just (Q|R); an I/O, headless or flavour exception leaves the entry unchanged.
            metaApplet.entry.append(pad+Toolkit.getDefaultToolkit()
              .getSystemClipboard().getContents(" ")
              .getTransferData(new DataFlavor(String.class,
              "class=java.lang.String")).toString()+")");
           }
         catch (IOException|HeadlessException|UnsupportedFlavorException e) 
           {}
      }
   }
