import java.awt.Button;
import java.awt.Font;
import java.awt.Graphics;

class MyButton extends Button
   {public MyButton(String s)
     {super(s);}

    public String myText;
    public int myLength;

    // the label is blank spaces; the visible text is drawn here instead
    public void paint(Graphics g)
      {g.setFont(new Font("Tahoma",Font.BOLD,16));
       g.drawString(myText,(int) ((myLength-myText.length())*5.5),20);}
  }
