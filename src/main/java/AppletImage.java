/*
 * Holds every piece of shared state for the program in public fields: the frame, panels, text
 * areas, buttons, status canvases, one reference per listener, the run flags and the counters.
 * MetaTheorem.main fills in the components and hands this single instance to each listener. The
 * listeners read and write its fields directly rather than through methods, so any field may be
 * changed from any handler.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;

class AppletImage {
   public Frame pF = new Frame("Meta Theorem");
   public Panel p0=new Panel(new BorderLayout());
   public Panel p1=new Panel(new BorderLayout());
   /**
    * Button row, centred, with 13 px between buttons and 16 px above and below them.
    */
   public Panel p2=new Panel(new FlowLayout(FlowLayout.CENTER,13,16));
   public Panel p3;
   /**
    * 15 rows by 20 columns with only a vertical scrollbar; MyKeyAdapter9 replaces this field with
    * a new TextArea, so code must read entry afresh rather than keep an old reference.
    */
   public TextArea entry=new TextArea("",15,20,TextArea.SCROLLBARS_VERTICAL_ONLY);
   /**
    * Made read-only in main; the Help and Stop handlers reset its contents.
    */
   public TextArea message=new TextArea(" ",18,20,TextArea.SCROLLBARS_VERTICAL_ONLY);
   /**
    * The labels passed to these are runs of spaces that set each button's width; the visible
    * caption is myText, drawn by MyButton.paint.
    */
   public MyButton start, stop, postfixB, modelB, counterexampleB, reset;
   public MyButton paste, clear, scrollbar, help;
   public MyCanvas syntaxMessage,percentStatus;
   /**
    * Shown in the message area at start-up and again by the Help button, and the only place the
    * input syntax is described.
    */
   public String helpMessage=
    "Alex Morgan\nwww.logic-tools.example\nMeta Theorem\nCopyright 2025\n\n"+
    "This program tests whether a sentence of Boolean Logic is a theorem, a "+
    "contradiction, or a contingency.  A theorem is a sentence that is true "+
    "for all variable assignments, whereas a contradiction is a sentence "+
    "that is always false; a contingency is a sentence that can be true "+
    "sometimes or false.\n\n"+
    "There are 6 logical operations:  'and', 'or', 'xor', 'implies', 'iff', "+
    "'not'.  Enter these using the following symbols:  &  |  *  >  =  !.  "+
    "Logical variables are represented by single letters, single digits, @, "+
    "or #.  The logical constants 'true' and 'false' are represented by + "+
    "and -.  Therefore, this program can handle sentences with up to 64 "+
    "variables.  This program evaluates all operations from left to right; "+
    "use parentheses to change the way a logical sentence is evaluated.  "+
    "Blank spaces are parsed out.\n\nFor example, the logical sentence '(P "+
    "implies Q) iff ((not P) or Q)' would be entered as (P > Q) = (!P | Q)."+
    "\n\nThe first thing that this program does is convert the sentence into "+
    "postfix form.  Postfix form is more efficient especially if the "+
    "sentence is to be evaluated many times.  For example, the sentence "+
    "(P & (Q | R)) = ((P & Q) | (P & R)) would be converted to P Q R | & P Q"+
    " & P R & | =.  During the conversion process, the syntax of the "+
    "sentence is checked for errors.  Then, the program goes through the "+
    "truth table of the sentence, starting from the all true case, and "+
    "proceeding to all false.  It searches for 2 different variable "+
    "assignments such that one makes the sentence true (model), and the "+
    "other makes the sentence false (counterexample).  If after going "+
    "through all 2^n lines of the truth table, the program doesn't find a "+
    "model and a counterexample, then either the sentence is a theorem if "+
    "only models were found, or it's a contradiction if only counterexamples"+
    " were found.  Of course, if both a model and a counterexample were "+
    "found, the sentence is a contingency.  Here, n is the number of "+
    "variables in the sentence.\n\n"+
    "While the applet is running, the percentage of progress through the "+
    "truth table is displayed.  Scrolling through the truth table is "+
    "possible with the Model and Counterexample buttons; the Reset button "+
    "returns the pointer to the first line of the truth table.  It is "+
    "advisable to reset the pointer when changing scroll modes.";
   public Font myFont1=new Font("Monospaced",Font.BOLD,16);
   public Font myFont2=new Font("SansSerif",Font.PLAIN,16);
   public Font myFont3=new Font("SansSerif",Font.PLAIN,17);
   /**
    * Must equal the percentStatus background set in main, because MyCanvas erases old percentage
    * text by redrawing it in this colour.
    */
   public Color percentColor = new Color(75, 135, 35);
   public MyMouseAdapter0 mma0;
   public MyKeyAdapter1 mka1;
   public MyMouseAdapter1 mma1;
   public MyKeyAdapter2 mka2;
   public MyMouseAdapter2 mma2;
   public MyKeyAdapter3 mka3;
   public MyMouseAdapter3 mma3;
   public MyKeyAdapter4 mka4;
   public MyMouseAdapter4 mma4;
   public MyKeyAdapter5 mka5;
   public MyMouseAdapter5 mma5;
   public MyKeyAdapter6 mka6;
   public MyMouseAdapter6 mma6;
   public MyKeyAdapter7 mka7;
   public MyMouseAdapter7 mma7;
   public MyKeyAdapter8 mka8;
   public MyMouseAdapter8 mma8;
   public MyKeyAdapter9 mka9;
   public MyMouseAdapter9 mma9;
   public MyKeyAdapter10 mka10;
   public MyMouseAdapter10 mma10;
   public MyWindowAdapter mwa;
   public Theorem metaThread;
   public Timer timerThread;
   /**
    * flip chooses the scrollbar mode of the next entry swap in MyKeyAdapter9 and toggles on each
    * swap; on_off must be true for MyCanvas to draw on the percentage canvas.
    */
   public boolean complete=true,flip=true,on_off=true;
   /**
    * The Start, Postfix, Model, Counterexample, Reset and Help key handlers act only while running
    * is false; the Stop handler sets it to false.
    */
   public boolean flag_e,running;
   public long k=Long.MIN_VALUE,varCount,lines;
   /**
    * Reset zeroes both counts and also puts complete and k back to their initial values.
    */
   public long modelCount,counterexampleCount;
   public boolean[] boolArray=new boolean[64];

   /**
    * Builds a string of number spaces by repeated concatenation, so spaces(3) gives three spaces
    * and zero or a negative count gives an empty string; main uses it to set button widths.
    */
   public String spaces(int number)
     {String temp="";
      for (int i=1;i<=number;i++) temp=temp+" ";
      return temp;
     }
  }
