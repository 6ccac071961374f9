package premium;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * MIDlet that is its own command listener, item state listener and Runnable; run() is the splash
 * timer started from startApp().
 */
public class PC extends MIDlet implements CommandListener,ItemStateListener,Runnable {

    /* variables */
        private String str="";
        String str1="";
        String rs="";
        String rs1="";
        String report="";
        String usercode="";
        String gregcode="";
        String sregcode="";
        String user_code="20114";
        
        private List menuList;
        private Ticker ticker;
        private Command leaveCommand;
        
        private Command nextCommand;
        private Command okCommand;
        private String messageText;
        private String titleText;
        private Form mainForm;
        private Form anotherForm;
        private Form secondForm;
        private Form thirdForm;
        private Form summaryForm;
        Form frmjeevanarogya;
        
        private Form frmregister;
        
        private Display display;
        private List optionList;
        
         private TextField   txtucode;
        private TextField      txtnamereg;
        private TextField      txtregcode;
        private TextField      txtcoupon;
        
 private TextField [] agejaArray;
 
             private TextField [] hcbjaArray;
 
        private TextField txtarogyaname;
        TextField txtarogyapiage,txtarogyapihcb,txtarogyapisum;
        TextField txtarogyasiage,txtarogyasisex,txtarogyasihcb,txtarogyasisum;
        TextField txtarogyaip1age,txtarogyaip1hcb;
        private TextField txtarogyaip1sum;
        TextField txtarogyaip2age,txtarogyaip2hcb,txtarogyaip2sum;
        TextField txtarogyail1age,txtarogyail1hcb,txtarogyail1sum;
         TextField txtarogyail2age,txtarogyail2sex,txtarogyail2hcb,txtarogyail2sum,txtarogyachildnum
    ,txtarogyapiterm, txtarogyaip2sex; 
        private ChoiceGroup cmbarogyamode;
         ChoiceGroup cmbarogyapisex,cmbarogyaip1sex;
        ChoiceGroup cmbarogyail1sex;   
         private TextField ageField;
        private TextField ageAnField;
        private TextBox textBox;
         private TextField hcbField;
        
                private TextField sField1;
                private TextField sField2;
                private TextField countField;
                private TextField dataField;
                
        private ChoiceGroup choiceA;
        private ChoiceGroup trChoice;
        private ChoiceGroup cirChoice;
        private ChoiceGroup cirPwbChoice;
        private ChoiceGroup pwbChoice;
        private TextField eField;
        private ChoiceGroup choiceB;
        private ChoiceGroup lyChoice;
        private TextField fField;
        private TextField gField;
        private TextField loyField;
        private TextField gFieldExtra;
        private TextField g808Field;
        private TextField hField;
        private ChoiceGroup choiceC;
        private ChoiceGroup choiceD;
        private List listC;
        private List listD;
        private List listE;
        private List listF;
        private List listG;
        private List listH;
        private List listI;
        private List listJ;
        private Command registernow;
        private Command anotherregisternow;
       
        private Command license;
        private Command exitCommand;
        private Command reregister;
        private Command commandA;
        private Command commandB;
        private Command commandC;
        private Command commandD;
        private Command commandE;
        private Command commandSb;
        private Command commandF;
        private Command commandG;
        private Command commandH;
        private Command commandI;
        private Command commandJ;
        private Command commandK;
        private Command commandP;
        private Command commandQ;
        private ChoiceGroup choiceSb;
        private Command commandR;
        private Command commandS;
        private Command signatureCommand;
        private Command statusCommand;
        private Command benefits;
      
        private int ageMin, ageMax;
        
        private Image image;
        private Alert alert;
        
        private RecordStore applicationModeStore;
        private RecordStore signatureStore;
        RecordStore frecstore;
        RecordStore frecstore1;
        private RecordStore irecordstore;
        private RecordStore irecordstore1;
        RecordStore pverify;
        
        
         private TextField iField;
        private TextField jField;
        private TextField kField;
        private TextField k808Field;
        
        private TextField lField;
        
              private double yrate = 0;
              double hrate = 0;
              double qrate = 0;
              double mrate = 0;
    
              /**
               * Static, so these premium results are shared by every instance rather than kept per
               * object.
               */
              public static double yrlyPremium;
              public static double halfYrlyPremium;
              public static double quaterlyPermium;
              public static double monthlyPremium;
              public static double monthlyecsPremium;
              public static double SSLPremium;
              public static double singleModePremium;
              public static double singleModePremiumWithoutTax;
              
