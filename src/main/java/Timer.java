/**
 * Shows search progress as a percentage while a Theorem thread runs: about every 333 ms it turns
 * metaApplet.k into the share of the 2^varCount assignments already counted and writes it to
 * percentStatus. It ends when running is cleared or flag_e is set, then writes a final figure, or
 * a blank if flag_e is set.
 */
class Timer extends Thread {
  
  public AppletImage metaApplet;
  
  public Timer(AppletImage metaApplet){
    this.metaApplet = metaApplet;
  }
  
  public void run(){
    double progress, percent;
    String status;
    while(metaApplet.running && !metaApplet.flag_e){
      // k + Long.MAX_VALUE + 1 wraps to k - Long.MIN_VALUE, the assignments counted; k = MIN_VALUE
      // + 2 with 3 variables gives 0.25, shown as "25.0000%".
      progress = (metaApplet.k + Long.MAX_VALUE + 1)/Math.pow(2,metaApplet.varCount);
      if(progress < 1.0E-6 || (progress >= 1 && metaApplet.varCount == 0))
        percent = 0.0;
      else
        percent = Math.round(progress*1000000)/10000.00;
      if(metaApplet.k <= metaApplet.lines){
        status = ""+percent;
        // Double.toString writes such values in scientific form like "5.0E-4", so its first digit
        // goes after "0.000".
        if(percent < 1.0E-3 && percent >= 1.0E-4)
          status = "0.000"+status.substring(0,1);
        else
          for(int i = 1; i <= 3; ++i)
            if(status.substring(status.indexOf('.')+1,status.length()).length() < 4) //Pads to four decimal places
              status += "0";
        metaApplet.percentStatus.setText(status+"%");
      }
      else
        metaApplet.percentStatus.setText("100%");
      metaApplet.percentStatus.paint(metaApplet.percentStatus.getGraphics());
      try{
      sleep(333);  
      }catch(InterruptedException e){}
    }
    if(!metaApplet.flag_e){
      progress = (metaApplet.k + Long.MAX_VALUE + 1)/Math.pow(2,metaApplet.varCount);
      if(progress < 1.0E-6 || (progress >= 1 && metaApplet.varCount == 0))
        percent = 0.0;
      else
        percent = Math.round(progress*1000000)/10000.00;
      if(metaApplet.k <= metaApplet.lines){
        status = ""+percent;
        if(percent < 1.0E-3 && percent >= 1.0E-4)
          status = "0.000"+status.substring(0,1);
        else
          for(int i = 1; i <= 3; ++i)
            if(status.substring(status.indexOf('.')+1,status.length()).length() < 4) //Pads to four decimal places
              status += "0";
        metaApplet.percentStatus.setText(status+"%");
      }
      else
        metaApplet.percentStatus.setText("100%");
      metaApplet.percentStatus.clearBlock();
      metaApplet.percentStatus.paint(metaApplet.percentStatus.getGraphics());
      }
    else
      metaApplet.percentStatus.setText(" ");
    }    
  }
