/*
 * Classifies a propositional sentence from the applet's entry field by trying truth assignments,
 * running as a thread whose flag picks the job: 1 decides theorem, contradiction or contingency, 2
 * shows the postfix form, 3 and 4 report the next model or counterexample. run() removes
 * whitespace and collects the variable characters, convert() turns the infix text into postfix in
 * postfixBuf, and crunch() evaluates that postfix against metaApplet.boolArray. update() and
 * reverseUpdate() step boolArray through the assignments while metaApplet.k counts them from
 * Long.MIN_VALUE, so a search can resume in a later run.
 */
import java.util.StringTokenizer;

class Theorem extends Thread {

  public AppletImage metaApplet;
  public int flag, inputLength, postfixLength, varCount, tokenCount;
  public String sentence;
  /**
   * varNames holds each distinct variable once, in order of first appearance; a variable's
   * position in it is its index into boolArray.
   */
  public String varNames = "", postfix = "", gap = "\n\n\n", tab;
  public StringTokenizer tokenizer;
  public StringBuffer joined, postfixBuf;
  public char[] chars, postfixChars, varChars;
  /**
   * Evaluation stack for crunch(); a postfix character pushes at most one value, so postfixLength
   * bounds its depth.
   */
  public boolean[] stack;
  /**
   * One exception object, reused by every myStop2() call and by convert() when running is cleared.
   */
  public MyException myE = new MyException();

  public Theorem(AppletImage metaApplet,int flag) {
    this.metaApplet = metaApplet;
    this.flag = flag;
  }