              public static double yrlyPremium186_1;
              public static double yrlyPremium186_sub;
              public static double halfYrlyPremium186_1;
              public static double halfYrlyPremium186_sub;
              /**
               * Held as a whole number, unlike the other premium results, which are doubles.
               */
              public static long premium_199;
              
              public String[][] age_diff;
              
         private TextField nField;
        private ChoiceGroup choiceE;
        private TextField oField;
        private ChoiceGroup choiceF;
        
        
        private String[][] finalpptarray;
        private String[] final165array;
        private int[] termarray;
        private int termmin;
        int termmax,pptmin,pptmax;
        private String[][] finalnonpptarray;
        private String[] s1;
        private String [] s2;
        private String [][] s3;
        String [][] SLRideMas = null,FSLRideMas = null;
        
        private String[] pptarray;
        private int i,j,arogyaflag;
        private TextField mField;
        private double yearlyrebate;
        double halfyearlyrebate;
        private double rterm;
        private double rppt;
        private double rsum;
        private int ridermaxterm;
        private int ridermaxppt;
        private double ridermaxsum;
        double tmaxsum,cirmaxsum,pwbcirmaxsum,pwbmaxsum;
        private bratesb brtsb;
        private cratesb crtsb;
        private dratesb drtsb;
        private nratesb nrtsb;
        private jratesb jrtsb;
        private oratesb ortsb;
        private pratesb prtsb;
        private kratesb krtsb;
        private sratesb srtsb;
        private eratesb ertsb;
        private fratesb frtsb;
        private lratesb lrtsb;
        private hratesb hrtsb;
        private iratesb irtsb;
        private mratesb mrtsb;
        private rratesb rrtsb;
        private qratesb qrtsb;
        private rebate rbate;
        private int numberOfDays, month, year, yr_val,day_val;
        private String day_val1;
        private String month_val;
        
        String termcaption,pptcaption;
       
         private fbonus fb;
         private medical md;
        private double TASA;
        private double SUC,MAGE;
        public int MSUC;
        int minterm,maxterm,childnum;
        public String DMR,Req;
        private nb25000 nb25;
        private nb50000 nb50;
        private nb50001 nb51;
        private nb0 nb;
        
    private double mfinalAmount;
    private double Amount;
    private String LAStr;
    private double Rate;
    private double rmaxsum,rmaxsumratio;
    private int rmaxterm;
    private int riderceasing;
    private minmax mm;
    private int[] Tterm;
    private int[] benefit;
    private double[] SBAmt;
    private String[] DueDate;
    private String rstterm;
    private String rstbenefit;
    private plans pl;
    private String extraText;
    private double minsumassd;
    double maxsumassd,roundoff;
    private String appstatus;
   String trialstatus="";
  String monprem="",sumsa="",modes="",loyalty="",riders="",age="";
   private double matamount=0;
    private StringItem st;
    String sig1,sig2;
    String fullsregcode;
    private int fullnumber ;
    int fullnumber1;
    private boolean isfull=false;
    
