/*
 * Text canvas for the two status fields: flag 1 for the syntax message and flag 2 for the
 * percentage. setText draws at once rather than through repaint, erasing the previous string by
 * overdrawing it in the background colour. paint redraws the latest string whenever the system
 * repaints, and flag 2 draws only while on_off is true.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class MyCanvas extends Canvas
   {public AppletImage metaApplet;
    public int flag;
    public String textNew=" ",textOld=" ";

    public MyCanvas(AppletImage metaApplet, int flag)
      {this.metaApplet=metaApplet;
       this.flag=flag;}

    // erases the previous text by redrawing it in the background colour
    public void setText(String s)
      {Graphics g=getGraphics();
       textNew=s;
       if (flag==1)
         {g.setFont(new Font("Tahoma",Font.BOLD,16));
          g.setColor(new Color(36,160,160));
          // Centred by an estimated width: on a 200 px canvas, a 3-character string starts at 100
          // - 12 = 88, on baseline 26 - 7 = 19.
          g.drawString(textOld,getSize().width/2-(int)(textOld.length()*4.1),
            getSize().height-7);
          g.setColor(Color.black);
          g.drawString(textNew,getSize().width/2-(int)(textNew.length()*4.1),
            getSize().height-7);}
       else if (flag==2&&metaApplet.on_off)
         {g.setFont(new Font("Verdana",Font.BOLD,16));
          g.setColor(metaApplet.percentColor);
          // Uses 5.5 px per character instead, so 3 characters start at 100 - 16 = 84.
          g.drawString(textOld,getSize().width/2-(int)(textOld.length()*5.5),
            getSize().height-7);
          g.setColor(Color.black);
          g.drawString(textNew,getSize().width/2-(int)(textNew.length()*5.5),
            getSize().height-7);}
       g.dispose();
       textOld=textNew;}

    public void paint(Graphics g)
      {if (g!=null)
         {if (flag==1)
            {g.setFont(new Font("Tahoma",Font.BOLD,16));
             g.drawString(textNew,getSize().width/2-(int)(textNew.length()*4.1),
               getSize().height-7);}
          else if (flag==2&&metaApplet.on_off)
            {g.setFont(new Font("Verdana",Font.BOLD,16));
             g.drawString(textNew,getSize().width/2-(int)(textNew.length()*5.5),
               getSize().height-7);}}}

    /**
     * Wipes the whole canvas to its background colour and leaves textOld unchanged.
     */
    public void clearBlock()
      {getGraphics().clearRect(0,0,getSize().width,getSize().height);}
   }