  public void run() {
    int i, j;
    boolean firstValue = true;
    boolean noModel = true, noCounterexample = true;
    String holds = "", text = "", truths = "";
    long time0, time1;
    time0 = System.currentTimeMillis();
    metaApplet.running = true;
    metaApplet.flag_e = false;
    metaApplet.lines = -1;
    tab = metaApplet.spaces(12) + "\t";
    // Showing postfix (flag 2) does no search, so no Timer is made for it.
    if(flag != 2){
      metaApplet.timerThread = new Timer(metaApplet);
    }
    else{metaApplet.percentStatus.setText(" ");}
    metaApplet.message.setText(" ");
    metaApplet.message.setFont(metaApplet.myFont1);
    metaApplet.message.setText(gap+"BUSY...");

    sentence = metaApplet.entry.getText();
    inputLength = sentence.length();
    if(inputLength == 0) //Empty input
      myStop1();
    else{
      // The default delimiters are whitespace, so joining the tokens drops every blank: "a & b"
      // becomes "a&b".
      tokenizer = new StringTokenizer(sentence);  //tokenise and put the string into the array chars[]
      sentence = null;
      tokenCount = tokenizer.countTokens();
      joined = new StringBuffer(inputLength);
      for(i = 0; i < tokenCount; ++i)
        joined.append(tokenizer.nextToken());
      tokenizer = null;
      if(joined.length() == 0) //The input contained nothing but whitespaces
        myStop1();
      else{
        System.gc();
        chars = new char[joined.length()];
        joined.getChars(0,joined.length(),chars,0);
        joined = null;
        // Stops at 64 variables, since k is a long and can count at most 2^64 assignments.
        for(i = 0; i < chars.length && varNames.length() < 64; ++i)
          if(isVariable(chars[i]) && varNames.indexOf(chars[i]) == -1)
            varNames += chars[i];
        varCount = varNames.length();
        metaApplet.varCount = varCount;
        varChars = new char[varCount];
        varNames.getChars(0,varCount,varChars,0);
        // lines is the k value of the last assignment, Long.MIN_VALUE + 2^n - 1; for n up to 62,
        // 2^n + Long.MAX_VALUE wraps to exactly that (n = 3 gives MIN_VALUE + 7). For 63 variables
        // the -1 set earlier already equals MIN_VALUE + 2^63 - 1, and for 64 it is Long.MAX_VALUE.
        if(varCount <= 62){
          metaApplet.lines = 1;
          for(i = 0; i < varCount; ++i)
            metaApplet.lines *= 2;
          metaApplet.lines += Long.MAX_VALUE;
        }
        else if(varCount == 64)
          metaApplet.lines = Long.MAX_VALUE;
        // k at Long.MIN_VALUE means no search is under way; all false makes the first update()
        // turn every variable true.
        if(metaApplet.k == Long.MIN_VALUE)  //To initialize boolArray with varCount false values
          for(i = 0; i < varCount; ++i)
            metaApplet.boolArray[i] = false;
        postfixBuf = new StringBuffer(chars.length);
        System.gc();
        try{
          // convert() throws on bad syntax or when stopped from outside, and running is then
          // false.
          convert(0,chars.length-1);
        }catch(MyException e){
        metaApplet.flag_e = true;
        }
        // running still true means conversion succeeded; otherwise the else branch only blanks the
        // percentage.
        if(metaApplet.running){
          chars = null;
          postfixLength = postfixBuf.length();
          postfixChars = new char[postfixLength];
          postfixBuf.getChars(0,postfixLength,postfixChars,0);
          postfixBuf = null;
          System.gc();
          stack = new boolean[postfixLength];
          metaApplet.syntaxMessage.setText("Valid Syntax"); //If we've  reached here, the sentence has a valid syntax
          if(flag == 1){  //theorem / contradiction / contingency check
            metaApplet.timerThread.start();
            if(metaApplet.complete){  //A finished run starts over from the first assignment
              metaApplet.complete = false;
              metaApplet.k = Long.MIN_VALUE;
              for(i = 0; i < varCount; ++i)  //resets model
                metaApplet.boolArray[i] = false;
            }
            // Each pass moves boolArray to the next assignment, evaluates it and counts it in k.
            // It ends when both a true and a false value are seen or the assignments run out; with
            // 64 variables k cannot pass Long.MAX_VALUE, so it stops at k == lines and the block
            // after the loop evaluates that last one.
            do{
              update();
              crunch();
              if(metaApplet.running){
               // The first assignment is all true, and firstValue keeps its result for the
               // contingency message.
               if(metaApplet.k == Long.MIN_VALUE)
                 firstValue = stack[0];
               if(stack[0])  //if at least one true val is computed, the sentence is not a contra
                 noModel = false;
               else  //if at least one false val is computed, the sentence is not a theorem
                 noCounterexample = false;
              }
              ++metaApplet.k;
              // A stop during crunch() leaves this assignment unevaluated, so update() and the
              // count are undone and a later run evaluates it again.
              if(!metaApplet.running){  //Step back to the last fully evaluated assignment
                if(metaApplet.k > Long.MIN_VALUE){
                  reverseUpdate();
                  --metaApplet.k;
                }
                break;
              }
            }while((varCount < 64 && metaApplet.k <= metaApplet.lines
               || (varCount == 64 && metaApplet.k != metaApplet.lines)) && metaApplet.running == true && (noCounterexample || noModel));
            if(varCount == 64 && metaApplet.k == metaApplet.lines){ //One more iteration covers the last assignment of 64 variables
              update();
              crunch();
              if(metaApplet.running){
                if(stack[0])
                  noModel = false;
                else
                  noCounterexample = false;
              }
            }
            // When the loop ends on a contingency, boolArray holds the assignment whose value is
            // opposite to the all-true one.
            if(metaApplet.running){
              metaApplet.complete = true;
              if(!noCounterexample && !noModel)  //sentence is a contingency if both a true and a false value were found
                {  //Constructing a suitable model and counterexample for printing
                 // Four assignments per row; for 6 variables this writes indices 0 to 3, and the
                 // loop below adds 6-(2-0) = 4 and 6-(2-1) = 5.
                 for(i = 0; i < varCount/4; ++i){
                   for(j = 0; j < 4; ++j)
                     truths += varChars[4*i+j]+" = "+metaApplet.boolArray[4*i+j]+tab;
                   truths += "\n";
                 }
                for(i = 0; i < 3; ++i)
                  if(varCount%4 > i)
                    truths += varChars[varCount-(varCount%4-i)]+" = "+
                        metaApplet.boolArray[varCount-(varCount%4-i)]+tab;
                // Drops the trailing tab or newline left by the last entry.
                truths = truths.trim();
                // If all true gives true, the current assignment is the counterexample, and the
                // other way round.
                if(firstValue)
                  metaApplet.message.setText("\n\nThis is a contingency.\n\nModel:\n"
                  + "All variables are true." + "\n\nCounterexample:\n" + truths);
                else
                  metaApplet.message.setText("\n\nThis is a contingency.\n\nModel:\n"
                   + truths + "\n\nCounterexample:\n" + "All variables are true.");
                }
              else if(!noModel)
                metaApplet.message.setText(gap+"This is a theorem.");
              else
                metaApplet.message.setText(gap+"This is a contradiction.");
              time1 = System.currentTimeMillis();
              // Integer division by 10 gives hundredths of a second, and dividing by 100.00 gives
              // seconds: 1234 ms gives 123 and then 1.23.
              text = ""+(time1-time0)/10/100.00;
              // 1200 ms gives "1.2", which becomes "1.20".
              if(text.length()-text.indexOf('.') == 2)  //Forces a trailing zero
                text += "0";
              metaApplet.message.append("\n\n"+text+" seconds");
            }
          }
          else if(flag == 2){ //postfix
            metaApplet.flag_e = true;
            for(i = 0; i < postfixLength; ++i)
              postfix += postfixChars[i]+" ";
            metaApplet.message.setText(gap+postfix);
          }
          else if(flag == 3 && varCount > 0){ //models
            metaApplet.timerThread.start();
            metaApplet.complete = false;
            // Resumes from the stored k and only while assignments remain; the last of 64
            // variables is left to the block after the loop. Because k is raised after each
            // evaluation, the next run starts after a model already shown.
            if((varCount < 64 && metaApplet.k <= metaApplet.lines)
                || (varCount == 64 && metaApplet.k < metaApplet.lines)){
              do{
                update();
                crunch();
                ++metaApplet.k;
                if(metaApplet.running){
                  if(stack[0]){
                    noModel = false;
                    break;
                  }
                }
                else{
                  // Undoes the unevaluated step, as in the flag 1 search.
                  if(metaApplet.k > Long.MIN_VALUE){
                    reverseUpdate();
                    --metaApplet.k;
                  }
                  break;
                }
              }while(metaApplet.running && (varCount < 64 && metaApplet.k <= metaApplet.lines
                || (varCount == 64 && metaApplet.k < metaApplet.lines)));
            }
            if(varCount == 64 && metaApplet.k == metaApplet.lines){
              update();
              crunch();
              if(metaApplet.running)
                if(stack[0])
                  noModel = false;
            }
            if(metaApplet.running){
              if(!noModel){
                // modelCount carries over between runs, so models are numbered across successive
                // requests.
                ++metaApplet.modelCount;
                for(i = 0; i < varCount/4; ++i){
                  for(j = 0; j < 4; ++j)
                    holds += varChars[4*i+j]+" = "+metaApplet.boolArray[4*i+j]+tab;
                  holds += "\n";
                }
                for(i = 0; i < 3; ++i)
                  if(varCount%4 > i)
                    holds += varChars[varCount-(varCount%4-i)]+" = "+
                    metaApplet.boolArray[varCount-(varCount%4-i)]+tab;
                holds = holds.trim();
                metaApplet.message.setText("\n\n"+"Model #"+metaApplet.modelCount+":\n\n"+holds);
              }
              else if(metaApplet.k >= metaApplet.lines){
                if(metaApplet.modelCount == 0)
                  metaApplet.message.setText(gap+"No models.");
                else{
                  text = gap+"No more models.\n\n"+metaApplet.modelCount;
                  if(metaApplet.modelCount == 1)
                    metaApplet.message.setText(text+" model was found.");
                  else
                    metaApplet.message.setText(text+" models were found.");
                }
              }
            }
          }
          else if(flag == 4 && varCount > 0){ //counterexamples
            metaApplet.timerThread.start();
            metaApplet.complete = false;
            // Same resumable search as for models, but it stops at the first false value.
            if((varCount < 64 && metaApplet.k <= metaApplet.lines)
                || (varCount == 64 && metaApplet.k < metaApplet.lines)){
              do{
                update();
                crunch();
                ++metaApplet.k;
                if(metaApplet.running){
                  if(!stack[0]){
                    noCounterexample = false;
                    break;
                  }
                }
                else{
                  if(metaApplet.k > Long.MIN_VALUE){
                    reverseUpdate();
                    --metaApplet.k;
                  }
                  break;
                }
              }while(metaApplet.running && (varCount < 64 && metaApplet.k <= metaApplet.lines
                || (varCount == 64 && metaApplet.k < metaApplet.lines)));
            }
            if(varCount == 64 && metaApplet.k == metaApplet.lines){
              update();
              crunch();
              if(metaApplet.running)
                if(!stack[0])
                  noCounterexample = false;
            }
            if(metaApplet.running){
              if(!noCounterexample){
                // counterexampleCount carries over between runs, like modelCount.
                ++metaApplet.counterexampleCount;
                for(i = 0; i < varCount/4; ++i){
                  for(j = 0; j < 4; ++j)
                    holds += varChars[4*i+j]+" = "+metaApplet.boolArray[4*i+j]+tab;
                  holds += "\n";
                }
                for(i = 0; i < 3; ++i)
                  if(varCount%4 > i)
                    holds += varChars[varCount-(varCount%4-i)]+" = "+
                      metaApplet.boolArray[varCount-(varCount%4-i)]+tab;
                holds = holds.trim();
                metaApplet.message.setText("\n\n"+"Counterexample #"+
                  metaApplet.counterexampleCount+":\n\n"+holds);
              }
              else if(metaApplet.k >= metaApplet.lines){
                if(metaApplet.counterexampleCount == 0)
                  metaApplet.message.setText(gap+"No counterexamples.");
                else{
                  text = gap+"No more counterexamples.\n\n"+metaApplet.counterexampleCount;
                  if(metaApplet.counterexampleCount == 1)
                    metaApplet.message.setText(text+" counterexample was found.");
                  else
                    metaApplet.message.setText(text+" counterexamples were found.");
                }
              }
            }
          }
          else if(flag == 3 && varCount == 0)
            metaApplet.message.setText(gap+"Models don't apply!");
          else
            metaApplet.message.setText(gap+"Counterexamples don't apply!");
        }
        else
          metaApplet.percentStatus.setText(" ");
      }
    }
    metaApplet.running = false;  
  }