    private String name ;
    private String mode ;
private String piage ;
private String piterm ;
private String pisex ;
private String pihcb ;
private String pisum ;
private String siage ;
private String sisex ;
private String sihcb ;
private String sisum ;
private String ip1age ;
private String ip1sex ;
private String ip1hcb ;
private String ip1sum ;
private String ip2age ;
private String ip2sex ;
private String ip2hcb ;
private String ip2sum ;
private String il1age ;
private String il1sex ;
private String il1hcb ;
private String il1sum ;
private String il2age ;
private String il2sex ;
private String il2hcb ;
private String il2sum ;
private double totatlprem ;
private double premrebate;
private double div;
private double prem_val;
private double premrate;
private double premval;
private double hcbrebate;
private double ICB;
private double HCBNICU;
private double HCBICU;
private double OSB;
private double QC;
private double DCPB;
public double[][] benefit903;
public  boolean isdabrider,istermrider,iscirrider,ispwbcirrider,ispwbrider;
private boolean issend=false;
plan165_19 pl165_19;
plan165_29 pl165_29;
plan165_39 pl165_39;
plan165_49 pl165_49;
plan165_60 pl165_60;
plan808 plan;
plan809 plan1;
plan813 pln813;
joint jointage;
piinsured piins;
Childinsured ciins;
/**
 * Captured when the MIDlet is constructed, so it holds that moment and does not move forward on
 * its own.
 */
Calendar c = Calendar.getInstance();
private Date d;

public PC() 
{   
    // These four arrays run in parallel with five slots each, indices 0 to 4; any schedule stored
    // in them must not exceed five entries.
    Tterm=new int[5];
    benefit=new int[5];
    SBAmt=new double[5];
    DueDate=new String[5];
    
    try {
      
      // Full mode is set only in the first branch and only when the generated code equals
      // sregcode; every other path falls back to the stored application mode.
      if(chkfull() )
      {
          gregcode=fGenerateRegCode(fullsregcode); 
          gregcode=replace(gregcode,"-",""); //remove hyphen present between register no.
          // Only uppercase A to F become digits 1 to 6, so "A9F" turns into "196"; lowercase
          // letters and G to Z are left as they are. This mapping must stay in step with however
          // sregcode was written, or the compare below never matches.
          gregcode= gregcode.replace('A', '1');
          gregcode= gregcode.replace('B', '2');
          gregcode= gregcode.replace('C', '3');
          gregcode= gregcode.replace('D', '4');
          gregcode= gregcode.replace('E', '5');
          gregcode= gregcode.replace('F', '6');
        // String.equals is exact and case-sensitive, so the two codes must match character for
        // character after the hyphens are removed and the letters are mapped.
        if(sregcode.equals(gregcode))
        {
              // The status is set straight to "rg" without reading the record store; run() relies
              // on this value when isfull is true.
              appstatus="rg";
           isfull=true;
        }
       else
       {  
            isfull=false;
           applicationModeStore=null;
           irecordstore=null;
           irecordstore1=null;
           signatureStore=null;
           // pverify is cleared here but not in the else branch below.
           pverify=null;
           // Passing true creates the record store if it does not exist yet, so a first launch
           // still gets a store to read its status from.
           applicationModeStore = RecordStore.openRecordStore("papplicationmode", true);
           appstatus = checkappstatus();
           if (appstatus.equals("tr"))
           {
             // The trial check runs only for status "tr"; for any other status trialstatus keeps
             // its initial empty string.
             trialstatus  = checktrial();
           }
       }
     }
      else
      {
       isfull=false;
           applicationModeStore=null;
           irecordstore=null;
           irecordstore1=null;
           signatureStore=null;
           applicationModeStore = RecordStore.openRecordStore("papplicationmode", true);
           appstatus = checkappstatus();
           if (appstatus.equals("tr"))
           {
             trialstatus = checktrial();
           }
      }

  }
    catch (Exception ex) { }

 
}

     protected void startApp() 
    {   
        // The splash goes up first; the thread started next replaces it after the delay in run().
        switchDisplayable(null ,new splashscreenp());
        // startApp can be called again after a pause, and each call shows the splash again and
        // starts another thread.
        Thread thread =new Thread (this);
        thread.start();
    }
    
    public void run(){
       try {
            // Holds the splash for three seconds before picking the next screen; an interrupt
            // skips the screen switch entirely.
            Thread.sleep(3000);
           
            // a fully registered copy goes straight to the licence form
            if (isfull){
                // In full mode the constructor has already set "rg", so this leads to the licence
                // form.
                if(appstatus.equals("rg"))
                      switchDisplayable(null ,geteulaform());
            }
            else
            {
            // Without full mode, status "rg" still needs checkapplication() to pass; if it fails,
            // no screen is switched here and the splash stays up.
            if(appstatus.equals("rg"))
            {
            if(checkapplication()){        
            switchDisplayable(null ,geteulaform());
            }
            }
           
            else
            {
            // Every status other than "rg", including "tr", is sent to the registration list.
            switchDisplayable(null ,getReglist());    
            
            }
              }
           }
           catch (InterruptedException ex) {
                    ex.printStackTrace();
                    }
              catch (IOException ex) {}
              
    }

    /**
     * Nothing is released on pause, so the record stores opened in the constructor stay open.
     */
    protected void pauseApp() 
    {
    }

   
    protected void destroyApp(boolean unconditional) 
    {
    }

    
    
}
