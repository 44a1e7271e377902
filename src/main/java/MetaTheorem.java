/*
 * Builds and shows the program's single window and wires every control to its handler. main
 * creates one AppletImage, sizes the frame and lays it out as nested panels: the outer
 * BorderLayout panel holds the upper panel at the top and the message area in the centre, and the
 * upper panel stacks the entry area, the button row and the status row. Each of the ten buttons
 * gets its own key adapter and mouse adapter, all sharing that one AppletImage, so all later work
 * happens in those handlers.
 */
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

public class MetaTheorem
   {public static void main(String[] args)
     {AppletImage metaApplet=new AppletImage();
      // The entry and message areas each get (730-75)/2 = 327 px and the upper panel 327+75 = 402
      // px; integer division drops the half pixel.
      int appWidth=1400,appHeight=730,middleHeight=75;
      metaApplet.pF.setLocation(200,200);
      // The frame is shown before its contents are added; the paintAll call at the end draws
      // everything added afterwards.
      metaApplet.pF.setVisible(true);
      metaApplet.pF.setSize(appWidth,appHeight);
      metaApplet.pF.setResizable(false);
      metaApplet.mwa=new MyWindowAdapter(metaApplet);
      metaApplet.pF.addWindowListener(metaApplet.mwa);
      metaApplet.p0.setSize(appWidth,appHeight);
      metaApplet.pF.add(metaApplet.p0);
      metaApplet.p1.setSize(appWidth,(appHeight-middleHeight)/2
        +middleHeight);
      metaApplet.p1.setBackground(Color.lightGray);
      metaApplet.p2.setSize(appWidth,middleHeight);
      metaApplet.entry.setSize(appWidth,(appHeight-middleHeight)/2);
      metaApplet.entry.setBackground(new Color(156,248,248));
      metaApplet.entry.setFont(metaApplet.myFont1);
      // Read-only output area that opens with the help text.
      metaApplet.message.setEditable(false);
      metaApplet.message.setSize(appWidth,(appHeight-middleHeight)/2);
      metaApplet.message.setBackground(new Color(224,204,176));
      metaApplet.message.setFont(metaApplet.myFont3);
      metaApplet.message.setText(metaApplet.helpMessage);
      metaApplet.syntaxMessage=new MyCanvas(metaApplet,1);
      metaApplet.syntaxMessage.setSize(200,26);
      // This colour must match the erase colour hard-coded in MyCanvas.setText for flag 1, or
      // earlier syntax text stays visible after an update.
      metaApplet.syntaxMessage.setBackground(new Color(36,160,160));
      metaApplet.percentStatus=new MyCanvas(metaApplet,2);
      metaApplet.percentStatus.setSize(200,26);
      // Same values as percentColor, which MyCanvas uses to erase old percentage text on this
      // canvas.
      metaApplet.percentStatus.setBackground(new Color(75,135,35));
      metaApplet.mma0=new MyMouseAdapter0(metaApplet);
      // Only the percentage canvas gets a mouse listener; the syntax canvas gets none.
      metaApplet.percentStatus.addMouseListener(metaApplet.mma0);
      metaApplet.mka1=new MyKeyAdapter1(metaApplet);
      metaApplet.mma1=new MyMouseAdapter1(metaApplet);
      // The 19-space label only sizes the button; MyButton.paint draws myText at x = (myLength -
      // text length) * 5.5, here (10-5)*5.5 = 27.5, truncated to 27.
      metaApplet.start=new MyButton(metaApplet.spaces(19));
      metaApplet.start.myText="Start";
      metaApplet.start.myLength=10;
      metaApplet.start.setBackground(new Color(0,208,0));
      metaApplet.start.setFont(metaApplet.myFont2);
      // Every button is wired twice, to Enter or Space through its key adapter and to mouse events
      // through its mouse adapter, so both handlers must be kept in step when behaviour changes.
      metaApplet.start.addKeyListener(metaApplet.mka1);
      metaApplet.start.addMouseListener(metaApplet.mma1);
      metaApplet.p2.add(metaApplet.start);
      metaApplet.mka2=new MyKeyAdapter2(metaApplet);
      metaApplet.mma2=new MyMouseAdapter2(metaApplet);
      metaApplet.stop=new MyButton(metaApplet.spaces(18));
      metaApplet.stop.myText="Stop";
      metaApplet.stop.myLength=9;
      metaApplet.stop.setBackground(new Color(224,64,64));
      metaApplet.stop.setFont(metaApplet.myFont2);
      metaApplet.stop.addKeyListener(metaApplet.mka2);
      metaApplet.stop.addMouseListener(metaApplet.mma2);
      metaApplet.p2.add(metaApplet.stop);
      metaApplet.mka3=new MyKeyAdapter3(metaApplet);
      metaApplet.mma3=new MyMouseAdapter3(metaApplet);
      metaApplet.postfixB=new MyButton(metaApplet.spaces(24));
      metaApplet.postfixB.myText="Postfix";
      metaApplet.postfixB.myLength=12;
      metaApplet.postfixB.setBackground(new Color(125,175,175));
      metaApplet.postfixB.setFont(metaApplet.myFont2);
      metaApplet.postfixB.addKeyListener(metaApplet.mka3);
      metaApplet.postfixB.addMouseListener(metaApplet.mma3);
      metaApplet.p2.add(metaApplet.postfixB);
      metaApplet.mka4=new MyKeyAdapter4(metaApplet);
      metaApplet.mma4=new MyMouseAdapter4(metaApplet);
      metaApplet.modelB=new MyButton(metaApplet.spaces(25));
      metaApplet.modelB.myText="Model";
      // Model is drawn at (11-5)*5.5 = 33 px; each myLength is tuned to its caption in the same
      // way.
      metaApplet.modelB.myLength=11;
      metaApplet.modelB.setBackground(new Color(64,156,224));
      metaApplet.modelB.setFont(metaApplet.myFont2);
      metaApplet.modelB.addKeyListener(metaApplet.mka4);
      metaApplet.modelB.addMouseListener(metaApplet.mma4);
      metaApplet.p2.add(metaApplet.modelB);
      metaApplet.mka5=new MyKeyAdapter5(metaApplet);
      metaApplet.mma5=new MyMouseAdapter5(metaApplet);
      metaApplet.counterexampleB=new MyButton(metaApplet.spaces(37));
      metaApplet.counterexampleB.myText="Counterexample";
      // Counterexample is drawn at (17-14)*5.5 = 16.5, truncated to 16 px.
      metaApplet.counterexampleB.myLength=17;
      metaApplet.counterexampleB.setBackground(new Color(156,112,160));
      metaApplet.counterexampleB.setFont(metaApplet.myFont2);
      metaApplet.counterexampleB.addKeyListener(metaApplet.mka5);
      metaApplet.counterexampleB.addMouseListener(metaApplet.mma5);
      metaApplet.p2.add(metaApplet.counterexampleB);
      metaApplet.mka6=new MyKeyAdapter6(metaApplet);
      metaApplet.mma6=new MyMouseAdapter6(metaApplet);
      metaApplet.reset=new MyButton(metaApplet.spaces(21));
      metaApplet.reset.myText="Reset";
      metaApplet.reset.myLength=10;
      metaApplet.reset.setBackground(new Color(240,128,176));
      metaApplet.reset.setFont(metaApplet.myFont2);
      metaApplet.reset.addKeyListener(metaApplet.mka6);
      metaApplet.reset.addMouseListener(metaApplet.mma6);
      metaApplet.p2.add(metaApplet.reset);
      metaApplet.mka7=new MyKeyAdapter7(metaApplet);
      metaApplet.mma7=new MyMouseAdapter7(metaApplet);
      metaApplet.paste=new MyButton(metaApplet.spaces(18));
      metaApplet.paste.myText="Paste";
      metaApplet.paste.myLength=9;
      metaApplet.paste.setBackground(new Color(96,208,208));
      metaApplet.paste.setFont(metaApplet.myFont2);
      metaApplet.paste.addKeyListener(metaApplet.mka7);
      metaApplet.paste.addMouseListener(metaApplet.mma7);
      metaApplet.p2.add(metaApplet.paste);
      metaApplet.mka8=new MyKeyAdapter8(metaApplet);
      metaApplet.mma8=new MyMouseAdapter8(metaApplet);
      metaApplet.clear=new MyButton(metaApplet.spaces(18));
      metaApplet.clear.myText="Clear";
      metaApplet.clear.myLength=9;
      metaApplet.clear.setBackground(new Color(160,160,224));
      metaApplet.clear.setFont(metaApplet.myFont2);
      metaApplet.clear.addKeyListener(metaApplet.mka8);
      metaApplet.clear.addMouseListener(metaApplet.mma8);
      metaApplet.p2.add(metaApplet.clear);
      metaApplet.mka9=new MyKeyAdapter9(metaApplet);
      metaApplet.mma9=new MyMouseAdapter9(metaApplet);
      metaApplet.scrollbar=new MyButton(metaApplet.spaces(22));
      metaApplet.scrollbar.myText="Scrollbar";
      metaApplet.scrollbar.myLength=12;
      metaApplet.scrollbar.setBackground(new Color(100,150,200));
      metaApplet.scrollbar.setFont(metaApplet.myFont2);
      metaApplet.scrollbar.addKeyListener(metaApplet.mka9);
      metaApplet.scrollbar.addMouseListener(metaApplet.mma9);
      metaApplet.p2.add(metaApplet.scrollbar);
      metaApplet.mka10=new MyKeyAdapter10(metaApplet);
      metaApplet.mma10=new MyMouseAdapter10(metaApplet);
      metaApplet.help=new MyButton(metaApplet.spaces(16));
      metaApplet.help.myText="Help";
      metaApplet.help.myLength=8;
      metaApplet.help.setBackground(new Color(240,128,64));
      metaApplet.help.setFont(metaApplet.myFont2);
      metaApplet.help.addKeyListener(metaApplet.mka10);
      metaApplet.help.addMouseListener(metaApplet.mma10);
      metaApplet.p2.add(metaApplet.help);
      // Status row: a short spacer row, then a row of spacer, syntax message, wide spacer,
      // percentage display and spacer, then a bottom spacer row.
      GridBagLayout gridBag=new GridBagLayout();
      GridBagConstraints myConstraints=new GridBagConstraints();
      metaApplet.p3=new Panel(gridBag);
      metaApplet.p3.setSize(appWidth,middleHeight);
      // blank canvases used as spacers around the two status fields
      Canvas[] myCanvase=new Canvas[5];
      for (int i=0;i<5;i++)
        {myCanvase[i]=new Canvas();
         myCanvase[i].setSize(100,16);
        }
      // Only the top spacer is 8 px tall; the others stay 100 by 16.
      myCanvase[0].setSize(100,8);
      // gridx keeps its default, so components given the same gridy line up left to right in the
      // order they are added.
      myConstraints.gridy=0;
      myConstraints.gridwidth=1;
      gridBag.setConstraints(myCanvase[0],myConstraints);
      metaApplet.p3.add(myCanvase[0]);
      myConstraints.gridy=1;
      myConstraints.anchor=GridBagConstraints.WEST;
      gridBag.setConstraints(myCanvase[1],myConstraints);
      metaApplet.p3.add(myCanvase[1]);
      // Both status canvases span four columns; the constraints object is reused, so every field
      // set here carries over to later components until it is changed again.
      myConstraints.gridwidth=4;
      gridBag.setConstraints(metaApplet.syntaxMessage,myConstraints);
      metaApplet.p3.add(metaApplet.syntaxMessage);
      myConstraints.gridwidth=1;
      myConstraints.anchor=GridBagConstraints.CENTER;
      // A 195 px spacer keeps the syntax and percentage fields apart.
      myCanvase[2].setSize(195,16);
      gridBag.setConstraints(myCanvase[2],myConstraints);
      metaApplet.p3.add(myCanvase[2]);
      myConstraints.gridwidth=4;
      myConstraints.anchor=GridBagConstraints.EAST;
      gridBag.setConstraints(metaApplet.percentStatus,myConstraints);
      metaApplet.p3.add(metaApplet.percentStatus);
      myConstraints.gridwidth=1;
      gridBag.setConstraints(myCanvase[3],myConstraints);
      metaApplet.p3.add(myCanvase[3]);
      myConstraints.gridy=2;
      gridBag.setConstraints(myCanvase[4],myConstraints);
      metaApplet.p3.add(myCanvase[4]);
      // The entry, buttons and status row go into the upper panel, then that panel and the message
      // area go into the outer one; MyKeyAdapter9 repeats these steps in the same order when it
      // swaps the entry.
      metaApplet.p1.add(metaApplet.entry,BorderLayout.NORTH);
      metaApplet.p1.add(metaApplet.p2,BorderLayout.CENTER);
      metaApplet.p1.add(metaApplet.p3,BorderLayout.SOUTH);
      metaApplet.p0.add(metaApplet.p1,BorderLayout.NORTH);
      metaApplet.p0.add(metaApplet.message,BorderLayout.CENTER);
      // Forces an immediate redraw of the whole frame, since the components were added after it
      // became visible.
      metaApplet.pF.paintAll(metaApplet.pF.getGraphics());
      // Typing goes straight into the entry area at start-up.
      metaApplet.entry.requestFocus();
      System.gc();
     }  
   }