  /**
   * Appends the postfix form of chars[L..R] to postfixBuf. Each pass reads one operand with its
   * leading '!' signs, then one binary operator, which is kept in oper and appended only after the
   * next operand, so operators apply strictly left to right with no precedence: "a&b|c" gives
   * "ab&c|".
   */
  public void convert(int L, int R) throws MyException {
    int i = 0, startParenth = 0, endParenth = 0, negationCount = 0, parenthCount = 0;
    boolean noVariable = true, operand = false;
    String oper = "";
    for(i = L; i <= R; ++i){
      if(metaApplet.running){
        operand = false;
        noVariable = true;
        negationCount = 0;
        parenthCount = 0;
        // Only the parity of the count matters: "!!a" gives plain "a".
        while(i <= R && chars[i] == '!'){
          ++negationCount;
          ++i;
        }
        if(i > R)   //The string ends with '!'
          myStop2();
        if(i != 0 && chars[i-1] == '!' && !(chars[i] == '(' || isVariable(chars[i])
          || chars[i] == '+' || chars[i] == '-'))      //A '!' not followed by a left-parenthesis, variable or constant
          myStop2();
        if(negationCount > 0)
            noVariable = false;
        // The scan leaves i one past the matching ')'.
        if(chars[i] == '('){
          startParenth = i;
          ++parenthCount;
          ++i;
          noVariable = false;
          for(;parenthCount > 0 && i <= R; ++i){ //Looking for the end parenthesis
            if(chars[i] == '(')
              ++parenthCount;
            if(chars[i] == ')')
              --parenthCount;
          }
          endParenth = i-2;  //endParenth is the position before the right parenthesis
          // For "()" starting at s, ')' is at s+1, i ends at s+2 and endParenth equals s, the same
          // as startParenth.
          if(parenthCount != 0 || startParenth == endParenth) //Unmatching parentheses or empty set of parentheses
            myStop2();
          // The recursion starts with an empty oper, so the whole group is emitted before its
          // negation and the pending outer operator: "!(a&b)" gives "ab&!".
          convert(startParenth+1,endParenth); // Without the outer parentheses
          if(negationCount%2 == 1)
            postfixBuf.append('!');
          postfixBuf.append(oper);
          operand = true;
        }
      // '+' and '-' are the constants true and false; operand is set only when a group was just
      // read, so an operand right after ')' is an error.
      if(i <= R &&(isVariable(chars[i]) || chars[i] == '+' || chars[i] == '-')){
        if(operand)
          myStop2();
        postfixBuf.append(chars[i]);
        if(negationCount%2 == 1)
          postfixBuf.append('!');
        postfixBuf.append(oper);
        noVariable = false;
        ++i;
      }
      // Reached when the pass found neither '!', a group nor an operand, as with "&a" or the
      // second '&' of "a&&b".
      if(noVariable)  //No operand was found
        myStop2();
      // After an operand the next character must be an operator and not the last one, so "ab" and
      // "a&" fail; the for loop's ++i then steps past the operator.
      if(i <= R){
        if(!isOperator(chars[i]) || i == R) //isOperator() doesn't pick up '+' or '-'
          myStop2();
        else
          oper = ""+chars[i];
        }
      }
      else
        throw myE;
    }
  }

