/*
 * Each test gets its own window: openWindow starts the program through MetaTheorem.main, picks out
 * the one new Frame and reaches the AppletImage through that frame's first window listener. The
 * helpers change shared state only on the event thread, in a fixed order: type puts a sentence in
 * the entry area, press or key delivers input to a button, and settle waits for metaThread and
 * timerThread before message reads the result. closeWindow clears running, waits for the same
 * threads and disposes the frame, so no window outlives its test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window that MetaTheorem.main builds, as a user does: text is typed into the entry
 * area and the buttons are pressed with the mouse or the keyboard on the AWT event thread.
 */
public class MetaTheoremTest
   {private AppletImage app;
    /** What Theorem puts after each variable's value. */
    private final String tab=" ".repeat(12)+"\t";

    /**
     * main sizes the frame after it is shown; in a JVM that has opened frames before, the frame
     * can keep the 1x1 size it was shown with (a fresh start, as a user's, does not), so such a
     * window is closed and opened again.
     */
    @Before
    public void openWindow() throws Exception
      {for (int tries=0;tries<5&&(app==null||!laidOut());tries++)
         {if (app!=null) EventQueue.invokeAndWait(() -> app.pF.dispose());
          // The frames that already exist are recorded first, so the frame that main creates can
          // be told apart from older ones.
          List<Frame> before=Arrays.asList(Frame.getFrames());
          MetaTheorem.main(new String[0]);
          for (Frame f:Frame.getFrames())
            if (!before.contains(f)) app=((MyWindowAdapter) f.getWindowListeners()[0]).metaApplet;
          // Polls every 50 ms for up to two seconds; if the frame is still not laid out, the outer
          // loop disposes it and opens a new one, up to five times.
          long end=System.currentTimeMillis()+2000;
          while (!laidOut()&&System.currentTimeMillis()<end) Thread.sleep(50);}
      }

    /**
     * A frame counts as laid out only when it is valid, wider than the 1x1 size it was shown with,
     * and the help button has a width; each check runs on the event thread.
     */
    private boolean laidOut() throws Exception
      {return onEdt(() -> app.pF.isValid()&&app.pF.getWidth()>1&&app.help.getWidth()>0);}

    /**
     * running is cleared before settle joins the worker threads, and the frame is disposed only
     * after that.
     */
    @After
    public void closeWindow() throws Exception
      {app.running=false;
       settle();
       EventQueue.invokeAndWait(() -> app.pF.dispose());
      }

    /**
     * The callable runs on the event thread and the caller blocks until it finishes; a checked
     * exception is wrapped so it can leave the Runnable, and invokeAndWait then reports it as an
     * InvocationTargetException.
     */
    private static <T> T onEdt(Callable<T> c) throws Exception
      {AtomicReference<T> r=new AtomicReference<>();
       EventQueue.invokeAndWait(() ->
         {try {r.set(c.call());}
          catch (Exception e) {throw new RuntimeException(e);}});
       return r.get();}

    /**
     * The whole text is replaced, so any earlier entry is lost.
     */
    private void type(String s) throws Exception
      {EventQueue.invokeAndWait(() -> app.entry.setText(s));}

    /** A mouse press with button 1, delivered to the component so its own listener runs. */
    private void press(Component c) throws Exception
      {EventQueue.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c,MouseEvent.MOUSE_PRESSED,
         System.currentTimeMillis(),MouseEvent.BUTTON1_DOWN_MASK,5,5,1,false,MouseEvent.BUTTON1)));}

    /**
     * Only a press is sent, with no release or click event; settle then lets any run that the
     * press starts finish.
     */
    private void click(Component c) throws Exception
      {press(c);
       settle();}

    /** Press and release of a key on a focused button, handed to the button's own key listeners. */
    private void key(Component c,int code) throws Exception
      {EventQueue.invokeAndWait(() ->
         {for (KeyListener l:c.getKeyListeners())
            {l.keyPressed(new KeyEvent(c,KeyEvent.KEY_PRESSED,System.currentTimeMillis(),0,code,
               KeyEvent.CHAR_UNDEFINED));
             // Each listener gets a press and then a release, so a button that acts on either
             // event is covered.
             l.keyReleased(new KeyEvent(c,KeyEvent.KEY_RELEASED,System.currentTimeMillis(),0,code,
               KeyEvent.CHAR_UNDEFINED));}});
       settle();}

    /** Waits for the worker threads to end, then lets the event thread catch up. */
    private void settle() throws Exception
      {if (app.metaThread!=null) app.metaThread.join(10000);
       if (app.timerThread!=null) app.timerThread.join(10000);
       // An empty invokeAndWait returns only after every event queued before it has been handled;
       // the second one also covers events posted while the first ran or during sync.
       EventQueue.invokeAndWait(() -> {});
       Toolkit.getDefaultToolkit().sync();
       EventQueue.invokeAndWait(() -> {});}

    private String message() throws Exception
      {return onEdt(() -> app.message.getText());}

    /**
     * The usual sequence for one action is type, then click, then read the message area.
     */
    private String run(Component button,String sentence) throws Exception
      {type(sentence);
       click(button);
       return message();}

    /**
     * The ten buttons must be in p2 in this order, lie wholly inside p2 and share the first
     * button's y, which means they sit in one row.
     */
    @Test
    public void startUpShowsEntryTenButtonsInOneRowStatusFieldsAndHelp() throws Exception
      {assertTrue(app.pF.isShowing());
       assertTrue(app.entry.isShowing());
       assertEquals(app.helpMessage,message());
       String[] labels={"Start","Stop","Postfix","Model","Counterexample","Reset","Paste","Clear",
         "Scrollbar","Help"};
       Component[] buttons=app.p2.getComponents();
       assertEquals(labels.length,buttons.length);
       for (int i=0;i<labels.length;i++)
         {MyButton b=(MyButton) buttons[i];
          assertEquals(labels[i],b.myText);
          assertTrue(b.myText,b.isShowing()&&b.getX()>=0&&b.getY()>=0
            &&b.getX()+b.getWidth()<=app.p2.getWidth()&&b.getY()+b.getHeight()<=app.p2.getHeight());
          assertEquals(buttons[0].getY(),b.getY());}
       assertTrue(app.syntaxMessage.isShowing()&&app.percentStatus.isShowing());
      }

    /**
     * A theorem or a contradiction result starts with three newlines, while a contingency starts
     * with two and lists a model and a counterexample; the last line gives the run time in seconds
     * with two decimals.
     */
    @Test
    public void startSaysTheoremContradictionOrContingency() throws Exception
      {assertTrue(run(app.start,"(P & (Q | R)) = ((P & Q) | (P & R))")
         .startsWith("\n\n\nThis is a theorem.\n\n"));
       assertEquals("Valid Syntax",app.syntaxMessage.textNew);
       assertTrue(message().matches("(?s).*\n\n\\d+\\.\\d\\d seconds"));
       assertTrue(run(app.start,"P & !P").startsWith("\n\n\nThis is a contradiction.\n\n"));
       assertTrue(run(app.start,"P > Q").startsWith("\n\nThis is a contingency.\n\nModel:\n"
         +"All variables are true.\n\nCounterexample:\nP = true"+tab+"Q = false\n\n"));
       assertTrue(run(app.start,"+ > -").startsWith("\n\n\nThis is a contradiction."));
      }

    /**
     * all64 starts with '#' and adds every letter or digit from '0' to 'z' plus '@': 10 digits, 26
     * capitals, 26 small letters and '@', 64 symbols in all, and adding " | _" must make the
     * sentence invalid.
     */
    @Test
    public void invalidSyntaxGivesNoResult() throws Exception
      {String all64="#";
       for (char c='0';c<='z';c++)
         if (Character.isLetterOrDigit(c)||c=='@') all64+=" | "+c;
       for (String s:new String[] {"","   ","P &","()","P Q","(P","!)",all64+" | _"})
         {assertEquals(s," ",run(app.start,s));
          assertEquals(s,"Invalid Syntax!!!",app.syntaxMessage.textNew);
          assertFalse(app.running);}
      }

    /**
     * Operands come before their operator, and each token is followed by a space.
     */
    @Test
    public void postfixFollowsTheHelpTextExample() throws Exception
      {assertEquals("\n\n\nP Q R | & P Q & P R & | = ",
         run(app.postfixB,"(P & (Q | R)) = ((P & Q) | (P & R))"));
       assertEquals("\n\n\nP Q & ! Q ! > ",run(app.postfixB,"!(P & Q) > !Q"));
      }

    /**
     * The rows come in the order TT, FT, TF, FF for P, Q; P > Q is false only on TF, so the models
     * are rows 1, 2 and 4 and the fourth step reports 3 models.
     */
    @Test
    public void modelStepsThroughTheTruthTable() throws Exception
      {type("P > Q");
       click(app.reset);
       click(app.modelB);
       assertEquals("\n\nModel #1:\n\nP = true"+tab+"Q = true",message());
       click(app.modelB);
       assertEquals("\n\nModel #2:\n\nP = false"+tab+"Q = true",message());
       click(app.modelB);
       assertEquals("\n\nModel #3:\n\nP = false"+tab+"Q = false",message());
       click(app.modelB);
       assertEquals("\n\n\nNo more models.\n\n3 models were found.",message());
       click(app.reset);
       assertEquals("\n\n\nNo models.",run(app.modelB,"P & !P"));
       assertEquals("\n\n\nModels don't apply!",run(app.modelB,"+ | -"));
      }

    /**
     * P * Q is false on TT and FF, the first and last rows, so there are two counterexamples.
     */
    @Test
    public void counterexampleStepsThroughTheTruthTable() throws Exception
      {type("P * Q");
       click(app.reset);
       click(app.counterexampleB);
       assertEquals("\n\nCounterexample #1:\n\nP = true"+tab+"Q = true",message());
       click(app.counterexampleB);
       assertEquals("\n\nCounterexample #2:\n\nP = false"+tab+"Q = false",message());
       click(app.counterexampleB);
       assertEquals("\n\n\nNo more counterexamples.\n\n2 counterexamples were found.",message());
       click(app.reset);
       assertEquals("\n\n\nNo counterexamples.",run(app.counterexampleB,"P | !P"));
       assertEquals("\n\n\nCounterexamples don't apply!",run(app.counterexampleB,"-"));
      }

    /**
     * After two steps, reset puts k back to Long.MIN_VALUE, and the next step shows Model #1
     * again.
     */
    @Test
    public void resetReturnsToTheFirstLine() throws Exception
      {type("P | Q");
       click(app.reset);
       click(app.modelB);
       click(app.modelB);
       click(app.reset);
       assertEquals(Long.MIN_VALUE,app.k);
       click(app.modelB);
       assertTrue(message().startsWith("\n\nModel #1:\n\nP = true"));
      }

    /**
     * The sentence uses 26 small letters and 14 capitals, 40 variables, so the run is still going
     * after 1.5 s; stop must end the thread and empty the message area, and a later start must
     * work normally.
     */
    @Test
    public void stopEndsALongRun() throws Exception
      {String s="a | !a";
       for (char c='b';c<='z';c++) s+=" | "+c;
       for (char c='A';c<='N';c++) s+=" | "+c;
       type(s);
       press(app.start);
       Thread.sleep(1500);
       assertTrue(app.metaThread.isAlive());
       click(app.stop);
       assertFalse(app.metaThread.isAlive());
       assertEquals("",message());
       assertTrue(run(app.start,"P | !P").startsWith("\n\n\nThis is a theorem."));
      }

    /**
     * Each paste wraps the clipboard text in parentheses and, when the entry already has text,
     * joins the two with " &" and a newline.
     */
    @Test
    public void pasteWrapsTheClipboardText() throws Exception
      {EventQueue.invokeAndWait(() -> Toolkit.getDefaultToolkit().getSystemClipboard()
         .setContents(new StringSelection("P > Q"),null));
       click(app.paste);
       assertEquals("(P > Q)",onEdt(() -> app.entry.getText()));
       click(app.paste);
       assertEquals("(P > Q) &\n(P > Q)",onEdt(() -> app.entry.getText()));
      }

    @Test
    public void clearEmptiesTheEntry() throws Exception
      {type("P & Q");
       click(app.clear);
       assertEquals("",onEdt(() -> app.entry.getText()));
      }

    /**
     * The entry area is replaced by a new TextArea that keeps the text and takes first place in
     * p1; each press switches between both scrollbars and the vertical one only.
     */
    @Test
    public void scrollbarSwapsTheEntryArea() throws Exception
      {type("P & Q");
       TextArea old=app.entry;
       click(app.scrollbar);
       assertTrue(old!=app.entry);
       assertEquals(TextArea.SCROLLBARS_BOTH,app.entry.getScrollbarVisibility());
       assertEquals("P & Q",onEdt(() -> app.entry.getText()));
       assertTrue(app.entry.getParent()==app.p1&&app.p1.getComponent(0)==app.entry);
       click(app.scrollbar);
       assertEquals(TextArea.SCROLLBARS_VERTICAL_ONLY,app.entry.getScrollbarVisibility());
      }

    @Test
    public void helpShowsTheHelpTextAgain() throws Exception
      {run(app.start,"P | !P");
       click(app.help);
       assertEquals(app.helpMessage,message());
      }

    /**
     * When a run ends the progress field reads 100%, and each click on it flips on_off.
     */
    @Test
    public void progressFieldShowsTheEndAndTogglesOnAClick() throws Exception
      {run(app.start,"P | !P | Q");
       assertEquals("100%",app.percentStatus.textNew);
       click(app.percentStatus);
       assertFalse(app.on_off);
       click(app.percentStatus);
       assertTrue(app.on_off);
      }

    /**
     * The entry is empty after clear, so pasting "Q" gives "(Q)" with no joining " &"; a key other
     * than Enter or Space on start leaves the message area empty, as stop left it.
     */
    @Test
    public void enterOrSpaceActsLikeAClick() throws Exception
      {type("P > Q");
       key(app.start,KeyEvent.VK_ENTER);
       assertTrue(message().startsWith("\n\nThis is a contingency."));
       key(app.postfixB,KeyEvent.VK_SPACE);
       assertEquals("\n\n\nP Q > ",message());
       key(app.reset,KeyEvent.VK_ENTER);
       key(app.modelB,KeyEvent.VK_SPACE);
       assertEquals("\n\nModel #1:\n\nP = true"+tab+"Q = true",message());
       key(app.counterexampleB,KeyEvent.VK_ENTER);
       assertEquals("\n\nCounterexample #1:\n\nP = true"+tab+"Q = false",message());
       key(app.help,KeyEvent.VK_SPACE);
       assertEquals(app.helpMessage,message());
       key(app.stop,KeyEvent.VK_ENTER);
       assertEquals("",message());
       key(app.clear,KeyEvent.VK_SPACE);
       assertEquals("",onEdt(() -> app.entry.getText()));
       EventQueue.invokeAndWait(() -> Toolkit.getDefaultToolkit().getSystemClipboard()
         .setContents(new StringSelection("Q"),null));
       key(app.paste,KeyEvent.VK_ENTER);
       assertEquals("(Q)",onEdt(() -> app.entry.getText()));
       key(app.scrollbar,KeyEvent.VK_SPACE);
       assertEquals(TextArea.SCROLLBARS_BOTH,app.entry.getScrollbarVisibility());
       assertEquals("(Q)",onEdt(() -> app.entry.getText()));
       key(app.start,KeyEvent.VK_A);
       assertEquals("",message());
      }

    /**
     * running is set first so the test can show that closing clears it; the WINDOW_CLOSING event
     * goes to the frame's own listener, which must also dispose the frame.
     */
    @Test
    public void closingTheWindowDisposesIt() throws Exception
      {app.running=true;
       EventQueue.invokeAndWait(() -> app.pF.dispatchEvent(new WindowEvent(app.pF,
         WindowEvent.WINDOW_CLOSING)));
       assertFalse(app.running);
       assertFalse(app.pF.isDisplayable());
      }
}