  /**
   * Evaluates postfixChars on the boolean stack with k as the top index; a valid postfix leaves
   * the result in stack[0]. A stop ends it early, so callers read stack[0] only while running is
   * still true.
   */
  public void crunch(){
    int k = -1, i = 0;
    while(i < postfixLength && metaApplet.running){
      if(isVariable(postfixChars[i]))
        stack[++k] = metaApplet.boolArray[myIndex(postfixChars[i])];
      else{
        switch(postfixChars[i]){
          case '+':
            stack[++k] = true;
            break;
          case '-':
            stack[++k] = false;
            break;
          case '!':
            stack[k] = !stack[k];
            break;
          case '*':
            // --k happens before the right side is read, so stack[k] and stack[k+1] are the two
            // top values and the result replaces the lower one; '*' is exclusive or.
            stack[--k] = stack[k]^stack[k+1];
            break;
          case '&':
            stack[--k] = stack[k]&stack[k+1];
            break;
          case '|':
            stack[--k] = stack[k]|stack[k+1];
            break;
          case '>':
            // Implication: true > false gives false, every other pair gives true.
            stack[--k] = !stack[k]||stack[k+1];
            break;
          case '=':
            // Equivalence: true when both values match.
            stack[--k] = !(stack[k]^stack[k+1]);
        }
      }
      ++i;
    }
  }

  /**
   * Counts in binary with false as digit 1 and index 0 lowest, flipping entries while they turn
   * true. From all false every entry flips until the index leaves the array and the catch sets the
   * first varCount entries true; from all true only entry 0 flips, so the order begins with all
   * true and ends with all false.
   */
  public void update() {
    int i = 0;
    try{
      do
        metaApplet.boolArray[i] = !metaApplet.boolArray[i];
      while(metaApplet.boolArray[i++]);
    }
    catch(ArrayIndexOutOfBoundsException e){ //We must've reached the end of the table
      for(int j = 0; j < varCount; ++j)    //Resetting boolArray to all true values
        metaApplet.boolArray[j] = true;
    }
  }

  /**
   * Steps the counter backwards by flipping entries while they turn false; from all true it wraps
   * to all false.
   */
  public void reverseUpdate() {  //Decrements metaApplet.boolArray one truth assignment
    int i = 0;
    try{
      do
        metaApplet.boolArray[i] = !metaApplet.boolArray[i];
      while(!metaApplet.boolArray[i++]);
    }
    catch(ArrayIndexOutOfBoundsException e){  //We must've reached the end of the table
      for(int j = 0; j < varCount; ++j)    //Resetting boolArray to all false values
        metaApplet.boolArray[j] = false;
    }
  }

  /**
   * The index into varChars is also the index into boolArray; ch must be one of the collected
   * variables.
   */
  public int myIndex(char ch){  //Returns the index of variable ch
    int i=0;
    while(ch != varChars[i])
      ++i;
    return i;
  }

  public boolean isVariable(char ch){    //Checks if ch is a wellformed variable
    if((ch >= '@' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9') || ch == '#') //'@' is 'A'-1
      return true;
    else
      return false;
  }

  public boolean isOperator(char ch){   //Checks if ch is a well-formed operator
    if(ch == '&' || ch == '|' || ch == '>' || ch == '=' || ch == '*')
      return true;
    else
      return false;
  }

  /**
   * Called directly for empty input, where no recursion needs unwinding.
   */
  public void myStop1(){    //Throws no MyException
    metaApplet.message.setText(" ");
    metaApplet.syntaxMessage.setText("Invalid Syntax!!!");
    metaApplet.flag_e = true;
    metaApplet.running = false;
  }
  /**
   * Throwing abandons convert() at any recursion depth; run() catches it.
   */
  public void myStop2()throws MyException{  //Throws a MyException
    myStop1();
    throw myE;
    }
}
