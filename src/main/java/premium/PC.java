package premium;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;


/*
This class is the core of the Premium Calculator
MIDlet. All the GUI 's are written as Java ME Components
built in the source code itself.
*/
/**
 * The ultimate goal of this MIDlet suite to calculate the premium as per the policy selected by the agent
 *
 * The MIDlet allows The user to select a policy Type, gather the input data from the agent and calculate the
 * premium for the policy selected
 *
 * MIDlet that is its own command listener, item state listener and Runnable; run() is the splash
 * timer started from startApp().
 */
public class PC extends MIDlet implements CommandListener,ItemStateListener,Runnable {

    /* variables */
        private String planPath="";
        String rateFile="";
        /**
         * rs is only ever appended to while calculating. The back and reset paths that set it to ""
         * are what keep one result from piling onto the next.
         */
        String rs="";
        String rs1="";
        String report="";
        String usercode="";
        String gregcode="";
        String sregcode="";
        String user_code="20114";
        
        private Ticker ticker;
        
        Form frmjeevanarogya;
        
        private Form frmregister;
        
        private Display display;
        
         private TextField   txtucode;
        private TextField      txtnamereg;
        private TextField      txtregcode;
        private TextField      txtcoupon;
        
 /**
  * agejaArray and hcbjaArray are read as parallel arrays by dependent index. Only the first
  * childnum entries are checked, so both arrays need at least that many elements.
  */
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
        
                
        private ChoiceGroup cirPwbChoice;
        private ChoiceGroup pwbChoice;
        private Command registernow;
        private Command anotherregisternow;
       
        private Command license;
        private Command exitCommand;
        private Command reregister;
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

        private String[][] finalpptarray;
        private String[] final165array;
        private int[] termarray;
        private int termmin;
        int termmax,pptmin,pptmax;
        private String[][] finalnonpptarray;
        private String[] fileLines;
        private String [] lineCells;
        private String [][] fileTable;
        String [][] SLRideMas = null,FSLRideMas = null;
        
        private String[] pptarray;
        private int i,j,arogyaflag;
        /**
         * Read as a percentage, so it is divided by 100. When it is never assigned it stays 0.0 and no
         * rebate is taken.
         */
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
        /**
         * numberOfDays, month, year, day_val and the string parts are fields, not locals, so each call
         * to DateAdd or daysofmonth overwrites what the previous call left there.
         */
        private int numberOfDays, month, year, yr_val,day_val;
        private String day_val1;
        private String month_val;
        
        String termcaption,pptcaption;
       
         private fbonus fb;
         private medical md;
        /**
         * TASA, SUC and MAGE are the totals that medicalcalculate works out anew for each policy.
         */
        private double TASA;
        private double SUC,MAGE;
        public int MSUC;
        int minterm,maxterm,childnum;
        public String DMR,Req;
        private nb25000 nb25;
        private nb50000 nb50;
        private nb50001 nb51;
        private nb0 nb;
        
    /**
     * Overwritten by each call to maturitycalculate or maturity808, so it holds only the last
     * result.
     */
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
    /**
     * A value of 0 in minsumassd, maxsumassd or roundoff means validate and validate1 skip that
     * check.
     */
    private double minsumassd;
    double maxsumassd,roundoff;
    private String appstatus;
   String trialstatus="";
  String monprem="",sumsa="",modes="",loyalty="",riders="",age="";
   private double matamount=0;
    private StringItem costItem;
    String sig1,sig2;
    String fullsregcode;
    private int fullnumber ;
    int fullnumber1;
    private boolean isfull=false;
    
    /**
     * These hold the values entered on the form. Optional numeric entries left blank are stored as
     * "0", and optional sex entries left blank are stored as "".
     */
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
plan808 pln808;
plan809 pln809;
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
        // startApp is called again when a pause ends; the screen on display then stays.
        if (getDisplay().getCurrent() != null) {
            return;
        }
        // The splash goes up first; the thread started next replaces it after the delay in run().
        switchDisplayable(null ,new splashscreenp());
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

    //lists
    private List childrenPlansList;
    private List endowmentPlansList;
    private List singlePremiumList;
    private List specialPlansList;
    private List wholeLifePlansList;
    private List pensionPlansList;
    private List healthPlansList;
    private List regList;
    private List mainList;

    private Form signatureForm;

    private ChoiceGroup medicalChoice;
    private String planCode; // planCode
    private String planGroup; // plan group




    /**
     * Branches are tested in order against the current displayable. A branch without a return
     * falls through to the global cmdBACK and exitCommand checks at the end, so those two
     * work from any screen.
     */
    public void commandAction(Command comm, Displayable disp) {
        String page = "";
        double purchasePrice = 0.0;
        // Any exception from the registration list action is printed and dropped, and this branch
        // always returns.
        if (disp==regList && comm==selectCommand){
            try {
               RegListAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        }
        if (disp == mainList && comm == selectCommand) {
           mainformAction();
        return;

        }
        // OK runs the list action without returning. This is harmless because comm then matches
        // none of the later checks.
        if (disp == childrenPlansList) {
            if (comm == selectCommand) {
                childrenplans_listAction();
            }

            if (comm == backCommand3) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == endowmentPlansList) {
            if (comm == selectCommand) {
                endowmentplans_listAction();
            }

            if (comm == backCommand1) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == moneybackPlansList) {
            if (comm == selectCommand) {
                moneyback_listAction();
            }

            if (comm == backCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

        }


        if (disp == specialPlansList) {
            if (comm == selectCommand) {
                specialplans_listAction();
            }

            if (comm == back_command1) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == singlePremiumList) {
            if (comm == selectCommand) {
                singlepremium_listAction();
            }

            if (comm == backCommand7) {
                switchDisplayable(null, getMainform());
                return;
            }

        }


        if (disp == wholeLifePlansList) {
            if (comm == selectCommand) {
                wholelife_listAction();
            }

            if (comm == back_command) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == pensionPlansList) {
            if (comm == selectCommand) {
        			pensionPlans_listAction();
            }

            if (comm == backCommand8) {
                switchDisplayable(null, getMainform());
                return;
            }

            // Only the pension and health lists also react to List.SELECT_COMMAND, the implicit
            // selection of an IMPLICIT list.
            if (comm == List.SELECT_COMMAND) {
        			pensionPlans_listAction();
            }

        }

        if (disp == healthPlansList) {
            // The health list is tested against the backCommand instance, so that same
            // Command object is what returns it to the main form.
            if (comm == backCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

            if (comm == selectCommand) {
            		healthPlans_listAction();
            }

            if (comm == List.SELECT_COMMAND) {
            		healthPlans_listAction();
            }

        }

        // Three paths: 189 is priced as an annuity, 808 as a single payment, and every other plan
        // goes through Calcprem.
        if (disp == inputForm && comm == inputOk) {
            if (!planCode.equals("189") && !planCode.equals("808")) {
                if (validate()) {
                    getrebate(planCode);
                    if (planCode.equals("165")) {
                        monprem = premAmtField.getString();
                        age = txtAge.getString();
                        // For 165 the sum assured is 250 times the monthly premium, for example
                        // 1000 gives "250000.0", and no rate applies.
                        sumsa = String.valueOf(Double.parseDouble(monprem) * 250.0);
                        Rate = 0.0;
                    } else if (planCode.equals("807")) {
                        monprem = "0";
                        // For 807 the age argument is taken from proposerAgeField, not txtAge.
                        age = proposerAgeField.getString();
                        Rate = Double.parseDouble(txtLoyalty.getString());
                        sumsa = txtSA.getString();
                    } else if (!planCode.equals("809") && !planCode.equals("813")) {
                        if (planCode.equals("89")) {
                            monprem = "0";
                            // Plan 89 is priced on the joint age derived from both age fields.
                            age = String.valueOf(getjointage(txtAge.getString(),
                                    partnerAgeField.getString()));
                            // An empty rate field means a rate of 0. Any other text goes to
                            // Double.parseDouble.
                            if (!txtBonus.getString().equals("")) {
                                Rate = Double.parseDouble(txtBonus.getString());
                            } else {
                                Rate = 0.0;
                            }
                            sumsa = txtSA.getString();
                        } else {
                            age = txtAge.getString();
                            if (!txtBonus.getString().equals("")) {
                                Rate = Double.parseDouble(txtBonus.getString());
                            } else {
                                Rate = 0.0;
                            }
                            monprem = "0";
                            sumsa = txtSA.getString();
                        }
                    } else {
                        monprem = "0";
                        age = txtAge.getString();
                        Rate = Double.parseDouble(txtLoyalty.getString());
                        sumsa = txtSA.getString();
                    }
                    // Term text comes from txt_Term for 809 and 813, and from txtTerm for
                    // all others.
                    rs1 = "Dear " + txtName.getString() +
                            ",Your premium under " + getplanname(planCode) + " for SA:" + sumsa +
                            " Term: " +
                            (!planCode.equals("809") && !planCode.equals("813")
                                    ? txtTerm.getString() : txt_Term.getString());
                    // Only the listed plan codes pass the proposer's age to Calcprem. All others
                    // pass "0".
                    if (!planCode.equals("41") && !planCode.equals("102")
                            && !planCode.equals("159") && !planCode.equals("178")
                            && !planCode.equals("184") && !planCode.equals("185")
                            && !planCode.equals("807") && !planCode.equals("832")
                            && !planCode.equals("834")) {
                        page = "0";
                    } else {
                        page = proposerAgeField.getString();
                    }
                    // When checkppt holds, the paying term comes from pptField. Both calls below
                    // are identical.
                    if (checkppt(planCode)) {
                        rs1 = rs1 + " PPT:" + pptField.getString() + "\n";
                        if (planCode.equals("807")) {
                            Calcprem(planCode, age, page, txtTerm.getString(),
                                    pptField.getString(), sumsa, "0",
                                    premiumMode.getString(premiumMode.getSelectedIndex()),
                                    monprem);
                        } else {
                            Calcprem(planCode, age, page, txtTerm.getString(),
                                    pptField.getString(), sumsa, "0",
                                    premiumMode.getString(premiumMode.getSelectedIndex()),
                                    monprem);
                        }
                    } else {
                        // The PPT shown is "1" for 809, 817 and 813, and the term for the rest.
                        rs1 = rs1 + " PPT:" +
                                (!planCode.equals("809") && !planCode.equals("817") && !planCode.equals("813")
                                        ? txtTerm.getString() : "1") + "\n";
                        Calcprem(planCode, age, page,
                                !planCode.equals("809") && !planCode.equals("817") && !planCode.equals("813")
                                        ? txtTerm.getString() : txt_Term.getString(),
                                !planCode.equals("809") && !planCode.equals("817") && !planCode.equals("813")
                                        ? txtTerm.getString() : "1", sumsa, "0",
                                premiumMode.getString(premiumMode.getSelectedIndex()),
                                monprem);
                    }
                    // An empty medical report string is shown as "NILL".
                    if (medicalChoice.getString(medicalChoice.getSelectedIndex()).equals(
                            "Yes")) {
                        report = medicalcalculate(planCode, sumsa,
                                txtAge.getString(),
                                !planCode.equals("809") && !planCode.equals("813")
                                        ? txtTerm.getString() : txt_Term.getString());
                        if (report.equals("")) {
                            rs = rs + "\n" + "Medical Reports Required-" + "NILL";
                        } else {
                            rs = rs + "\n" + "Medical Reports Required-" + report;
                        }
                    }
                    // Survival benefit schedule. 834 passes its option value as the last argument,
                    // and other plans pass the term text.
                    if (checksbplan(planCode)) {
                        if (planCode.equals("834")) {
                            sb(pdate(), planCode, Integer.parseInt(txtTerm.getString()),
                                    Double.parseDouble(sumsa), Integer.parseInt(age), getSbOptionValue());
                        } else {
                            sb(pdate(), planCode, Integer.parseInt(txtTerm.getString()),
                                    Double.parseDouble(sumsa), Integer.parseInt(age), txtTerm.getString());
                        }
                        if (DueDate != null) {
                            rs = rs + "\n" + "-: SB VALUE :-" + "\n";
                            rs = rs + "Yr,Val" + "\n";
                            // a due date of "0" ends the schedule
                            for (int i = 0; i < DueDate.length && !DueDate[i].equals("0"); i++) {
                                // Characters 4 to 7 of each due date are printed under "Yr". Each
                                // entry must be at least 8 characters long or substring throws.
                                rs = rs + DueDate[i].substring(4, 8) + ": Rs.";
                                rs = rs + SBAmt[i] + "\n";
                            }
                        }
                    }
                    // Plan 165 skips this block and gets its maturity from maturitycalculate in
                    // the else branch below.
                    if (!planCode.equals("165")) {
                        // Sum assured is re-read from the field, replacing any value set above.
                        sumsa = txtSA.getString();
                        if (calcReturnsChoice.getString(calcReturnsChoice.getSelectedIndex()).equals("Yes")) {
                            if (planCode.equals("816")) {
                                // In this branch the premium argument is always
                                // singleModePremiumWithoutTax and the PPT argument is always 0.
                                matamount = maturitycalc(pdate(), planCode, Double.parseDouble(sumsa),
                                        Long.parseLong(age),
                                        !planCode.equals("809") && !planCode.equals("813")
                                                ? Long.parseLong(txtTerm.getString())
                                                : Long.parseLong(txt_Term.getString()),
                                        "Yearly",
                                        planCode.equals("816") ? singleModePremiumWithoutTax : yrlyPremium,
                                        0L,
                                        planCode.equals("186") ? Integer.parseInt(pptField.getString()) : 0,
                                        0.0, yrlyPremium186_sub);
                            } else if (planCode.equals("826")) {
                                // Maturity is a flat 65% of sum assured, for example SA 100000
                                // gives 65000.0.
                                matamount = Double.parseDouble(sumsa) * 0.65;
                            } else {
                                // Plan 175 passes its single premium, and all others pass the
                                // yearly premium. A PPT is passed only for 186.
                                matamount = maturitycalc(pdate(), planCode, Double.parseDouble(sumsa),
                                        Long.parseLong(age),
                                        !planCode.equals("809") && !planCode.equals("813")
                                                ? Long.parseLong(txtTerm.getString())
                                                : Long.parseLong(txt_Term.getString()),
                                        "Yearly",
                                        planCode.equals("175") ? singleModePremium : yrlyPremium, 0L,
                                        planCode.equals("186") ? Integer.parseInt(pptField.getString()) : 0,
                                        0.0, yrlyPremium186_sub);
                            }
                            // 813 adds a bonus by sum assured. 150000 to 399999 gets 3.625% of
                            // maturity and 400000 or more gets 4.5%, both rounded; below 150000
                            // gets nothing. Example: 200000 plus 7250 gives 207250.
                            if (planCode.equals("813")) {
                                if (Double.parseDouble(sumsa) >= 150000.0 && Double.parseDouble(sumsa) <= 399999.0) {
                                    matamount += round(matamount * 0.03625, 0);
                                } else if (Double.parseDouble(sumsa) >= 400000.0) {
                                    matamount += round(matamount * 0.045, 0);
                                }
                                // The loyalty rate is per thousand and applies to the raised
                                // amount. For example, rate 50 on 207250 adds 10362.5.
                                matamount += matamount * Double.parseDouble(txtLoyalty.getString()) / 1000.0;
                            } else if (getItemIndex(txtLoyalty, inputForm) != -1) {
                                matamount += loyalty(planCode,
                                        Double.parseDouble(txtLoyalty.getString()),
                                        Double.parseDouble(sumsa),
                                        planCode.equals("178") ? 100 - Integer.parseInt(age)
                                                : planCode.equals("809")
                                                ? Integer.parseInt(txt_Term.getString())
                                                : Integer.parseInt(txtTerm.getString()));
                            }
                            // A zero maturity amount is left out of the result.
                            if (matamount != 0.0) {
                                rs = rs + "\n" + "Maturity Amt:" + " Rs." + matamount + " ";
                            }
                        }
                    } else {
                        monprem = premAmtField.getString();
                        sumsa = String.valueOf(Double.parseDouble(monprem) * 250.0);
                        matamount = maturitycalculate(age, txtTerm.getString(), monprem,
                                loyaltyChoice.getString(loyaltyChoice.getSelectedIndex()));
                        if (matamount != 0.0) {
                            rs = rs + "\n" + "Maturity Amt:" + " Rs." + matamount + " ";
                        }
                    }
                    rs1 = rs1 + rs;
                    switchDisplayable(null, getResultAll());
                }
            } else if (planCode.equals("189")) {
                if (validate1()) {

                    // The premium budget shown includes 3.09% rounded, for example 100000 shows
                    // 103090.0. calc810 still receives the unadjusted price.
                    purchasePrice = Double.parseDouble(premiumBudgetField.getString());
                    purchasePrice = purchasePrice + round(0.0309 * purchasePrice, 0);
                    rs1 = "Dear " + txtName.getString() +
                            ",Your Annuity for premium budget Rs. " +
                            String.valueOf(purchasePrice) +
                            " and Annuity Option " +
                            pensionChoice.
                            getString(pensionChoice.getSelectedIndex()) + " is as follows ";
                    calc810(pensionChoice.getSelectedIndex(), txtAge.getString(),
                            Double.parseDouble(premiumBudgetField.getString()),
                            premiumMode.getString(premiumMode.getSelectedIndex()));
                    rs1 = rs1 + rs;

                    switchDisplayable(null, getResultAll());
                }
            } else {

                if (planCode.equals("808")) {
                    if (validate()) {
                        // For 808 the sum assured is five times the entered amount, for example
                        // 200000 gives "1000000.0".
                        sumsa = String.valueOf(Double.parseDouble(singlePremField.getString()) *
                                5.0);
                        rs1 = "Dear " + txtName.getString() +
                                ",Your premium under " + getplanname(planCode) + " for SA:" + sumsa +
                                " Term: " + txt_Term.getString() + " PPT: " + 1 + " \n";
                        // Single premium is the amount plus 3.09% rounded, for example 200000
                        // gives 206180.0.
                        singleModePremium = Double.parseDouble(singlePremField.
                                getString()) + round(Double.parseDouble(singlePremField.getString())
                                * 0.0309, 0);

                        rs = rs + "\nSNG:" + String.valueOf(singleModePremium) + "\n";
                        if (medicalChoice.getString(medicalChoice.getSelectedIndex()).equals(
                                "Yes")) {
                            report = medicalcalculate(planCode, sumsa,
                                    txtAge.getString(),
                                    txt_Term.getString());
                            if (report.equals("")) {
                                rs = rs + "\n" + "Medical Reports Required-" + "NILL";

                            } else {
                                rs = rs + "\n" + "Medical Reports Required-" + report;
                            }
                        }
                        matamount = maturity808(txtAge.getString(),
                                txt_Term.getString(),
                                singlePremField.getString(),
                                txtLoyalty.getString());
                        if (matamount != 0.0) {
                            rs = rs + "\n" + "Maturity Amt:" + " Rs." + matamount + " ";
                        }
                        rs1 = rs1 + rs;
                        switchDisplayable(null, getResultAll());
                    }
                }
            }


        }


        // Sending is allowed when isfull holds or checkappstatus() is not "tr". Otherwise an alert
        // shows. Any exception here silently abandons the send.
        if (disp == resultBox) {
            if (comm == sendMsgCommand) {
                try {

                    if (isfull) {
                        switchDisplayable(null, getFrmmsg());
                        // The cost line is appended to frmmsg, and backCommand6 later
                        // removes it by index.
                        costItem =
                                new StringItem("THIS MESSAGE WILL COST " + msgnum(resultBox.getString()) +
                                        " MESSAGES", null);
                        frmmsg.append(costItem);

                    } else if (isfull == false && checkappstatus().equals("tr") == false) {
                        switchDisplayable(null, getFrmmsg());
                        costItem =
                                new StringItem("THIS MESSAGE WILL COST " + msgnum(resultBox.getString()) +
                                        " MESSAGES", null);
                        frmmsg.append(costItem);

                    } else {
                        showAlert("Unregistered", "This feature is available only after regisration");

                    }

                } catch (Exception e) {
                    return;
                }
            }

            // Clears all result state so the next calculation starts from empty text. Without
            // this, rs would keep the old result.
            if (comm == backCommand5) {
                //Message Box back
                rs = "";
                rs1 = "";
                matamount = 0.0;
                report = "";
                resultBox = null;
                // Plans 903 and 904 return to their own form instead of inputForm.
                if (planCode.equals("903") || planCode.equals("904")) {
                    switchDisplayable(null, getFrmjeevanarogya());
                } else {
                    switchDisplayable(null, inputForm);
                }
                return;
            }
        }


        if (disp == eulaForm) {

            if (comm == acceptCommand) {
                // Main menu
                switchDisplayable(null, getMainform());
            }
            if (comm == rejectCommand) {
                notifyDestroyed();
            }
        }

        if (disp == frmregister) {

            if (comm == exitCommand) {
                notifyDestroyed();
            }

            if (comm == registernow) {
                if (txtnamereg.getString().equals("")) {
                    showAlert("Name Is Required");
                } else {
                    try {
                        new Thread(new registersenderer(this)).start();
                    } catch (Exception e) {
                        System.out.print("Error in start");
                        e.printStackTrace();
                    }
                }
            }
            if (comm == anotherregisternow) {
                if (txtnamereg.getString().equals("")) {
                    showAlert("Name Is Required");
                } else {
                    try {
                        switchDisplayable(null, getanotherFrmmsg());
                        return;
                    } catch (Exception e) {
                        System.out.print("Error in start");
                        e.printStackTrace();
                    }
                }
            }
            if (comm == reregister) {
                try {
                    new Thread(new reregistersenderer()).start();
                } catch (Exception e) {
                    System.out.print("Error in start");
                    e.printStackTrace();
                }
            }
            if (comm == license) {
                if (txtregcode.getString().equals("")) {
                    showAlert("Registration Code is Required");
                } else {
                    // The entered code must equal gregcode exactly, with case and spaces
                    // significant.
                    if (gregcode.equals(txtregcode.getString())) {

                        try {
                            irecordstore1.closeRecordStore();
                            // Reopened with createIfNecessary false, so "BPremRegcode" must
                            // already exist. If it does not, the exception ends in the error
                            // alert.
                            irecordstore1 = RecordStore.openRecordStore("BPremRegcode", false);
                            ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                            DataOutputStream dos1 = new DataOutputStream(baos1);
                            // The code is stored as one record in DataOutputStream UTF format.
                            dos1.writeUTF(txtregcode.getString());
                            dos1.flush();
                            byte[] b1 = baos1.toByteArray();
                            irecordstore1.addRecord(b1, 0, b1.length);
                            baos1.reset();
                            baos1.close();
                            dos1.close();
                            writemode("Register","0");
                            updatemode("Register","0");
                            switchDisplayable(null, getMainform());
                        } catch (Exception e) {

                            showAlert("An error occured while accessing the application.");
                        }
                    } else {
                        showAlert("Invalid Registration Code. Please try again...");

                    }
                }


            }
        }

        if (disp == frmmsg) {
            if (comm == okCommand1) {
                try {
                    new Thread(new senderer()).start();
                } catch (Exception e) {
                    System.out.print("Error in start");
                    e.printStackTrace();
                }
            }

            if (comm == backCommand6) {
                //Message Box back on Sent Form
                frmmsg.delete(1);
                switchDisplayable(null, resultBox);
                return;
            }

        }


        if (disp == signatureForm) {
            if (comm == setBACK) {
                //Signature Form Back
                signatureForm = null;
                sig1Field = null;
                sig2Field = null;
                switchDisplayable(null, getMainform());
                return;
            } else if (comm == settingOk) {
                sig1 = sig1Field.getString();
                sig2 = sig2Field.getString();
                writesig();
            }
        }

        if (disp == anotherFrmmsg) {
            if (comm == okCommand1) {
                try {
                    new Thread(new anothersenderer()).start();
                } catch (Exception e) {
                    System.out.print("Error in start");
                    e.printStackTrace();
                }
            }

            if (comm == backCommand6) {
                switchDisplayable(null,frmregister);
                return;
            }

        }


        // Back from the health form clears every field, planCode and both result strings before
        // returning to the health list.
        if (disp == frmjeevanarogya) {

            if (comm == backCommand) {
                //Message Box back

                frmjeevanarogya = null;
                planCode = "";
                txtName = null;
                txtarogyaname = null;
                txtarogyapiage = null;
                txtarogyapihcb = null;
                txtarogyapisum = null;
                txtarogyasiage = null;
                txtarogyasisex = null;
                txtarogyasihcb = null;
                txtarogyasisum = null;
                txtarogyaip1age = null;
                txtarogyaip1hcb = null;
                txtarogyaip1sum = null;
                txtarogyaip2age = null;
                txtarogyaip2hcb = null;
                txtarogyaip2sum = null;
                txtarogyail1age = null;
                txtarogyail1hcb = null;
                txtarogyail1sum = null;
                txtarogyail2age = null;
                txtarogyail2sex = null;
                txtarogyail2hcb = null;
                txtarogyail2sum = null;
                txtarogyachildnum = null;
                childnum = 0;
                txtarogyapiterm = null;
                txtarogyaip2sex = null;
                cmbarogyamode = null;
                cmbarogyapisex = null;
                cmbarogyaip1sex = null;
                cmbarogyail1sex = null;
                rs = "";
                rs1 = "";
                switchDisplayable(null, healthPlansList);
                return;
            } else if (comm == inputOk) {
                // arogyaflag selects the output: 1 for premium, 2 for benefits. When premstore903
                // returns false, the screen stays put.
                arogyaflag = 1;
                if (!premstore903()) {
                    return;
                }
                resultBox = null;
                switchDisplayable(null, getResultAll());
            } else if (comm == benefits) {
                arogyaflag = 2;
                if (!premstore903()) {
                    return;
                }
                resultBox = null;
                switchDisplayable(null, getResultAll());
            }

        }

        // Reset runs from any screen. txtName, txtAge and inputForm must be non-null when it
        // fires, since they are used without checks.
        if (comm == cmdBACK) {
            planCode = "";
            txtName.setString("");
            txtAge.setString("");
            premiumMode = null;
            if (txtTerm != null) {
                txtTerm.setString("");
            }

            if (txt_Term != null) {
                txt_Term.setString("");
            }
            if (txtSA != null) {
                txtSA.setString("");
            }
            if (premAmtField != null) {
                premAmtField.setString("");
            }
            if (singlePremField != null) {
                singlePremField.setString("");
            }
            if (premiumBudgetField != null) {
                premiumBudgetField.setString("");
            }
            if (planCode.equals("89") && partnerAgeField != null) {
                partnerAgeField.setString("");
            }
            // Items are removed before inputForm is dropped, so the released fields are no longer
            // attached to a form.
            inputForm.deleteAll();
            inputForm = null;
            planPath = "";
            rateFile = "";
            // planGroup picks the list to return to. Any other value leaves the current display
            // unchanged even though inputForm is now null.
            if (planGroup.equals("C")) {
                switchDisplayable(null, childrenPlansList);
            } else if (planGroup.equals("E")) {
                switchDisplayable(null, endowmentPlansList);
            } else if (planGroup.equals("M")) {
                switchDisplayable(null, moneybackPlansList);
            } else if (planGroup.equals("Sp")) {
                switchDisplayable(null, specialPlansList);
            } else if (planGroup.equals("Si")) {
                switchDisplayable(null, singlePremiumList);
            } else if (planGroup.equals("W")) {
                switchDisplayable(null, wholeLifePlansList);
            } else if (planGroup.equals("P")) {
                switchDisplayable(null, pensionPlansList);
            } else if (planGroup.equals("H")) {
                switchDisplayable(null, healthPlansList);
            }

            // Field references are dropped after their text is cleared, so the next plan's form
            // starts without them.
            txtAge = null;
            txtTerm = null;
            txt_Term = null;
            pptField = null;
            txtSA = null;
            proposerAgeField = null;
            partnerAgeField = null;
            premAmtField = null;
            singlePremField = null;
            planCode = "";

            // Rebates are zeroed so the next plan's getrebate starts from 0.
            yearlyrebate = 0;
            halfyearlyrebate = 0;
            txtLoyalty = null;
            return;

        }

        // Close ends the MIDlet from any screen that reaches this point.
        if (comm == exitCommand) {
            notifyDestroyed();
        }
    }

    private Command selectCommand;
    private Form inputForm;
    private TextField termInputField;

    /**
     * Recomputes dependent fields whenever the user edits one of the form items. Each branch
     * compares against a specific item.
     */
    public void itemStateChanged(Item item) {

        char[] appmodes = null;

        try {
            if (item == txtAge) {
                if (planCode.equals("189") || planCode.equals("89")) {
                } else if (planCode.equals("165")) {
                    rateFile = planPath + "SLLoyaAddiRate2.txt";
                    final165array = null;
                    final165array = get165array(txtAge.getString());
                    if (final165array != null) {
                        // The label takes the first and last array entries as the range ends.
                        txtTerm.setLabel("Term (" + final165array[0] + "-" + final165array[final165array.length - 1] + ")");
                    }
                } else if (planCode.equals("807")) {
                    // The minimum term is 18 minus age, but never below 8, and the maximum is 25
                    // minus age. For age 5 the range is 13-20; for age 12, 18-12=6 is not above 8,
                    // so the range is 8-13.
                    if (18 - Integer.parseInt(txtAge.getString()) > 8) {
                        minterm = 18 - Integer.parseInt(txtAge.getString());
                    } else {
                        minterm = 8;
                    }
                    maxterm = 25 - Integer.parseInt(txtAge.getString());
                    txtTerm.setLabel("Term (" + String.valueOf(minterm) + "-" + String.valueOf(maxterm) + ")");
                } else {
                    // rate table file is named after the entered age
                    rateFile = planPath + txtAge.getString() + ".txt";
                    if (checkppt(planCode)) {
                        if (planCode.equals("186")) {
                            finalpptarray = null;
                            // Plan 186 tables go through their own parser; every other ppt plan
                            // uses getpptarray.
                            finalpptarray = get186pptarray(rateFile);
                        } else {
                            finalpptarray = null;
                            finalpptarray = getpptarray(rateFile);
                        }
                        if (finalpptarray != null) {
                            // termarray holds the distinct terms from the table, and its first and
                            // last entries are shown as the range ends.
                            termarray = UniqueInt(finalpptarray);
                            txtTerm.setLabel("Term (" + termarray[0] + "-" + termarray[termarray.length - 1] + ")");
                        }
                    } else {
                        finalnonpptarray = getnonpptarray(rateFile);
                        if (finalnonpptarray != null) {
                            // In non-ppt tables column 0 of each row is the term, so the first and
                            // last rows bound the range.
                            txtTerm.setLabel("Term (" + finalnonpptarray[0][0] + "-" + finalnonpptarray[finalnonpptarray.length - 1][0] + ")");
                        }
                    }
                }
            }
            // Unlike the age branch, this applies the table lookup to every plan id, including 165
            // and 807, with no special case.
            if (item == partnerAgeField) {
                // joint-life plans use the table for the combined age
                rateFile = planPath + String.valueOf(getjointage(txtAge.getString(), partnerAgeField.getString())) + ".txt";
                if (checkppt(planCode)) {
                    if (planCode.equals("186")) {
                        finalpptarray = null;
                        finalpptarray = get186pptarray(rateFile);
                    } else {
                        finalpptarray = null;
                        finalpptarray = getpptarray(rateFile);
                    }
                    if (finalpptarray != null) {
                        termarray = UniqueInt(finalpptarray);
                        txtTerm.setLabel("Term (" + termarray[0] + "-" + termarray[termarray.length - 1] + ")");
                    }
                } else {
                    finalnonpptarray = getnonpptarray(rateFile);
                    if (finalnonpptarray != null) {
                        txtTerm.setLabel("Term (" + finalnonpptarray[0][0] + "-" + finalnonpptarray[finalnonpptarray.length - 1][0] + ")");
                    }
                }
            }

            // For plan 807 the rate table is chosen by the entered term rather than the age. Only
            // termarray is refreshed here; the term label is left as set from the age.
            if (item == termInputField) {
                if (planCode.equals("807")) {
                    rateFile = planPath + termInputField.getString() + ".txt";
                    finalpptarray = null;
                    finalpptarray = getpptarray(rateFile);
                    if (finalpptarray != null) {
                        termarray = UniqueInt(finalpptarray);
                    }
                }
            }

            if (item == txtTerm) {
                if (checkppt(planCode)) {
                    // For ppt plans the options for the chosen term are refreshed before the
                    // bonus. The bonus is looked up only for a non-empty term.
                    populateppt(searchppt(finalpptarray, txtTerm.getString()));
                }
                if (!txtTerm.getString().equals("")) {
                    txtBonus.setString(getbonus(txtTerm.getString(), planCode));
                }
            }
            if (item == pptField) {
                // Only an entry of exactly "1" restricts the modes to Single. Any other text,
                // including empty, rebuilds the list from the plan's mode letters.
                if (pptField.getString().equals("1")) {
                    premiumMode.deleteAll();
                    premiumMode.append("Single", null);
                } else {
                    premiumMode.deleteAll();
                    // getmodes must run first because it fills the modes field that is read on the
                    // next line.
                    getmodes(planCode);
                    // each letter of modes stands for one allowed payment mode
                    appmodes = modes.toCharArray();
                    // Letter order sets list order, and letters other than Y, H, Q, M, E, S and P
                    // are skipped.
                    for (int y = 0; y <= appmodes.length - 1; ++y) {
                        if (appmodes[y] == 'Y') {
                            premiumMode.append("Yearly", null);
                        } else if (appmodes[y] == 'H') {
                            premiumMode.append("Half-Yearly", null);
                        } else if (appmodes[y] == 'Q') {
                            premiumMode.append("Quarterly", null);
                        } else if (appmodes[y] == 'M') {
                            premiumMode.append("Monthly", null);
                        } else if (appmodes[y] == 'E') {
                            premiumMode.append("Monthly ECS", null);
                        } else if (appmodes[y] == 'S') {
                            premiumMode.append("Single", null);
                        } else if (appmodes[y] == 'P') {
                            premiumMode.append("SSS", null);
                        }
                    }
                    // "All" is added only when there are at least two modes. The first entry is
                    // then selected, so "All" becomes the default when present. With no modes the
                    // list is empty and the selection call throws, which the catch below absorbs.
                    if (premiumMode.size() > 1) {
                        premiumMode.insert(0, "All", null);
                    }
                    premiumMode.setSelectedIndex(0, true);
                }
            }
            if (item == premiumMode) {

                // Programmatic setString does not fire itemStateChanged under MIDP, so writing "1"
                // here keeps pptField in step with the Single choice without rebuilding the
                // mode list. The enclosing check has no effect on whether the write happens.
                if (premiumMode.getString(premiumMode.getSelectedIndex()).equals("Single")) {
                    if (getItemIndex(pptField, inputForm) != -1) {
                    }
                        pptField.setString("1");

                    }
            }
            if (item == txtarogyapiage) {
                // The term runs to age 80: age 35 gives 45.
                txtarogyapiterm.setString(String.valueOf(80 - Integer.parseInt(txtarogyapiage.getString())));
            }
            if (item == txtarogyapihcb) {
                // Sum assured is 100 times hcb: 500 gives 50000. Values above 21474836 overflow
                // int.
                txtarogyapisum.setString(String.valueOf(Integer.parseInt(txtarogyapihcb.getString()) * 100));
            }
            if (item == txtarogyasihcb) {
                txtarogyasisum.setString(String.valueOf(Integer.parseInt(txtarogyasihcb.getString()) * 100));
            }

            if (item == txtarogyaip1hcb) {
                txtarogyaip1sum.setString(String.valueOf(Integer.parseInt(txtarogyaip1hcb.getString()) * 100));
            }
            if (item == txtarogyaip2hcb) {
                txtarogyaip2sum.setString(String.valueOf(Integer.parseInt(txtarogyaip2hcb.getString()) * 100));
            }
            if (item == txtarogyail1hcb) {
                txtarogyail1sum.setString(String.valueOf(Integer.parseInt(txtarogyail1hcb.getString()) * 100));
            }
            if (item == txtarogyail2hcb) {
                txtarogyail2sum.setString(String.valueOf(Integer.parseInt(txtarogyail2hcb.getString()) * 100));
            }

            if (item == txtarogyachildnum) {
                // A count of 0 leaves childnum at 0, so a later entry can still add fields. A
                // negative count throws when the arrays are created, nothing is appended, and a
                // later entry is read again.
                if (childnum <= 0) {
                    childnum = Integer.parseInt(txtarogyachildnum.getString());
                    agejaArray = new TextField[childnum];
                    hcbjaArray = new TextField[childnum];
                    for (int i = 0; i < childnum; i++) {
                        agejaArray[i] = new TextField("Age (child" + (i + 1) + ")", "", 32, TextField.NUMERIC);
                        frmjeevanarogya.append(agejaArray[i]);
                        hcbjaArray[i] = new TextField("Hcb (child" + (i + 1) + ")", "", 32, TextField.NUMERIC);
                        frmjeevanarogya.append(hcbjaArray[i]);
                    }
                } else {
                    // child fields are added only once; keep the first count
                    txtarogyachildnum.setString(String.valueOf(childnum));
                }
            }

            // The second life's sex is set opposite to the first; any other selection leaves it
            // unchanged.
            if (item == cmbarogyapisex) {
                if (cmbarogyapisex.getString(cmbarogyapisex.getSelectedIndex()).equals("Male")) {
                    txtarogyasisex.setString("Female");
                } else if (cmbarogyapisex.getString(cmbarogyapisex.getSelectedIndex()).equals("Female")) {
                    txtarogyasisex.setString("Male");
                }
            }

            if (item == cmbarogyaip1sex) {
                if (cmbarogyaip1sex.getString(cmbarogyaip1sex.getSelectedIndex()).equals("Male")) {
                    txtarogyaip2sex.setString("Female");
                } else if (cmbarogyaip1sex.getString(cmbarogyaip1sex.getSelectedIndex()).equals("Female")) {
                    txtarogyaip2sex.setString("Male");
                }
            }

            if (item == cmbarogyail1sex) {
                if (cmbarogyail1sex.getString(cmbarogyail1sex.getSelectedIndex()).equals("Male")) {
                    txtarogyail2sex.setString("Female");
                } else if (cmbarogyail1sex.getString(cmbarogyail1sex.getSelectedIndex()).equals("Female")) {
                    txtarogyail2sex.setString("Male");
                }
            }

        } catch (Exception ex) {
            // The message is discarded, so any exception is swallowed. Empty or non-numeric input
            // throws NumberFormatException, and the dependent fields keep their previous values.
            ex.getMessage();
        }
    }

    /**
     * Switches a current displayable in a display. The <code>display</code>
     * instance is taken from <code>getDisplay</code> method.
     * @param alert the Alert which is temporarily set to the display;
     * if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        display = getDisplay();
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }


    public List getReglist() throws IOException {
        try {
            if (regList == null) {
                regList = new List("Select", List.IMPLICIT);
                regList.append("Register", null);
                // The Trial entry appears unless trialstatus is "tx". The list is built once, so a
                // later change to trialstatus does not add or remove it.
                if (!trialstatus.equals("tx") || trialstatus.equals("")) {
                    regList.append("Trial", null);
                }
                regList.setTicker(getTicker());
                regList.addCommand(getExitCommand());
                regList.addCommand(getSelectCommand_inputform());
                regList.setCommandListener(this);
                regList.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
                regList.setSelectCommand(getSelectCommand_inputform());
            }
        } catch (Exception e) {
        }
        return regList;
    }

    public List getMainform() {
        if (mainList == null) {
            mainList = new List("Select Plan Category", List.IMPLICIT);
            mainList.append("Endowment Plans", null);
            mainList.append("Money Back Plans", null);
            mainList.append("Children Plans", null);
            mainList.append("Term Plans", null);
            mainList.append("Single Premium Plans", null);
            mainList.append("Pension Plans", null);
            mainList.append("Health Plans", null);
            mainList.append("Message Settings", null);
            mainList.setTicker(getTicker());
            mainList.addCommand(getExitCommand());
            mainList.addCommand(getSelectCommand_inputform());
            mainList.setCommandListener(this);
            mainList.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            mainList.setSelectCommand(getSelectCommand_inputform());
            // MIDP requires the flags array to be at least as long as the list; entries past its
            // size are ignored.
            mainList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false, false});
        }
        return mainList;
    }

    public Ticker getTicker() {
        if (ticker == null) {
            ticker = new Ticker(" Premuim Calculator by Acme Apps Inc.");
        }
        return ticker;
    }

    public Image getImage() {
        if (image == null) {
            try {
                // If loading fails, image stays null: entries show no icon and the next call tries
                // again.
                image = Image.createImage("/images/bullet.png");
            } catch (java.io.IOException e) {
            }
        }
        return image;
    }

    public Command getExitCommand() {
        if (exitCommand == null) {
            // The command is cached so every screen shares one instance.
            exitCommand = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand;
    }

    public Command getSelectCommand_inputform() {
        if (selectCommand == null) {
            selectCommand = new Command("Select", Command.ITEM, 0);
        }
        return selectCommand;
    }

    public void mainformAction() {
        String mainstring;
        // Dispatch is by label text, so each string compared below must match a getMainform entry
        // exactly.
        mainstring = getMainform().getString(getMainform().getSelectedIndex());
        if (mainstring != null) {
            if (mainstring.equals("Children Plans")) {
                planGroup = new String("C");
                getChildrenplans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getChildrenplans_list());
                return;
            } else if (mainstring.equals("Endowment Plans")) {
                planGroup = new String("E");
                switchDisplayable(null, getEndowmentplans_list());
                getEndowmentplans_list().setSelectedIndex(0, true);
                return;
            } else if (mainstring.equals("Money Back Plans")) {
                planGroup = new String("M");
                getMoneyback_list().setSelectedIndex(0, true);
                switchDisplayable(null, getMoneyback_list());
                return;
            } else if (mainstring.equals("Special Plans")) {
                planGroup = new String("Sp");
                getSpecialplans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getSpecialplans_list());
                return;
            }
            else if (mainstring.equals("Term Plans")) {
                // Term Plans shares group code "Sp" and the list with Special Plans.
                planGroup = new String("Sp");
                getSpecialplans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getSpecialplans_list());
                return;
            }
            else if (mainstring.equals("Single Premium Plans")) {
                planGroup = new String("Si");
                getSinglepremium_list().setSelectedIndex(0, true);
                switchDisplayable(null, getSinglepremium_list());
                return;
            } else if (mainstring.equals("Whole Life Plans")) {
                planGroup = new String("W");
                getWholelife_list().setSelectedIndex(0, true);
                switchDisplayable(null, getWholelife_list());
                return;
            } else if (mainstring.equals("Pension Plans")) {
                planGroup = new String("P");
                getPensionPlans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getPensionPlans_list());
            }
            if (mainstring.equals("Health Plans")) {
                planGroup = new String("H");
                getHealthPlans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getHealthPlans_list());
            }

            if (mainstring.equals("Message Settings")) {
                planCode = new String("MST");
                // readsig fills sig1 and sig2, which are copied into the fields below, so it must
                // run first.
                readsig();
                signatureForm = getsignatureForm();
                signatureForm.setTitle("SETTING");
                sig1Field.setString(sig1);
                sig2Field.setString(sig2);
                switchDisplayable(null, signatureForm);
                return;
            }
        }
    }

    public void RegListAction() throws IOException, RecordStoreException {
        String temp;
        temp = getReglist().getString(getReglist().getSelectedIndex());
        if (temp != null) {
            if (temp.equals("Register")) {
                // getusercode runs before the registration form is shown.
                getusercode();
                switchDisplayable(null, getFrmregister());
                return;
            } else if (temp.equals("Trial")) {
                // The record store is read again each time Trial is chosen, before the agreement
                // form is shown.
                trialstatus = checkrecordstore();
                switchDisplayable(null, geteulaform());
                return;
            }
        }
    }

    public List getChildrenplans_list() {
        if (childrenPlansList == null) {
            childrenPlansList = new List("Children Plans", List.IMPLICIT);
            childrenPlansList.append(" 832 (New Children’s Money Back Plan)", getImage());
            childrenPlansList.append(" 834 (Jeevan Tarun)", getImage());
            childrenPlansList.setTicker(getTicker());
            childrenPlansList.addCommand(getBackCommand3());
            childrenPlansList.addCommand(getSelectCommand_inputform());
            childrenPlansList.setCommandListener(this);
            childrenPlansList.setSelectCommand(getSelectCommand_inputform());
            // Eight flags cover the two entries; the extra flags are ignored.
            childrenPlansList.setSelectedFlags(new boolean[]{false, false, false, false, false, false, false, false});
        }
        return childrenPlansList;
    }



    /**
     * Resource path prefix for the chosen plan, reset to the category folder and extended with the
     * plan folder on each selection.
     */
    private List moneybackPlansList;
    private TextField proposerAgeField;

    /**
     * Returns an initialized instance of endowmentplans_list component.
     * It also adds the various plans of Endowment category.
     * @return the initialized component instance
     */
    public List getEndowmentplans_list() {
        // The list is built only on the first call and later calls return the same instance, so
        // entries and commands are never appended twice.
        if (endowmentPlansList == null) {
            // An IMPLICIT list fires its select command as soon as an entry is chosen, with no
            // separate confirm step.
            endowmentPlansList = new List("Endowment Plans", Choice.IMPLICIT);
            endowmentPlansList.append(" 814 (NEW ENDOWMENT)", getImage());
            endowmentPlansList.append(" 815 (NEW JVN ANAND)", getImage());
            endowmentPlansList.append(" 827 (JEEVAN RAKSHAK)", getImage());
            endowmentPlansList.append(" 830 (LIMITED PREMIUM ENDOWMENT)", getImage());
            endowmentPlansList.append(" 833 (JEEVAN LAKSHYA)", getImage());

            endowmentPlansList.setTicker(getTicker());
            endowmentPlansList.addCommand(getBackCommand1());
            endowmentPlansList.addCommand(getSelectCommand_inputform());
            endowmentPlansList.setCommandListener(this);
            // Choosing an entry fires the input-form command instead of the default
            // List.SELECT_COMMAND, so the listener receives that command for a pick.
            endowmentPlansList.setSelectCommand(getSelectCommand_inputform());
        }
        return endowmentPlansList;
    }

    /**
     * Returns an initialized instance of moneyback_list component.
     * It also adds the various plans of Moneyback category.
     * @return the initialized component instance
     */
    public List getMoneyback_list() {
        if (moneybackPlansList == null) {
            moneybackPlansList = new List("Money Back Plans", Choice.IMPLICIT);
            moneybackPlansList.append(" 820 (NEW MONEY BACK-20Year)", getImage());
            moneybackPlansList.append(" 821 (NEW MONEY BACK-25Year)", getImage());


            moneybackPlansList.setTicker(getTicker());
            moneybackPlansList.addCommand(getBackCommand());
            moneybackPlansList.addCommand(getSelectCommand_inputform());
            moneybackPlansList.setCommandListener(this);
            moneybackPlansList.setSelectCommand(getSelectCommand_inputform());
            // MIDP accepts a flags array longer than the list and ignores the extra entries, but a
            // shorter one throws. With every flag false, an IMPLICIT list selects its first entry,
            // so the cursor starts at the top.
            moneybackPlansList.setSelectedFlags(new boolean[]{false, false, false, false, false, false,
                        false, false});
        }
        return moneybackPlansList;
    }

    /**
     * Returns an initialized instance of specialplans_list component.
     * It also adds the various plans of Special category.
     * @return the initialized component instance
     */
    public List getSpecialplans_list() {
        if (specialPlansList == null) {
            specialPlansList = new List("Term Plans", Choice.IMPLICIT);
            specialPlansList.append(" 822 (ANMOL JVN -II)", getImage());
            specialPlansList.append(" 823 (AMULYA JVN-II)", getImage());

            specialPlansList.setTicker(getTicker());
            specialPlansList.addCommand(getBack_command1());
            specialPlansList.addCommand(getSelectCommand_inputform());
            specialPlansList.setCommandListener(this);
            specialPlansList.setSelectCommand(getSelectCommand_inputform());
            specialPlansList.setSelectedFlags(new boolean[]{false, false, false, false, false, false});

        }
        return specialPlansList;
    }

    /**
     * Returns an initialized instance of singlepremium_list component.
     * It also adds the various plans of Singlepremium category.
     * @return the initialized component instance
     */
    public List getSinglepremium_list() {
        if (singlePremiumList == null) {
            singlePremiumList = new List("Single Premium Plans", Choice.IMPLICIT);
            singlePremiumList.append(" 816 (NEW BIMA BACHAT)", getImage());
            singlePremiumList.append(" 817 (Single Premium Endowment Plans)", getImage());
            singlePremiumList.append(" 831 (JEEVAN SANGAM)", getImage());

            singlePremiumList.setTicker(getTicker());
            singlePremiumList.addCommand(getSelectCommand_inputform());

            singlePremiumList.addCommand(getBackCommand7());
            singlePremiumList.setCommandListener(this);
            singlePremiumList.setSelectCommand(getSelectCommand_inputform());

        }
        return singlePremiumList;
    }

    /**
     * Returns an initialized instance of wholelife_list component.
     * It also adds the various plans of Wholelife category.
     * @return the initialized component instance
     */
    public List getWholelife_list() {
        if (wholeLifePlansList == null) {
            wholeLifePlansList = new List("Whole Life Plans", Choice.IMPLICIT);
            wholeLifePlansList.append(" 2 (WHOLE LIFE WITH PROFIT)", getImage());
            wholeLifePlansList.append(" 5 (LTD. PAYMENT WHOLE LIFE WITH PROFIT)", getImage());


            wholeLifePlansList.setTicker(getTicker());
            wholeLifePlansList.addCommand(getBack_command());
            wholeLifePlansList.addCommand(getSelectCommand_inputform());
            wholeLifePlansList.setCommandListener(this);
            wholeLifePlansList.setSelectCommand(getSelectCommand_inputform());
            wholeLifePlansList.setSelectedFlags(new boolean[]{false, false});

        }
        return wholeLifePlansList;
    }

    /**
     * Returns an initialized instance of healthplans_list component.
     * It also adds the various plans of Health category.
     * @return the initialized component instance
     */
    public List getHealthPlans_list() {
        if (healthPlansList == null) {
            healthPlansList = new List("Health Plan", Choice.IMPLICIT);
            healthPlansList.append(" 904 (JVN Arogya)", getImage());

            healthPlansList.setTicker(getTicker());
            healthPlansList.addCommand(getBackCommand());
            healthPlansList.addCommand(getSelectCommand_inputform());
            healthPlansList.setCommandListener(this);
            healthPlansList.addCommand(getSelectCommand_inputform());
            healthPlansList.setSelectedFlags(new boolean[]{false});

        }
        return healthPlansList;

    }

    /**
     * Returns an initialized instance of pensionplans_list component.
     * It also adds the various plans of Pension category.
     * @return the initialized component instance
     */
    public List getPensionPlans_list() {
        if (pensionPlansList == null) {
            pensionPlansList = new List("Pension Plan", Choice.IMPLICIT);
            pensionPlansList.append(" 189 (JVN Akshay-VI )", getImage());
            pensionPlansList.append(" 818 (New JVN Nidhi)", getImage());

            pensionPlansList.setTicker(getTicker());
            pensionPlansList.addCommand(getBackCommand8());
            pensionPlansList.addCommand(getSelectCommand_inputform());
            pensionPlansList.setCommandListener(this);
            pensionPlansList.addCommand(getSelectCommand_inputform());
            pensionPlansList.setSelectedFlags(new boolean[]{false, false, false, false});

        }
        return pensionPlansList;

    }

    /**
     * Action for the selected entry of the Children Plans List
     */
    public void childrenplans_listAction() {

        // Assigned rather than appended so that a second selection does not stack plan folders.
        // For example, plan 41 gives "/props/Children Plans/plan41/plan41_".
        planPath = "/props/Children Plans/";
        String selected;
        // Needs a non-empty list, because with no entries the selected index is -1 and getString
        // throws.
        if ((selected = getChildrenplans_list().getString(getChildrenplans_list().getSelectedIndex())) != null) {
            // Matching is on the exact label text, including the leading space and padding spaces,
            // so each string here must equal the one appended to the children list character for
            // character. A label that matches no branch leaves the screen unchanged, with planPath
            // holding only the bare category folder.
            if (selected.equals(" 41  (CHLD. DEFF. END.)")) {
                planCode = "41";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan41/plan41_";
                inputForm = getInput_form();
                // A new field is made on every selection because an Item may belong to only one
                // Form at a time, and inserting one already placed throws IllegalStateException.
                // Two NUMERIC characters allow 0 to 99, so the age range in the label is not
                // enforced by the field itself.
                proposerAgeField = new TextField("Proposer's Age (From 18 to 50)", null, 2, TextField.NUMERIC);

                // Index 2 requires the form to already hold at least two items, otherwise insert
                // throws IndexOutOfBoundsException.
                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("(41) CHILDREN DEFFERED End");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 90  (EDU. ANN. END.)")) {
                planCode = "90";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan90/plan90_";
                inputForm = getInput_form();
                // This plan adds no proposer age field, and proposerAgeField keeps whatever an
                // earlier selection left in it.
                inputForm.setTitle("(90) MARRIAGE/EDUCATION ANNUITY WITH PROFIT  Plan");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 102 (JVN KISHORE)")) {
                planCode = "102";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan102/plan102_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 50)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("102 (JEEVAN KISHORE)");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 103 (JVN CHHAYA)")) {
                planCode = "103";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan103/plan103_";
                inputForm = getInput_form1();
                inputForm.setTitle("103 (JEEVAN CHHAYA)");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 159 (KOMAL JVN)")) {
                planCode = "159";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan159/plan159_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 20 to 50)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                // The position is read after the age field has been inserted, so the shift that
                // insertion causes is already counted and the loyalty item lands directly after
                // the sum assured field.
                inputForm.insert(getItemIndex(txtSA, inputForm) + 1, getTxtLoyalty());
                inputForm.setTitle("159 (KOMAL JEEVAN)");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 168 (JVN ANURAG)")) {
                planCode = "168";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan168/plan168_";
                inputForm = getInput_form();
                inputForm.setTitle("168 (JEEVAN ANURAG))");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 184 (CHILD CAREER PLAN)")) {
                planCode = "184";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan184/plan184_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("184 (CHILD CAREER PLAN)");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 832 (New Children\u2019s Money Back Plan)")) {
                planCode = "832";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan832/plan832_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("832 (New Children\u2019s Money Back Plan)");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 834 (Jeevan Tarun)")) {
                planCode = "834";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan834/plan834_";
                inputForm = getInput_form_834();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("834 (Jeevan Tarun)");
                switchDisplayable(null, inputForm);

            } else if (selected.equals(" 185 (CHILD FUTURE PLAN)")) {
                planCode = "185";
                riders = riders(planCode);
                getfinalrider();

                planPath += "plan185/plan185_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("185 (CHILD FUTURE PLAN)");
                switchDisplayable(null, inputForm);

            }
        }
    }



    /**
     * Non-null while the optional field is on the shared input form. The branches that remove it
     * assume it is item 5.
     */
    private TextField optionalField = null;
	/**
	 * Only the plan 89 branch assigns this, and the other branches leave it unchanged.
	 */
	private String  secondaryCode = null;
	

    /**
     * Maps the selected endowment label to a plan code, rider list, resource path and input form,
     * then shows that form. Labels must match the list entries exactly, including the leading
     * space.
     */
    public void endowmentplans_listAction() {
        planPath = "/props/Endowment Plans/";

        String selected;
        // The null check covers only the returned label. On an empty list getSelectedIndex returns
        // -1, and getString throws for that index.
        if((selected =getEndowmentplans_list().getString(getEndowmentplans_list().getSelectedIndex())) != null){
            if(selected.equals(" 14 (ENDOWMENT)")){
                planCode = "14";
                // planCode must be set before riders(planCode) is called, and riders must be
                // updated before getfinalrider() runs.
                riders = riders(planCode);
                getfinalrider();
                // planPath was reset at the top of this method, so the plan path is always built from
                // the category folder.
                planPath = planPath + "plan14/plan14_";
                inputForm = getInput_form();
                inputForm.setTitle("14 (ENDOWMENT WITH PROFIT)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 814 (NEW ENDOWMENT)")){
                planCode = "814";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan814/plan814_";
                inputForm = getInput_form();
                inputForm.setTitle("814 (NEW ENDOWMENT)");
                switchDisplayable(null, inputForm);

                return;
            }
			if(selected.equals(" 830 (LIMITED PREMIUM ENDOWMENT)")){
                planCode = "830";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan830/plan830_";
                inputForm = getInput_form();
                inputForm.setTitle("830 (LIMITED PREMIUM ENDOWMENT)");
                switchDisplayable(null, inputForm);

                return;
            }

            if(selected.equals(" 833 (JEEVAN LAKSHYA)")){
                planCode = "833";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan833/plan833_";
                inputForm = getInput_form();

                // drop the optional field left on the shared form by another plan
                if(optionalField!=null){
                    // Index 5 must be where optionalField sits on this form. If the item order
                    // changes, this removes a different item.
                    inputForm.delete(5);
                    optionalField = null;
                }

	            // This branch has no return, so the remaining label checks still run, but none of
	            // them can equal this label.
	            inputForm.setTitle(" 833 (JEEVAN LAKSHYA)");
	            switchDisplayable(null, inputForm);

            }

			if(selected.equals(" 827 (JEEVAN RAKSHAK)")){
                planCode = "827";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan827/plan827_";
                inputForm = getInput_form8();
                inputForm.setTitle("827 (JEEVAN RAKSHAK)");
                // loyalty field goes right after the anchor field
                inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());
                switchDisplayable(null, inputForm);
                return;
            }

            if(selected.equals(" 48 (LTD. PYMT END)")){
                planCode = "48";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan48/plan48_";
                inputForm = getInput_form();

	            inputForm.setTitle("48 (LTD. PAYMENT END PROFIT)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 88 (JVN MITRA)")){
                planCode = "88";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan88/plan88_";
                inputForm = getInput_form();

	            inputForm.setTitle("88 (JEEVAN MITRA)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 89 (JVN SATHI)")){
                planCode = "89";
	            secondaryCode = "89";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan89/plan89_";
                inputForm = getInput_form1();
                // The partner age field goes in at index 2, which shifts the items previously at 2
                // and beyond down by one.
                inputForm.insert(2, getTxtPartnerAge());
	            inputForm.setTitle("89 (JEEVAN SATHI)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 91 (NEW JANARAKSHA)")){
                planCode = "91";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan91/plan91_";
                inputForm = getInput_form1();

	            inputForm.setTitle("91 (NEW JANARAKSHA POLICY)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 133 (JVN MITRA-TRIPLE CVR)")){
                planCode = "133";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan133/plan133_";
                inputForm = getInput_form();

	            inputForm.setTitle("133 (JEEVAN MITRA-TRIPLE COVER)");
                switchDisplayable(null, inputForm);

                return;
            }

            if(selected.equals(" 149 (JVN ANAND)")){
                planCode = "149";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan149/plan149_";
                inputForm = getInput_form();
                System.out.println("In plan 149 ");
                if(optionalField!=null){
                    inputForm.delete(5);
                    optionalField = null;
                }

	            inputForm.setTitle("149 (JEEVAN ANAND)");
	            switchDisplayable(null, inputForm);
            }
            if(selected.equals(" 815 (NEW JVN ANAND)")){
                planCode = "815";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan815/plan815_";
                inputForm = getInput_form();
                if(optionalField!=null){
                    inputForm.delete(5);
                    optionalField = null;
                }

	            inputForm.setTitle("815 (NEW JEEVAN ANAND)");
	            switchDisplayable(null, inputForm);
            }
    if(selected.equals(" 807 (JVN ANKUR)")){
                planCode = "807";
                riders = riders(planCode);
                getfinalrider();
                planPath = planPath + "plan807/plan807_";
                inputForm = getInput_form5();
                // A new field is created on every selection. It accepts at most 2 numeric digits,
                // so 18 to 50 fits, but so does anything up to 99. The field itself does not
                // enforce the range in its label.
                proposerAgeField= new TextField("Proposer's Age (From 18 to 50)",null,2,TextField.NUMERIC);
                inputForm.insert(2,proposerAgeField);
	            inputForm.setTitle("807 (JEEVAN ANKUR)");
	            switchDisplayable(null, inputForm);
            }
        }
    }

    /**
     * Same mapping as the endowment action, for the money back list, with its own category folder.
     */
    public void moneyback_listAction() {
    	planPath = "/props/Money Back Plans/";
        String selected;
        if((selected =getMoneyback_list().getString(getMoneyback_list().getSelectedIndex())) != null){
            if(selected.equals(" 75 (MONEY-BACK)")){
                planCode = "75";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan75/plan75_";
                inputForm = getInput_form();
                inputForm.setTitle("75 (MONEY-BACK)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 93 (NEW MONEY BACK)")){
                planCode = "93";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan93/plan93_";
                inputForm = getInput_form();
                inputForm.setTitle("93 (NEW MONEY BACK)");
                switchDisplayable(null, inputForm);

                return;
            }
			 if(selected.equals(" 820 (NEW MONEY BACK-20Year)")){
                planCode = "820";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan820/plan820_";
                inputForm = getInput_form();
                inputForm.setTitle("820(NEW MONEY BACK-20Year)");
                switchDisplayable(null, inputForm);

                return;
            }
			 if(selected.equals(" 821 (NEW MONEY BACK-25Year)")){
                planCode = "821";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan821/plan821_";
                inputForm = getInput_form();
                inputForm.setTitle("821(NEW MONEY BACK-25Year)");
                switchDisplayable(null, inputForm);

                return;
            }

            if(selected.equals(" 106 (JVN SURABHI-15YRS)")){
                planCode = "106";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan106/plan106_";
                inputForm = getInput_form1();
	            inputForm.setTitle("106 (JEEVAN SURABHI -15YEARS)");
                switchDisplayable(null, inputForm);


                return;
            }
            if(selected.equals(" 107 (JVN SURABHI-20YRS)")){
                planCode = "107";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan107/plan107_";
                inputForm = getInput_form1();
	            inputForm.setTitle("107 (JEEVAN SURABHI -20YEARS)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 108 (JVN SURABHI-25YRS)")){
                planCode = "108";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan108/plan108_";
                inputForm = getInput_form1();
	            inputForm.setTitle("108 (JEEVAN SURABHI -25YEARS)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 178 (JVN TARANG)")){
                planCode = "178";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan178/plan178_";
                inputForm = getInput_form();
                // The field takes at most 2 digits, so the 20 to 50 range in the label is not
                // enforced by the field.
                proposerAgeField= new TextField("Proposer's Age (From 20 to 50)",null,2,TextField.NUMERIC);
                inputForm.insert(2,proposerAgeField);
                // This index is looked up after the proposer field is inserted, so it reflects the
                // shifted layout and the loyalty field still lands right after txtSA.
                inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());
	            inputForm.setTitle("178 (JEEVAN TARANG)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 179 (NEW BIMA GOLD)")){
                planCode = "179";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan179/plan179_";
                inputForm = getInput_form1();
                // The loyalty field is placed directly after txtSA, wherever that field sits
                // in this form.
                inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());
	            inputForm.setTitle("179 (NEW BIMA GOLD)");
                switchDisplayable(null, inputForm);

                return;
            }

            if(selected.equals(" 192 (JVN BHARATI-I)")){
                planCode = "192";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan192/plan192_";
                inputForm = getInput_form();
	            inputForm.setTitle("192 (JEEVAN BHARATI -I)");
                switchDisplayable(null, inputForm);

            }
        }
    }

    /**
     * Same mapping as the other list actions, for the special plans list, with its own category
     * folder.
     */
    public void specialplans_listAction() {
        planPath = "/props/Special Plans/";
        String selected;
        if((selected =getSpecialplans_list().getString(getSpecialplans_list().getSelectedIndex())) != null){
            // This label also ends with a space. Both the leading and trailing spaces must match
            // the list entry.
            if(selected.equals(" 162 (JVN SHREE -I) ")){
                planCode = "162";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan162/plan162_";
                inputForm = getInput_form();
                inputForm.setTitle("162 (JEEVAN SHREE -I) ");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 164 (ANMOL JVN -I)")){
                planCode = "164";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan164/plan164_";
                inputForm = getInput_form1();
                inputForm.setTitle("164 (ANMOL JEEVAN -I) ");
                switchDisplayable(null, inputForm);

                return;
            }

            if(selected.equals(" 822 (ANMOL JVN -II)")){
                planCode = "822";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan822/plan822_";
                inputForm = getInput_form1();
                inputForm.setTitle("822 (ANMOL JEEVAN -II) ");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 165 (JVN SARAL)")){
                planCode = "165";
                riders=riders(planCode);
                getfinalrider();
                // Here the path ends at the plan folder, with no "plan165_" file prefix like the
                // other plans use.
                planPath = planPath + "plan165/";
                inputForm = getInput_form2();
                inputForm.setTitle("165 (JEEVAN SARAL)");
                switchDisplayable(null, inputForm);

                return;
            }
            if(selected.equals(" 167 (JVN PRAMUKH)")){
                planCode = "167";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan167/plan167_";
                inputForm = getInput_form1();
                inputForm.setTitle("167 (JEEVAN PRAMUKH) ");
                switchDisplayable(null, inputForm);

                return;
            }
			 if(selected.equals(" 186 (JVN AMRIT)")){
                planCode = "186";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan186/plan186_";
                inputForm = getInput_form1();
                inputForm.setTitle("186 (JEEVAN AMRIT) ");
                switchDisplayable(null, inputForm);

                return;
            }
			 if(selected.equals(" 190 (AMULYA JVN-I)")){
                planCode = "190";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan190/plan190_";
                inputForm = getInput_form1();
                inputForm.setTitle("190 (AMULYA JEEVAN \u2013I) ");
                switchDisplayable(null, inputForm);

            }
			// The plan 190 branch above has no return, so this check also runs after it, but it
			// cannot match the same label.
			if(selected.equals(" 823 (AMULYA JVN-II)")){
                planCode = "823";
                riders=riders(planCode);
                getfinalrider();
                planPath = planPath + "plan823/plan823_";
                inputForm = getInput_form1();
                inputForm.setTitle("823 (AMULYA JVN-II) ");
                switchDisplayable(null, inputForm);

            }
        }
    }

	private TextField pendingField;
	
	
	/**
	 * Action called on selection of item
	 */
	public void singlepremium_listAction() {		
		// Category folder for single premium plans. Every branch that appends to it adds a
		// "planNNN/planNNN_" style suffix.
		planPath="/props/Single Premium Plans/";
          String selected;
         // The list entries carry a leading space, so each equals() literal below must keep that
         // space to match.
         if((selected=getSinglepremium_list().getString(getSinglepremium_list().getSelectedIndex())) != null){	         	
	  		if(selected.equals(" 171 (BIMA NIVESH- 2005)")){	  			
	  			planCode="171";
	  			riders=riders("171");
	  			getfinalrider();
	  			planPath+="plan171/plan171_";	  			
	  			inputForm=getInput_form4();
	  			// The loyalty field goes directly after txtSA, so txtSA must already
	  			// be on form 4 before this insert.
	  			inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());			        
	  			pendingField=null;
	  			inputForm.setTitle("171 (BIMA NIVESH - 2005)") ;
	  			switchDisplayable(null, inputForm) ;	
	  			// The return ends the action after the first match. The later checks compare
	  			// against different literals, so at most one branch can match in any case.
	  			return;
	  		}
	  		if(selected.equals(" 175 (BIMA BACHAT)")){	  			
	  			planCode="175";
	  			riders=riders("175");
	  			getfinalrider();
	  			planPath+="plan175/plan175_";	 
	  			inputForm=getInput_form4();
	  			inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());	 
			        
	  			pendingField=null;
	  			inputForm.setTitle("175 (BIMA BACHAT)") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
	        if(selected.equals(" 816 (NEW BIMA BACHAT)")){
		  			planCode="816";
		  			riders=riders("816");
		  			getfinalrider();
		  			planPath+="plan816/plan816_";
		  			inputForm=getInput_form4();
		  			inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());	 
	  			      	  			
		  			pendingField=null;
		  			inputForm.setTitle("816 (NEW BIMA BACHAT)") ;
		  			switchDisplayable(null, inputForm) ;	
		  		}	  		   	
	  		if(selected.equals(" 826 (JEEVAN SHAGUN)")){
	  			planCode="826";
	  			riders=riders("826");
	  			getfinalrider();
	  			planPath+="plan826/plan826_";	 
	  			inputForm=getInput_form4();	  			
	  			
  			inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());	 
	  			pendingField=null;
	  			inputForm.setTitle("826 (JEEVAN SHAGUN)") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
	  		
	  		
	  		if(selected.equals(" 831 (JEEVAN SANGAM)")){
	  			planCode="831";
	  			riders=riders("831");
	  			getfinalrider();
	  			planPath+="plan831/plan831_";
	  			
	  			inputForm=getInput_form4();
	  			
	  			inputForm.insert(getItemIndex(txtSA,inputForm)+1,getTxtLoyalty());
	  			pendingField=null;
	  			
	  			inputForm.setTitle("831 (JEEVAN SANGAM)") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
	  		if(selected.equals(" 808 (JVN VRIDDHI)")){
	  			planCode="808";
	  			planPath+="plan808/plan808_";
		  	
	  			// Plan 808 sets no riders and uses form 6 instead of form 4, so no loyalty field
	  			// is inserted.
	  			inputForm=getInput_form6();
	  			inputForm.setTitle("808 (JEEVAN VRIDDHI)") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
	  		if(selected.equals(" 809 (JVN VAIBHAV)")){
	  			planCode="809";
	  			
	  	
	  			// Plans 809 and 813 share form 7 and leave planPath at the category folder without a
	  			// plan suffix.
	  			inputForm=getInput_form7();
	  			inputForm.setTitle("809 (JEEVAN VAIBHAV)") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
	  		
	  		if(selected.equals(" 817 (Single Premium Endowment Plans)")){
	  			planCode="817";
	  			riders=riders("817");
	  			getfinalrider();
	  			planPath+="plan817/plan817_";
	  			
	  			inputForm=getInput_form();
	  			inputForm.setTitle("817(Single Premium Endowment Plans)") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
	  		
	  		if(selected.equals(" 813 (JVN SUGAM)")){
	  			planCode="813";
	  			
	  			inputForm=getInput_form7();
	  			inputForm.setTitle("813 (JEEVAN SUGAM)") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
         }
	}
	
	/**
	 * Action called on selection of item
	 */
	public void wholelife_listAction() {		
		planPath="/props/Whole Life Plans/";
		          String selected;
         if((selected=getWholelife_list().getString(getWholelife_list().getSelectedIndex())) != null){         	
	  		if(selected.equals(" 2 (WHOLE LIFE WITH PROFIT)")){
	  			planCode="2";
	  			riders=riders("2");
	  			getfinalrider();
	  			planPath+="plan2/plan2_";
	  			inputForm=getInput_form1();
	  			inputForm.setTitle("2 (WHOLE LIFE WITH PROFIT)") ;
	  			switchDisplayable(null, inputForm) ;	
	  			return;
	  		}
	  		if(selected.equals(" 5 (LTD. PAYMENT WHOLE LIFE WITH PROFIT)")){
	  			planCode="5";
	  			riders=riders("5");
	  			getfinalrider();
	  			planPath+="plan5/plan5_";
	  			inputForm=getInput_form1();
	  			inputForm.setTitle("5 (LTD. PAYMENT WHOLE LIFE WITH PROFIT)") ;
	  			switchDisplayable(null, inputForm) ;
	  		}
         }
	}
	
	/**
	 * Action called on selection of item
	 */
	public void pensionPlans_listAction() {		
		planPath="/props/Pension Plans/";		
         String selected;
         if((selected=getPensionPlans_list().getString(getPensionPlans_list().getSelectedIndex())) != null){         	
	  		if(selected.equals(" 189 (JVN Akshay-VI )")){
	  			planCode="189";
	  			riders=riders("189");
	  			getfinalrider();
	  			// Plan 189 points at the plan810 folder and adds no file-name prefix, unlike the
	  			// other pension plans.
	  			planPath+="plan810/";
	  			inputForm=getInput_form3();	  			
	  			// Form 3 is shared, and this label stays on premiumMode after the form is
	  			// left.
	  			premiumMode.setLabel("Annuity Mode");
	  			inputForm.setTitle("189 (JVN Akshay-VI )") ;
	  			switchDisplayable(null, inputForm) ;	
	  		}
	  		if(selected.equals(" 147 (NEW JVN Suraksha-I )")){
	  			planCode="147";
	  			riders=riders("147");
	  			getfinalrider();
	  			planPath+="plan147/plan147_";
	  			inputForm=getInput_form();
	  			inputForm.setTitle("147 (NEW JVN Suraksha-I )") ;
	  			switchDisplayable(null, inputForm) ;
	  		}		  		
	  		if(selected.equals(" 148 (NEW JVN Dhara-I )")){
	  			planCode="148";
	  			riders=riders("148");
	  			getfinalrider();
	  			planPath+="plan148/plan148_";
	  			inputForm=getInput_form();
	  			inputForm.setTitle("148 (NEW JVN Dhara-I )") ;
	  			switchDisplayable(null, inputForm) ;
	  		}
	  		if(selected.equals(" 812 (JVN Nidhi )")){
	  			planCode="812";
	  			riders=riders("812");
	  			getfinalrider();
	  			planPath+="plan812/plan812_";
	  			inputForm=getInput_form();
	  			inputForm.setTitle("812 (JVN Nidhi )") ;
	  			switchDisplayable(null, inputForm) ;
	  		}
	  		
	  		if(selected.equals(" 818 (New JVN Nidhi)")){
	  			planCode="818";
	  			riders=riders("818");
	  			getfinalrider();
	  			planPath+="plan818/plan818_";
	  			inputForm=getInput_form();
	  			inputForm.setTitle(" 818 (New JVN Nidhi)") ;
	  			switchDisplayable(null, inputForm) ;
	  		}
         }
	}	
	
	/**
	 * Action called on selection of item
	 */
	public void healthPlans_listAction() {		
		// Health plans neither reset nor extend planPath. Both 903 and 904 open the same Arogya form,
		// and only planCode and riders tell them apart.
		String selected ;
         if((selected=getHealthPlans_list().getString(getHealthPlans_list().getSelectedIndex())) != null){         	
	  		if(selected.equals(" 903 (JVN Arogya)")){
	  			planCode="903";
	  			riders=riders("903");
	  			getfinalrider();
	  			
	  			switchDisplayable(null,getFrmjeevanarogya()) ;
	  		}
	  		if(selected.equals(" 904 (JVN Arogya)")){
	  			planCode="904";
	  			riders=riders("904");
	  			getfinalrider();
	  			
	  			switchDisplayable(null,getFrmjeevanarogya()) ;
	  		}
         }
	}

	/**
	 * Built once and reused for both health plans, so any values typed in it survive a switch
	 * between 903 and 904. The array order is the on-screen order.
	 */
	public Form getFrmjeevanarogya() {
		if (frmjeevanarogya == null) {
			frmjeevanarogya = new Form("JEEVAN AROGYA", new Item [] { 
					getTxtName(), 
					getCmbarogyamode(), 
					getTxtarogyapiage(), 
					getTxtarogyapiterm(), 
					getCmbarogyapisex(), 
					getTxtarogyapihcb(),
					getTxtarogyapisum(),
					getTxtarogyasiage(), 
					getTxtarogyasisex(), 
					getTxtarogyasihcb(),
					getTxtarogyasisum(),					
					getTxtarogyaip1age(), 
					getCmbarogyaip1sex(), 
					getTxtarogyaip1hcb(),
					getTxtarogyaip1sum(),					
					getTxtarogyaip2age(), 
					getTxtarogyaip2sex(), 
					getTxtarogyaip2hcb(),
					getTxtarogyaip2sum(),				
					getTxtarogyail1age(), 
					getCmbarogyail1sex(), 
					getTxtarogyail1hcb(),
					getTxtarogyail1sum(),				
					getTxtarogyail2age(), 
					getTxtarogyail2sex(), 
					getTxtarogyail2hcb(),
					getTxtarogyail2sum(),
					getTxtarogyachildnum(),
					});
			frmjeevanarogya.setTicker(getTicker());
			frmjeevanarogya.addCommand(getInput_Ok());	
			frmjeevanarogya.addCommand(getBenefits());
			frmjeevanarogya.addCommand(getBackCommand());
			frmjeevanarogya.setCommandListener(this);
			// Item changes on this form are reported to this MIDlet's itemStateChanged.
			frmjeevanarogya.setItemStateListener(this);
		}
		return frmjeevanarogya;
	}

	public ChoiceGroup getCmbarogyamode() {
		if (cmbarogyamode == null) {			
			cmbarogyamode = new ChoiceGroup("Select Mode", ChoiceGroup.POPUP);
			
			cmbarogyamode.append("Select One", null);
			cmbarogyamode.append("Yearly", null);
			cmbarogyamode.append("Half Yearly", null);
			// The flag array may be longer than the item count (5 flags for 3 items), and the
			// extra entries are ignored. It must never be shorter, or setSelectedFlags throws
			// IllegalArgumentException. For a POPUP group with no flag set, the first element
			// ("Select One") ends up selected.
			cmbarogyamode.setSelectedFlags(new boolean[] {false, false, false, false, false});
		}
		return cmbarogyamode;
	}
	
	public TextField getTxtarogyapiage() {
		if (txtarogyapiage == null) {
			// Constraint 2 is TextField.NUMERIC, so only an optional minus sign and digits are
			// accepted, up to 32 characters.
			txtarogyapiage = new TextField("Enter Principal Insured Age", "", 32, TextField.NUMERIC);
		}
		return txtarogyapiage;
	}
	
	public ChoiceGroup getCmbarogyapisex() {
		if (cmbarogyapisex == null) {			
			cmbarogyapisex = new ChoiceGroup("Select Sex", ChoiceGroup.POPUP);
			
			cmbarogyapisex.append("Select One", null);
			cmbarogyapisex.append("Male", null);
			cmbarogyapisex.append("Female", null);
			// All flags are false, so "Select One" at index 0 is the initial choice. Sex is
			// therefore unset until the user picks Male or Female.
			cmbarogyapisex.setSelectedFlags(new boolean[] {false, false, false});
			// Each element gets the default font (MicroEmulator throws on a null font).
			cmbarogyapisex.setFont(0, Font.getDefaultFont());
			cmbarogyapisex.setFont(1, Font.getDefaultFont());
			cmbarogyapisex.setFont(2, Font.getDefaultFont());
			
		}
		return cmbarogyapisex;
	}
	
	public TextField getTxtarogyapihcb() {
		if (txtarogyapihcb == null) {
			txtarogyapihcb = new TextField("Enter HCB", "", 32, TextField.NUMERIC);
		}
		return txtarogyapihcb;
	}
	
	public TextField getTxtarogyapisum() {
		if (txtarogyapisum == null) {
			// Display-only. The value is written by code, and DECIMAL allows a fractional amount.
			txtarogyapisum = new TextField("Sum Assured", "", 32, TextField.UNEDITABLE | TextField.DECIMAL);
		}
		return txtarogyapisum;
	}
	
	public TextField getTxtarogyasiage() {
		if (txtarogyasiage == null) {
			txtarogyasiage = new TextField("Enter Insured Spouse Age", "", 32, TextField.NUMERIC);
		}
		return txtarogyasiage;
	}
	
	public TextField getTxtarogyasisex() {
		if (txtarogyasisex == null) {			
			// Uneditable, so the user cannot type a value here. Only setString from code changes
			// it.
			txtarogyasisex = new TextField("Insured Spouse Sex", "", 32, TextField.UNEDITABLE);
		}
		return txtarogyasisex;
	}
	
	public TextField getTxtarogyasihcb() {
		if (txtarogyasihcb == null) {			
			txtarogyasihcb = new TextField("Enter HCB", "", 32, TextField.NUMERIC);
		}
		return txtarogyasihcb;
	}
	
	public TextField getTxtarogyasisum() {
		if (txtarogyasisum == null) {			
			txtarogyasisum = new TextField("Sum Assured", "", 32, TextField.UNEDITABLE | TextField.DECIMAL);
		}
		return txtarogyasisum;
	}
	
	public TextField getTxtarogyaip1age() {
		if (txtarogyaip1age == null) {			
			txtarogyaip1age = new TextField("Enter Insured Parent-1 Age", "", 32, TextField.NUMERIC);
		}
		return txtarogyaip1age;
	}	

	public ChoiceGroup getCmbarogyaip1sex() {
		if (cmbarogyaip1sex == null) {			
			cmbarogyaip1sex = new ChoiceGroup("Select Sex", ChoiceGroup.POPUP);
			
			cmbarogyaip1sex.append("Select One", null);
			cmbarogyaip1sex.append("Male", null);
			cmbarogyaip1sex.append("Female", null);
			cmbarogyaip1sex.setSelectedFlags(new boolean[] {false, false, false});
			cmbarogyaip1sex.setFont(0, Font.getDefaultFont());
			cmbarogyaip1sex.setFont(1, Font.getDefaultFont());
			cmbarogyaip1sex.setFont(2, Font.getDefaultFont());
		}
		return cmbarogyaip1sex;
	}
	
	public TextField getTxtarogyaip1hcb() {
		if (txtarogyaip1hcb == null) {			
			txtarogyaip1hcb = new TextField("Enter Insured Parent-1 HCB", "", 32, TextField.NUMERIC);
		}
		return txtarogyaip1hcb;
	}
	
	public TextField getTxtarogyaip1sum() {
		if (txtarogyaip1sum == null) {			
			txtarogyaip1sum = new TextField("Insured Parent-1 Sum Assured", "", 32, TextField.UNEDITABLE | TextField.DECIMAL);
		}
		return txtarogyaip1sum;
	}
	
	public TextField getTxtarogyaip2age() {
		if (txtarogyaip2age == null) {			
			txtarogyaip2age = new TextField("Enter Insured Parent-2 Age", "", 32, TextField.NUMERIC);
		}
		return txtarogyaip2age;
	}	

	
	public TextField getTxtarogyaip2hcb() {
		if (txtarogyaip2hcb == null) {			
			txtarogyaip2hcb = new TextField("Enter Insured Parent-2 HCB", "", 32, TextField.NUMERIC);
		}
		return txtarogyaip2hcb;
	}
	
	public TextField getTxtarogyaip2sum() {
		if (txtarogyaip2sum == null) {			
			txtarogyaip2sum = new TextField("Insured Parent-2 Sum Assured", "", 32, TextField.UNEDITABLE | TextField.DECIMAL);
		}
		return txtarogyaip2sum;
	}
	
	public TextField getTxtarogyail1age() {
		if (txtarogyail1age == null) {			
			txtarogyail1age = new TextField("Enter Insured-In Law -1 Age", "", 32, TextField.NUMERIC);
		}
		return txtarogyail1age;
	}
	
	public ChoiceGroup getCmbarogyail1sex() {
		if (cmbarogyail1sex == null) {			
			cmbarogyail1sex = new ChoiceGroup("Select Sex", ChoiceGroup.POPUP);
			
			cmbarogyail1sex.append("Select One", null);
			cmbarogyail1sex.append("Male", null);
			cmbarogyail1sex.append("Female", null);
			cmbarogyail1sex.setSelectedFlags(new boolean[] {false, false, false});
			cmbarogyail1sex.setFont(0, Font.getDefaultFont());
			cmbarogyail1sex.setFont(1, Font.getDefaultFont());
			cmbarogyail1sex.setFont(2, Font.getDefaultFont());
		}
		return cmbarogyail1sex;
	}
	
	public TextField getTxtarogyail1hcb() {
		if (txtarogyail1hcb == null) {			
			txtarogyail1hcb = new TextField("Enter Insured In Law-1 HCB", "", 32, TextField.NUMERIC);
		}
		return txtarogyail1hcb;
	}

	public TextField getTxtarogyail1sum() {
		if (txtarogyail1sum == null) {			
			txtarogyail1sum = new TextField("Insured In Law-1 Sum Assured", "", 32, TextField.UNEDITABLE | TextField.DECIMAL);
		}
		return txtarogyail1sum;
	}
	
	public TextField getTxtarogyail2age() {
		if (txtarogyail2age == null) {			
			txtarogyail2age = new TextField("Enter Insured In Law-2 Age", "", 32, TextField.NUMERIC);
		}
		return txtarogyail2age;
	}
	
	public TextField getTxtarogyail2sex() {
		if (txtarogyail2sex == null) {			
			txtarogyail2sex = new TextField("Insured In Law-2 Sex", "", 32, TextField.UNEDITABLE);
		}
		return txtarogyail2sex;
	}
	
	public TextField getTxtarogyail2hcb() {
		if (txtarogyail2hcb == null) {			
			txtarogyail2hcb = new TextField("Enter Insured In Law-2 HCB", "", 32, TextField.NUMERIC);
		}
		return txtarogyail2hcb;
	}
	
	public TextField getTxtarogyail2sum() {
		if (txtarogyail2sum == null) {			
			txtarogyail2sum = new TextField("Insured In Law-2 Sum Assured", "", 32, TextField.UNEDITABLE | TextField.DECIMAL);
		}
		return txtarogyail2sum;
	}
	
	public TextField getTxtarogyachildnum() {
		if (txtarogyachildnum == null) {			
			txtarogyachildnum = new TextField("Enter Number Of Dependent Children", "", 32, TextField.NUMERIC);
		}
		return txtarogyachildnum;
	}
	
	public TextField getTxtarogyapiterm() {
		if (txtarogyapiterm == null) {			
			// Term is shown but not entered. UNEDITABLE combined with NUMERIC means code must
			// write a digits-only string here.
			txtarogyapiterm = new TextField("Term", "", 32, TextField.UNEDITABLE | TextField.NUMERIC);
		}
		return txtarogyapiterm;
	}
	
	public TextField getTxtarogyaip2sex() {
		if (txtarogyaip2sex == null) {			
			txtarogyaip2sex = new TextField("Insured Parent 2 Sex", "", 32, TextField.UNEDITABLE);
		}
		return txtarogyaip2sex;
	}

	/**
	 * Builds the general input form once and keeps it as the current form.
	 */
	public Form getInput_form() {
		// This builds only when inputForm is null. Once a list action has stored another form in
		// inputForm, this returns that form instead. The list actions reassign inputForm after
		// calling this, so the built form is not retained when another form replaces it.
		if (inputForm == null) {
			inputForm = new Form("", new Item [] {
					getTxtName(),
					getTxtAge(),
					getTxtTerm(),
					getTxtSA(),
					getTxtBonus(),
					getChgPremium_Mode(),
					getTermRider(),
					getCIR(),
					getPWBCIR(),
					getPWB(),
					getChgCalcReturns(),
					getChgMediReq()
					});
			// MicroEmulator's Form.insert fails on a form built full from an array; one append makes room.
			inputForm.delete(inputForm.append(new StringItem(null, null)));
			// Unlike the Arogya form, this form uses getCmdBACK and has no ticker or benefits
			// command.
			inputForm.addCommand(getCmdBACK());
			inputForm.addCommand(getInput_Ok());
			inputForm.setCommandListener(this);
			inputForm.setItemStateListener(this);
		}
		return inputForm;
	}

	private Command backCommand1, backCommand, backCommand3, backCommand8, backCommand5, backCommand7;
    private Command cmdBACK, inputOk;
    private Command settingOk,setBACK,back_command1,back_command;
    private TextField txtName, txtBonus, txtLoyalty, txtTerm,txtAge;
    private TextField txt_Term;
	private TextField txtSA,txtDabsum,txtTRSA,txtCIRSA;
	private ChoiceGroup premiumMode,termRider,cir;
    private String plan;
 	
    public Form getInput_form1() {
        if (inputForm == null) {
            // Every getInput_form variant fills the same inputForm field, so whichever variant
            // runs first fixes the layout. Later calls to any variant return that same form
            // unchanged. The item getters cache one instance each, and a MIDP Item can sit in only
            // one Form at a time.
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxtTerm(),
					getTxtSA(),
					getTxtBonus(),
					getChgPremium_Mode(),
					getTermRider(),
					getCIR(),
					getPWBCIR(),
					getPWB(),
					getChgCalcReturns(),
					getChgMediReq()
                });
            // MicroEmulator's Form.insert fails on a form built full from an array; one append makes room.
            inputForm.delete(inputForm.append(new StringItem(null, null)));
				
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
	public Form getInput_form_834() {
        if (inputForm == null) {
            // This variant differs from getInput_form1 only by the SB option item after the
            // premium mode.
            inputForm = new Form("", new Item[] {
                            getTxtName(),
                            getTxtAge(),
                            getTxtTerm(),
                            getTxtSA(),
                            getTxtBonus(),
                            getChgPremium_Mode(),
                            getSbOption(),
                            getTermRider(),
                            getCIR(),
                            getPWBCIR(),
                            getPWB(),
                            getChgCalcReturns(),
                            getChgMediReq()
                   })  ;
            // MicroEmulator's Form.insert fails on a form built full from an array; one append makes room.
            inputForm.delete(inputForm.append(new StringItem(null, null)));
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }

	
	 public Form getInput_form2() {
        if (inputForm == null) {
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxtTerm(),
					getTxtPremAmt(),
					getChgPremium_Mode(),
					getChgloyalty(),
					getTermRider(),
					getCIR(),
					getPWBCIR(),
					getChgCalcReturns(),
					
					getChgMediReq()
                });
			
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
    
	public Form getInput_form3() {
        if (inputForm == null) {
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxtPremiumBudget(),
					getChgPensionOption(),
					getChgPremium_Mode2()
                });
			
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
	
	 public Form getInput_form4() {
        if (inputForm == null) {
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxtTerm(),
					getTxtSA(),
					getTxtBonus(),
					getChgPremium_Mode1(),
					getTermRider(),
					getCIR(),
					getPWBCIR(),
					getChgCalcReturns(),
					
					getChgMediReq()
                });
            // MicroEmulator's Form.insert fails on a form built full from an array; one append makes room.
            inputForm.delete(inputForm.append(new StringItem(null, null)));
				
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
			
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
	 public Form getInput_form5() {
        if (inputForm == null) {
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxtTerm(),
					getTxtSA(),
					getTxtLoyalty(),
					getChgPremium_Mode(),
					
					getTermRider(),
					getCIR(),
					getPWBCIR(),
					getChgCalcReturns(),
					getChgMediReq()
                });
            // MicroEmulator's Form.insert fails on a form built full from an array; one append makes room.
            inputForm.delete(inputForm.append(new StringItem(null, null)));
				
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
	 public Form getInput_form6() {
        if (inputForm == null) {
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxt_Term(),
					getTxtPrem_Amt(),
					getChgPremium_Mode(),
					getTxtLoyalty(), 
					getChgCalcReturns(),
					getChgMediReq()
                });
				
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
	 public Form getInput_form7() {
        if (inputForm == null) {
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxt_Term(),
					getTxtSA(),
					getChgPremium_Mode(),
					getTxtLoyalty(), 
					getChgCalcReturns(),
					getChgMediReq()
                });
				
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
	public Form getInput_form8() {
        if (inputForm == null) {
            inputForm = new Form("",
				new Item[] {
					getTxtName(),
					getTxtAge(),
					getTxtTerm(),
					getTxtSA(),
					getTxtBonus(),
					getChgPremium_Mode(),
					getTermRider(),
					getCIR(),
					getPWBCIR(),
					getChgCalcReturns(),
					
					getChgMediReq()
                });
            // MicroEmulator's Form.insert fails on a form built full from an array; one append makes room.
            inputForm.delete(inputForm.append(new StringItem(null, null)));
				
            inputForm.addCommand(getCmdBACK());
            inputForm.addCommand(getInput_Ok());
			
            inputForm.setCommandListener(this);
            inputForm.setItemStateListener(this);
        }
        return inputForm;
    }
	
	
	 public Form getsignatureForm() {
        if (signatureForm == null) {
            signatureForm = new Form("Setting",
				new Item[] {
					
					getSig1(),
					getSig2()
					
                });
				
            signatureForm.addCommand(getsetBACK());
            signatureForm.addCommand(getsetting_Ok());
			
            signatureForm.setCommandListener(this);
            signatureForm.setItemStateListener(this);
        }
        return signatureForm;
    }
	public Command getBackCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 2);
        }
        return backCommand1;
    }
public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Back", Command.BACK, 2);
        }
        return backCommand;
    }

    public Command getBackCommand3() {
        if (backCommand3 == null) {
            backCommand3 = new Command("Back", Command.BACK, 0);
        }
        return backCommand3;
    }
	
	public Command getBackCommand5() {
        if (backCommand5 == null) {
            backCommand5 = new Command("Back", Command.BACK, 0);
        }
        return backCommand5;
    }
	public Command getBack_command1() {
        if (back_command1 == null) {
            back_command1 = new Command("Back", Command.BACK, 2);
        }
        return back_command1;
    }
	public Command getBackCommand7() {
        if (backCommand7 == null) {
            backCommand7 = new Command("Back", Command.BACK, 0);
        }
        return backCommand7;
    }
	public Command getBack_command() {
        if (back_command == null) {
            back_command = new Command("Back", Command.BACK, 2);
        }
        return back_command;
    }
	public Command getBackCommand8() {
        if (backCommand8 == null) {
            backCommand8 = new Command("Back", Command.BACK, 0);
        }
        return backCommand8;
    }
    public Command getCmdBACK() {
        if (cmdBACK == null) {
            cmdBACK = new Command("Back", Command.BACK, 0);
        }
        return cmdBACK;
    }
    public Command getsetBACK() {
        if (setBACK == null) {
            setBACK = new Command("Back", Command.BACK, 0);
        }
        return setBACK;
    }

    public Command getInput_Ok() {
        if (inputOk == null) {
            inputOk = new Command("Calculate", Command.OK, 0);
        }
        return inputOk;
    }
	
	public Command getsetting_Ok() {
        if (settingOk == null) {
            settingOk = new Command("OK", Command.OK, 0);
        }
        return settingOk;
    }
    private Command backCommand6, okCommand1;

    public Command getBackCommand6() {
        if (backCommand6 == null) {
            backCommand6 = new Command("Back", Command.BACK, 0);
        }
        return backCommand6;
    }

    public Command getOkCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("OK", Command.OK, 0);
        }
        return okCommand1;
    }
	 public Command getBenefits() {
        if (benefits == null) {
            benefits = new Command("Benefits", Command.OK, 0);
        }
        return benefits;
    }
	
	 public TextField getTxtName() {
        if (txtName == null) {
            txtName = new TextField("Name", "", 15, TextField.ANY);
        }
        return txtName;
    }
	 public TextField getTxtAge() {
        if (txtAge == null) {
            // The label comes from plan as it is at first creation; later changes to plan do not
            // relabel the field. Two numeric characters limit the age to 0 to 99.
            txtAge = new TextField(getAgeRangeOfPlan(planCode), null, 2,
				TextField.NUMERIC);
        }
        return txtAge;
    }
	
	public TextField getTxtBonus() {
        if (txtBonus == null) {
            // PHONENUMBER input can include phone symbols such as + or * besides digits, so this
            // text is not guaranteed to parse as a number.
            txtBonus = new TextField("Bonus", null, 3, TextField.PHONENUMBER);
        }
        return txtBonus;
    }
	public TextField getTxtLoyalty() {
        if (txtLoyalty == null) {
            // Starts at "0" so an untouched field reads as no loyalty addition, unlike Bonus and
            // Term, which start empty.
            txtLoyalty = new TextField("Loyalty Addition","0", 4, TextField.PHONENUMBER);
        }
        return txtLoyalty;
    }
	public TextField getTxtTerm() {
        if (txtTerm == null) {
            txtTerm = new TextField("Term", null, 3, TextField.PHONENUMBER);
        }
        return txtTerm;
    }
	
	
	public TextField getTxt_Term() {
        if (txt_Term == null) {
            // Fixed at "10" and uneditable, so forms using this field always show a ten-year term.
            txt_Term = new TextField("Term", "10", 3, TextField.ANY | TextField.UNEDITABLE);
        }
        return txt_Term;
    }
	public TextField getTxtSA() {
        if (txtSA == null) {
            // Ten digits allow up to 9,999,999,999, which is above Integer.MAX_VALUE
            // (2,147,483,647), so this text has to be parsed as a long.
            txtSA = new TextField("Sum Assured", "", 10, TextField.NUMERIC);
        }
        return txtSA;
    }
	
	public TextField getTxtDabsum() {
        if (txtDabsum == null) {
            txtDabsum = new TextField("DAB SUM", "", 7, TextField.NUMERIC);
        }
        return txtDabsum;
    }
	 public TextField getTxtTRSA() {
        if (txtTRSA == null) {
            txtTRSA = new TextField("Term Rider SA", null, 7, TextField.NUMERIC);
        }
        return txtTRSA;
    }
	 public TextField getTxtCIRSA() {
        if (txtCIRSA == null) {
            txtCIRSA = new TextField("CIR SA",null, 7, TextField.NUMERIC);
        }
        return txtCIRSA;
    }
	private ChoiceGroup chgPWB;
	
	public ChoiceGroup getChgPWB() {
        if (chgPWB == null) {
            chgPWB = new ChoiceGroup("PWB Rider",
                Choice.POPUP);
				
            chgPWB.append("No", null);
            chgPWB.append("Yes", null);
           // A popup group always keeps one element selected, so with no flag set the first entry,
           // "No", ends up selected.
           boolean[] pwbOptions = { false, false };
            chgPWB.setSelectedFlags(pwbOptions);
        }
        return chgPWB;

    }
	// Lists only the modes allowed for the plan, one letter per mode
	public ChoiceGroup getChgPremium_Mode() {
		char[] appmodes = null;
        // premiumMode is shared with getChgPremium_Mode1 and getChgPremium_Mode2, so the first of
        // the three to run decides which modes the form shows.
        if (premiumMode == null) {
			// The letters are read from the modes field right after this call. plan must be set
			// before the first call, because the list is built only once.
			getmodes(planCode);
			appmodes = modes.toCharArray();
            premiumMode = new ChoiceGroup("Premium Mode",
                Choice.POPUP);
				
            // Letters other than Y, H, Q, M, E, S and P are skipped without adding an entry.
            for (int i=0;i<=appmodes.length-1;i++){
				if (appmodes[i] == 'Y') 
					premiumMode.append("Yearly", null);
				else if (appmodes[i] == 'H') 
					premiumMode.append("Half-Yearly", null);
				else if (appmodes[i] == 'Q') 
					premiumMode.append("Quarterly", null);
				else if (appmodes[i] == 'M') 
					premiumMode.append("Monthly", null);
				else if (appmodes[i] == 'E') 
					premiumMode.append("Monthly ECS", null);
				else if (appmodes[i] == 'S') 
					premiumMode.append("Single", null);
				else if (appmodes[i] == 'P') 
					premiumMode.append("SSS", null);
			}
			// "All" is offered only when there is more than one mode. For modes "YHM" the list
			// becomes All, Yearly, Half-Yearly, Monthly; for "S" it is just Single.
			if (premiumMode.size()>1)
            premiumMode.insert(0,"All", null);
			// modes must hold at least one recognised letter. On an empty group index 0 is out of
			// range, and setSelectedIndex throws IndexOutOfBoundsException.
			premiumMode.setSelectedIndex(0,true);
        }
        return premiumMode;

    }
	
	
	/**
	 * This variant offers only Single and, unlike getChgPremium_Mode, does not look at plan.
	 */
	public ChoiceGroup getChgPremium_Mode1() {
		
		if (premiumMode == null) {
			premiumMode = new ChoiceGroup("Premium Mode",                Choice.POPUP);
			premiumMode.append("Single", null);

        }
        return premiumMode;

    }
	public ChoiceGroup getChgPremium_Mode2() {
        if (premiumMode == null) {
            premiumMode = new ChoiceGroup("Premium Mode",
                Choice.POPUP);
				// Inserting into the empty group puts "All" first, and the appends follow it. With
				// no explicit selection, the popup starts on "All".
				premiumMode.insert(0,"All", null);
            premiumMode.append("Yearly", null) ;
          premiumMode.append("Half-Yearly", null);
          premiumMode.append("Quarterly", null);
          premiumMode.append("Monthly", null);
          premiumMode.append("Monthly ECS", null);
          premiumMode.append("Single", null);
          premiumMode.append("SSS", null);
        }
        return premiumMode;

    }
  
  public ChoiceGroup getTermRider() {
        if (termRider == null) {
            termRider = new ChoiceGroup("Term Rider", ChoiceGroup.POPUP);
            termRider.append("Yes",null);
            termRider.append("No",null);
          
        }
		 // This runs on every call, outside the null check. So each form build puts the choice
		 // back to "No", even if the user picked "Yes" earlier.
		 termRider.setSelectedIndex(1, true);
        return termRider;
    }
	
	 public ChoiceGroup getCIR() {
        if (cir == null) {
            cir = new ChoiceGroup("CIR", ChoiceGroup.POPUP);
            cir.append("Yes",null);
            cir.append("No",null);
          
        }
		// As with the term rider, this resets the selection to "No" on every call, not only on
		// first creation.
		cir.setSelectedIndex(1, true);
        return cir;
    }

    private Form frmmsg;
    private Form anotherFrmmsg;
    private Form eulaForm;
    
    
    private TextField txtphone;
    private TextField anotherPhoneField;
    
    private TextBox resultBox;
    private TextField sig1Field;
    private TextField sig2Field;
        
    private ChoiceGroup calcReturnsChoice;
    private ChoiceGroup loyaltyChoice;
    
    
    private Command sendMsgCommand;
    private Command acceptCommand;
    private Command rejectCommand;
    private Command settingCommand;
    
    public ChoiceGroup getPWBCIR() {
        if (cirPwbChoice == null) {
            cirPwbChoice = new ChoiceGroup("PWB Under CIR", ChoiceGroup.POPUP);
            cirPwbChoice.append("Yes", null);
            cirPwbChoice.append("No", null);
        }
        // This runs on every call, not only at creation, so each call resets the selection to "No"
        // (index 1).
        cirPwbChoice.setSelectedIndex(1, true);
        return cirPwbChoice;
    }
    
    public ChoiceGroup getPWB() {
        if (pwbChoice == null) {
            pwbChoice = new ChoiceGroup("PWB", ChoiceGroup.POPUP);
            pwbChoice.append("Yes", null);
            pwbChoice.append("No", null);
        }
        // As with the CIR choice, every call resets the selection to "No".
        pwbChoice.setSelectedIndex(1, true);
        return pwbChoice;
    }
    
     public String getAgeRangeOfPlan(String plan){
          setAgeMinMax(plan);
          // Reads ageMin and ageMax as setAgeMinMax leaves them. For example, 18 and 60 give "Age
          // (From 18 to 60)".
          String fl="Age (From "+ageMin+" to "+ageMax+")";
        return fl;
    }   
    
  
    private TextField premAmtField;
        public TextField getTxtPremAmt() {
        if (premAmtField == null) {
            premAmtField = new TextField("Monthly Premium", null, 8, TextField.NUMERIC);
        }
        return premAmtField;
    }   
    private TextField singlePremField;
    public TextField getTxtPrem_Amt() {
        if (singlePremField == null) {
            singlePremField = new TextField("Single Premium", null, 8, TextField.NUMERIC);
        }
        return singlePremField;
    }    
    
       private TextField deathSumField;
        public TextField getTxtDeathsum() {
        if (deathSumField == null) {
            deathSumField = new TextField("Death SA", "", 11, TextField.NUMERIC);
        }
        return deathSumField;
    }
       
       private TextField partnerAgeField;
        public TextField getTxtPartnerAge() {
        if (partnerAgeField == null) {
            // The label is computed only once, from secondaryCode as it is when the field is first
            // created. Changing secondaryCode later does not relabel the field.
            partnerAgeField = new TextField(getAgeRangeOfPlan89(secondaryCode), null, 2, TextField.NUMERIC);
        }
        return partnerAgeField;
    }
       
       private ChoiceGroup growthChoice;
        public ChoiceGroup getChgGrowthScenario() {
		if (growthChoice == null) {
			growthChoice = new ChoiceGroup("Growth Scenario", ChoiceGroup.POPUP);
			growthChoice.append("6%", null);
			growthChoice.append("10%", null);
			growthChoice.append("Both", null);
		}
		// No default is set here. A POPUP choice selects its first element, "6%", when elements
		// are appended.
		return growthChoice;
	}
       
    private TextField premiumBudgetField;
        public TextField getTxtPremiumBudget() {
        if (premiumBudgetField == null) {
            premiumBudgetField = new TextField("Premium Budget", "", 10, TextField.NUMERIC);
        }
        return premiumBudgetField;
    }   
        private ChoiceGroup pensionChoice;
        public ChoiceGroup getChgPensionOption() {
		if (pensionChoice == null) {
			pensionChoice = new ChoiceGroup("Annuity Option", ChoiceGroup.POPUP);
			pensionChoice.append("Life Time", null);
			pensionChoice.append("5 Year", null);
			pensionChoice.append("10 Year", null);
			pensionChoice.append("15 Year", null);
			pensionChoice.append("20 Year", null);
			pensionChoice.append("Returns of Purchase Price", null);
			pensionChoice.append("Incresing at 3%", null);
			pensionChoice.append("Joint Life 50%", null);
			pensionChoice.append("Joint Life 100%", null);
			pensionChoice.append("Joint Life with Purchase Price", null);
			// The flags array must be at least as long as the element count, currently 10. If an
			// option is added without extending the array, setSelectedFlags throws
			// IllegalArgumentException.
			pensionChoice.setSelectedFlags(new boolean[]{true,false,false,false,false,false,false,false,false,false});
		}
		return pensionChoice;
	}
    
     public TextField getSig1() {
        if (sig1Field == null) {
            sig1Field = new TextField("Signature 1", "", 20, TextField.ANY);
        }
        return sig1Field;
    }
     public TextField getSig2() {
        if (sig2Field == null) {
            sig2Field = new TextField("Signature 2", "", 20, TextField.ANY);
        }
        return sig2Field;
    }
     
    public TextBox getResultAll() {
        if (resultBox == null) {
            // rs1 is read only when the box is first created. Later changes to rs1 do not show
            // unless the text is set again. Initial text longer than 9999 characters makes the
            // constructor throw.
            resultBox = new TextBox("Result", rs1, 9999, TextField.ANY );
            resultBox.addCommand(getBackCommand5());
            resultBox.addCommand(getSend_msg());
            resultBox.setCommandListener(this);
            resultBox.setInitialInputMode ("131072");
        }
        return resultBox;
    }

    public Command getSend_msg() {
        if (sendMsgCommand == null) {
            sendMsgCommand = new Command("Send", Command.OK, 0);
        }
        return sendMsgCommand;
    }
    
    public Command getsetting() {
        if (settingCommand == null) {
            settingCommand = new Command("Setting", Command.OK, 0);
        }
        return settingCommand;
    }
    
    public Form getFrmmsg() {
        if (frmmsg == null) {
            // An Item can belong to only one Form at a time, so this form and the other message
            // form each need their own phone field. The shared Commands carry no such limit.
            frmmsg = new Form("Send Message", new Item[]{getTxtphone()});
            frmmsg.addCommand(getBackCommand6());
            frmmsg.addCommand(getOkCommand1());
            frmmsg.setCommandListener(this);
        }
        return frmmsg;
    }
    
    public Form getanotherFrmmsg() {
        if (anotherFrmmsg == null) {
            anotherFrmmsg = new Form("Send Message", new Item[]{getanotherTxtphone()});
            anotherFrmmsg.addCommand(getBackCommand6());
            anotherFrmmsg.addCommand(getOkCommand1());
            anotherFrmmsg.setCommandListener(this);
        }
        return anotherFrmmsg;
    }
    
    public Form getFrmregister() {
        if (frmregister == null) {
            frmregister = new Form("REGISTER", new Item[]{getTxtnamereg(), getTxtcoupon(), getTxtucode(), getTxtregcode()});
            frmregister.setTicker(getTicker());
            frmregister.addCommand(getRegisternow());
            frmregister.addCommand(getAnotherregisternow());
            frmregister.addCommand(getReregister());
            frmregister.addCommand(getLicense());
            frmregister.addCommand(getExitCommand1());
            frmregister.setCommandListener(this);
        }
        return frmregister;
    }
    
    public TextField getTxtnamereg() {
        if (txtnamereg == null) {
            txtnamereg = new TextField("Enter Name", "", 32, TextField.ANY);
        }
        return txtnamereg;
    }
    
    public TextField getTxtcoupon() {
        if (txtcoupon == null) {
            txtcoupon = new TextField("Coupon Code", "", 20, TextField.ANY);
        }
        return txtcoupon;
    }
    
    public TextField getTxtucode() {
        if (txtucode == null) {
            // usercode is copied in only when the field is first created.
            txtucode = new TextField("User Code", usercode, 32, TextField.ANY);
        }
        return txtucode;
    }
    
    public TextField getTxtregcode() {
        if (txtregcode == null) {
            txtregcode = new TextField("Registration Code", "", 25, TextField.NUMERIC);
        }
        return txtregcode;
    }
    
    public Command getRegisternow() {
        if (registernow == null) {
            registernow = new Command("Register Now", Command.OK, 0);
        }
        return registernow;
    }
    
    public Command getAnotherregisternow() {
        if (anotherregisternow == null) {
            anotherregisternow = new Command("Another Register", Command.OK, 0);
        }
        return anotherregisternow;
    }
    
    public Command getReregister() {
        if (reregister == null) {
            reregister = new Command("Re-Register", Command.OK, 0);
        }
        return reregister;
    }
    
    public Command getLicense() {
        if (license == null) {
            license = new Command("License", Command.OK, 0);
        }
        return license;
    }
    
    public Command getExitCommand1() {
        if (exitCommand == null) {
            exitCommand = new Command("QUIT", Command.EXIT, 0);
        }
        return exitCommand;
    }
    
    public TextField getTxtphone() {
        if (txtphone == null) {
            txtphone = new TextField("Enter Mobile No:", "", 20, TextField.PHONENUMBER);
        }
        return txtphone;
    }
    
    public TextField getanotherTxtphone() {
        if (anotherPhoneField == null) {
            anotherPhoneField = new TextField("Enter Mobile No:", "", 20, TextField.PHONENUMBER);
        }
        return anotherPhoneField;
    }
    
    private Form geteulaform() {
        // Unlike the other getters, this builds a new form and new commands on every call.
        // acceptCommand and rejectCommand then refer only to the most recently built form.
        eulaForm = new Form("Terms & Conditions");
        acceptCommand = new Command("Accept", Command.OK, 0);
        rejectCommand = new Command("Reject", Command.EXIT, 0);
        String eulaText = "THE SOFTWARE IS PROVIDED 'AS IS'.\nAcme Apps AND ITS AFFILIATES DO NOT WARRANT THAT: \na) YOUR USE OF THE SOFTWARE WILL BE UNINTERRUPTED OR ERROR-FREE, \nb) THE SOFTWARE WILL MEET YOUR REQUIREMENTS,OR\nc) THE SOFTWARE WILL OPERATE WITH THE HARDWARE OR SOFTWARE CONFIGURATION YOU CHOOSE. NO REFUNDS ON THE PURCHASE OF THIS SOFTWARE SHALL BE ENTERTAINED UNDER ANY CIRCUMSTANCES. THE USE OF THIS APPLICATION IS ALSO SUBJECT TO YOUR ACCEPTANCE OF TERMS.";
        StringItem eulaItem = new StringItem(null, eulaText);
        // The newline layout flags keep the text on its own rows, separate from any other items.
        eulaItem.setLayout(Item.LAYOUT_LEFT | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER);
        eulaItem.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        eulaForm.append(eulaItem);
        eulaForm.addCommand(acceptCommand);
        eulaForm.addCommand(rejectCommand);
        eulaForm.setCommandListener(this);
        return eulaForm;
    }
    
 public ChoiceGroup getChgCalcReturns() {
        if (calcReturnsChoice == null) {
            calcReturnsChoice = new ChoiceGroup("Calculate Returns", ChoiceGroup.POPUP);
            calcReturnsChoice.append("Yes",  null);
            calcReturnsChoice.append("No",  null);
            // Exactly one element of a POPUP choice must stay selected. An all-false array
            // therefore leaves the first element, "Yes", selected.
            calcReturnsChoice.setSelectedFlags(new boolean[] {false,false});
        }
        return calcReturnsChoice;
    }
 
 public ChoiceGroup getChgloyalty() {
        if (loyaltyChoice == null) {
            loyaltyChoice = new ChoiceGroup("Loyalty Add.", ChoiceGroup.POPUP);
            loyaltyChoice.append("6.0",  null);
            loyaltyChoice.append("7.75",  null);
            loyaltyChoice.append("10.0",  null);
            // The first option, "6.0", starts selected.
            loyaltyChoice.setSelectedFlags(new boolean[] {true,false,false});
        }
        return loyaltyChoice;
    }
 
 public ChoiceGroup getChgMediReq() {
        if (medicalChoice == null) {
            medicalChoice = new ChoiceGroup("Medical Requirement", ChoiceGroup.POPUP);
            medicalChoice.append("Yes",  null);
            medicalChoice.append("No",  null);
            medicalChoice.setFitPolicy(ChoiceGroup.TEXT_WRAP_DEFAULT);
            
            // An all-false array still leaves "Yes" selected, for the same reason as in the
            // returns choice.
            medicalChoice.setSelectedFlags(new boolean[] {false,false});
        }
        return medicalChoice;
    }
     
    private ChoiceGroup pwbRiderChoice;
    public ChoiceGroup getChgPWB1() {
		if (pwbRiderChoice == null) {
			pwbRiderChoice = new ChoiceGroup("PWB Rider", ChoiceGroup.POPUP);
			pwbRiderChoice.append("Yes", null);
			pwbRiderChoice.append("No", null);
			// As above, the rider choice ends up with "Yes" selected.
			pwbRiderChoice.setSelectedFlags(new boolean[]{false,false});
		}
		return pwbRiderChoice;
	}
    
    private TextField pptField;
 
       
       // Adds the PPT field after its anchor item on first use and labels it with the range of allowed terms
       public void populateppt (String pptList){
           // The field is inserted after the Term field only on the first call. Later calls only
           // relabel it, so the Term field must be on inputForm before the first call.
           if(pptField == null){
                    pptField = new TextField("PPT", null, 3, TextField.PHONENUMBER);
                    inputForm.insert(getItemIndex(txtTerm,inputForm)+1, pptField);
                }
                    
                    // pptList is a comma-separated list of PPTs, and the label takes its
                    // first and last entries after sorting.
                    pptarray = Split(pptList, ",");
                    
                    pptarray = sort(pptarray);
                    
                    if (pptarray != null){
                        // For example, if the sorted array is {"5","10","15"}, the label is "PPT
                        // (5-15)". A non-null but empty array would fail on index 0.
                        pptField.setLabel("PPT ("+pptarray[0]+"-"+pptarray[pptarray.length-1]+")");
                    }
                    else {
                        // When there is no array, the label falls back to the plain "PPT".
                        pptField.setLabel("PPT");
                    }

       }       


    private ChoiceGroup     sbChoiceGroup;
    

    /**
     * Plan codes are matched as exact text, so " 2" or "02" reach the last branch. The first
     * matching branch wins, and any code not listed gets the range 0 to 0.
     */
    public void setAgeMinMax(String plan)
    {
        if(plan.equals("2"))
        {
            this.ageMin     =   15;
            this.ageMax     =   60;
        }
        else if(plan.equals("5"))
        {
            this.ageMin     =   12;
            this.ageMax     =   60;
        }
        else if(plan.equals("14"))
        {
            this.ageMin     =   8;
            this.ageMax     =   55;
        }
        else if(plan.equals("41"))
        {
            // The literals 00 here and 06 for plan 831 are octal; they equal 0 and 6, but a
            // two-digit form such as 08 or 09 would not compile.
            this.ageMin     =   00;
            this.ageMax     =   17;
        }
        else if(plan.equals("48"))
        {
            this.ageMin     =   12;
            this.ageMax     =   65;
        }
        else if(plan.equals("75"))
        {
            this.ageMin     =   13;
            this.ageMax     =   50;
        }
        else if(plan.equals("88"))
        {
            this.ageMin     =   18;
            this.ageMax     =   50;
        }
        else if(plan.equals("89"))
        {
            this.ageMin     =   20;
            this.ageMax     =   50;
        }
        else if(plan.equals("90"))
        {
            this.ageMin     =   18;
            this.ageMax     =   60;
        }
        else if(plan.equals("91"))
        {
            this.ageMin     =   18;
            this.ageMax     =   50;
        }
        else if(plan.equals("93"))
        {
            this.ageMin     =   13;
            this.ageMax     =   45;
        }
        else if(plan.equals("102"))
        {
            this.ageMin     =   0;
            this.ageMax     =   12;
        }
        else if(plan.equals("103"))
        {
            this.ageMin     =   18;
            this.ageMax     =   47;
        }
        else if(plan.equals("106"))
        {
            this.ageMin     =   14;
            this.ageMax     =   55;
        }
        else if(plan.equals("107"))
        {
            this.ageMin     =   14;
            this.ageMax     =   50;
        }
        else if(plan.equals("108"))
        {
            this.ageMin     =   14;
            this.ageMax     =   45;
        }
        else if(plan.equals("133"))
        {
            this.ageMin     =   18;
            this.ageMax     =   50;
        }
        else if(plan.equals("147"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("148"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("149"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("159"))
        {
            this.ageMin     =   0;
            this.ageMax     =   10;
        }
        else if(plan.equals("162"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("164"))
        {
            this.ageMin     =   18;
            this.ageMax     =   55;
        }
        else if(plan.equals("167"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("168"))
        {
            this.ageMin     =   20;
            this.ageMax     =   60;
        }
        else if(plan.equals("169"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("171"))
        {
            this.ageMin     =   13;
            this.ageMax     =   70;
        }
        else if(plan.equals("175"))
        {
            this.ageMin     =   15;
            this.ageMax     =   66;
        }
        else if(plan.equals("178"))
        {
            this.ageMin     =   0;
            this.ageMax     =   60;
        }
        else if(plan.equals("179"))
        {
            this.ageMin     =   14;
            this.ageMax     =   57;
        }
        else if(plan.equals("184"))
        {
            this.ageMin     =   0;
            this.ageMax     =   12;
        }
        else if(plan.equals("185"))
        {
            this.ageMin     =   0;
            this.ageMax     =   12;
        }
        else if(plan.equals("186"))
        {
            this.ageMin     =   12;
            this.ageMax     =   60;
        }
        else if(plan.equals("190"))
        {
            this.ageMin     =   18;
            this.ageMax     =   60;
        }
        else if(plan.equals("192"))
        {
            this.ageMin     =   18;
            this.ageMax     =   55;
        }
        else if(plan.equals("165"))
        {
            this.ageMin     =   12;
            this.ageMax     =   60;
        }
        else if(plan.equals("807"))
        {
            this.ageMin     =   00;
            this.ageMax     =   17;
        }
        else if(plan.equals("808"))
        {
            this.ageMin     =   8;
            this.ageMax     =   50;
        }
        else if(plan.equals("809"))
        {
            this.ageMin     =   8;
            this.ageMax     =   65;
        }
        else if(plan.equals("189"))
        {
            this.ageMin     =   30; 
            this.ageMax     =   85;
        }
        else if(plan.equals("812"))
        {
            this.ageMin     =   20; 
            this.ageMax     =   60;
        }
        else if(plan.equals("813"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   45;
        }
        else if(plan.equals("903"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   65;
        }
        else if(plan.equals("904"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   65;
        }
        else if(plan.equals("814"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   55;
        }
        else if(plan.equals("830"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   62;
        }
        else if(plan.equals("831"))
        {
            this.ageMin     =   06; 
            this.ageMax     =   50;
        }
        else if(plan.equals("832"))
        {
            this.ageMin     =   0; 
            this.ageMax     =   12;
        }
        else if(plan.equals("834"))
        {
            this.ageMin     =   0; 
            this.ageMax     =   12;
        }
        else if(plan.equals("833"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   50;
        }
        else if(plan.equals("914"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   55;
        }
        else if(plan.equals("827"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   55;
        }
        else if(plan.equals("815"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   50;
        }
        else if(plan.equals("816"))
        {
            this.ageMin     =   15; 
            this.ageMax     =   66;
        }
        else if(plan.equals("826"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   45;
        }
        else if(plan.equals("817"))
        {
            this.ageMin     =   0; 
            this.ageMax     =   65;
        }
        else if(plan.equals("818"))
        {
            this.ageMin     =   20; 
            this.ageMax     =   60;
        }
        else if(plan.equals("820"))
        {
            this.ageMin     =   13; 
            this.ageMax     =   50;
        }
        else if(plan.equals("821"))
        {
            this.ageMin     =   13; 
            this.ageMax     =   45;
        }
        else if(plan.equals("822"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   55;
        }
        else if(plan.equals("823"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   60;
        }
        else if(plan.equals("904"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   65;
        }
        else
        {
            this.ageMin     =   0;
            this.ageMax     =   0;
        }
    }

    /**
     * The group is built once and reused. Every call resets the selection to "No SB", so a choice
     * made earlier is lost if this is called again.
     */
    public ChoiceGroup getSbOption()
    {
        if (sbChoiceGroup == null)
        {
            sbChoiceGroup = new ChoiceGroup("SB Option", Choice.POPUP);
            sbChoiceGroup.append("No SB", null);
            sbChoiceGroup.append("5% of Sum", null);
            sbChoiceGroup.append("10% of Sum", null);
            sbChoiceGroup.append("15% of Sum", null);
        }

        sbChoiceGroup.setSelectedIndex(0, true);
        return sbChoiceGroup;
    }

    //This function returns the value associated by the user with his selected choice of SB option

    public String getSbOptionValue()
    {
        String optionValue = "";

        // getSbOption must run first, or sbChoiceGroup is null and this throws. The match is on
        // label text, so these labels must stay identical to those appended in getSbOption. The
        // codes are "1" to "4" in list order, and any other label returns "".
        String selected_value = sbChoiceGroup.getString(sbChoiceGroup.getSelectedIndex());

        if(selected_value.equalsIgnoreCase("No SB"))
            optionValue = "1";
        else if(selected_value.equalsIgnoreCase("5% of Sum"))
            optionValue = "2";
        else if(selected_value.equalsIgnoreCase("10% of Sum"))
            optionValue = "3";
        else if(selected_value.equalsIgnoreCase("15% of Sum"))
            optionValue = "4";

        return optionValue;
    }

    /**
     * Overwrites ageMin and ageMax as a side effect. Example: plan "88" gives "Partner's Age (From
     * 18 to 50)", and an unknown plan gives "From 0 to 0".
     */
    public String getAgeRangeOfPlan89(String plan)
    {
        String Question = "";
        setAgeMinMax(plan);
        Question = "Partner's Age "+"(From "+ageMin+" to "+ageMax+")";
        return Question;
    }
    /**
     * True only for the plan codes listed. Every other code, including 165 and 89, gives false.
     */
    public boolean checkppt(String plan)
    {
        if(plan.equals("2") || plan.equals("41") || plan.equals("830") || plan.equals("48") || plan.equals("102") || plan.equals("106") || plan.equals("820") || plan.equals("821") || plan.equals("816") || plan.equals("817") || plan.equals("818") || plan.equals("107") || plan.equals("108") || plan.equals("147") || plan.equals("148") || plan.equals("159") || plan.equals("162") || plan.equals("164") || plan.equals("167") || plan.equals("168") || plan.equals("169") || plan.equals("171") || plan.equals("175") || plan.equals("178") || plan.equals("179") || plan.equals("184") || plan.equals("185") || plan.equals("186") || plan.equals("190") || plan.equals("192") || plan.equals("807") || plan.equals("812") || plan.equals("822") || plan.equals("823") || plan.equals("826") || plan.equals("831") || plan.equals("832") || plan.equals("833") || plan.equals("834"))
        {
            return true;
        }
        else
            return false;
    }

    /**
     * Parses a tab-separated table, one row per non-blank line, into five columns. Short rows
     * leave trailing cells null. A row with more than five fields throws inside the loop and makes
     * the whole result null, as does a missing resource.
     */
    public String[][] getpptarray(String path)
    {
        fileLines = null;
        lineCells = null;
        fileTable = null;
        try
        {
            fileLines = Split(file(path),"\r\n");
            fileTable = new String[fileLines.length][5];
            for(i = 0;i < fileLines.length;i++)
            {
                lineCells = Split(fileLines[i],"\t");
                for(j = 0;j < lineCells.length ;j++)
                    fileTable[i][j] = lineCells[j];
            }
        }
        catch(Exception ex)
        {
            fileTable = null;
        }
        return fileTable;
    }
    /**
     * Returns column 1 of every row whose column 0 equals age. The rows come from the
     * table for that age's band: 12-19, 20-29, 30-39, 40-49 or 50-60. An age outside 12 to 60
     * gives an empty array. A non-numeric age is caught and printed, and gives null.
     */
    public String[] get165array(String age)
    {
        String[] finalterm = null;
        int z = 0;
        Vector tokens = new Vector();
        StringBuffer token = new StringBuffer();
        String[] splitArray = null;
        try
        {
            // A new table object is created on every call, and the field keeps only the latest
            // one.
            if(Integer.parseInt(age) >= 12 && Integer.parseInt(age) <= 19)
            {
                pl165_19 = new plan165_19();
                for(int y = 0;y<pl165_19.plan19.length;y++)
                {
                    if(pl165_19.plan19[y][0] == Integer.parseInt(age))
                    {
                        tokens.addElement(String.valueOf(pl165_19.plan19[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(age) >= 20 && Integer.parseInt(age) <= 29)
            {
                pl165_29 = new plan165_29();
                for(int y = 0;y<pl165_29.plan29.length;y++)
                {
                    if(pl165_29.plan29[y][0] == Integer.parseInt(age))
                    {
                        tokens.addElement(String.valueOf(pl165_29.plan29[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(age) >= 30 && Integer.parseInt(age) <= 39)
            {
                pl165_39 = new plan165_39();
                for(int y = 0;y<pl165_39.plan39.length;y++)
                {
                    if(pl165_39.plan39[y][0] == Integer.parseInt(age))
                    {
                        tokens.addElement(String.valueOf(pl165_39.plan39[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(age) >= 40 && Integer.parseInt(age) <= 49)
            {
                pl165_49 = new plan165_49();
                for(int y = 0;y<pl165_49.plan49.length;y++)
                {
                    if(pl165_49.plan49[y][0] == Integer.parseInt(age))
                    {
                        tokens.addElement(String.valueOf(pl165_49.plan49[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(age) >= 50 && Integer.parseInt(age) <= 60)
            {
                pl165_60 = new plan165_60();
                for(int y = 0;y<pl165_60.plan60.length;y++)
                {
                    if(pl165_60.plan60[y][0] == Integer.parseInt(age))
                    {
                        tokens.addElement(String.valueOf(pl165_60.plan60[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
                
            splitArray = new String[tokens.size()];
            for (int y=0; y<splitArray.length; y++)
                splitArray[y]= (String)tokens.elementAt(y);
        }
        catch(Exception ex)
        {
            System.out.print(ex.getMessage());
        }
        return splitArray;
    }
    /**
     * Same parsing as getpptarray but with four columns, so any row with a fifth field makes the
     * result null.
     */
    public String[][] get186pptarray(String path)
    {
        fileLines = null;
        lineCells = null;
        fileTable = null;
        try
        {
            fileLines = Split(file(path),"\r\n");
            fileTable = new String[fileLines.length][4];
            for(i = 0;i < fileLines.length;i++)
            {
                lineCells = Split(fileLines[i],"\t");
                
                for(j = 0;j < lineCells.length ;j++)
                {
                    fileTable[i][j] = lineCells[j];
                    
                }
            }
        }
        catch(Exception ex)
        {
            fileTable = null;
        }
        return fileTable;
    }
    /**
     * Line 0 holds the term range as two tab-separated numbers after its first ten characters.
     * Line 1 is skipped, and each line from 2 on fills column 1 in order. Example: if line 0 reads
     * "5\t7" after ten characters, column 0 gets 5, 6 and 7, and lines 2 to 4 supply their values.
     * More data lines than rows throw and give null; fewer leave column 1 null.
     */
    public String[][] getnonpptarray(String path)
    {
        String term[] = null;
        String[][] finalterm = null;
        int z = 0;
        try
        {
            fileLines = null;
            lineCells = null;
            fileTable = null;
            fileLines = Split(file(path),"\r\n");
            if(fileLines != null)
            {
                term = Split(fileLines[0].substring(10),"\t");
                if(term != null)
                {
                    int beginterm = Integer.parseInt(term[0]);
                    int endterm = Integer.parseInt(term[1]);
                    // If endterm is below beginterm the size is negative, which throws and returns
                    // null.
                    finalterm = new String[endterm-beginterm+1][2];
                    for(int i = beginterm; i<=endterm;i++)
                    {
                        finalterm[z][0] = String.valueOf(i);
                        z++;
                    }
                    z = 0;
                    for(int i = 2;i < fileLines.length;i++)
                    {
                        finalterm[z][1] = String.valueOf(fileLines[i]).trim();
                        z++;
                    }
                }
            }

        }
        catch(Exception ex)
        {
            finalterm = null;
        }
        return finalterm;
    }
    
    /**
     * Reads one byte at a time and casts each byte to a char, so only single-byte text comes
     * through unchanged. A missing resource makes read throw on the null stream, and this returns
     * null. Split then throws in the callers, which ends in their catch blocks.
     */
    public String file(String path)
    {
        InputStream is =
            getClass().getResourceAsStream(path);
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        try
        {
            while ((i=is.read()) != -1)
                buffer.append((char)i);
            is.close();
            return buffer.toString();
        }
        catch(Exception e)
        {
            System.out.println(e.getMessage());
            return null;
        }
    }

    /**
     * Every character of delimiter is a separator on its own, not the string as a sequence, so
     * "\r\n" also splits on a lone \r or \n. Empty tokens are dropped, so blank lines vanish and
     * two tabs in a row act as one. An empty field therefore shifts later fields one column left:
     * "a\t\tb" gives {"a","b"}. A null splitStr throws NullPointerException.
     */
    public String[] Split(String splitStr, String delimiter)
    {
        StringBuffer token = new StringBuffer();
        Vector tokens = new Vector();
        // split
        char[] chars = splitStr.toCharArray();
        for (int i=0; i < chars.length; i++)
        {
            if (delimiter.indexOf(chars[i]) != -1)
            {
                if (token.length() > 0)
                {
                    tokens.addElement(token.toString());
                    token.setLength(0);
                }
            }
            else
            {
                token.append(chars[i]);
            }
        }
        if (token.length() > 0)
        {
            tokens.addElement(token.toString());
        }
        // convert vector into String
        String[] splitArray = new String[tokens.size()];
        for (int i=0; i<splitArray.length; i++)
        {
            splitArray[i]= (String)tokens.elementAt(i);
        }
        return(splitArray);
    }

    /**
     * Collects distinct integers from column 0 in first-seen order, starting at row 1, so row 0 is
     * never read. The result is trimmed to the count found. Only the copy loop is guarded, so a
     * non-numeric or null cell throws NumberFormatException to the caller.
     */
    public int[] UniqueInt(String[][] nonUniqueArray)
    {
        int[] UniqueArray = new int[nonUniqueArray.length];
        int UniqueArrayIndex = 0;
        int value = 0;

        for(int i = 1;i < nonUniqueArray.length;i++)
        {
            value = Integer.parseInt(nonUniqueArray[i][0]);
            boolean unique = true;
            for(int j=0; j<UniqueArrayIndex; j++)
            {
                if(value == UniqueArray[j])
                {
                    unique = false;
                    break;
                }
            }
            if(unique)
            {
               UniqueArray[UniqueArrayIndex] = value;
               UniqueArrayIndex++;
            }
        }
        int[] finalarray = new int[UniqueArrayIndex];
        try
        {
            for(int i = 0;i<=UniqueArrayIndex-1;i++)
                finalarray[i] = UniqueArray[i];
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
        return finalarray;
    }
    /**
     * Joins column 1 of every row whose column 0 equals val, adding a comma after each, so the
     * result keeps a trailing comma. Example: rows {"20","10"} and {"20","15"} with val "20" give
     * "10,15,"; no match gives "".
     */
    public String searchppt(String[][] elements,String val)
    {
        String ppt = "";
        for(int i = 0;i<elements.length;i++)
        {
            if(val.equals(elements[i][0]))
                ppt+=elements[i][1]+",";
        }
        return ppt;
    }
    /**
     * Finds item by equals and returns its position, or -1 when the form does not hold it.
     */
    private int getItemIndex(Item item, Form form)
    {
        int size = inputForm.size();
        for (int i = 0; i < size; i++)
            if (inputForm.get(i).equals(item))
                return i;

        return -1;
    }

    //=============Arogya=====================
//=============Arogya=====================

    // Validates the 903 plan form (each insured person's age, sex and HCB amount),
    // stores the entered values and then runs the premium or benefit calculation.
    public boolean premstore903() {
        // The method stops at the first failed check and returns false after showing its alert.
        // Fields assigned before that point keep their new values, and later fields keep whatever
        // they held before.
        if (txtName.getString().equals("")) {
            showAlert("Name Is Required.");
            return false;
        } else {
            name = txtName.getString();
        }
        if (cmbarogyamode.getString(cmbarogyamode.getSelectedIndex()).equals("Select One")) {
            showAlert("Mode Is Required.");
            return false;
        } else {
            mode = cmbarogyamode.getString(cmbarogyamode.getSelectedIndex());
        }
        if (txtarogyapiage.getString().equals("")) {
            showAlert("Principal Insured Age Is Required.");
            return false;
        } else {
            // The bounds are inclusive: 18 and 65 pass, while 17 and 66 are rejected.
            // Integer.parseInt throws NumberFormatException on text that is not an integer, and
            // this method does not catch it.
            if (Integer.parseInt(txtarogyapiage.getString()) < 18 || Integer.parseInt(txtarogyapiage.getString()) > 65) {
                showAlert("Invalid Age.Minimum Age =18 and Maximum Age=65");
                return false;
            } else {
                piage = txtarogyapiage.getString();
            }
        }
        // The term is stored as entered, without any check, and may be empty.
        piterm = txtarogyapiterm.getString();
        if (cmbarogyapisex.getString(cmbarogyapisex.getSelectedIndex()).equals("Select One")) {
            showAlert("Principal Insured Sex Is Required.");
            return false;
        } else {
            pisex = cmbarogyapisex.getString(cmbarogyapisex.getSelectedIndex());
        }
        if (txtarogyapihcb.getString().equals("")) {
            showAlert("Principal Insured HCB Is Required.");
            return false;
        } else {
            // The principal HCB has to be validated before the other insured persons. Each later
            // HCB is compared against this same field, and those comparisons parse it again
            // assuming it is non-empty and numeric.
            if (Integer.parseInt(txtarogyapihcb.getString()) < 1000 || Integer.parseInt(txtarogyapihcb.getString()) > 4000) {
                showAlert("Invalid Principal Insured HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
                return false;
            } else {
                // The amount has to equal round1000 of itself. Within the 1000 to 4000 range, the
                // alert text expects 1000, 2000, 3000 or 4000.
                if (Integer.parseInt(txtarogyapihcb.getString()) != round1000(Integer.parseInt(txtarogyapihcb.getString()))) {
                    showAlert("Invalid Principal Insured HCB Amount.Should Be In Multiples Of 1000");
                    return false;
                } else {
                    pihcb = txtarogyapihcb.getString();
                }
            }
        }
        if (txtarogyapisum.getString().equals("")) {
            showAlert("Principal Insured Sum Assured Is Required.");
            return false;
        } else {
            // Sum assured fields are stored as text and are never parsed here.
            pisum = txtarogyapisum.getString();
        }
        // The spouse's age is stored even when no HCB is entered, and in that case its range is
        // not checked. The age rules apply only once an HCB amount is given.
        if (txtarogyasiage.getString().equals("")) {
            siage = "0";
        } else {
            siage = txtarogyasiage.getString();
        }
        if (txtarogyasisex.getString().equals("")) {
            sisex = "";
        } else {
            sisex = txtarogyasisex.getString();
        }
        if (txtarogyasihcb.getString().equals("")) {
            sihcb = "0";
        } else {
            // A non-blank HCB is what makes a person count as insured, and only then is the age
            // required.
            if (txtarogyasiage.getString().equals("")) {
                showAlert("Insured Spouse Age Is Required.");
                return false;
            } else {
                if (Integer.parseInt(txtarogyasiage.getString()) < 18 || Integer.parseInt(txtarogyasiage.getString()) > 65) {
                    showAlert("Invalid Age.Minimum Age =18 and Maximum Age=65");
                    return false;
                } else {
                    if (Integer.parseInt(txtarogyasihcb.getString()) < 1000 || Integer.parseInt(txtarogyasihcb.getString()) > 4000) {
                        showAlert("Invalid Insured Spouse HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
                        return false;
                    } else {
                        // An HCB equal to the principal's is allowed. For example, with a
                        // principal HCB of 2000, a spouse HCB of 2000 passes and 3000 is rejected.
                        if (Integer.parseInt(txtarogyasihcb.getString()) > Integer.parseInt(txtarogyapihcb.getString())) {
                            showAlert("Invalid Insured Spouse HCB Amount.Should Be Less Than Or Equal To Principal Insured HCB");
                            return false;
                        } else {
                            if (Integer.parseInt(txtarogyasihcb.getString()) != round1000(Integer.parseInt(txtarogyasihcb.getString()))) {
                                showAlert("Invalid Insured Spouse HCB Amount.Should Be In Multiples Of 1000");
                                return false;
                            } else {
                                sihcb = txtarogyasihcb.getString();
                            }
                        }
                    }
                }
            }
        }
        if (txtarogyasisum.getString().equals("")) {
            sisum = "0";
        } else {
            sisum = txtarogyasisum.getString();
        }
        if (txtarogyaip1age.getString().equals("")) {
            ip1age = "0";
        } else {
            ip1age = txtarogyaip1age.getString();
        }
        if (cmbarogyaip1sex.getString(cmbarogyaip1sex.getSelectedIndex()).equals("Select One")) {
            ip1sex = "";
        } else {
            ip1sex = cmbarogyaip1sex.getString(cmbarogyaip1sex.getSelectedIndex());
        }
        if (txtarogyaip1hcb.getString().equals("")) {
            ip1hcb = "0";
        } else {
            if (txtarogyaip1age.getString().equals("")) {
                showAlert("Insured Parent 1 Age Is Required.");
                return false;
            } else {
                // Parents and in-laws use a wider age range than the principal and spouse: 18 to
                // 75 inclusive.
                if (Integer.parseInt(txtarogyaip1age.getString()) < 18 || Integer.parseInt(txtarogyaip1age.getString()) > 75) {
                    showAlert("Invalid Age.Minimum Age =18 and Maximum Age=75");
                    return false;
                } else {
                    // Parent 1's sex comes from a choice group, and it is required once an HCB is
                    // entered. The spouse, parent 2 and in-law 2 take sex from a text field, which
                    // is stored without a check.
                    if (cmbarogyaip1sex.getString(cmbarogyaip1sex.getSelectedIndex()).equals("Select One")) {
                        showAlert("Insured Parent 1 Sex Is Required.");
                        return false;
                    } else {
                        if (Integer.parseInt(txtarogyaip1hcb.getString()) < 1000 || Integer.parseInt(txtarogyaip1hcb.getString()) > 4000) {
                            showAlert("Invalid Insured Parent 1 HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
                            return false;
                        } else {
                            if (Integer.parseInt(txtarogyaip1hcb.getString()) > Integer.parseInt(txtarogyapihcb.getString())) {
                                showAlert("Invalid Insured parent 1 HCB Amount.Should Be Less Than Or Equal To Principal Insured HCB");
                                return false;
                            } else {
                                if (Integer.parseInt(txtarogyaip1hcb.getString()) != round1000(Integer.parseInt(txtarogyaip1hcb.getString()))) {
                                    showAlert("Invalid Insured Parent 1 HCB Amount.Should Be In Multiples Of 1000");
                                    return false;
                                } else {
                                    ip1hcb = txtarogyaip1hcb.getString();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (txtarogyaip1sum.getString().equals("")) {
            ip1sum = "0";
        } else {
            ip1sum = txtarogyaip1sum.getString();
        }
        if (txtarogyaip2age.getString().equals("")) {
            ip2age = "0";
        } else {
            ip2age = txtarogyaip2age.getString();
        }
        if (txtarogyaip2sex.getString().equals("")) {
            ip2sex = "";
        } else {
            ip2sex = txtarogyaip2sex.getString();
        }
        if (txtarogyaip2hcb.getString().equals("")) {
            ip2hcb = "0";
        } else {
            if (txtarogyaip2age.getString().equals("")) {
                showAlert("Insured Parent 2 Age Is Required.");
                return false;
            } else {
                if (Integer.parseInt(txtarogyaip2age.getString()) < 18 || Integer.parseInt(txtarogyaip2age.getString()) > 75) {
                    showAlert("Invalid Age.Minimum Age =18 and Maximum Age=75");
                    return false;
                } else {
                    if (Integer.parseInt(txtarogyaip2hcb.getString()) < 1000 || Integer.parseInt(txtarogyaip2hcb.getString()) > 4000) {
                        showAlert("Invalid Insured Parent 2 HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
                        return false;
                    } else {
                        if (Integer.parseInt(txtarogyaip2hcb.getString()) > Integer.parseInt(txtarogyapihcb.getString())) {
                            showAlert("Invalid Insured parent 2 HCB Amount.Should Be Less Than Or Equal To Principal Insured HCB");
                            return false;
                        } else {
                            if (Integer.parseInt(txtarogyaip2hcb.getString()) != round1000(Integer.parseInt(txtarogyaip2hcb.getString()))) {
                                showAlert("Invalid Insured Parent 2 HCB Amount.Should Be In Multiples Of 1000");
                                return false;
                            } else {
                                ip2hcb = txtarogyaip2hcb.getString();
                            }
                        }
                    }
                }
            }
        }
        if (txtarogyaip2sum.getString().equals("")) {
            ip2sum = "0";
        } else {
            ip2sum = txtarogyaip2sum.getString();
        }
        if (txtarogyail1age.getString().equals("")) {
            il1age = "0";
        } else {
            il1age = txtarogyail1age.getString();
        }
        if (cmbarogyail1sex.getString(cmbarogyail1sex.getSelectedIndex()).equals("Select One")) {
            il1sex = "";
        } else {
            il1sex = cmbarogyail1sex.getString(cmbarogyail1sex.getSelectedIndex());
        }
        if (txtarogyail1hcb.getString().equals("")) {
            il1hcb = "0";
        } else {
            if (txtarogyail1age.getString().equals("")) {
                showAlert("Insured In Law 1 Age Is Required.");
                return false;
            } else {
                if (Integer.parseInt(txtarogyail1age.getString()) < 18 || Integer.parseInt(txtarogyail1age.getString()) > 75) {
                    showAlert("Invalid Age.Minimum Age =18 and Maximum Age=75");
                    return false;
                } else {
                    if (cmbarogyail1sex.getString(cmbarogyail1sex.getSelectedIndex()).equals("Select One")) {
                        showAlert("Insured In Law 1 Sex Is Required.");
                        return false;
                    } else {
                        if (Integer.parseInt(txtarogyail1hcb.getString()) < 1000 || Integer.parseInt(txtarogyail1hcb.getString()) > 4000) {
                            showAlert("Invalid Insured In Law 1 HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
                            return false;
                        } else {
                            if (Integer.parseInt(txtarogyail1hcb.getString()) > Integer.parseInt(txtarogyapihcb.getString())) {
                                showAlert("Invalid Insured In Law 1 HCB Amount.Should Be Less Than Or Equal To Principal Insured HCB");
                                return false;
                            } else {
                                if (Integer.parseInt(txtarogyail1hcb.getString()) != round1000(Integer.parseInt(txtarogyail1hcb.getString()))) {
                                    showAlert("Invalid Insured In Law 1 HCB Amount.Should Be In Multiples Of 1000");
                                    return false;
                                } else {
                                    il1hcb = txtarogyail1hcb.getString();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (txtarogyail1sum.getString().equals("")) {
            il1sum = "0";
        } else {
            il1sum = txtarogyail1sum.getString();
        }
        if (txtarogyail2age.getString().equals("")) {
            il2age = "0";
        } else {
            il2age = txtarogyail2age.getString();
        }
        if (txtarogyail2sex.getString().equals("")) {
            il2sex = "";
        } else {
            il2sex = txtarogyail2sex.getString();
        }
        if (txtarogyail2hcb.getString().equals("")) {
            il2hcb = "0";
        } else {
            if (txtarogyail2age.getString().equals("")) {
                showAlert("Insured In Law 2 Age Is Required.");
                return false;
            } else {
                if (Integer.parseInt(txtarogyail2age.getString()) < 18 || Integer.parseInt(txtarogyail2age.getString()) > 75) {
                    showAlert("Invalid Age.Minimum Age =18 and Maximum Age=75");
                    return false;
                } else {
                    if (Integer.parseInt(txtarogyail2hcb.getString()) < 1000 || Integer.parseInt(txtarogyail2hcb.getString()) > 4000) {
                        showAlert("Invalid Insured In Law 2 HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
                        return false;
                    } else {
                        if (Integer.parseInt(txtarogyail2hcb.getString()) > Integer.parseInt(txtarogyapihcb.getString())) {
                            showAlert("Invalid Insured In Law 2 HCB Amount.Should Be Less Than Or Equal To Principal Insured HCB");
                            return false;
                        } else {
                            if (Integer.parseInt(txtarogyail2hcb.getString()) != round1000(Integer.parseInt(txtarogyail2hcb.getString()))) {
                                showAlert("Invalid Insured In Law 2 HCB Amount.Should Be In Multiples Of 1000");
                                return false;
                            } else {
                                il2hcb = txtarogyail2hcb.getString();
                            }
                        }
                    }
                }
            }
        }
        if (txtarogyail2sum.getString().equals("")) {
            il2sum = "0";
        } else {
            il2sum = txtarogyail2sum.getString();
        }
        // Within this loop, c is the index and hides the Calendar field c.
        for (int c = 0; c < childnum; c++) {
            // A dependent with a blank HCB is skipped entirely, including the age check.
            if (!hcbjaArray[c].getString().equals("")) {
                if (agejaArray[c].getString().equals("")) {
                    showAlert("Dependent Insured Age Is Required.");
                    return false;

                } else {
                    // Dependents must be 0 to 17 inclusive, so 0 is a valid age and 18 is
                    // rejected.
                    if (Integer.parseInt(agejaArray[c].getString()) < 0 || Integer.parseInt(agejaArray[c].getString()) > 17) {
                        showAlert("Invalid Age.Minimum Age =0 and Maximum Age=17");
                        return false;
                    } else {
                        if (Integer.parseInt(hcbjaArray[c].getString()) < 1000 || Integer.parseInt(hcbjaArray[c].getString()) > 4000) {
                            showAlert("Invalid Dependent Insured HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
                            return false;
                        } else {
                            // This compares against the principal HCB, just like the adult
                            // entries. Dependent HCB is never compared with the spouse's or a
                            // parent's amount.
                            if (Integer.parseInt(hcbjaArray[c].getString()) > Integer.parseInt(txtarogyapihcb.getString())) {
                                showAlert("Invalid Dependent Insured HCB Amount.Should Be Less Than Or Equal To Principal Insured HCB");
                                return false;
                            } else {
                                if (Integer.parseInt(hcbjaArray[c].getString()) != round1000(Integer.parseInt(hcbjaArray[c].getString()))) {
                                    showAlert("Invalid Dependent Insured HCB Amount.Should Be In Multiples Of 1000");
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A flag of 1 runs the premium calculation and 2 runs the benefit calculation. Any other
        // value still returns true with nothing calculated.
        if (arogyaflag == 1) {
            this.prem903();
        } else if (arogyaflag == 2) {
            // This calls the method benefit903(), not the public array field of the same name.
            // Java keeps method and field names separate.
            this.benefit903();
        }
        return true;
    }



    




/**
 * All inputs arrive as strings and are parsed here. Any parse or lookup failure lands in the catch
 * below, and whatever was already appended to rs stays there.
 */
public void Calcprem(
    String plan,//Plan
                 String age, //Age
                 String page,
                 String term,//Term
                 String ppt,//PPT
                 String Amount,//Sum Assured
                 String existsum,//Existing Sum Assured
                 String mode,//Premium Payment Mode
                 String mPrem //Premium
                 )
{
    double rates = 0.0;
    double rTerm=0.0;
    double rSum=0.0;
    double rebate=0.0;
    double NetPremY=0.0;
    double NetPremH=0.0;
    double NetPrem=0.0;
    double dab=0.0;
    double rates186 = 0.0;
    double rebate186=0.0;
    double rSum186=0.0;
     char[] appmodes=null;


         try
         {
    // Plan 165 is computed from the monthly premium instead of the sum assured
    if(plan.equals("165"))
    {
            NetPremY = (Integer.parseInt(mPrem) - ((yearlyrebate/100) * Integer.parseInt(mPrem)));
            NetPremH = (Integer.parseInt(mPrem) - ((halfyearlyrebate/100) * Integer.parseInt(mPrem)));
           NetPrem=(Integer.parseInt(mPrem));
           if(mode.equals("All"))
           {
              // 'S' has no branch for this plan, so a single premium is never produced here.
              appmodes = modes.toCharArray();
               for(int y=0;y<=appmodes.length-1;y++)
                 {
                   if(appmodes[y] == 'Y')
                   {
                     // The extra for age 18 and over is min(mPrem*250, 5000000)/1000 in int
                     // arithmetic. With mPrem 1000 that is 250000/1000 = 250 a year, 125
                     // half-yearly, 62 quarterly and 20 monthly, because each division truncates.
                     yrlyPremium = round(NetPremY * 12 + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 : 0),0);
                                         yearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"YLY:"+yrlyPremium+"\n";
                   }
                   else if (appmodes[y] == 'H')
                   {
                     halfYrlyPremium = round(NetPremH * 6+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 2 : 0),0);
                                        halfyearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"HLY:"+halfYrlyPremium+"\n";
                   }
                   else if(appmodes[y] == 'Q')
                   {
                     quaterlyPermium = round(NetPrem * 3+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 4 : 0),0);
                                           quarterlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"QLY:"+quaterlyPermium+"\n";
                   }
                   else if(appmodes[y] == 'M')
                   {
                     monthlyPremium = round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 12 : 0),0);
                                           monthlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"MLY:"+monthlyPremium+"\n";
                   }
                   else if (appmodes[y] == 'E')
                   {
                     // ECS gets no age-based extra, unlike the other modes of this plan.
                     monthlyecsPremium = round(NetPrem,0);
                                        monthlyecsriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                       rs=rs+"MLY ECS:"+monthlyecsPremium +"\n";

                   }
                   else if (appmodes[y] == 'P')
                   {
                     SSLPremium = round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000/ 12 : 0),0);
                                          SSSriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                     rs=rs+"SSS:"+SSLPremium+"\n";
                   }
                   }
                         }
                else if(mode.equals("Yearly"))
                {

                           yrlyPremium=round(NetPremY * 12+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 : 0),0);
                                                      yearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"YLY:"+yrlyPremium+"\n";
                }
                else if(mode.equals("Half-Yearly"))
                {
                          halfYrlyPremium=round(NetPremH * 6+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 2 : 0),0);
                                                   halfyearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"HLY:"+halfYrlyPremium+"\n";
                }
                 else if(mode.equals("Quarterly"))
                {
                           quaterlyPermium=round(NetPrem * 3+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 4 : 0),0);
                                                  quarterlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"QLY:"+quaterlyPermium+"\n";
                }
                 else if(mode.equals("Monthly"))
                {
                           monthlyPremium=round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 12 : 0),0);
                                                  monthlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"MLY:"+monthlyPremium+"\n";

                }
                else if (mode.equals("Monthly ECS"))
               {
                          monthlyecsPremium=round(NetPrem,0);
                 monthlyecsriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                 rs=rs+"MLY ECS:"+monthlyecsPremium +"\n";
                }
                 else if (mode.equals("SSS"))
               {
                          SSLPremium=round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000/ 12 : 0),0);
                     SSSriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                 rs=rs+"SSS:"+SSLPremium+"\n";
                }
              }
    else
    {
                // The default rate table is looked up first and then replaced for plan 834.
                rates = getpremiumrates(term, ppt);
                if(plan.equals("834"))
                rates = getpremiumrates834(term, ppt);
                // The sum over the 500000 threshold is what remains of Amount after filling 500000
                // minus the existing cover, capped at 500000. With Amount 600000, existsum 200000
                // and term 12, that gives (600000-300000)/1000*1.5 = 450. Terms under 5 leave
                // rTerm at 0.
                if((plan.equals("149"))&&((Double.parseDouble(Amount)+Double.parseDouble(existsum))>500000))
             {
               if((Integer.parseInt(term)>=5)&&(Integer.parseInt(term)<=9))
               {
                 rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) * 2.25;
               }
               else if((Integer.parseInt(term)>=10)&&(Integer.parseInt(term)<=14))
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) * 1.5;
               }
               else if((Integer.parseInt(term)>=15)&&(Integer.parseInt(term)<=19))
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) *1.25;
               }
               else if((Integer.parseInt(term)>=20)&&(Integer.parseInt(term)<=24))
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) * 1.15;
               }
               else if(Integer.parseInt(term)>=25)
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) *1;
               }
             }
                  else
                  {
                            rTerm=0.0;
                  }
                // Plan 816 looks up its rebate by term; every other plan uses ppt.
                if(plan.equals("816"))
                rebate = getrebate(plan, Integer.parseInt(term), Double.parseDouble(Amount));
                else
                    rebate = getrebate(plan, Integer.parseInt(ppt), Double.parseDouble(Amount));
                // For these plans the rebate is a percentage of the tabular premium; otherwise it
                // is an amount per thousand. With Amount 100000, rates 50 and rebate 2 that is 2%
                // of 5000 = 100, against 100*2 = 200.
                if(plan.equals("175")|| plan.equals("816"))
                {
                         rSum = ((rebate / 100) * ((Double.parseDouble(Amount) / 1000) * rates));
               }
                else
                {
                         rSum = (Double.parseDouble(Amount) / 1000) * rebate;
               }

       // rSum is deducted whole from the premium, so the high-sum reduction for plan 149 adds to
       // the rebate.
       rSum = rSum + rTerm;
                 // dab is an amount per thousand of sum assured, added later only for the plans
                 // listed in the premium methods.
                 if(plan.equals("162"))
                {
                    dab=((Double.parseDouble(Amount)) / 1000) * getdab("162", term,ppt);
               }
             else if(plan.equals("168"))
                {
                      dab=((Double.parseDouble(Amount)) / 1000) * getdab("168", term,ppt);
               }
               else if(plan.equals("833"))
               {
                    dab=((Double.parseDouble(Amount)) / 1000) * getdab("833", term,ppt);
               }
                else if(plan.equals("169"))
               {
                    dab=((Double.parseDouble(Amount)) / 1000) * getdab("169", term,ppt);
               }
                else if(plan.equals("807"))
                {
                      dab=((Double.parseDouble(Amount)) / 1000) * 0.5;
                }
                else if(plan.equals("820"))
                {
                     dab=((Double.parseDouble(Amount)) / 1000) * 1.2;
                }
                 else if(plan.equals("821"))
                {
                     dab=((Double.parseDouble(Amount)) / 1000) * 1.15;
                }
                else if(plan.equals("830"))
                {
                    // Only terms 12, 16 and 21 set dab for plan 830; any other term leaves it 0. A
                    // ppt of 8 takes the higher rate.
                    if(Integer.parseInt(term)==12)
                    {
                         if(Integer.parseInt(ppt)==8)
                         dab=1.4*((Double.parseDouble(Amount)) / 1000)*1;
                        else
                             dab=1.25*((Double.parseDouble(Amount)) / 1000)*1;
                    }
                    else if(Integer.parseInt(term)==16)
                    {
                         if(Integer.parseInt(ppt)==8)
                             dab=1.65*((Double.parseDouble(Amount)) / 1000)*1;
                         else
                             dab=1.5*((Double.parseDouble(Amount)) / 1000)*1;
                    }
                    else  if(Integer.parseInt(term)==21)
                    {
                          if(Integer.parseInt(ppt)==8)
                             dab=1.95*((Double.parseDouble(Amount)) / 1000)*1;
                         else
                             dab=1.8*((Double.parseDouble(Amount)) / 1000)*1;
                    }
                }
               else if(plan.equals("827"))
               {
                   dab=((Double.parseDouble(Amount)) / 1000) * 0.5;
               }
                     // Second rate and rebate for plan 186, used only by the yearly and
                     // half-yearly calculations.
                     if(plan.equals("186"))
                      {
                             rates186 =getpremiumrates186sub(term, ppt);
                             rebate186=getrebate186sub(plan, Integer.parseInt(ppt), Double.parseDouble(Amount));
                             rSum186=(Double.parseDouble(Amount)/1000)*rebate186;
                       }

         // A ppt of 1 always goes to the single premium, whatever mode was asked for.
         if(Integer.parseInt(ppt)!=1)
         {
                  // Unlike plan 165, this path honours 'S' inside "All".
                  if(mode.equals("All"))
                  {
                      appmodes = modes.toCharArray();
                      for(int y=0;y<=appmodes.length-1;y++)
                      {
                         if(appmodes[y] == 'Y')
                         {
                               getyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rSum186,rates186);
                         }
                         else if (appmodes[y] == 'H')
                         {
                               gethalfyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rSum186,rates186);
                         }
                         else if(appmodes[y] == 'Q')
                         {
                              getquarterlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                        }
                        else if(appmodes[y] == 'M')
                        {
                              getmonthlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                        }
                        else if(appmodes[y] == 'E')
                        {
                             getmonthlyecspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);

                        }
                        else if(appmodes[y] == 'P')
                        {
                            getssspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                        }
                        else  if (appmodes[y] == 'S')
                        {
                              getsinglepremium(plan,age,page,term,Amount,Integer.parseInt(ppt),rSum,rates);
                        }
                        }
                     }
                     else if(mode.equals("Yearly"))
                     {
                         getyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rSum186,rates186);
                     }
                     else if (mode.equals("Half-Yearly"))
                     {
                            gethalfyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rSum186,rates186);
                     }
                    else if(mode.equals("Quarterly"))
                     {
                          getquarterlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
                     else if(mode.equals("Monthly"))
                     {
                          getmonthlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
                     else if(mode.equals("Monthly ECS"))
                     {
                           getmonthlyecspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
                     else if(mode.equals("Single"))
                     {
                         getsinglepremium(plan,age,page,term,Amount,Integer.parseInt(ppt),rSum,rates);
                     }
                    else  if (mode.equals("SSS"))
                     {
                           getssspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
    }
                  else
       {
                        getsinglepremium(plan,age,page,term,Amount,Integer.parseInt(ppt),rSum,rates);
           }
                          // These lines are added once per call, after all modes, however many
                          // modes were computed. Nothing here clears rs or rs1, so repeated calls
                          // keep appending.
                          if(istermrider)
                          rs1=rs1+"Term Rider : Rs."+tmaxsum+"\n";
                          if(iscirrider)
                                   rs1=rs1+"CIR Rider : Rs."+cirmaxsum+"\n";
                          if(ispwbcirrider)
                               rs1=rs1+"PWB Under CIR Rider : Taken"+"\n";
                           if(ispwbrider)
                               rs1=rs1+"PWB Rider Taken \n";
   } }
         catch(Exception ex)
         {
              System.out.println(ex.getMessage());
         }

    }
   



/**
 * Yearly premium: tabular premium (Amount/1000*rates), less yearlyrebate percent of it, less rSum.
 * With Amount 200000, rates 45, rebate 2 and rSum 400 that is 9000 - 180 - 400 = 8420.
 */
public void getyearlypremium(String age,String page,String plan,String Amount,int term,int ppt,double rSum,double rates,double dab,double rSum186,double rates186)
{
    yrlyPremium = round((Double.parseDouble(Amount) / 1000) * rates - ((yearlyrebate / 100) * ((Double.parseDouble(Amount) / 1000) * rates)) - rSum,0);
      // The plan 186 sub-premium follows the same formula with its own rate and rebate and is kept
      // in a separate field.
      if(plan.equals("186"))
         yrlyPremium186_sub = round((Double.parseDouble(Amount) / 1000) * rates186 - ((yearlyrebate / 100) * ((Double.parseDouble(Amount) / 1000) * rates186)) -rSum186,0);
    // The extra applies only from age 18 and for sums up to 5000000. Plan 89 adds 2 per thousand,
    // the first list adds nothing, the dab list adds dab, and all others add 1 per thousand.
    if ((Integer.parseInt(age) >= 18)&&(Double.parseDouble(Amount)<=5000000))
                        {
                             if(plan.equals("89"))
                                yrlyPremium =round(yrlyPremium + (Double.parseDouble(Amount) * 0.002),0);
                            else if((plan.equals("41"))||(plan.equals("50"))||(plan.equals("58"))||(plan.equals("91"))||
                                        (plan.equals("102"))||(plan.equals("109"))||(plan.equals("146"))||(plan.equals("147"))||(plan.equals("148"))||
                                        (plan.equals("149"))||(plan.equals("150"))||(plan.equals("153"))||(plan.equals("159"))||
                                        (plan.equals("164"))||(plan.equals("167"))||(plan.equals("177"))||(plan.equals("186"))
                                        ||(plan.equals("190"))|| (plan.equals("196"))||(plan.equals("822"))||(plan.equals("823")))
                                         yrlyPremium =round(yrlyPremium + 0,0);
                            else if((plan.equals("151"))||(plan.equals("152"))||(plan.equals("162"))||(plan.equals("168"))||(plan.equals("169"))||(plan.equals("807"))
                                    ||(plan.equals("820"))||(plan.equals("821"))||(plan.equals("827"))||(plan.equals("830"))||(plan.equals("833")))
                                 yrlyPremium =round(yrlyPremium +dab,0);
                            else
                                 yrlyPremium =round(yrlyPremium + (Double.parseDouble(Amount) * 0.001),0);
                        }

                 // Plans 147 and 148 get a further cut of 6, 7 or 8 percent of the tabular premium
                 // by sum band. Below 100000 there is none, and 500000 or more takes 8.
                 if((plan.equals("147"))||(plan.equals("148")))
                {
                     if((Double.parseDouble(Amount)>=100000)&&(Double.parseDouble(Amount)<200000))
                     {
                           yrlyPremium =round(yrlyPremium-((Double.parseDouble(Amount)/1000)*rates*6.0/100.0),0);
                     }
                     else if((Double.parseDouble(Amount) >=200000)&&(Double.parseDouble(Amount)<500000))
                     {
                          yrlyPremium =round(yrlyPremium-((Double.parseDouble(Amount)/1000)*rates*7.0/100.0),0);
                     }
                     else if((Double.parseDouble(Amount)>=500000))
                     {
                           yrlyPremium =round(yrlyPremium-((Double.parseDouble(Amount)/1000)*rates*8.0/100.0),0);
                     }
                }
          // Called after the discounts but before the percentage loading below, so the loading is
          // applied to the premium as it stands after this call.
          yearlyriders( plan,age,page, term,ppt,Amount);

           // The 3.625 percent loading on 10000 gives 10362.5 before rounding. The 14.5 percent
           // for 822 and 823 gives 11450.
           if((plan.equals("807"))||(plan.equals("812"))||(plan.equals("814"))||(plan.equals("815"))||(plan.equals("818"))||(plan.equals("820"))
                   ||(plan.equals("821"))||(plan.equals("827"))||(plan.equals("830"))||(plan.equals("832"))||(plan.equals("833"))||(plan.equals("834")))
               yrlyPremium =round(yrlyPremium+(yrlyPremium*0.03625),0);
            if((plan.equals("822"))||(plan.equals("823")))
               yrlyPremium =round(yrlyPremium+(yrlyPremium*0.145),0);
                     rs=rs+"Yly:"+yrlyPremium+"\n";
}



    /**
     * Amount is the sum assured as a decimal string and rates is the annual rate per 1000. A
     * non-numeric Amount or age makes parseDouble or parseInt throw before anything is stored.
     * Each step is passed through round(...,0) before the next one uses it.
     */
    public void gethalfyearlypremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab,double rSum186,double rates186){
       
       // These four plans add a 2% loading in place of the rebate and never deduct rSum. Amount
       // 100000 at rate 50 gives 5000, plus 100, halved to 2550.
       if((plan.equals("177")|| plan.equals("190"))||(plan.equals("822")||plan.equals("823"))){
             halfYrlyPremium=round((((Double.parseDouble(Amount)/1000)*rates) + (0.02*((Double.parseDouble(Amount)/1000)*rates)))/2,0);
            
        }
        else{
            // For the other plans: with rebate 0 and rSum 200, 5000/2 - 200/2 = 2400.
            halfYrlyPremium=round((((Double.parseDouble(Amount)/1000)*rates)-((halfyearlyrebate/100)*((Double.parseDouble(Amount)/1000)*rates)))/2-rSum/2,0);
        } 
        
       // Plan 186 also gets a separate value from rates186 and rSum186. It is only stored in
       // halfYrlyPremium186_sub and is not added to halfYrlyPremium.
       if(plan.equals("186"))
              halfYrlyPremium186_sub=round((((Double.parseDouble(Amount)/1000)*rates186)-((halfyearlyrebate/100)*((Double.parseDouble(Amount)/1000)*rates186)))/2-rSum186/2,0);
        // The per-sum additions apply only when age is at least 18 and Amount is at most
        // 5,000,000. Plan 89 adds 0.1% per half-year (100 on 100000), the listed plans add
        // nothing, the next list adds half of the annual dab, and every other plan adds 0.05% (50
        // on 100000).
        if(Integer.parseInt(age)>=18 && Double.parseDouble(Amount)<=5000000.0){
               if(plan.equals("89"))
                 halfYrlyPremium=round((halfYrlyPremium +( Double.parseDouble(Amount)*0.001/1)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196")||plan.equals("822")||plan.equals("823"))
                  halfYrlyPremium=round((halfYrlyPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    halfYrlyPremium=round((halfYrlyPremium +( (dab/2))),0);
                else
                    halfYrlyPremium=round((halfYrlyPremium +( Double.parseDouble(Amount)*0.0005/1)),0);
            }
        }
       // Tiered deduction for 147 and 148, taken from the annual tabular premium and halved.
       // Amount 300000 at rate 40 gives 12000, and 7% of that halved is 420. Amounts under 100000
       // get no deduction, and this runs whatever the age.
       if(plan.equals("147")||plan.equals("148")){ 
            if(Double.parseDouble(Amount)>=100000&& Double.parseDouble(Amount)<200000)
                halfYrlyPremium=round((halfYrlyPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/2)),0);
                else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
                halfYrlyPremium=round((halfYrlyPremium-((Double.parseDouble(Amount)/ 1000)*rates*7/100/2)),0);
                else if(Double.parseDouble(Amount)>=500000)
                halfYrlyPremium=round((halfYrlyPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/2)),0);
	}
      
        
      // The loadings below are applied to the value after this call.
      halfyearlyriders(plan, age,  page, term,  ppt,  Amount);

        if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            // A 3.625% loading, e.g. 2400 becomes 2487.
            halfYrlyPremium=round((  halfYrlyPremium  +(0.03625* halfYrlyPremium)), 0);
                }
         if (plan.equals("822") || plan.equals("823")) {
            // Plans 822 and 823 get 14.5% instead: 2550 plus 369.75, then rounded.
            halfYrlyPremium=round((  halfYrlyPremium  +(0.145* halfYrlyPremium)), 0);
                }


           // rs is never cleared here, so repeated calls keep appending.
           rs=rs+"Hly:"+String.valueOf(halfYrlyPremium)+"\n";
    
    }

    
    
    public void getquarterlypremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // The quarterly base is the annual tabular premium divided by 4, minus rSum/4. No
            // rebate or loading is applied to it.
            quaterlyPermium=round((((Double.parseDouble(Amount)/1000)*rates)/4)-rSum/4,0);
        
            // The per-sum additions are a quarter of the annual figure: 0.05% for 89 and 0.025%
            // for the rest.
            if(Integer.parseInt(age)>=18&& Double.parseDouble(Amount)<=5000000.0){
            if(plan.equals("89"))
                 quaterlyPermium=round((quaterlyPermium +(Double.parseDouble(Amount)*0.0005/1)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  quaterlyPermium=round((quaterlyPermium + (0.0)),0);else if(plan.equals("147")||plan.equals("148"))
                    quaterlyPermium=round((quaterlyPermium *99.5/100) ,0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    quaterlyPermium=round((quaterlyPermium +((dab/4))),0);
                else
                    quaterlyPermium=round((quaterlyPermium +(Double.parseDouble(Amount)*0.00025/1)),0);
            }
        }
              
       if(plan.equals("147")||plan.equals("148")){
		if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
                quaterlyPermium=round((quaterlyPermium-((Double.parseDouble(Amount)/1000)*rates*6/100/4)),0);
                else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
		quaterlyPermium=round((quaterlyPermium-((Double.parseDouble(Amount)/1000)*rates*7/100/4)),0);
                else if(Double.parseDouble(Amount)>=500000)
		quaterlyPermium=round((quaterlyPermium-((Double.parseDouble(Amount)/1000)*rates*8/100/4)),0);
		}
              
        quarterlyriders(plan, age,  page, term,  ppt,  Amount);
        
        if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            quaterlyPermium=round((  quaterlyPermium  +(0.03625* quaterlyPermium)), 0);
                }

    
           rs=rs+"Qly:"+String.valueOf(quaterlyPermium)+"\n";
    
    
    }

      public void getmonthlypremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // Monthly adds a 5% loading before dividing by 12. Amount 100000 at rate 50 gives 5000
            // plus 250, which is 5250/12 = 437.5, then minus rSum/12.
            monthlyPremium=round((((Double.parseDouble(Amount)/1000)*rates)+(0.05*((Double.parseDouble(Amount)/1000)*rates)))/12-rSum/12,0);
        
            if(Integer.parseInt(age)>= 18 && Double.parseDouble(Amount)<=5000000.0){
            // 0.00016 is used for plan 89 and 0.000083 for the others, each per month.
            if(plan.equals("89"))
                 monthlyPremium=round((monthlyPremium +(Double.parseDouble(Amount)*0.00016)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  monthlyPremium=round((monthlyPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    monthlyPremium=round((monthlyPremium +((dab/12))),0);
                else
                    monthlyPremium=round((monthlyPremium +(Double.parseDouble(Amount)*0.000083/1)),0);
            }
        }
               
            if(plan.equals("147")||plan.equals("148")){
		if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
		monthlyPremium=round((monthlyPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/12)),0);
                else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
		monthlyPremium=round((monthlyPremium-((Double.parseDouble(Amount)/ 1000)*rates*7/100/12)),0);
                else if(Double.parseDouble(Amount)>=500000)
		monthlyPremium=round((monthlyPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/12)),0);
		} 
         
        monthlyriders(plan, age,  page, term,  ppt,  Amount);
        
        if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            monthlyPremium=round((  monthlyPremium  +(0.03625* monthlyPremium)), 0);
                }
        
           rs=rs+"Mly:"+String.valueOf(monthlyPremium)+"\n";
    
    
    }


      public void getmonthlyecspremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // Unlike getmonthlypremium, this has no 5% loading on the annual premium.
            monthlyecsPremium=round(((Double.parseDouble(Amount)/1000)*rates)/12-rSum/12,0);
        
            if(Integer.parseInt(age)>=18&& Double.parseDouble(Amount)<=5000000.0){
            if(plan.equals("89"))
                 monthlyecsPremium=round((monthlyecsPremium +(Double.parseDouble(Amount)*0.00016)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  monthlyecsPremium=round((monthlyecsPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    monthlyecsPremium=round((monthlyecsPremium +((dab/12))),0);
                else
                    monthlyecsPremium=round((monthlyecsPremium +(Double.parseDouble(Amount)*0.000083/1)),0);
            }
        }
                 
        if(plan.equals("147")||plan.equals("148")){
        if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
         monthlyecsPremium=round((monthlyecsPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/12)),0);
        else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
         monthlyecsPremium=round((monthlyecsPremium-((Double.parseDouble(Amount)/1000)*rates*7/100/12)),0);
        else if(Double.parseDouble(Amount)>=500000)
         monthlyecsPremium=round((monthlyecsPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/12)),0);
      }
       monthlyecsriders(plan, age,  page, term,  ppt,  Amount);
       
       if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            monthlyecsPremium=round((  monthlyecsPremium  +(0.03625* monthlyecsPremium)), 0);
                }
       
           rs=rs+"Mly ECS:"+String.valueOf(monthlyecsPremium)+"\n";
    
    
    }
     public void getssspremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // Same base as the ECS mode: annual/12 with no loading.
            SSLPremium=round(((Double.parseDouble(Amount)/1000)*rates)/12-rSum/12,0);
        
            if(Integer.parseInt(age)>=18&& Double.parseDouble(Amount)<=5000000.0){
            if(plan.equals("89"))
                 SSLPremium=round((SSLPremium +(Double.parseDouble(Amount)*0.00016)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  SSLPremium=round((SSLPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    SSLPremium=round((SSLPremium +((dab/12))),0);
                else
                    SSLPremium=round((SSLPremium +(Double.parseDouble(Amount)*0.000083/1)),0);
            }
        }
               
        if(plan.equals("147")||plan.equals("148")){
        if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
         SSLPremium=round((SSLPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/12)),0);
        else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
         SSLPremium=round((SSLPremium-((Double.parseDouble(Amount)/ 1000)*rates*7/100/12)),0);
        else if(Double.parseDouble(Amount)>=500000)
         SSLPremium=round((SSLPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/12)),0);
      }
      SSSriders(plan, age,  page, term,  ppt,  Amount);
      
      // 834 is not in this list, so plan 834 gets no loading in this mode.
      if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833")) {
            SSLPremium=round((  SSLPremium  +(0.03625* SSLPremium)), 0);
                }
      
           rs=rs+"SSS:"+String.valueOf(SSLPremium)+"\n";
    
    
    }

    /**
     * The argument order differs from the other modes: plan comes first and term is a String.
     */
    public void getsinglepremium(String plan,String age,String page,String term,String Amount,int ppt,
                                        double rSum,double rates ){
  double dab=0;
  
     // dab is the rider charge per 1000 times the sum. It is 0 for any plan other than 162, 168
     // and 169.
     if(plan.equals("162")){
         getdab("162",
                  term,"1");
           dab=(Double.parseDouble(Amount)/1000)*getdab("162",
                  term,"1");

         }
        else if(plan.equals("168")){
dab=(Double.parseDouble(Amount)/1000)*getdab("168",term,"1");
         }

        else if(plan.equals("169")){
dab=(Double.parseDouble(Amount)/1000)*getdab("169",term,"1");
         }
// For these plans the rSum argument is replaced by a value computed from the amount.
if(plan.equals("169")||plan.equals("178") ||plan.equals("807")
                ||plan.equals("812")||plan.equals("818")){
         rSum=(Double.parseDouble(Amount)/1000)*getsinglerebate(plan,Double.parseDouble(Amount));
      }
           

        // For these plans the rates argument is ignored and reloaded for the term.
        if(plan.equals("48")||plan.equals("102") ||
             plan.equals("147")||plan.equals("148")
             || plan.equals("159") || plan.equals("162") ||
             plan.equals("164") || plan.equals("168") ||
             plan.equals("169")
                ){
               rates=getpremiumrates(term,"1");
             singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

                if(plan.equals("151")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169"))
             singleModePremium=round((singleModePremium + (dab)),0);
               else if(plan.equals("102")|| plan.equals("147") ||
                   plan.equals("148") || 
                    plan.equals("159") || plan.equals("164"))
                      singleModePremium=round((singleModePremium + (0.0)),0);
               else{ if(Integer.parseInt(age)>= 18 ){
                   singleModePremium=round((singleModePremium + (Double.parseDouble(Amount)*0.001/1)),0);
                                          }
                }
           }
        else if(plan.equals("171")){
               singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);
                 
                        
                            // Slab rebate: 1% of the part between 50000 and 100000, and 1.5% of
                            // the part above 100000 plus 500. A premium of 150000 becomes 150000 -
                            // (750 + 500) = 148750.
                            if(singleModePremium>50000.0 && singleModePremium<=100000.0)
                singleModePremium=round((singleModePremium-(((singleModePremium-50000.0)*1/100))),0);
            else if(singleModePremium>100000.0)
                singleModePremium=round((singleModePremium-(((singleModePremium-100000.0)*1.5/100)+(50000.0*1/100))),0);

        }
        else if(plan.equals("190")){
          // A rebate of 0.25 per 1000 applies from 10,000,000 up. At exactly 10,000,000, rSum is
          // 2500. Below that the passed rSum is used.
          if(Double.parseDouble(Amount) >=10000000.0)
              rSum=(Double.parseDouble(Amount)/1000)*0.25;
           rates=getpremiumrates(term,"1");

                singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }
        else if(plan.equals("178") ||plan.equals("807")
                 ||plan.equals("812")||plan.equals("818")){
            // Only 818 with Amount of at least 150000 is priced here. In every other case rates is
            // still loaded but the premium is set to 0, and the later loading leaves 0 unchanged.
            if(plan.equals("818")){
                if(Double.parseDouble(Amount)>=150000.0){
                           rates=getpremiumrates(term,"1");

                singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);
                }else{
                    rates=getpremiumrates(term,"1");
	   singleModePremium=0;
                }
            }else{
                rates=getpremiumrates(term,"1");
	   singleModePremium=0;
            }
        }else if(plan.equals("809")){
            // For 809 and 813 the rate depends on age as well as term.
            rates=sum809(age,term);
	   singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }else if(plan.equals("813")){
            rates=sum813(age,term);
	   singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }else{
           // Any other plan uses the passed rates and rSum unchanged.
           singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }
          // The single-mode rebate is a multiplier: 3%, 4% or 5% off. A premium of 12000 on Amount
          // 300000 becomes 11520.
          if(plan.equals("147")||plan.equals("148")){
		if(Double.parseDouble(Amount)>=100000.0&&Double.parseDouble(Amount)<200000.0)
		singleModePremium=round((singleModePremium*97/100),0);
                else if(Double.parseDouble(Amount)>=200000.0&&Double.parseDouble(Amount)<500000.0)
		singleModePremium=round((singleModePremium*96/100),0);
                else if(Double.parseDouble(Amount)>=500000.0)
		singleModePremium=round((singleModePremium*95/100),0);
		}
                singleriders( plan, age, page,  term, Amount);
                 
                if (plan.equals("807") || plan.equals("816")
                 || plan.equals("826") || plan.equals("817")
                 || plan.equals("809") || plan.equals("812")
                 || plan.equals("818") || plan.equals("813")
                 || plan.equals("831")) {

                    // The value before the 3.625% loading is kept in singleModePremiumWithoutTax.
                    // It is only updated for these plans, so it can hold a value from an earlier
                    // call.
                    singleModePremiumWithoutTax=singleModePremium;
                   singleModePremium=round((  singleModePremium  +(0.03625* singleModePremium)), 0);
                }


           rs=rs+"SNG:"+String.valueOf(singleModePremium)+"\n";                   
    }

    public void prem903()
    {
        
        try
        {
            totatlprem=0;
            if(mode.equals("Yearly"))
            {
                // Yearly payers get a 2% rebate and pay the whole annual amount at once (divisor
                // 1).
                premrebate=0.02;
                div=1.0d;
            }
            else if(mode.equals("Half Yearly"))
            {
                // Half Yearly payers get a 1% rebate and pay half the annual amount per instalment
                // (divisor 2).
                premrebate=0.01;
                div=2.0d;
           }
            
            //get principal insured premum
               
                rs = "Dear "+name+", your "+mode+" premium on the basis of details entered under JEEVAN AROGYA (Plan No-904) are \n";
                rs+="Principal Insured Premium: Rs.";
                // A member whose HCB parses to 0 is left out of both the text and the total. A
                // null or non-numeric HCB throws, and the catch below ends the whole calculation.
                if(Double.parseDouble(pihcb)!=0)
                    {
                   
                    // Per-member order: rate × HCB / 1000, less the mode rebate, less the HCB
                    // rebate, then split by the mode divisor. Each step is rounded to a whole
                    // rupee.
                    prem_val=round(getpremium903("PI",pisex,piage,Double.parseDouble(pihcb),Double.parseDouble(pisum),premrebate)/div,0);
                    // Adds 12.36% and rounds. Worked example: rate 2000 at HCB 2000 gives 4000.
                    // Yearly takes 2% off for 3920, less 500 for 3420, and tax brings it to
                    // 3842.712, shown as 3843. Half Yearly takes 1% off for 3960, less 500 for
                    // 3460, halves it to 1730, and tax brings it to 1943.828, shown as 1944.
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+=String.valueOf(prem_val)+"\n";
                }
                //get spouse insured premium
    
                if(Double.parseDouble(sihcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",sisex,siage,Double.parseDouble(sihcb),Double.parseDouble(sisum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Spouse Insured Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured parent 1 premium
     
                if(Double.parseDouble(ip1hcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",ip1sex,ip1age,Double.parseDouble(ip1hcb),Double.parseDouble(ip1sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured Parent 1 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured parent2 premium
     
                if(Double.parseDouble(ip2hcb)!=0)
                    {
                    prem_val=round(getpremium903("OI",ip2sex,ip2age,Double.parseDouble(ip2hcb),Double.parseDouble(ip2sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured Parent 2 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured in law1 premium
                
                if(Double.parseDouble(il1hcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",il1sex,il1age,Double.parseDouble(il1hcb),Double.parseDouble(il1sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured In Law 1 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured in law 2 premium
     
                if(Double.parseDouble(il2hcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",il2sex,il2age,Double.parseDouble(il2hcb),Double.parseDouble(il2sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured In Law 2 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured child premiums
     
                for(int c=0;c<childnum;c++)
                    {
                   
                    // Children have no sex column in their table, so sex is passed as "". Their
                    // sum assured is taken as HCB × 1000.
                    prem_val=round(getpremium903("CI","",agejaArray[c].getString(),Double.parseDouble(hcbjaArray[c].getString()),Double.parseDouble(hcbjaArray[c].getString())*1000,premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Dependent Insured "+String.valueOf(c+1)+" Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                rs+="Total Premium: Rs."+String.valueOf(totatlprem)+"\n";
                // rs1 is updated only when every member has been priced. After an exception, rs
                // keeps the partial text and rs1 keeps its previous value.
                rs1=rs;
        }
        
        catch(Exception e){}
    }

   
    /**
     * desc selects the rate table. "CI" means a child, "PI" the principal and anything else
     * another adult. If any step throws, the method returns 0.
     */
    private double getpremium903(String desc,String sex,String age, double hcb, double sumassured,double premr)
    {
        try
        {
                       
            if(desc.equals("CI"))
            {
                premrate=cipremrate(age); 
            }
            else
            {
                 premrate=pipremrate(desc,sex,age);
            }
            // Rates are per 1000 of HCB, so rate 2000 at HCB 2000 gives 4000.
            premval=premrate*hcb/1000;
            premval=round(premval-premval*premr,0);
            hcbrebate=0;
            if(desc.equals("PI"))
            {
                // At each HCB level the principal's flat rebate is twice that of other members:
                // 500/250, 1000/500 and 1500/750.
                if(hcb==2000)
                {
                    hcbrebate=500;
                }
                else if(hcb==3000)
                {
                    hcbrebate=1000;
                }
                else if(hcb==4000)
                {
                    hcbrebate=1500;
                }
            }
            else
            {
                if(hcb==2000)
                {
                    hcbrebate=250;
                }
                else if(hcb==3000)
                {
                    hcbrebate=500;
                }
                else if(hcb==4000)
                {
                    hcbrebate=750;
                }
            }
            // The flat HCB rebate is taken after the percentage mode rebate, so the percentage
            // never applies to it.
            premval=round(premval-hcbrebate,0);
            return (premval);
        }
        catch(Exception ex)
        {
            return 0;
        }

    }

    /**
     * Builds one CSV line per policy year. Every insured member adds into the same rows, so each
     * cell is a family total.
     */
    public void benefit903()
    {
        ICB=0;
        HCBNICU=0;
        HCBICU=0;
        OSB=0;
        QC=0;
        DCPB=0;
        rs1="";
        try
        {
            // There is one row per policy year. The five columns follow the header below: non-ICU
            // HCB, ICU HCB, OSB, MSB, DCPB.
            benefit903=new double[Integer.parseInt(piterm)] [5];
            if(Double.parseDouble(pihcb)!=0)
            {
                calculatebenefit(pihcb,pisum,piterm);
            }
                //get spouse insured benefit
    
            if(Double.parseDouble(sihcb)!=0)
            {
                calculatebenefit(sihcb,sisum,piterm);
            }
                //get insured parent 1 benefit
     
            if(Double.parseDouble(ip1hcb)!=0)
            {
                calculatebenefit(ip1hcb,ip1sum,piterm);
            }
                //get insured parent2 benefit
     
            if(Double.parseDouble(ip2hcb)!=0)
            {
                calculatebenefit(ip2hcb,ip2sum,piterm);
            }
                //get insured in law1 benefit
                
            if(Double.parseDouble(il1hcb)!=0)
            {
                calculatebenefit(il1hcb,il1sum,piterm);
            }
                //get insured in law 2 benefit
     
            if(Double.parseDouble(il2hcb)!=0)
            {
                calculatebenefit(il2hcb,il2sum,piterm);
            }
                //get insured child benefits
    
            for(int c=0;c<childnum;c++)
            {
                // Child HCB must be integer text here because it is parsed with Integer.parseInt.
                // A child's MSB is HCB × 100.
                calculatebenefit(hcbjaArray[c].getString(),String.valueOf(Integer.parseInt(hcbjaArray[c].getString())*100),piterm);
            }
            // Year numbers in the output start at 1.
            for(int i=0;i<benefit903.length;i++)
            {
                rs1+=String.valueOf(i+1)+","+String.valueOf(benefit903[i][0])+","+String.valueOf(benefit903[i][1])+","+String.valueOf(benefit903[i][2])+","+String.valueOf(benefit903[i][3])+","+String.valueOf(benefit903[i][4])+"\n";
            }
            rs1="Dear "+name+", your benefits on the basis of details entered under JEEVAN AROGYA (Plan No-904) are \n Yr,HCBNONICU,HCBICU,OSB,MSB,DCPB \n"+rs1;
        }
        catch(Exception ex)
        {
        }
    }
    /**
     * Adds one member's yearly benefits into the shared benefit903 rows. ICB is a field and is
     * reset from hcb in year 1.
     */
    public void calculatebenefit(String hcb,String msb,String term)
    {
        try
        {
            for(int i=0;i<Integer.parseInt(term);i++)
            {
                // Year 1 allows 30 non-ICU days and 15 ICU days. Later years allow 90 and 45.
                // Worked example for HCB 1000: year 1 gives non-ICU 30000, ICU 45000, OSB 30000.
                // Later years give 90000, 135000 and 90000.
                if(i==0)
                {
                    ICB=Integer.parseInt(hcb);
                    benefit903[i][0]+=ICB*30;
                    // An ICU day pays the daily benefit plus twice HCB, so 1000 + 2000 = 3000 per
                    // day for HCB 1000.
                    benefit903[i][1]+=ICB*15+Integer.parseInt(hcb)*2*15;
                    benefit903[i][2]+=2*ICB*15;
                }
                else
                {
                    ICB+=ICB>=1.5*Integer.parseInt(hcb)?0:0*Integer.parseInt(hcb);
                    benefit903[i][0]+=ICB*90;
                    benefit903[i][1]+=ICB*45+ICB*2*45;
                    benefit903[i][2]+=2*ICB*45;
                }
                // MSB is added unchanged in every year of the term.
                benefit903[i][3]+=Double.parseDouble(msb);
            // DCPB is five times the daily benefit each year, so 5000 for HCB 1000.
            benefit903[i][4]+=ICB*5;

            }
        }
        catch(Exception e){}
    }
    /**
     * Basic premium rate of an adult insured person by description, sex and age
     */
    public double pipremrate(String desc,String sex,String age)
    {

        // The rate table is rebuilt on every call.
        piins=new piinsured();

        for(int i=0;i<piins.piarray.length;i++)
        {
            // Column 0 holds the member description and column 1 the age. Age is compared as exact
            // text, so "05" will not match "5".
            if(piins.piarray[i][0].equals(desc)&&piins.piarray[i][1].equals(age))
            {
                // Column 2 holds the male rate and column 3 the female rate. Any other sex value
                // falls through to 0.
                if(sex.equals("Male"))
                {
                    return(Double.parseDouble(piins.piarray[i][2]));
                }
                else if(sex.equals("Female"))
                {
                    return(Double.parseDouble(piins.piarray[i][3]));
                }														

            }								
        }														
		// When no row matches, the rate is 0.
		return(0);													
	}					

    /**
     * Basic premium rate of an insured child by age
     */
    public double cipremrate(String age)
    {

        ciins=new Childinsured();

        for(int i=0;i<ciins.childarray.length;i++)
        {

            // Column 1 holds the age as text and column 2 the child rate.
            if(ciins.childarray[i][1].equals(age))
            {
                return(Double.parseDouble(ciins.childarray[i][2]));
            }
        }
        return(0);

    }			

    /**
     * Rounds half up to dp decimal places by scaling, truncating to int and reinserting the point
     * as text. Worked examples: round(1234.5, 0) gives "1235." and then 1235.0. round(3.456, 2)
     * scales to 345.6, becomes 346, and gives "3.46" and then 3.46.
     */
    public double round(double num,int dp)
    {
        double rNum=0;
        int rNum2=0;
        rNum=num;
        for(int i=0;i<dp;i++)
        {
            rNum=rNum*10;
        }
        // 0.5 is added only when doing so moves the integer part up, which means the fraction is
        // at least one half.
        if(((int)(rNum+0.5)>(int)rNum))
        {
            rNum=rNum+0.5;
        }
        rNum2=(int)rNum;
        rNum=rNum2;
        String srnum="";
        String srnum2="";
        srnum2=String.valueOf(rNum2);
        try
        {
            srnum=srnum2.substring(0,srnum2.length()-dp);
            srnum=srnum+".";
            srnum=srnum+srnum2.substring(srnum2.length()-dp, srnum2.length());
            rNum=Double.parseDouble(srnum);
        }
        catch(Exception e)
        {
            System.out.println(e);
        }
        return rNum;
    }
    
  
    /**
     * For plans with a premium paying term, row columns are term, ppt, rate, and row 0 is never
     * examined. For other plans, columns are term, rate.
     */
    public double getpremiumrates(String term, String ppt)
    {
        try
        {
            // When no table is loaded, no row matches or anything throws, the result is 0.
            if(checkppt(planCode))
            {
                if(finalpptarray != null)
                {
                    for(int i=1;i<=finalpptarray.length;i++)
                    {
                        if(term.equals(finalpptarray[i][0]) && ppt.equals(finalpptarray[i][1]))
                        {
                            return Double.parseDouble(finalpptarray[i][2]);
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
            else
            {
                if(finalnonpptarray != null)
                {
                    for(int i=0;i<=finalnonpptarray.length;i++)
                    {
                        if(term.equals(finalnonpptarray[i][0]))
                        {
                            return Double.parseDouble(finalnonpptarray[i][1]);
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    public double getpremiumrates834(String term, String ppt)
    {
        try
        {
            if(checkppt(planCode))
            {
                if(finalpptarray != null)
                {
                    for(int i=1;i<=finalpptarray.length;i++)
                    {
                        // This also requires column 3 to equal the current SB option value.
                        if(term.equals(finalpptarray[i][0]) && ppt.equals(finalpptarray[i][1]) && getSbOptionValue().equals(finalpptarray[i][3]))
                        {
                            return Double.parseDouble(finalpptarray[i][2]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
            else
            {
                if(finalnonpptarray != null)
                {
                    for(int i=0;i<=finalnonpptarray.length;i++)
                    {
                        if(term.equals(finalnonpptarray[i][0]))
                        {
                            return Double.parseDouble(finalnonpptarray[i][1]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }
   
    public double getpremiumrates186sub(String term, String ppt)
    {
        try
        {
            if(checkppt(planCode))
            {
                if(finalpptarray != null)
                {
                    for(int i=1;i<=finalpptarray.length;i++)
                    {
                        if(term.equals(finalpptarray[i][0]) && ppt.equals(finalpptarray[i][1]))
                        {
                            // This returns column 3 of the matching row, whereas getpremiumrates
                            // returns column 2.
                            return Double.parseDouble(finalpptarray[i][3]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
            else
            {
                if(finalnonpptarray != null)
                {
                    for(int i=0;i<=finalnonpptarray.length;i++)
                    {
                        if(term.equals(finalnonpptarray[i][0]))
                        {
                            return Double.parseDouble(finalnonpptarray[i][1]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    /**
     * Loads the plan's rebate table from a tab-separated resource, one row per CRLF-terminated
     * line. Returns the rebate for the first row whose inclusive amount range holds amount. Row 0
     * is never examined.
     */
    public double getrebate(String plan,int ppt, double amount)
    {
        String rebate[][]=null;
        String lines[]=null;
        lineCells=null;
        try
        {
            if(plan.equals("169"))
            {
                // Lines are split only on "\r\n", so a file with bare LF endings becomes a single
                // row.
                lines = Split(file("/props/Rebate_169.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else if(plan.equals("178"))
            {
                lines = Split(file("/props/Rebate_178.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else if(plan.equals("186"))
            {
                lines = Split(file("/props/Rebate_186.txt"), "\r\n");
                rebate = new String[lines.length][5];
            }
            else if(plan.equals("816"))
            {
                lines = Split(file("/props/Rebate_816.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else if(plan.equals("807"))
            {
                lines = Split(file("/props/Rebate_807.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else if(plan.equals("812") || plan.equals("818"))
            {
                // Plans 812 and 818 share one table.
                lines = Split(file("/props/Rebate_812.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else
            {
                // The default table carries the plan number in column 0, so several plans can
                // share it.
                lines = Split(file("/props/Rebate.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            for (int i = 0; i < lines.length; i++)
            {
                lineCells = Split(lines[i], "\t");
                for (int j = 0; j < lineCells.length; j++)
                {
                        rebate[i][j] = lineCells[j];
                }
            }
            
            if(rebate != null)
            {
                // Columns are min, max, rebate, flag. Rows flagged "S" are left for
                // getsinglerebate.
                if(plan.equals("169") || plan.equals("178") || plan.equals("807") || plan.equals("812") || plan.equals("818"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        if(amount>=Double.parseDouble(rebate[i][0]) && amount<=Double.parseDouble(rebate[i][1]) && !"S".equals(rebate[i][3]))
                        {
                            return Double.parseDouble(rebate[i][2]);
                        }
                    }
                    return 0;
                }
                else if(plan.equals("186"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        // Columns are ppt, min, max, rebate, flag, and ppt must match exactly.
                        // Rows flagged "S" are excluded.
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]) && !"S".equals(rebate[i][4]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else if(plan.equals("816"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        // Columns are ppt, min, max, rebate. This table has no flag column.
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        if(rebate[i][0].equals(plan) && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
            }
            else {return 0;}
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }
  
    /**
     * This is the 186 and 816 lookup used alongside getpremiumrates186sub. Any other plan has no
     * table, ends in the catch and yields 0.
     */
    public double getrebate186sub(String plan,int ppt, double amount)
    {
        String rebate[][]=null;
        String lines[]=null;
        lineCells=null;
        try
        {
            if(plan.equals("186"))
            {
                lines = Split(file("/props/Rebate_186.txt"), "\r\n");
                rebate = new String[lines.length][5];
            }
            else if(plan.equals("816"))
            {
                lines = Split(file("/props/Rebate_816.txt"), "\r\n");
                rebate = new String[lines.length][5];
            }
            
            for (int i = 0; i < lines.length; i++)
            {
                lineCells = Split(lines[i], "\t");
                for (int j = 0; j < lineCells.length; j++)
                {
                        rebate[i][j] = lineCells[j];
                }
            }
            
            if(rebate != null)
            {
                if(plan.equals("186"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        // The flag test is the reverse of getrebate: rows flagged "F" are excluded
                        // here.
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]) && !"F".equals(rebate[i][4]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else if(plan.equals("816"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else
                {
                    return 0;
                }
            }
            else {return 0;}
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    /**
     * This is the counterpart of getrebate. Only rows flagged "S" are considered, and only for
     * plans 169, 178, 807, 812 and 818.
     */
    public double getsinglerebate(String plan, double amount)
    {
        String rebate[][]=null;
        String lines[]=null;
        lineCells=null;
        try
        {
            if(plan.equals("169"))
            {
                lines = Split(file("/props/Rebate_169.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else if(plan.equals("178"))
            {
                lines = Split(file("/props/Rebate_178.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else if(plan.equals("807"))
            {
                lines = Split(file("/props/Rebate_807.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            else if(plan.equals("812") || plan.equals("818"))
            {
                lines = Split(file("/props/Rebate_812.txt"), "\r\n");
                rebate = new String[lines.length][4];
            }
            
            for (int i = 0; i < lines.length; i++)
            {
                lineCells = Split(lines[i], "\t");
                for (int j = 0; j < lineCells.length; j++)
                {
                        rebate[i][j] = lineCells[j];
                }
            }
            
            if(rebate != null && (plan.equals("169") || plan.equals("178") || plan.equals("807") || plan.equals("812") || plan.equals("818")))
            {
                for(int i=1;i<=rebate.length;i++)
                {
                    // Amount bounds are inclusive at both ends.
                    if(amount>=Double.parseDouble(rebate[i][0]) && amount<=Double.parseDouble(rebate[i][1]) && rebate[i][3].equals("S"))
                    {
                        return Double.parseDouble(rebate[i][2]);
                    }
                }
            }
            // This message is printed whenever no row matched, including for plans that have no
            // table.
            System.out.println("Single Rebate");
            return 0;
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    /**
     * Columns are term, ppt, value. Both are compared as integers, so "05" matches "5". Only plans
     * 162, 168, 169 and 833 have a table. Any other plan ends in the catch and yields 0.
     */
    public double getdab(String plan,String term, String ppt)
    {
        String dab[][]=null;
        String lines[]=null;
        lineCells=null;
        try
        {
            if(plan.equals("162"))
            {
                lines = Split(file("/props/DAB162.txt"), "\r\n");
                dab = new String[lines.length][3];
            }
            else if(plan.equals("168"))
            {
                lines = Split(file("/props/DAB168.txt"), "\r\n");
                dab = new String[lines.length][3];
            }
            else if(plan.equals("169"))
            {
                lines = Split(file("/props/DAB169.txt"), "\r\n");
                dab = new String[lines.length][3];
            }
            else if(plan.equals("833"))
            {
                lines = Split(file("/props/DAB833.txt"), "\r\n");
                dab = new String[lines.length][3];
            }
            
            for (int i = 0; i < lines.length; i++)
            {
                lineCells = Split(lines[i], "\t");
                for (int j = 0; j < lineCells.length; j++)
                {
                        dab[i][j] = lineCells[j];
                }
            }
            
            if(dab != null)
            {
                for(int i=1;i<=dab.length;i++)
                {
                    if(Integer.parseInt(term)==Integer.parseInt(dab[i][0]) && Integer.parseInt(ppt)==Integer.parseInt(dab[i][1]))
                    {
                        return Double.parseDouble(dab[i][2]);
                    }
                }
            }
            System.out.println("Single DAB");
            return 0;
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }





              
    
    
    
     /**
      * Reads /props/Modes.txt, one CRLF line per plan holding the plan code and its modes
      * separated by a tab, and keeps the modes of the last matching line. An exception before a
      * match leaves modes empty.
      */
     public void getmodes(String plan)
    {
        String [][] modeTable = null;

        String[] lines =null;
        lineCells = null;
         modes = "";
        try {
            lines = Split(file("/props/Modes.txt"), "\r\n");
            modeTable = new String[lines.length][2];
            for (int i = 0; i < lines.length; i++) {
                lineCells = Split(lines[i], "\t");
                for (int j = 0; j < lineCells.length; j++) {
                    modeTable[i][j] = lineCells[j];
                }
            }
            if (modeTable != null) {
                for (int i = 0; i < modeTable.length; i++) {
                    if (modeTable[i][0].equals(plan)) {
                        modes = modeTable[i][1];
                    }
                }


            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

     /**
      * Fills up to five survival-benefit slots in Tterm, DueDate and SBAmt. Tterm, DueDate, SBAmt
      * and benefit must already hold at least five entries. APeriod must be numeric for plans 834
      * and 178, or parseInt throws out of sb.
      */
     public void sb(String cmdate_sb, String Plan_sb, int Trm_sb, double amt_sb,int age_sb,String APeriod)
    {
        int y=0;
        // Clearing first leaves unused trailing slots at 0 and "0"; benefit is not cleared.
        for(int i = 0 ; i<5; i++)
        {
            Tterm[i] = 0;
            DueDate[i] ="0";
            SBAmt[i] =0;
        }
    
        
        if(!plan_sb(Plan_sb).equals(""))
        {
            // terms and benefit percentages are stored as two-digit pairs
            for(int i = 0 ; i<rstterm.length(); )
            {
                // Example: rstterm "0306" and rstbenefit "1520" give terms 3 and 6 with 15% and
                // 20%.
                Tterm[y] = Integer.parseInt(rstterm.substring(i, i+2));
                benefit[y] = Integer.parseInt(rstbenefit.substring(i, i+2));
                i = i+2;
                y++;
            }

            // This loop counts with the field i, not a local, so after sb returns the field holds
            // the index where the loop stopped.
            for(i=0; i  < rstterm.length()/2 ;i++)
            {

                
                // For 816, term 9 keeps only the first two entries and term 12 the first three.
                if(Plan_sb.equals("816") && Trm_sb==9 && i==2)
                {
                    break;
                }

                if(Plan_sb.equals("816") && Trm_sb==12 && i==3)
                {
                    break;
                }

                if(Plan_sb.equals("159") || Plan_sb.equals("832"))
                {
                    // For 159 and 832 the stored term is an age, so the due date is that age less
                    // the entry age in years after commencement. Example: 18 at age 10 gives 8
                    // years.
                    DueDate[i] = DateAdd("yyyy", (Tterm[i] -age_sb),cmdate_sb);
                }
                else if(Plan_sb.equals("192") && Trm_sb==15 && Tterm[i]==15)
                {
                    // For these plan and term pairs the list stops at the entry whose term equals
                    // the policy term, so that entry gets no date or amount.
                    break;
                }
                else if(Plan_sb.equals("179") && Trm_sb==12 && Tterm[i]==12)
                {
                    break;
                }
                else if(Plan_sb.equals("179") && Trm_sb==16 && Tterm[i]==16)
                {
                    break;
                }
                else if(Plan_sb.equals("175") && Trm_sb==9 && Tterm[i]==9)
                {
                    break;
                }
                else if(Plan_sb.equals("175") && Trm_sb==12 && Tterm[i]==12)
                {
                    break;
                }
                else if(Plan_sb.equals("196") && Trm_sb==9 && Tterm[i]==9)
                {
                    break;
                }
                else
                {
                    DueDate[i] = DateAdd("yyyy", Tterm[i],cmdate_sb);
                }
                
                if(Plan_sb.equals("179") && Trm_sb==20)
                {
                    SBAmt[i] = amt_sb * 10 / 100;
                }
                else if(Plan_sb.equals("196") && Trm_sb==9)
                {
                    if(Tterm[i]==3)
                    {
                        SBAmt[i] = 0.15* amt_sb; // 15% of the sum assured
                    }
                    else
                    {
                        SBAmt[i] = 0.25 * amt_sb; // 25% of the sum assured
                    }
                }
                else
                {
                    SBAmt[i] = benefit[i] * amt_sb / 100;
                }
            }
            

        }
        
        // These branches run after the table loop and write from slot 0, overwriting anything it
        // set.
        if(Plan_sb.equals("103"))
        { 
            int z=0;
             // Three payouts in the three years before maturity: term 20 gives years 17, 18 and
             // 19, each 25% of the sum.
             for(int i=3; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                SBAmt[z] = amt_sb * 25 / 100;
                z++;
            }
        }
        else if(Plan_sb.equals("834"))
        { 
             String BDate="";
           
            // 834 pays five yearly amounts starting 20 - age years after commencement; age 5 gives
            // years 15 to 19. APeriod 2, 3 or 4 picks 5%, 10% or 15%; any other value leaves the
            // amounts 0. Tterm stays 0 for this plan.
            int sbIndex=Integer.parseInt(APeriod);
            for(int i=0; i < 5 ;i++)
            {
                BDate=DateAdd("yyyy",(20-age_sb)+i,cmdate_sb);
                DueDate[i] = BDate;
                if(sbIndex==2)
                {
                    SBAmt[i] = amt_sb * 5 / 100;
                }
                else if(sbIndex==3)
                {
                    SBAmt[i] = amt_sb * 10 / 100;
                }
                else if(sbIndex==4)
                {
                    SBAmt[i] = amt_sb * 15 / 100;
                }
                
            }
        }
         else if(Plan_sb.equals("168"))
        { 
            int z=0;
            for(int i=3; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                SBAmt[z] = amt_sb * 20 / 100;
                z++;
            }
        }
        else if(Plan_sb.equals("178"))
        {
            int z=0;
            // The first four slots are yearly from APeriod; slot 4 jumps to 99 - age years and
            // stops the loop. Example: APeriod 5, age 30 gives years 5, 6, 7, 8 and 69. The first
            // slot pays Rate per thousand times APeriod, later ones 5.5%. If fewer than five years
            // fit, fewer slots are filled.
            for(int i = Integer.parseInt(APeriod);  i <= (99 - age_sb) ;i++)
            {
                if(z==4)
                {
                    Tterm[z] = (99 - age_sb) - Integer.parseInt(APeriod);
                    DueDate[z] = DateAdd("yyyy", 99 - age_sb,cmdate_sb);

                    if(i==Integer.parseInt(APeriod))
                    {
                        SBAmt[z] = (( ((Rate  * amt_sb)/ 1000) * Integer.parseInt(APeriod)));
                    }
                    else
                    {
                        SBAmt[z] = amt_sb * 5.5 / 100;
                    }
                    break;
                }
                else
                {
                    Tterm[z] = z;
                    DueDate[z] = DateAdd("yyyy",i,cmdate_sb);

                    if(i==Integer.parseInt(APeriod))
                    {
                        SBAmt[z] = ((Rate  * amt_sb)/ 1000) * Integer.parseInt(APeriod);
                    }
                    else
                    {
                        SBAmt[z] = amt_sb * 5.5 / 100;
                    }
                }
                
                z++;
            }
        }
        else if(Plan_sb.equals("184"))
        {
            int z=0;
            // Five payouts in the five years before maturity; the first is 30% of the sum plus
            // Rate per thousand for each year before it, the rest 15%. Term 20 gives years 15 to
            // 19.
            for(int i=5; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                if(i==5)
                {
                   SBAmt[z] = round((0.3  * amt_sb) + ((Rate * amt_sb)/ 1000 * (Trm_sb - 5)),0);
                }
                else
                {
                 SBAmt[z] = round((amt_sb * 15 / 100),0);
                }
                z++;
            }
        }
        else if(Plan_sb.equals("185"))
        {
            int z=0;
            // The first payout is 25% of the sum, the next four 10% each.
            for(int i=5; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                if(i==5)
                {
                   SBAmt[z] = round(amt_sb * 25 / 100,0);
                }
                else
                {
                 SBAmt[z] = round(amt_sb * 10 / 100,0);
                }
                z++;
            }
        }
     
    }
     /**
      * Returns the maturity value for a plan; any exception, including a non-numeric Plan, returns
      * 0. Amount starts as amt, but some branches change it, so the field may differ from amt
      * after the call.
      */
     public double maturitycalc(String ComDt,String Plan,double amt,long Age,long Term,String Mode,double Prem,long mPrem,int Ppt,double   SyPrem ,double subprem) {

        String BonusCat ="";
        double GA =0,LA=0,tAmount=0,tGA=0,Newmat=0,dab=0;
        double Bonus=0;
        long MinYY;
        double vBonus;
        double curBonus=0;
        double  dabf=0;
        double FAB=0;
        long CurYY;
        double  IBonus ;
        long Rem_Term;
        try
        {
                            Amount=amt;
                             LAStr="Not Applicable";
            //Determine bonus category
            switch(Integer.parseInt(Plan)){
                // Plan codes not listed keep an empty category and use the fixed formulas below.
                case 2:
                case 5:
                    BonusCat = "WL";
                    break;
                case 41:
                case 90:
                case 91:
                case 102:
                case 103:
                case 814:
                case 833:
                    BonusCat = "EN";
                    break;
                case 48:
                case 88:
                case 89:
                case 817:
                case 830:
                    BonusCat = "JMJS";
                    break;
                case 75:
                case 93:
                case 820:
                case 821:
                    BonusCat = "MB";
                    break;
                case 106:
                case 107:
                case 108:
                    BonusCat = "JS";
                    break;
                case 133:
                    BonusCat = "JMTC";
                    break;
                case 147:
                    BonusCat = "JSRK";
                    break;
                case 148:
                    BonusCat = "JD";
                    break;
                case 149:
                case 815:
                    BonusCat = "JA";
                    break;  
                case 168:
                    BonusCat = "JANU";
                    break; 
                case 184:
                    BonusCat = "CC"; 
                    break; 
                case 185:
                    BonusCat = "CF"; 
                    break;
                case 192:
                    BonusCat = "JB1"; 
                    break;
                    }
            if(Plan.equals("5"))
            {
                // Plan 5 ignores the passed term and runs to age 80; Age 30 gives Term 50.
                Term= 80 - Age;
            }
            if(BonusCat.equals("")){
                switch(Integer.parseInt(Plan)){
                    case 175:
                    case 816:
                        return Prem;
                        
                        case 14:
                        return Amount;
                        
                         case 178:
                        return Amount;
                         case 809:
                        return Amount;
                        
                        case 807:
                       return Amount + (Rate  * Amount/1000);
                       
                    case 162:
                    case 167:
                    case 169:
                    case 812:
                        GA= 50 * (Amount/1000)*5 + (Rate * (Amount/1000)) * (Term-5);
                        return Amount + GA;                       
                        
                    case 179:
                        // Newmat is the total premium paid over the term; dabf scales dab to one
                        // payment of the chosen mode.
                        if(Mode.equals("Yearly"))
                        {
                            Newmat = Prem * Term;
                            dabf = 0.001;
                        }
                        else if(Mode.equals("Half Yearly"))
                        {
                            Newmat = Prem * Term * 2;
                            dabf = 0.0005;
                        }
                        else if(Mode.equals("Quarterly"))
                        {
                            Newmat = Prem * Term * 4;
                            dabf = 0.00025;
                        }
                        else if(Mode.equals("Monthly"))
                        {
                            Newmat = Prem * Term * 12;
                            dabf = 0.000083;
                        }
                        else if(Mode.equals("SSS"))
                        {
                            Newmat = Prem * Term * 12;
                            dabf = 0.000083;
                        }
                        else if(Mode.equals("Single"))
                        {
                            Newmat = Prem;
                        }
                        // This tests the field age, not the Age parameter; a non-numeric field
                        // throws and the whole calculation returns 0. In mode Single dabf stays 0,
                        // so dab is 0.
                        if(Integer.parseInt(age) >= 18 && amt <= 5000000)
                        {
                            dab = round(amt * dabf,0);
                        }
                        if(Term==12)
                        {
                            return Newmat - 0.3 * Amount - dab * Term - Rate/1000 * (Term * Amount);
                        }
                        if(Term==16)
                        {
                            return Newmat - 0.45 * Amount - dab * Term - Rate/1000 * (Term * Amount);
                        }
                        // Plan 179 has formulas only for terms 12, 16 and 20; any other term
                        // breaks out and ends with a result of 0.
                        if(Term!=20)
                        {
                            break;
                        }
                        return Newmat - 0.4 * Amount - dab * Term - Rate/1000 * (Term * Amount);
                        
                    case 195:
                        if(Term==5){
                        // Example: sum 600000, term 5 gives a base of 100000 and GA 90 × 100 × 5 =
                        // 45000.
                        GA = 90 * (Amount/6/1000) * Term ;
                        return Amount/6+GA;
                        }
                        else {
                        GA = 100 * (Amount/6/1000) * Term ;
                         return Amount / 6 + GA;
                        }
                   case 159:
               
                        GA = 75 * (Amount/1000)*Term ;
                     LA = LOYALTY(Term, Amount, "159");
                        // Amount is zeroed, so the field no longer holds the sum after this plan.
                        Amount=0;
                       return GA + LA;
                        
            
                    case 171:
                        tAmount=Amount;
                        // Each year's addition compounds on the running amount, which grows by the
                        // rounded addition while GA sums the unrounded ones. Example: 100000 at
                        // term 5 adds 5000, then 5250 on 105000.
                        for(long i=1;i<=Term;i++){
                            if(Term==5){
                                tGA = 50 * (tAmount/1000)  ;
                                tAmount += round(tGA,0);
                                GA += tGA;
                            }
                            else{
                                tGA = 55 * (tAmount/1000)  ;
                                tAmount += round(tGA,0);
                                GA += tGA;
                            }
                        }
                   return Amount +GA;        
                        
                    case 196:
                        if(Term==9)
                        {
                            GA = 65 * (Amount/1000)*Term ;
                            // Term 9 pays 60% of the sum plus 65 per thousand per year; other
                            // terms pay 40% plus 70.
                            Amount=0.60 * Amount;
                            return Amount +GA;
                        }
                        else
                        {
                            GA = 70 * (Amount/1000)*Term ;
                            Amount=0.40 * Amount;
                            return Amount +GA;
                        }
                        
                    case 818:
               
                        GA = 50 * (Amount/1000)*5 + (Rate * (Amount/1000)) * (Term-5)  ;
                        FAB = FBonus(Term,Amount);
                        return Amount + GA + FAB;
                            
                        case 827:
                         LA = LOYALTY(Term, Amount, "827");
                         return Amount + LA;
                    
             
                       case 831:
                           return Amount;
                           
                       case 813:
                           return Amount;
                           
                case 832:
                        FAB = FBonus(Term,Amount);                        
                         return round(0.4 * Amount + ((Amount * Rate)/1000 * Term)+FAB,0);
                         
                case 834:
                        FAB = FBonus(Term,Amount);
                        double amnt=0.0;
                        // Options 1-4 pay 100%, 75%, 50% or 25% of the sum; any other value pays
                        // none of it.
                        if(getSbOptionValue().equals("1"))
                            amnt=Amount;
                        else if(getSbOptionValue().equals("2"))
                            amnt=0.75*Amount;
                        else if(getSbOptionValue().equals("3"))
                            amnt=0.5*Amount;
                        else if(getSbOptionValue().equals("4"))
                            amnt=0.25*Amount;
                         return round(amnt + ((Amount * Rate)/1000 * Term)+FAB,0);
                          
                    case 186:
                 // Year x's premium earns Rate per thousand for Term - x + 1 years; the first year
                 // uses Prem, later years subprem.
                 double ret_lic = Prem + (subprem * (Ppt-1));
                    for(int x=1;x<=Ppt;x++)
                    {
                        if(x==1)
                        {
                             ret_lic += (Prem/1000) * Rate * Term ;
                        }
                        else
                        {
                            ret_lic += (subprem/1000) * Rate * (Term-x+1) ;
                        }
                    }
                return (ret_lic);
                         
                }
                // A plan with no bonus category that no case returns for ends here; LA is still 0,
                // so LAStr becomes "Not Declared" and the result is 0.
                if( LA == 0){
                 LAStr = "Not Declared";           
                 return 0;
                }
                else{
                LAStr = String.valueOf(LA);
                }
                return Double.parseDouble(LAStr);
            }
            //after this point bonus category is required.
            long yy = Integer.parseInt(ComDt.substring(4, 8));            //Year of commencement
            
            // ComDt is read by position, with the commencement year in characters 4-8; a shorter
            // or non-numeric string throws and the catch returns 0.
            MinYY=DFirst_min(amt, BonusCat);
                   //Minimum year of the 1st declaration
            if( yy < MinYY )
            { 
                // Commencement before MinYY gives a maturity value of 0.
                return 0;
            }
            
                    //find Bonus            
                    Bonus = NewBonusRate(ComDt,BonusCat,Term,Amount);
            // A non-zero Rate replaces the looked-up bonus rate, but only when the lookup found
            // one; a zero lookup stays zero. The same override applies to curBonus below.
            if((Bonus != 0) && (Rate!=0))
            {
                    Bonus = Rate;
            }
             CurYY = DFirst_max(amt, BonusCat);    //Maximum year of the 1st bonus declaration
             long tTerm;
               // For WL, Age 0 gives 80 years; otherwise Term, already adjusted above for plan 5.
               if(BonusCat.equals("WL") && Age==0){
                                    tTerm = 80 - Age;
                             }
               else if(BonusCat.equals("WL") && Age!=0){
                                    tTerm =  Term;
                               }
               else if(BonusCat.equals("JR")){
                                    tTerm = 100 - Age;
                             }
               else{
                    tTerm = Term;
                    }
             Rem_Term=0;
            // ComDt characters 2-4 are compared with 4: at 4 or more the commencement year counts
            // in full, below 4 one year fewer remains. Example: year 2010, tTerm 20, CurYY 2020
            // gives 10, or 9 when the value is below 4.
            if(Integer.parseInt(ComDt.substring(2, 4)) >= 4){
                    Rem_Term = yy + tTerm  - CurYY ;
            }
            else
            {
                    Rem_Term = yy + tTerm  - CurYY - 1;                
            }
         
           // keep the remaining term within 0..tTerm
           if (Rem_Term < 0)
	        {
	            Rem_Term = 0;
	        }
	        else if (Rem_Term > tTerm)
	        {
	            Rem_Term = tTerm;
	        }
         
        if(Rem_Term!=0)
        {
            if (BonusCat.equals("WL")) {
                curBonus = DFirst(BonusCat, CurYY, 0, amt);
            }
            else {
                curBonus = DFirst(BonusCat, CurYY, Term, amt);
            }
            if ((curBonus != 0) && (Rate != 0)) {
                curBonus = Rate;
            }
        }
      
    
         
            if((Bonus == 0) && (Rem_Term == 0))
       {
            return 0;
        }

        
        // When the remaining term equals tTerm no declared bonus is added, only the interim bonus
        // below.
        if(Rem_Term != tTerm)
        {
           vBonus = Amount/1000 * Bonus;
        }
        else
        {
           vBonus = 0;
        }
        
        // Example: sum 100000, curBonus 45 and 10 remaining years give 100 × 45 × 10 = 45000.
        IBonus = (Amount/1000) * curBonus * Rem_Term;

        FAB = 0;

        if(Term>=15 && (BonusCat.equals("WL") || BonusCat.equals("EN") || BonusCat.equals("JMJS") || BonusCat.equals("JMTC") || BonusCat.equals("JA") || BonusCat.equals("JANU") || BonusCat.equals("JT") || BonusCat.equals("JB1") ))
        {
            FAB = FBonus(Term,Amount);
        }
        // These plans replace FAB with a fixed amount per thousand by term and sum band. Example:
        // term 20, sum 100000 gives 30 × 100 = 3000. Terms under 15 or over 25, and sums outside
        // every band such as 50000 at terms 15-19, keep FAB 0.
        if(Plan.equals("75") || Plan.equals("93") || Plan.equals("820") || Plan.equals("821") || Plan.equals("106")|| Plan.equals("107")|| Plan.equals("108"))
        {
            if(Term>=15 && Term < 20)
            {
                if(Amount>50000 && Amount < 200000)
                   FAB =  15*(Amount/1000);
                else if(Amount>=200000)
                   FAB =  20*(Amount/1000);
            }
            else if(Term==20)
            {
                if(Amount>25000 && Amount <= 50000)
                   FAB =  10*(Amount/1000);
                else if(Amount>50000 && Amount < 200000)
                   FAB =  30*(Amount/1000);
                else if(Amount>=200000)
                   FAB =  40*(Amount/1000);
              }
            else if(Term>20 && Term < 25)
            {
                if(Amount<=25000)
                   FAB =  10*(Amount/1000);
                else if(Amount>25000 && Amount <= 50000)
                   FAB =  20*(Amount/1000);
                else if(Amount>50000 && Amount < 200000)
                   FAB =  30*(Amount/1000);
                else if(Amount>=200000)
                   FAB =  40*(Amount/1000);
             }
            else if(Term==25)
            {
                if(Amount<=25000)
                   FAB =  40 * (Amount/1000);
                else if(Amount>25000 && Amount <= 50000)
                   FAB =  150 * (Amount/1000);
                else if(Amount>50000 && Amount < 200000)
                   FAB =  175 * (Amount/1000);
                else if(Amount>=200000)
                   FAB =  225 * (Amount/1000);
             }

        }              

        if(BonusCat.equals("EN") || BonusCat.equals("JANU"))
        {
            // For 103, sb pays three instalments of 25%, leaving 25% of the sum at maturity.
            if(Plan.equals("103"))
            {
                Amount =  0.25 * Amount;
            }
            else if(Plan.equals("168"))
            {
                Amount =  0.4 * Amount;
            }
            else if(Plan.equals("184"))
            {
                Amount =  0.15 * Amount;
            }
            else if(Plan.equals("185"))
            {
                Amount =  0.5 * Amount;
            }
                            
        }
        else if(BonusCat.equals("MB"))
        {
             Amount =  0.4 * Amount;
        }
        else if(BonusCat.equals("JS"))
        {
             Amount =  0;
        }
        else if(BonusCat.equals("JB1"))
        {
             // JB1 recomputes the interim bonus from Rate directly, ignoring curBonus.
             IBonus = (Amount/1000) * Rate * Rem_Term;
             if(Term==15)
             {
                 Amount =  0.6 * Amount;
             }
            else
            {
                Amount =  0.4 * Amount;  
            }
            
        }
        else if(BonusCat.equals("JA186")) // not used
        {
             curBonus = Rate;
             Newmat = (Mode.equals("Yearly") ? Prem : Prem*2)+(Mode.equals("Yearly") ? SyPrem : SyPrem*2)*(Ppt-1);
             for(int x=1;x<=Ppt;x++)
            {
                if(x==1)
                {
                     Newmat += ((Mode.equals("Yearly") ? Prem : Prem*2)/1000) * curBonus * Term ;
                }
                else
                {
                    Newmat += ((Mode.equals("Yearly") ? SyPrem : SyPrem*2)/1000) * curBonus * (Term-x+1) ;
                }
            }
        }


       
        if(Plan.equals("184"))
        {
            // Plan 184 returns 15% of the sum plus FBonus only; vBonus and IBonus are not added.
            return round(0.15  * Amount + FBonus(Term,Amount),0);
        }
        else if(Plan.equals("185"))
        {
            FAB = FBonus(Term,Amount);         
            // Half the sum, plus Rate per thousand for every year of the term, plus FBonus.
            return round(0.5  * Amount + ((Amount * Rate)/1000 * Term)+FAB,0);
        }
        else if(Plan.equals("186")) //not used
        {
            return round(Newmat,0);
        }
        // The sum, possibly reduced above, plus declared bonus, interim bonus and final addition.
        return Amount + vBonus + IBonus + FAB ;
       } catch (Exception ex) {
             return 0;
       }
    }
  /**
   * Starts the totals from this policy's sum with a plan multiplier of 1.5, 2, 3, 0 or 1, then
   * derives MSUC, DMR and Req from the totals. sum, age and term must be numeric, or the parse
   * throws to the caller.
   */
  public String medicalcalculate(String plan,String sum,String age,String term)
    {
         TASA = 0;
         SUC = 0;
         MAGE = 0;
         if(plan.equals("103") || plan.equals("121") || plan.equals("168"))
                    {
                        TASA = TASA + (Double.parseDouble(sum)*1.50);
                        SUC =SUC+ (Double.parseDouble(sum)*1.50);
                    }
                   else if(plan.equals("43") || plan.equals("52")|| plan.equals("58") || plan.equals("88") || plan.equals("94") || plan.equals("104")) 

                    {
                        TASA = TASA + (Double.parseDouble(sum)*2);
                        SUC =SUC+(Double.parseDouble(sum)*2);
                    }
                   else if(plan.equals("105") || plan.equals("133")) 

                    {
                        TASA = TASA + (Double.parseDouble(sum)*3);
                        SUC +=(Double.parseDouble(sum)*3);
                    }
                   else if(plan.equals("132") || plan.equals("141") || plan.equals("142") || plan.equals("143") || plan.equals("158") || plan.equals("166")  || plan.equals("171")) 
                    {
                        // These plans add nothing to either total.
                        TASA = TASA + 0;
                        SUC +=0;
                    }

                    else
                    {
                      TASA =TASA+ (Double.parseDouble(sum));
                      SUC =SUC + (Double.parseDouble(sum));
                    }
                  // MAGE is the age plus term.
                  if((Integer.parseInt(age) + Integer.parseInt(term)) > MAGE)
                  {
                      MAGE = Integer.parseInt(age) + Integer.parseInt(term);
                  }
                  // MSUC is SUC raised to the floor of TASA's band: 500000, 1500000 or 2500000.
                  // Example: TASA 1800000 and SUC 1200000 give 1500000. Below 500000, SUC is used
                  // as is; the int cast saturates at Integer.MAX_VALUE.
                  if(TASA >= 2500000)
                       {
                           if(SUC >= 2500000)
                           {
                           MSUC = (int) SUC;
                          }
                            else
                            {
                                 MSUC = 2500000;
                            }
                       }
                       else
                       {
                            if((TASA >= 1500000) &&  (TASA <= 2500000))
                            {
                             if(SUC >= 1500000)
                             {
                              MSUC = (int) SUC;
                             }
                             else
                             {
                                 MSUC = 1500000;
                             }
                            }
                            else if((TASA >= 500000) &&  (TASA < 1500000))
                            {
                             if(SUC >= 500000)
                             {
                              MSUC = (int) SUC;
                             }
                             else
                             {
                                 MSUC = 500000;
                             }
                            }
                            else
                            {
                                MSUC = (int) SUC;
                            }
                               
                       }
                 

                   // A medical report is needed once TASA reaches 2500000, or at age 60 and over
                   // once SUC reaches 500000.
                   if( TASA  >= 2500000 )
                   {
                       DMR = "Yes";
                   }
                        else if(Integer.parseInt(age) >= 60 && SUC >=500000 )
                    {
                        DMR = "Yes";
                    }
                    else
                    {
                        DMR = "No";
                    }

                   Req=String.valueOf(medicalreq(MSUC,Integer.parseInt(age)));

                    if(Req.equals(""))
                    {
                         return "";
                    }
                    else
                    {
                         return Req;
                    }

    }
 





    /**
     * Returns column 4 of the first row whose sum range (columns 0–1) and age range (columns 2–3)
     * contain the inputs, both inclusive, so table order decides overlaps. Returns "" when no row
     * fits.
     */
    public String medicalreq(int msuc_val, int age_val) {
        md = new medical();
        for (int i = 0;
                i < md.medical.length; i++) {
            // From 5000000 up, only rows whose column 0 is at least 5000000 are considered, and
            // their column 1 is not checked, so any larger sum matches on age alone.
            if (msuc_val >= 5000000) {
                if (Integer.parseInt(md.medical[i][0]) >= 5000000) {
                    if (age_val >= Integer.parseInt(md.medical[i][2])
                            && age_val <= Integer.parseInt(md.medical[i][3])) {
                        return (md.medical[i][4]);
                    }
                }
            } else if (msuc_val >= Integer.parseInt(md.medical[i][0])
                    && msuc_val <= Integer.parseInt(md.medical[i][1])
                    && age_val >= Integer.parseInt(md.medical[i][2])
                    && age_val <= Integer.parseInt(md.medical[i][3])) {
                return ((md.medical[i][4]));

            }

        }
        return "";
    }

    /**
     * Maturity value from the age-banded plan165 tables, with the table value applied per 100 of
     * sum. mage and mterm must be integer strings, and sum must parse as a double. An age/term
     * pair not found in the tables makes the whole result 0. The result is also kept in
     * mfinalAmount.
     */
    public double maturitycalculate(String mage, String mterm, String sum, String loy)
    {
        double mSUM = sum(mage, mterm);
        double mAMOUNT = (Double.parseDouble(sum) / 100) * mSUM;
        double bamt=0;
        // loy is compared as exact text, so "6" or "6.00" earn no bonus, and any string other than
        // these three leaves bamt at 0. Each rate is ten times the loy figure.
        if(loy.equals("6.0"))
        {
            bamt=60;
        }
         else if(loy.equals("7.75"))
        {
            bamt=77.50;
        }
        else if(loy.equals("10.0"))
        {
            bamt=100;
        }     
        // Example: sum 100000 with a table value of 150 gives mAMOUNT 1000 × 150 = 150000. With
        // loy "6.0", 60 × 150000 / 1000 = 9000 per year, and a term of 20 gives 180000, for a
        // total of 330000.
        mfinalAmount = mAMOUNT + (((bamt * mAMOUNT) / 1000) * Integer.parseInt(mterm));
        return (mfinalAmount);
    }

    /**
     * Maturity for plan 808. The table value applies per 1000 of sum, and loy is applied once per
     * 1000 rather than multiplied by the term as in maturitycalculate.
     */
    public double maturity808(String mage, String mterm, String sum, String loy)
    {
        double mSUM = sum808(mage, mterm);
        double mAMOUNT = (Double.parseDouble(sum) / 1000) * mSUM;
        // Sums from 50000 to 99000 get 1.25% more and sums from 100000 up get 3% more. Sums in
        // between, such as 99500, and sums below 50000 get no increase. Example: sum 60000 with a
        // table value of 40 gives 2400, raised to 2430.
        if(Double.parseDouble(sum)>=50000 && Double.parseDouble(sum)<=99000){
        mAMOUNT = round(mAMOUNT + (mAMOUNT * 0.0125),0);
        }else if(Double.parseDouble(sum)>=100000){
        mAMOUNT = round(mAMOUNT + (mAMOUNT * 0.03),0);
        }
        // With loy 50, the example becomes 2430 + 50 × 2430 / 1000 = 2551.5 before round.
        mfinalAmount = round(mAMOUNT + (Double.parseDouble(loy) * mAMOUNT) / 1000,0);        

        return (mfinalAmount);
    }

    /**
     * Picks the plan165 table by age band (12–19, 20–29, 30–39, 40–49 or 50–60) and returns column
     * 2 of the row whose age and term are these. An age outside 12–60, or a pair missing
     * from the table, returns 0. A non-integer string throws NumberFormatException.
     */
    public double sum(String age, String term) {
        if (Integer.parseInt(age) >= 12 && Integer.parseInt(age) <= 19) {
            pl165_19 = new plan165_19();
            for (int i = 0;
                    i < pl165_19.plan19.length; i++) {
                if (pl165_19.plan19[i][0] == Integer.parseInt(age)
                        && pl165_19.plan19[i][1] == Integer.parseInt(term)) {

                    return (pl165_19.plan19[i][2]);
                }
            }

        } else if (Integer.parseInt(age) >= 20 && Integer.parseInt(age) <= 29) {
            pl165_29 = new plan165_29();
            for (int i = 0;
                    i < pl165_29.plan29.length; i++) {
                if (pl165_29.plan29[i][0] == Integer.parseInt(age)
                        && pl165_29.plan29[i][1] == Integer.parseInt(term)) {

                    return (pl165_29.plan29[i][2]);
                }
            }

        } else if (Integer.parseInt(age) >= 30 && Integer.parseInt(age) <= 39) {
            pl165_39 = new plan165_39();
            for (int i = 0;
                    i < pl165_39.plan39.length; i++) {
                if (pl165_39.plan39[i][0] == Integer.parseInt(age)
                        && pl165_39.plan39[i][1] == Integer.parseInt(term)) {

                    return (pl165_39.plan39[i][2]);

                }
            }

        } else if (Integer.parseInt(age) >= 40 && Integer.parseInt(age) <= 49) {
            pl165_49 = new plan165_49();
            for (int i = 0;
                    i < pl165_49.plan49.length; i++) {
                if (pl165_49.plan49[i][0] == Integer.parseInt(age)
                        && pl165_49.plan49[i][1] == Integer.parseInt(term)) {

                    return (pl165_49.plan49[i][2]);
                }
            }

        } else if (Integer.parseInt(age) >= 50 && Integer.parseInt(age) <= 60) {

            pl165_60 = new plan165_60();
            for (int i = 0;
                    i < pl165_60.plan60.length; i++) {
                if (pl165_60.plan60[i][0] == Integer.parseInt(age)
                        && pl165_60.plan60[i][1] == Integer.parseInt(term)) {

                    return (pl165_60.plan60[i][2]);
                }
            }

        }
        return 0;
    }

    /**
     * Exact match on age (column 0) and term (column 1). The first matching row wins, and 0 is
     * returned when none matches.
     */
    public double sum808(String age, String term) {

        pln808 = new plan808();
        for (int i = 0;
                i < pln808.pl808.length; i++) {

            if (pln808.pl808[i][0] == Integer.parseInt(age)
                    && pln808.pl808[i][1] == Integer.parseInt(term)) {

                return (pln808.pl808[i][2]);
            }
        }

        return 0;
    }

    /**
     * Same exact age and term match as sum808, against the plan809 table.
     */
    public double sum809(String age, String term) {

        pln809 = new plan809();
        for (int i = 0;
                i < pln809.pl809.length; i++) {
            if (pln809.pl809[i][0] == Integer.parseInt(age)
                    && pln809.pl809[i][1] == Integer.parseInt(term)) {

                return (pln809.pl809[i][2]);
            }
        }

        return 0;
    }

    /**
     * Same exact age and term match as sum808, against the plan813 table.
     */
    public double sum813(String age, String term) {

        pln813 = new plan813();
        for (int i = 0;
                i < pln813.pl813.length; i++) {
            
            if (pln813.pl813[i][0] == Integer.parseInt(age)
                    && pln813.pl813[i][1] == Integer.parseInt(term)) {

                return (pln813.pl813[i][2]);
            }
        }

        return 0;
    }

    /**
     * This method is used to calculate the Loyalty addition for plans 159 and 827.
     */
    public double LOYALTY(long Trm, double amt, String pl) {
        double La;
        if (pl.equals("159")) {
            // 20 per 1000, so an amt of 100000 gives 2000.
            La = ((20 * amt) / 1000);
            return La;
        } else if (pl.equals("827")) {
            // 500 per 1000, which is half of amt.
            La = ((500 * amt) / 1000);
            return La;
        } else {
            // Any other plan code, including one with extra spaces, gives no loyalty addition.
            return 0;
        }

    }

    /**
     * Returns the rate in column 4, applied per 1000 of SA, for the first row whose SA range
     * (columns 0–1) and term range (columns 2–3) contain the inputs, inclusive. Returns 0 when
     * none matches. Example: SA 200000 with a rate of 50 gives 10000.
     */
    public double FBonus(long trm, double SA)
    {
        fb = new fbonus();

        for (int i = 0; i < fb.fbonus.length; i++)
        {
            if (
                    SA >= fb.fbonus[i][0] &&
                    SA <= fb.fbonus[i][1] &&
                    trm >= fb.fbonus[i][2] &&
                    trm <= fb.fbonus[i][3]
                    )
                {
                return ((SA / 1000) *
                        fb.fbonus[i][4])
                        ;

            }
        }
        return 0;
    }

    /**
     * Returns a new bonus rate from the nb tables for commencement date comdt (ddMMyyyy), category
     * bcat, term Trm and amount amt. Returns 0 when nothing matches.
     */
    public double NewBonusRate(String comdt, String bcat, long Trm, double amt)
    {
        boolean nbflag = true;
        // Characters 3–4 of comdt are read as the month and characters 5–8 as the year, matching
        // the ddMMyyyy string pdate builds. A comdt shorter than 8 characters throws
        // StringIndexOutOfBoundsException. Months 04 to 12 take this branch and months 01 to 03
        // take the else branch.
        if (Integer.parseInt(comdt.substring(2, 4)) >= 4)
        {
            // "WL" plans match only table rows with term 0
            if (bcat.equals("WL"))
            {

                // The amount picks one table: 0–25000, 25001–50000 or 50001–999999999. A negative
                // amount or one above 999999999 skips every table, and the method returns 0.
                if (amt >= 0 && amt <= 25000)
                {

                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        // A row matches when column 0 equals bcat, column 1 equals the year from
                        // comdt, column 4 equals 0, and amt lies within columns 2 to 3 inclusive.
                        // Numeric cells go through Integer.parseInt, so a non-numeric cell throws
                        // NumberFormatException.
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                0 <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb25.nb25000[i][6]);
                            // From month 04 on, a matching row returns column 7 only when its
                            // column 6 parses to 0. A match with a non-zero column 6 is passed
                            // over, but nbflag is already false, so the nb0 fallback is not tried
                            // and the method can end at 0.
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb25.nb25000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();

                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                0 <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb50.nb50000[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb50.nb50000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();

                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                0 <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb51.nb50001[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb51.nb50001[i][7]));
                            }
                        }
                    }
                }
                // nb0 is searched only when no row in the band table matched at all. Amounts
                // between bands, such as 25000.5, also land here because no band branch ran.
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb.nb0[i][4]) &&
                                0 <= Integer.parseInt(nb.nb0[i][4]) &&
                                !(amt < Integer.parseInt(nb.nb0[i][2])) &&
                                !(amt > Integer.parseInt(nb.nb0[i][3])))
                        {
                            double newbnrt = Double.parseDouble(nb.nb0[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb.nb0[i][7]));
                            }
                        }
                    }
                }
            }
            else
            {
                if (amt >= 0 && amt <= 25000)
                {
                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        // Categories other than WL need column 4 to equal Trm exactly, since the
                        // paired >= and <= act as one equality test.
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                Trm <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb25.nb25000[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb25.nb25000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();
                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                Trm <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb50.nb50000[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb50.nb50000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();
                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                Trm <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb51.nb50001[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb51.nb50001[i][7]));
                            }
                        }
                    }
                }
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb.nb0[i][4]) &&
                                Trm <= Integer.parseInt(nb.nb0[i][4]) &&
                                !(amt < Integer.parseInt(nb.nb0[i][2])) &&
                                !(amt > Integer.parseInt(nb.nb0[i][3])))
                        {
                            double newbnrt = Double.parseDouble(nb.nb0[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb.nb0[i][7]));
                            }
                        }
                    }
                }
            }
        }
        else
        {
            if (bcat.equals("WL"))
            {
                if (amt >= 0 && amt <= 25000)
                {
                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                0 <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            // Before month 04, the first matching row's column 7 is returned
                            // whatever column 6 holds.
                            return (Double.parseDouble(nb25.nb25000[i][7]));
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();
                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                0 <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb50.nb50000[i][7]));
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();
                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                0 <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb51.nb50001[i][7]));
                        }
                    }
                }
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb.nb0[i][4]) &&
                                0 <= Integer.parseInt(nb.nb0[i][4]) &&
                                amt >= Integer.parseInt(nb.nb0[i][2]) &&
                                amt <= Integer.parseInt(nb.nb0[i][3]))
                        {
                            return (Double.parseDouble(nb.nb0[i][7]));
                        }
                    }
                }
            }
            else
            {
                if (amt >= 0 && amt <= 25000)
                {
                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                Trm <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb25.nb25000[i][7]));
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();
                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                Trm <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb50.nb50000[i][7]));
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();
                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                Trm <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb51.nb50001[i][7]));
                        }
                    }
                }
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb.nb0[i][4]) &&
                                Trm <= Integer.parseInt(nb.nb0[i][4]) &&
                                amt >= Integer.parseInt(nb.nb0[i][2]) &&
                                amt <= Integer.parseInt(nb.nb0[i][3]))
                        {
                            return (Double.parseDouble(nb.nb0[i][7]));
                        }
                    }
                }
            }
        }
        return 0;
    }

    // Returns today's date as ddMMyyyy.
    public String pdate() {
        String datestr, monthstr;
        datestr = "";
        monthstr = "";
        Date currentDate = new Date();
        // Calendar.getInstance uses the device's default time zone, so the date is local.
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        datestr = String.valueOf(cal.get(Calendar.DATE));
        // The day is padded to two digits so the month always starts at index 2 and the year at
        // index 4, which NewBonusRate relies on.
        if (datestr.length() == 1) {
            datestr = "0" + datestr;
        }
        // Calendar.MONTH counts from 0, so 0 maps to "01" and 11 to "12".
        if (cal.get(Calendar.MONTH) == 0) {
            monthstr = "01";
        } else if (cal.get(Calendar.MONTH) == 1) {
            monthstr = "02";
        } else if (cal.get(Calendar.MONTH) == 2) {
            monthstr = "03";
        } else if (cal.get(Calendar.MONTH) == 3) {
            monthstr = "04";
        } else if (cal.get(Calendar.MONTH) == 4) {
            monthstr = "05";
        } else if (cal.get(Calendar.MONTH) == 5) {
            monthstr = "06";
        } else if (cal.get(Calendar.MONTH) == 6) {
            monthstr = "07";
        } else if (cal.get(Calendar.MONTH) == 7) {
            monthstr = "08";
        } else if (cal.get(Calendar.MONTH) == 8) {
            monthstr = "09";
        } else if (cal.get(Calendar.MONTH) == 9) {
            monthstr = "10";
        } else if (cal.get(Calendar.MONTH) == 10) {
            monthstr = "11";
        } else if (cal.get(Calendar.MONTH) == 11) {
            monthstr = "12";
        }
        // The year is appended without padding, and a four-digit year gives the 8-character string
        // that NewBonusRate reads up to index 8.
        datestr = datestr + monthstr + cal.get(Calendar.YEAR);
        return datestr;
    }



    /**
     * Takes a date as ddMMyyyy and adds addno days ("d"), months ("m") or years ("yyyy"). The
     * result is ddMMyyyy with day and month zero-padded and the year unpadded. Any other addto
     * returns the input date re-padded. date must have at least eight characters, all digits in
     * the used positions, or substring/parseInt throws.
     */
    public String DateAdd(final String addto, final int addno, String date){

        int daysadded;
        daysofmonth(Integer.parseInt(date.substring(2, 4)), Integer.parseInt(date.substring(4, 8)));
        month=Integer.parseInt(date.substring(2, 4));
        // The month and year offsets are applied here, before the branches below, so the "m" and
        // "yyyy" branches only normalise what was already added.
        if (String.valueOf(addto).equals("m")) {
            month = month + addno;
        }
        year=Integer.parseInt(date.substring(4, 8));
        if (String.valueOf(addto).equals("yyyy")) {
            year = year + addno;
        }
        day_val=Integer.parseInt(date.substring(0, 2));
        // Example: 10012023 plus 3 days steps 11, 12, 13 with daysadded counting 1, 2, 3, giving
        // "13012023".
        if(addto.equals("d")){
            // step one day at a time, rolling over into the next month when the day passes its end
            daysadded=0;
            do{
                // Months above 12 are looked up as January here, so the end-of-month test never
                // sees a month number outside 1..12.
                if(day_val>daysofmonth(month <= 12 ? month : 1, year)){
                    // Resetting the day to 0 and bumping the month lets the inner loop count days
                    // from the first of the next month. A month past 12 wraps to January of the
                    // next year. The days it counts are not stepped again below.
                    day_val=0;
                    month++;
                    while(daysadded<addno){
                        if(month>12){
                            month=1;
                            year++;
                        }
                        day_val++;
                        if(day_val>daysofmonth(month,year)){
                            break;
                        }
                        daysadded++;
                    }
                }else{
                    day_val=day_val+1;
                    // A step only counts toward addno when it lands on a real day of the current
                    // month. A step past the end is left for the rollover at the top of the loop.
                    if(day_val<=daysofmonth(month,year)){
                        daysadded=daysadded+1;
                    }
                }
            }
            while(daysadded<addno);
        }
        else if(addto.equals("m")){
            // Folds a month past 12 into whole years. Example: month 14 gives yr_val 1, month 2,
            // year + 1. Java division truncates toward zero, so month 0 (January minus one) gives
            // yr_val 0 and is handled by the next check.
            yr_val=(month-1)/12;
            month=month-(yr_val*12);
            year=year+yr_val;
            // Brings a zero or negative month back into 1..12 by borrowing a year. Example:
            // January minus 13 gives month -12, then yr_val -1, month 0, and finally month 12 two
            // years back.
            if(month<=0){
                month=month+12;
                year--;
            }
            // The day is clamped to the last day of the target month. Example: 31012023 plus 1
            // month gives "28022023".
            if (day_val > daysofmonth(month, year)) {
                day_val = daysofmonth(month, year);
            }
        }
        else if(addto.equals("yyyy")){
            // The month is still in 1..12 here, so yr_val is 0 and only the year added above
            // changes.
            yr_val=(month-1)/12;
            year=year+yr_val;
            // 29 February of a leap year plus a year gives 28 February.
            if (day_val > daysofmonth(month, year)) {
                day_val = daysofmonth(month, year);
            }
        }
        // Pads single digits to two characters. Example: day 5, month 3, year 2023 gives
        // "05032023".
        if(String.valueOf(day_val).length()>1){
            day_val1=String.valueOf(day_val);
        }else{
            day_val1="0"+String.valueOf(day_val);
        }
        if(String.valueOf(month).length()>1){
            month_val=String.valueOf(month);
        }else{
            month_val="0"+String.valueOf(month);
        }
        return String.valueOf(day_val1+month_val+year);
    }
    // parses a ddMMyyyy string
    public Date stringToDate(String date) {
        // The calendar starts at the current moment, so the returned Date keeps the current time
        // of day. Only day, month and year are replaced.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.substring(0, 2)));
        // Calendar months are 0-based, so "03" becomes 2 (MARCH).
        cal.set(Calendar.MONTH, Integer.parseInt(date.substring(2, 4)) - 1);
        cal.set(Calendar.YEAR, Integer.parseInt(date.substring(4, 8)));
        return cal.getTime();
    }
    /**
     * Month is 1-based. Any value other than 2, 4, 6, 9 or 11 yields 31, including values outside
     * 1..12. The result is also stored in numberOfDays.
     */
    public int daysofmonth(int month, int year) {

        if (month == 4 || month == 6 || month == 9 || month == 11) {
            numberOfDays = 30;
        } else if (month == 2) {
            // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
            boolean isLeapYear = (((year % 4) == 0 && ((year % 100) != 0)) || ((year % 400) == 0));
            if (isLeapYear == true) {
                numberOfDays = 29;//February of leap year
            } else {
                numberOfDays = 28;//February of a non-leap year
            }
        } else {
            numberOfDays = 31;
        }
        return numberOfDays;
    }
    /**
     * pl_sb must parse as an int or NumberFormatException is thrown. Plans 2, 5, 14, 159 and 171
     * (terms 5 and 10) use fixed rates. Listed plans take a rate from bounsrate by term band, and
     * unlisted plans return 0.
     */
    public int BRatePPF(final int trm_sb, final String pl_sb) {
        final String pla1;
        pla1 = pl_sb;
        // a term that a plan's table does not list gives 0
        switch ( Integer.parseInt(pla1)) {
            case 2:case 5:
                return 70;
            case 14:
                return 0;
            // Term bands map to table columns: over 20 uses column "1", 16..20 uses "2", 11..15
            // uses "3", and the remaining terms use "4".
            case 41:case 102:case 103:case 90:case 91:case 814:case 832:case 833:case 834:
                if (trm_sb > 20) {
                    // bounsrate returns its values as strings, so each one must be an integer
                    // literal for parseInt. An empty result from bounsrate makes parseInt throw.
                    return Integer.parseInt(bounsrate("b","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("b","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("b","3"));
                } else if (trm_sb >= 11) {
                    return 0;
                } else {
                    return Integer.parseInt(bounsrate("b","4"));
                }
            case 159:
                return 75;
            default:
                return 0;
            case 162:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("M","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("M","2"));
                } else if (trm_sb == 10 || trm_sb == 15) {
                    return Integer.parseInt(bounsrate("M","3"));
                }
                return 0;
            case 167:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("R","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("R","2"));
                } else if (trm_sb == 10 || trm_sb == 15) {
                    return Integer.parseInt(bounsrate("R","3"));
                }
                return 0;
            case 168:
                // The first test uses >= 20, so a term of exactly 20 takes column "1" and the
                // 16..20 band only ever sees 16..19.
                if (trm_sb >= 20) {
                    return Integer.parseInt(bounsrate("j","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("j","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("j","3"));
                } else if (trm_sb < 11) {
                    return Integer.parseInt(bounsrate("j","4"));
                }
            case 169:
                if (trm_sb >= 20) {
                    return Integer.parseInt(bounsrate("Q","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("Q","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("Q","3"));
                } else if (trm_sb < 11) {
                    return Integer.parseInt(bounsrate("Q","4"));
                }
            case 171:
                if (trm_sb == 5) {
                    return 50;
                } else if (trm_sb == 10) {
                    return 55;
                }
                return 0;
            case 178:
                // This table maps terms in reverse order: 10 uses column "3", 15 uses "2" and 20
                // uses "1".
                if (trm_sb == 10) {
                    return Integer.parseInt(bounsrate("k","3"));
                } else if (trm_sb == 15) {
                    return Integer.parseInt(bounsrate("k","2"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("k","1"));
                }
                return 0;
            case 184:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("o","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("o","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("o","3"));
                }
                return 0;
            case 185:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("p","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("p","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("p","3"));
                }
                return 0;
            case 186:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("s","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("s","2"));
                } else if (trm_sb >= 10 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("s","3"));
                }
                return 0;
            case 192:
                if (trm_sb == 15) {
                    return Integer.parseInt(bounsrate("n","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("n","2"));
                }
                return 0;
            case 812:case 818:
                // The column order here is the reverse of plan 169, which uses the same "Q" table.
                // A term of 5 or less reaches the else branch and gets column "1".
                if (trm_sb > 5 && trm_sb <= 10) {
                    return Integer.parseInt(bounsrate("Q","4"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("Q","3"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("Q","2"));
                } else {
                    return Integer.parseInt(bounsrate("Q","1"));
                }
            case 88:case 89:case 48:case 817:case 830:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("e","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("e","2"));
                } else if (trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("e","3"));
                }
                return 0;
            case 75:case 93:case 820:case 821:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("c","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("c","2"));
                } else if (trm_sb == 12 || trm_sb == 15) {
                    return Integer.parseInt(bounsrate("c","3"));
                }
                return 0;
            case 106:case 107:case 108:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("d","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("d","2"));
                } else if (trm_sb == 15) {
                    return Integer.parseInt(bounsrate("d","3"));
                }
                return 0;
            case 133:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("L","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("L","2"));
                } else if (trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("L","3"));
                }
                return 0;
            case 149:case 815:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("F","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("F","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("F","3"));
                } else if (trm_sb >= 6 && trm_sb <= 10) {
                    return Integer.parseInt(bounsrate("F","4"));
                } else if (trm_sb == 5) {
                    return Integer.parseInt(bounsrate("F","5"));
                }
                return 0;
            case 147:
                if (trm_sb > 15) {
                    return Integer.parseInt(bounsrate("H","1"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("H","2"));
                } else if (trm_sb >= 6 && trm_sb <= 10) {
                    // Terms 6..10 and term 5 both read column "3" of this table.
                    return Integer.parseInt(bounsrate("H","3"));
                } else if (trm_sb == 5) {
                    return Integer.parseInt(bounsrate("H","3"));
                }
                return 0;
            case 148:
                if (trm_sb > 15) {
                    return Integer.parseInt(bounsrate("I","1"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("I","2"));
                } else if (trm_sb >= 6 && trm_sb <= 10) {
                    return Integer.parseInt(bounsrate("I","3"));
                } else if (trm_sb == 5) {
                    return Integer.parseInt(bounsrate("I","3"));
                }
        }
        // Reached only when plan 148 matches no term test.
        return 75;
    }
    /**
     * Builds the table named by type and returns the column col ("1" is index 0) of the first row
     * whose flag cell equals "True". It returns "" when type is not one of the letters below or
     * col is outside that table's rate columns. The letters are case-sensitive.
     */
    public String bounsrate(final String type, final String col) {
        // In the "b" table, cells 0..3 hold rates and cell 4 is the flag.
        if (type.equals("b")) {
             // A new table object is created on each call and kept in its field, replacing the
             // previous one.
             brtsb = new bratesb();
                for (int i = 0; i <= brtsb.brate.length; i++) {
                    if (brtsb.brate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return brtsb.brate[i][0];
                        } else if (col.equals("2")) {
                            return brtsb.brate[i][1];
                        } else if (col.equals("3")) {
                            return brtsb.brate[i][2];
                        } else if (col.equals("4")) {
                            return brtsb.brate[i][3];
                        }
                    }
                }
        } else if (type.equals("c")) {
             // In the "c" table the flag is also cell 4, but only cells 0..2 can be returned, so
             // cell 3 is never read.
             crtsb = new cratesb();
                for (int i = 0; i <= crtsb.crate.length; i++) {
                    if (crtsb.crate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return crtsb.crate[i][0];
                        } else if (col.equals("2")) {
                            return crtsb.crate[i][1];
                        } else if (col.equals("3")) {
                            return crtsb.crate[i][2];
                        }
                    }
                }
        } else if (type.equals("d")) {
             drtsb = new dratesb();
                for (int i = 0; i <= drtsb.drate.length; i++) {
                    // Tables d, e, k, L, M, o, p, R and s keep three rates in cells 0..2 with the
                    // flag in cell 3.
                    if (drtsb.drate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return drtsb.drate[i][0];
                        } else if (col.equals("2")) {
                            return drtsb.drate[i][1];
                        } else if (col.equals("3")) {
                            return drtsb.drate[i][2];
                        }
                    }
                }
        } else if (type.equals("e")) {
           ertsb = new eratesb();
                for (int i = 0; i <= ertsb.erate.length; i++) {
                    if (ertsb.erate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return ertsb.erate[i][0];
                        } else if (col.equals("2")) {
                            return ertsb.erate[i][1];
                        } else if (col.equals("3")) {
                            return ertsb.erate[i][2];
                        }
                    }
                }
        } else if (type.equals("F")) {
              frtsb = new fratesb();
                for (int i = 0; i <= frtsb.frate.length; i++) {
                    // The "F" table has five rate columns, so its flag sits in cell 5.
                    if (frtsb.frate[i][5].equals("True")) {
                        if (col.equals("1")) {
                            return frtsb.frate[i][0];
                        } else if (col.equals("2")) {
                            return frtsb.frate[i][1];
                        } else if (col.equals("3")) {
                            return frtsb.frate[i][2];
                        } else if (col.equals("4")) {
                            return frtsb.frate[i][3];
                        } else if (col.equals("5")) {
                            return frtsb.frate[i][4];
                        }
                    }
                }
        } else if (type.equals("H")) {
              hrtsb = new hratesb();
                for (int i = 0; i <= hrtsb.hrate.length; i++) {
                    if (hrtsb.hrate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return hrtsb.hrate[i][0];
                        } else if (col.equals("2")) {
                            return hrtsb.hrate[i][1];
                        } else if (col.equals("3")) {
                            return hrtsb.hrate[i][2];
                        } else if (col.equals("4")) {
                            return hrtsb.hrate[i][3];
                        }
                    }
                }
        } else if (type.equals("I")) {
           irtsb = new iratesb();
                for (int i = 0; i <= irtsb.irate.length; i++) {
                    if (irtsb.irate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return irtsb.irate[i][0];
                        } else if (col.equals("2")) {
                            return irtsb.irate[i][1];
                        } else if (col.equals("3")) {
                            return irtsb.irate[i][2];
                        } else if (col.equals("4")) {
                            return irtsb.irate[i][3];
                        }
                    }
                }
        } else if (type.equals("n")) {
              nrtsb = new nratesb();
                for (int i = 0; i <= nrtsb.nrate.length; i++) {
                    // The "n" table has two rate columns, so its flag sits in cell 2.
                    if (nrtsb.nrate[i][2].equals("True")) {
                        if (col.equals("1")) {
                            return nrtsb.nrate[i][0];
                        } else if (col.equals("2")) {
                            return nrtsb.nrate[i][1];
                        }
                    }
                }
        } else if (type.equals("M")) {
              mrtsb = new mratesb();
                for (int i = 0; i <= mrtsb.mrate.length; i++) {
                    if (mrtsb.mrate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return mrtsb.mrate[i][0];
                        } else if (col.equals("2")) {
                            return mrtsb.mrate[i][1];
                        } else if (col.equals("3")) {
                            return mrtsb.mrate[i][2];
                        }
                    }
                }
        } else if (type.equals("j")) {
            jrtsb = new jratesb();
                for (int i = 0; i <= jrtsb.jrate.length; i++) {
                    if (jrtsb.jrate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return jrtsb.jrate[i][0];
                        } else if (col.equals("2")) {
                            return jrtsb.jrate[i][1];
                        } else if (col.equals("3")) {
                            return jrtsb.jrate[i][2];
                        } else if (col.equals("4")) {
                            return jrtsb.jrate[i][3];
                        }
                    }
                }
        } else if (type.equals("k")) {
             krtsb = new kratesb();
                for (int i = 0; i <= krtsb.krate.length; i++) {
                    if (krtsb.krate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return krtsb.krate[i][0];
                        } else if (col.equals("2")) {
                            return krtsb.krate[i][1];
                        } else if (col.equals("3")) {
                            return krtsb.krate[i][2];
                        }
                    }
                }
        } else if (type.equals("L")) {
            lrtsb = new lratesb();
                for (int i = 0; i <= lrtsb.lrate.length; i++) {
                    if (lrtsb.lrate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return lrtsb.lrate[i][0];
                        } else if (col.equals("2")) {
                            return lrtsb.lrate[i][1];
                        } else if (col.equals("3")) {
                            return lrtsb.lrate[i][2];
                        }
                    }
                }
        } else if (type.equals("o")) {
              ortsb = new oratesb();
                for (int i = 0; i <= ortsb.orate.length; i++) {
                    if (ortsb.orate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return ortsb.orate[i][0];
                        } else if (col.equals("2")) {
                            return ortsb.orate[i][1];
                        } else if (col.equals("3")) {
                            return ortsb.orate[i][2];
                        }
                    }
                }
        } else if (type.equals("p")) {
              prtsb = new pratesb();
                for (int i = 0; i <= prtsb.prate.length; i++) {
                    if (prtsb.prate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return prtsb.prate[i][0];
                        } else if (col.equals("2")) {
                            return prtsb.prate[i][1];
                        } else if (col.equals("3")) {
                            return prtsb.prate[i][2];
                        }
                    }
                }
        } else if (type.equals("Q")) {
             qrtsb = new qratesb();
                for (int i = 0; i <= qrtsb.qrate.length; i++) {
                    if (qrtsb.qrate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return qrtsb.qrate[i][0];
                        } else if (col.equals("2")) {
                            return qrtsb.qrate[i][1];
                        } else if (col.equals("3")) {
                            return qrtsb.qrate[i][2];
                        } else if (col.equals("4")) {
                            return qrtsb.qrate[i][3];
                        }
                    }
                }
        } else if (type.equals("R")) {
            rrtsb = new rratesb();
                for (int i = 0; i <= rrtsb.rrate.length; i++) {
                    if (rrtsb.rrate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return rrtsb.rrate[i][0];
                        } else if (col.equals("2")) {
                            return rrtsb.rrate[i][1];
                        } else if (col.equals("3")) {
                            return rrtsb.rrate[i][2];
                        }
                    }
                }
        } else if (type.equals("s")) {
             srtsb = new sratesb();
                for (int i = 0; i <= srtsb.srate.length; i++) {
                    if (srtsb.srate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return srtsb.srate[i][0];
                        } else if (col.equals("2")) {
                            return srtsb.srate[i][1];
                        } else if (col.equals("3")) {
                            return srtsb.srate[i][2];
                        }
                    }
                }
        }
        return "";
    }

   public  int DFirst_min(double amt,String bonusCat){
       int minval=0;
       mm = new minmax();
       String min="0";
       
             // mm is created only here, so DFirst_max depends on this method having run first;
             // otherwise mm is null and DFirst_max throws NullPointerException.
             for (int i=0;i<mm.minmax.length;i++)
                {
                    if(mm.minmax[i][0].equals(bonusCat))
                      { min=mm.minmax[i][1];
                        break;
                      }

                }
       
            // The first loop already took column 1 from the first row for bonusCat, and that row
            // passes this test, so this returns that same value. If bonusCat is not in the table,
            // the result is 0. amt is not read.
            for (int i=0;i<mm.minmax.length;i++)
                 {
                     if(Integer.parseInt(mm.minmax[i][1])<=Integer.parseInt(min)&&mm.minmax[i][0].equals(bonusCat))
                        {
                          minval=Integer.parseInt(mm.minmax[i][1]);
                           return minval;

                        }
                 }
            
            return 0;
     }
   
   
   
    public  int DFirst_max(double amt,String bonusCat){
       int maxval=0;
       String max="0";
       
            // No break here, so max ends up as column 1 of the last row for bonusCat. The next
            // loop returns the first row for bonusCat whose value is at least that one.
            for (int i=0;i<mm.minmax.length;i++)
                { 
                    if(mm.minmax[i][0].equals(bonusCat))
                        {
                          max=mm.minmax[i][1];

                        }

                }
       
            for (int i=0;i<mm.minmax.length;i++)
                 {
                     if(Integer.parseInt(mm.minmax[i][1])>=Integer.parseInt(max)&&mm.minmax[i][0].equals(bonusCat))
                        {
                            maxval=Integer.parseInt(mm.minmax[i][1]);
                         

                           return maxval;

                        }
                 }

            return 0;


     }
   
    public double DFirst(String bonusCat,long YY, long trm, double SA) {
        try {
            boolean nflag = true;
            // SA bands: 0–25000 uses nb25000, 25001–50000 uses nb50000, 50001–999999999 uses
            // nb50001. A fractional SA between 25000 and 25001 or between 50000 and 50001 fits no
            // band and goes straight to the nb0 lookup.
            if (SA>=0 && SA <=25000) {
               
                
                nb25 = new nb25000();
                nb = new nb0();
                for (int i=0;i<nb25.nb25000.length;i++) {
                    // Row layout: [0] bonus category, [1] matched exactly to YY, [2]..[3]
                    // inclusive SA range, [4]..[5] inclusive term range, [7] the value returned.
                    // The first matching row wins.
                    if (nb25.nb25000[i][0].equals(bonusCat) && Long.parseLong(nb25.nb25000[i][1]) == YY && !(SA < Integer.parseInt(nb25.nb25000[i][2])) && !(SA > Integer.parseInt(nb25.nb25000[i][3])) && trm >= Integer.parseInt(nb25.nb25000[i][4]) && trm <= Integer.parseInt(nb25.nb25000[i][5])) {
                        nflag = false;
                        return Integer.parseInt(nb25.nb25000[i][7]);
                    }
                }   
               
            }
               else if (SA>=25001 && SA <=50000) {
            
                nb50 = new nb50000();
                nb = new nb0();
                for (int i=0;i<nb50.nb50000.length;i++) {
                    if (nb50.nb50000[i][0].equals(bonusCat) && Long.parseLong(nb50.nb50000[i][1]) == YY && !(SA < Integer.parseInt(nb50.nb50000[i][2])) && !(SA > Integer.parseInt(nb50.nb50000[i][3])) && trm >= Integer.parseInt(nb50.nb50000[i][4]) && trm <= Integer.parseInt(nb50.nb50000[i][5])) {
                        nflag = false;
                        return Integer.parseInt(nb50.nb50000[i][7]);
                    }
                }
            }
   
          else if (SA>=50001 && SA <=999999999) {
              
                nb51 = new nb50001();
               
                for (int i=0;i<nb51.nb50001.length;i++) {
                    if (nb51.nb50001[i][0].equals(bonusCat) && Long.parseLong(nb51.nb50001[i][1]) == YY && !(SA < Integer.parseInt(nb51.nb50001[i][2])) && !(SA > Integer.parseInt(nb51.nb50001[i][3])) && trm >= Integer.parseInt(nb51.nb50001[i][4]) && trm <= Integer.parseInt(nb51.nb50001[i][5])) {
                        nflag = false;
                        return Integer.parseInt(nb51.nb50001[i][7]);
                    }
                }
            }
   
            // No banded table matched: fall back to the default bonus table
            if (nflag) {
                if (SA>=0 && SA <=999999999) {
                    
                    nb = new nb0();
                    for (int i=0;i<nb.nb0.length;i++) {
                        if (nb.nb0[i][0].equals(bonusCat) && Long.parseLong(nb.nb0[i][1]) == YY && !(SA < Integer.parseInt(nb.nb0[i][2])) && !(SA > Integer.parseInt(nb.nb0[i][3])) && trm >= Integer.parseInt(nb.nb0[i][4]) && trm <= Integer.parseInt(nb.nb0[i][5])) {
                            return Integer.parseInt(nb.nb0[i][7]);
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
     
    return 0;
   
   }  
   
   
     public String plan_sb(String sbplan) {
        pl = new plans();
        for(int i=0;i<pl.plans.length;i++){
                
                // Returns "" when the plan is not listed or column 3 is "D". Otherwise it stores
                // columns 1 and 2 in rstterm and rstbenefit and returns the term.
                if(pl.plans[i][0].equals(sbplan)){
                    if(pl.plans[i][3].equals("D"))
                        {return "";
                        
                        }
                    else {
                        rstterm= pl.plans[i][1];
                        rstbenefit= pl.plans[i][2];
                    
                    }
                return rstterm;
                    
                    
                    }
                }
    return "";
    }
    
    public boolean validate() {
        boolean isterm=false;
        boolean isppt=false;
        String page="";
        String ppt="";
        String age="";
        int minval=0;
        int age_val=0;
       
        if(txtAge.getString().equals("")){
            showAlert("Please Enter Age !") ;
            return false;}
        
        if(!((planCode.equals("808"))||(planCode.equals("809"))||(planCode.equals("813"))))
        {
            if(txtTerm.getString().equals("")){
            showAlert("Please Select Term !") ;
            return false;}
        
        }
        
        // Allowed terms come from termarray for plans with a PPT field, from column 0 of
        // finalnonpptarray otherwise, and from final165array for plan 165. A null list skips the
        // check. Non-numeric term text throws NumberFormatException, which this method does not
        // catch.
        if(!(planCode.equals("165"))){
          if(checkppt(planCode)){
            if (termarray != null) {
                    for (int i=0; i<= termarray.length-1; i++) {
                        if (Integer.parseInt(txtTerm.getString()) == termarray[i]) {
                            isterm=true;
                            break;
                        }
                 
                    }      
                    if(!isterm){
                       showAlert("Invalid Term Value !") ;
                        return false;     
                    }
                }   
                 
            }
        else{
            if (finalnonpptarray != null) {
                    for (int i=0; i<= finalnonpptarray.length-1; i++) {
                        if (Integer.parseInt(txtTerm.getString()) == Integer.parseInt(finalnonpptarray[i][0])) 
                            {
                            isterm=true;
                            break;
                        }
                    
                    }
                    if(!isterm){
                       showAlert("Invalid Term Value !") ;
                        return false;     
                    }
                } 
            }
        }
        else{
            if (final165array != null) {
                for (int i=0; i<= final165array.length-1; i++) {
                    if (Integer.parseInt(txtTerm.getString()) == Integer.parseInt(final165array[i])) 
                        {
                        isterm=true;
                        break;
                    }
                
                }
                if(!isterm){
                   showAlert("Invalid Term Value !") ;
                    return false;     
                }
            } 
        }
        
        
        // The PPT check runs only while pptField is on the form.
        if (getItemIndex(pptField, inputForm) != -1){
        if(pptField.getString().equals("")){
            showAlert("Please Select PPT !") ;
            return false;}
        
        if (pptarray != null) {
                for (int i=0; i<= pptarray.length-1; i++) {
                    if (Integer.parseInt(pptField.getString()) == Integer.parseInt(pptarray[i])) 
                        {
                        isppt=true;
                        break;
                    }
                
                }
                if(!isppt){
                   showAlert("Invalid PPT Value !") ;
                    return false;     
                }
            }
        }
        
        
        if(!(planCode.equals("165"))){
        // Plan 808 checks only a single premium of at least 30000. Sum assured is not checked for
        // it.
        if ((planCode.equals("808"))){
            if(singlePremField.getString().equals("")){
                showAlert("Please Enter Single Premium !") ;
                return false;}
            if(Integer.parseInt
                    (singlePremField.getString())<30000)
                                

                {
                showAlert("Invalid Single Premium."+
                                                  "Cannot Be Less Than Rs."+String.valueOf(30000));
                return false;
            }       
        }
        else{
        if(txtSA.getString().equals("")){
            showAlert("Please Enter Sum Assured !") ;
            return false;}
        
        
            getminmaxsumassured(planCode);
        
            if(minsumassd!=0)
            { 
                if(Double.parseDouble(txtSA.getString())<minsumassd){

                showAlert("Invalid Sum Assured. Cannot Be Less Than Rs"+String.valueOf(minsumassd)+"");
                return false;
                }
             }
        
            if(maxsumassd!=0)
            { 
                if(Double.parseDouble(txtSA.getString())>maxsumassd){

                showAlert("Invalid Sum Assured. Cannot Be Greater Than Rs"+String.valueOf(maxsumassd)+"");
                return false;
                }
             }
        
            // roundme rounds up, so a value equal to its rounded self is already a multiple. With
            // step 5000, 122000 becomes 125000 and is rejected, while 120000 passes.
            if(roundoff!=0)
            { 
                // Plan 834 uses a step of 5000 between 75000 and 100000
                if(planCode.equals("834"))
                 {
                    if((Double.parseDouble(txtSA.getString())>75000)&&(Double.parseDouble(txtSA.getString())<100000))
                     {
                        if((Double.parseDouble(txtSA.getString())!=roundme(Double.parseDouble(txtSA.getString()),5000)))
                            {
                                showAlert("Invalid Sum Assured."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(5000));
                                return false;
                            }
                     
                     }
                    else{
                        if((Double.parseDouble(txtSA.getString())!=roundme(Double.parseDouble(txtSA.getString()),roundoff))){
                               showAlert("Invalid Sum Assured."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(roundoff));
                               return false;
                             }
 
                     }
                 
                  }
                 else{
                  if((Double.parseDouble(txtSA.getString())!=roundme(Double.parseDouble(txtSA.getString()),roundoff))){
                showAlert("Invalid Sum Assured."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(roundoff));
                return false;
                }
              
             
                 }
               }
        }}
        
        
        else{
            
            // Plan 165 checks a monthly premium instead of a sum assured: at least 250 up to age
            // 49, at least 400 from 50. It must also be a multiple of 50, so 275 is rounded to 300
            // and rejected.
            if((Integer.parseInt(txtAge.getString())<=49))
            {
              minval=250;
            }
            else if(Integer.parseInt(txtAge.getString())>=50)
            {
              minval=400;
            }
        
            
            if(premAmtField.getString().equals("")){
                showAlert("Please Enter Monthly Premium !") ;
                return false;}
            if(Integer.parseInt(premAmtField.getString())<minval)
            {
            showAlert("Invalid Monthly Premium."+
                                 "Cannot Be Less Than Rs."+String.valueOf(minval));
            return false;
            }
            if(Double.parseDouble(premAmtField.getString())!=roundme(Double.parseDouble(premAmtField.getString()),50))
            {
            showAlert("Invalid Monthly Premium."+
                                      "Should Be In Multiples Of Rs.50");
            return false;
            }
                 
         }
         
        // page defaults to "0" so the Integer.parseInt(page) calls in the rider checks always get
        // a number.
        if(planCode.equals("102")||planCode.equals("159")||planCode.equals("184")||planCode.equals("185")||planCode.equals("807")||planCode.equals("832")||planCode.equals("834")){
            page=proposerAgeField.getString();
        }
        else{
            page="0";
        }
        
        
        
        if(checkppt(planCode))
        {
            ppt=pptField.getString();
            // Plan 807 takes the age for rider checks from proposerAgeField instead of txtAge.
            if(planCode.equals("807"))
                {
                age=proposerAgeField.getString();}
            else
                {age=txtAge.getString();}
            
        }
        else
        {
        // For these plans the PPT passed to checkriders is fixed at 1. Other plans without a PPT
        // field use the term as the PPT.
        if((planCode.equals("808"))||(planCode.equals("809"))||(planCode.equals("813"))||(planCode.equals("816"))||(planCode.equals("817")))
        {ppt="1";}
        else{ppt=txtTerm.getString();}
        age=txtAge.getString();
        }
        
        
        // Each rider flag is set to false when its group is absent or not "Yes", so a value from
        // an earlier run does not persist. Returning early on a refused rider leaves the flags
        // after it unchanged.
        if (getItemIndex(termRider, inputForm) != -1){
        if(termRider.getString(termRider.getSelectedIndex()).equals("Yes")){
            
              if(checkriders(planCode, "T",Integer.parseInt(age),Integer.parseInt(page),Integer.parseInt(txtTerm.getString()),Integer.parseInt(ppt),Double.parseDouble(txtSA.getString()))){
                 istermrider=true;
              }
            else{
                istermrider=false;
                showAlert("Term Rider Cannot Be Taken.");
                return false;
            }
        }
        else{istermrider=false;}}
        else{istermrider=false;}
        
        if(getItemIndex(cir, inputForm) != -1){
        if(cir.getString(cir.getSelectedIndex()).equals("Yes")){
            
              if(checkriders(planCode, "C",Integer.parseInt(age),Integer.parseInt(page),Integer.parseInt(txtTerm.getString()),Integer.parseInt(ppt),Double.parseDouble(txtSA.getString()))){
                 iscirrider=true;
              }
            else{
                iscirrider=false;
                showAlert("Critical Illness Rider Cannot Be Taken.");
                return false;
            }
        }
        else{iscirrider=false;}}
        else{iscirrider=false;}
        
        if(getItemIndex(cirPwbChoice, inputForm) != -1){
        if(cirPwbChoice.getString(cirPwbChoice.getSelectedIndex()).equals("Yes")){
            // PWB under CIR is refused unless the CIR group is set to something other than "No".
            // This reads cir even when only cirPwbChoice is on the form.
            if(cir.getString(cir.getSelectedIndex()).equals("No")){
                ispwbcirrider=false;
                showAlert("PWB Under CIR Can Be Taken With CIR.");
                return false;
            
            }
              if(checkriders(planCode, "PC",Integer.parseInt(age),Integer.parseInt(page),Integer.parseInt(txtTerm.getString()),Integer.parseInt(ppt),Double.parseDouble(txtSA.getString()))){
                ispwbcirrider=true;
              }
            else{
                ispwbcirrider=false;
                showAlert("PWB Under CIR Cannot Be Taken.");
                return false;
            }
        }
        else{ispwbcirrider=false;}}
        else{ispwbcirrider=false;}
        
        if(getItemIndex(pwbChoice, inputForm) != -1){
        if(pwbChoice.getString(pwbChoice.getSelectedIndex()).equals("Yes")){
            // For these plans the PWB rider is checked against page rather than the entered age.
            if((planCode.equals("184"))||(planCode.equals("185")) ||(planCode.equals("832"))||(planCode.equals("834")))
                {age_val=Integer.parseInt(page);}
            else{
                age_val=Integer.parseInt(age);}
              
            if(checkriders(planCode, "P",age_val,Integer.parseInt(page),Integer.parseInt(txtTerm.getString()),Integer.parseInt(ppt),Double.parseDouble(txtSA.getString()))){
                ispwbrider=true;
              }
            else{
                ispwbrider=false;
                showAlert("PWB Rider Cannot Be Taken.");
                return false;
            }
        }
        else{ispwbrider=false;}}
        else{ispwbrider=false;}
        
        return true;
        
      }

    
     public boolean validate1() {
        if(txtAge.getString().equals("")){
            showAlert("Please Enter Age !") ;
            return false;}
        
        // Budget entry accepts ages 30 to 85 inclusive. Only the minimum and the rounding step
        // from the file apply, and no maximum is checked.
        if((Integer.parseInt(txtAge.getString())>=30) && (Integer.parseInt(txtAge.getString())<=85))
         {

            if(premiumBudgetField.getString().equals("")){
              showAlert("Please Enter Sum Assured !") ;
              return false;
            }
            
            getminmaxsumassured(planCode);
        
            if(minsumassd!=0)
            { 
                if(Double.parseDouble(premiumBudgetField.getString())<minsumassd){

                showAlert("Invalid Premium Budget. Cannot Be Less Than Rs"+String.valueOf(minsumassd)+"");
                return false;
                }
             }
        
            if(roundoff!=0)
            { 
               if((Double.parseDouble(premiumBudgetField.getString())!=roundme(Double.parseDouble(premiumBudgetField.getString()),roundoff))){
                showAlert("Invalid Premium Budget."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(roundoff));
                return false;
               }
             }
       }
        else{
            showAlert("Invalid Age Input !");
            return false;
          }
        
        
        return true;
        
      }

  
     public void showAlert(String s) {
       alert = new Alert("Validation Error!", s, null, AlertType.ERROR);
       // FOREVER keeps the alert on screen until the user dismisses it.
       alert.setTimeout(Alert.FOREVER);
       switchDisplayable(null, alert);
    }
    
    public void showAlert(String title,String s) {
       alert = new Alert(title, s, null, AlertType.INFO);
       alert.setTimeout(Alert.FOREVER);
       switchDisplayable(null, alert);
     }
    

    // Loads /props/minmax.txt (plan, min, max, rounding step per line) and picks the row for the plan
    public void getminmaxsumassured(String plan)
        {
        
        // min, max and roundoff are reset, so a plan missing from the file, or a failed read,
        // checks no bound and no step.
        try{
        
        fileLines=null;
        lineCells=null;
        fileTable=null;
        minsumassd=0;
        maxsumassd=0;
        roundoff=0;
        
                fileLines = Split(file("/props/minmax.txt"), "\r\n");         
              
                    // Each line is stored in four columns: plan, min, max, rounding step. A line
                    // with more than four tab-separated fields throws
                    // ArrayIndexOutOfBoundsException. The catch below swallows it and leaves min
                    // and max at 0, so no bound is checked.
                    fileTable = new String[fileLines.length][4];
                       
                        for  (i = 0; i < fileLines.length; i++)
                            {
                                lineCells=  Split(fileLines[i], "\t");
                               
                             for  (j = 0; j < lineCells.length; j++)
                               {
                                fileTable[i][j] = lineCells[j];
                               }
                             
                                    
                            }
                        
                        
                   if (fileTable!= null)
                        {
                        for (int i = 0; i < fileTable.length; i++)
                            {
                                if (fileTable[i][0].equals(plan))
                                {
                                minsumassd = Double.parseDouble(fileTable[i][1]);
                                maxsumassd = Double.parseDouble(fileTable[i][2]);
                                roundoff = Double.parseDouble(fileTable[i][3]);
                                
                                return;
                                }
                            }
                        }
                            		
    }
        catch(Exception e){}
    
    }

    // Rounds s up to the next multiple of num
    public double roundme(double s,double num)
        {
        double x;
        
        // Example: s=122000, num=5000 gives 122000%5000=2000, so x=5000-2000+122000=125000.
        // Callers pass num only when it is nonzero. With num 0 the remainder is NaN and so is x.
        if (s%num==0)
            {x=s;}
        else
            {x= num-(s%num)+s;}
	
         return x;
      }
   
   public String checkrecordstore(){
            String val = "";
            
            try
            {
            val=checktrial();
            // An empty result writes "Trial" with "3", and "tc" calls updatemode. val is returned
            // as read, and an exception returns whatever val held at that point.
            if(val.equals(""))
            writemode("Trial","3");
            else if(val.equals("tc"))
            updatemode();
            }
            catch(Exception e){}
            
          return val;
       }

    private RecordStore recordStore;
    
    public void writemode(String str,String times){
        
        try {
            recordStore = RecordStore.openRecordStore("papplicationmode", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            // the order of values written to the stream is very important
            outputDataStream.writeUTF(str);
            outputDataStream.writeUTF(times);

            // push any buffered outputstream writes through to the bytearray
            outputDataStream.flush();

            byte[] outputRecord = outputStream.toByteArray();
        
            recordStore.addRecord(outputRecord,0, outputRecord.length);
            outputStream.reset();
       
            outputStream.close();
            outputDataStream.close();
        } catch(Exception ex) {
            
        }
    }
    
    public void updatemode(String str,String times){
        
        try {
            recordStore = RecordStore.openRecordStore("papplicationmode", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            // the order of values written to the stream is very important
            outputDataStream.writeUTF(str);
            outputDataStream.writeUTF(times);

            // push any buffered outputstream writes through to the bytearray
            outputDataStream.flush();

            byte[] outputRecord = outputStream.toByteArray();
            recordStore.setRecord(1,outputRecord,0, outputRecord.length);
            outputStream.reset();
       
            outputStream.close();
            outputDataStream.close();
        } catch(Exception ex) {
           
        }
    }
    
     public String checktrial() throws IOException {
        
        String val1 ="";
        String val2 ="";
        byte[] byteInputData=null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
    
    
        try 
        {
            recordStore = RecordStore.openRecordStore("papplicationmode",true);
        
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            recordStore.getRecord(1,byteInputData,0);
            val1 = inputDataStream.readUTF();        
            val2 = inputDataStream.readUTF();        
            
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
            if(val1.equals("Trial"))
            {
                if(val2.equals("0"))
                {
                    return "tx";
                }
                else
                {
                    return "tc";
                }
            }
            else if(val1.equals("Register"))
            {
                return "rc";
            }
            else
            {
                return "";
            }
        
        } 
        catch(Exception ex) { return "";}
   
    }
   
    public String checkappstatus() throws IOException {
        
        String val1 ="";
        String val2 ="";
        byte[] byteInputData=null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
    
    
        try 
        {
            recordStore = RecordStore.openRecordStore("papplicationmode",false);
        
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            recordStore.getRecord(1,byteInputData,0);
            val1 = inputDataStream.readUTF();        
            val2 = inputDataStream.readUTF();        
            
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
            if(val1.equals("Trial"))
            {
                return "tr";
            }
            else if(val1.equals("Register"))
            {
                return "rg";
            }
            else
            {
                return "";
            }
        
        } 
        catch(Exception ex) { return "";}
    }

    public void updatemode() throws IOException {
        
        String val1 ="";
        String val2 ="";
        byte[] byteInputData=null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
    
    
        try 
        {
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            recordStore.getRecord(1,byteInputData,0);
            val1 = inputDataStream.readUTF();        
            val2 = inputDataStream.readUTF();        
            
            val2 = String.valueOf(Integer.parseInt(val2)-1);
            updatemode("Trial",val2);
            
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
        } 
        catch(Exception ex) { }
        finally
        {
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
        }
    }

  
    
    public boolean checksbplan(String plan)
    {   
        try
        {
        switch (Integer.parseInt(plan))
            {
            case 75 : return true; 
            case 93 : return true;
            case 103 : return true ;
            case 106 : return true;
            case 107 : return true;
            case 108 : return true;
            case 159 : return true;
            case 168 : return true;
            case 175 : return true;
            case 178 : return true;
            case 179 : return true;
            case 184 : return true;
            case 185 : return true;
            case 192: return true;
            case 816: return true;
            case 820: return true;
            case 821: return true;
            case 826: return true;
            case 832 : return true;
            case 834 : return true;
            default : return false;
            }
        }
        catch (Exception ex)
        { }    
        return false;
    }
    
    public String getplanname(String plan)
    {   
        try
        {
            switch (Integer.parseInt(plan))
            {
            
                case 2  : return "WHOLE LIFE WITH PROFITS" ;
                case 5  : return "WHOLE LIFE WITH PROFITS" ;           
                case 14 : return "JEEVAN RAKSHAK" ;
                case 41 : return "CHILDREN DEFERRED END." ;
                case 48 : return "LTD. PAYMENT END.- PROFIT" ;
                case 75 : return "MONEY-BACK" ;
                case 88 : return "JEEVAN MITRA" ;
                case 89 : return "JEEVAN SAATHI" ;
                case 90 : return "MARRIAGE/EDUCATIONAL-ANNU" ;
                case 91 : return "NEW JANARAKSHA POLICY" ;
                case 93 : return "NEW MONEY BACK" ;
                case 102 : return "JEEVAN KISHORE" ;
                case 103 : return "JEEVAN CHHAYA" ;
                case 106 : return "JEEVAN SURABHI - 15 YEARS" ;
                case 107 : return "JEEVAN SURABHI - 20 YEARS" ;
                case 108 : return "JEEVAN SURABHI - 25 YEARS" ;
                case 133 : return "JEEVAN MITRA-TRIPLE COVER" ;
                case 147 : return "NEW JEEVAN SURAKSHA -1" ;
                case 148 : return "NEW JEEVAN DHARA -1" ;
                case 149 : return "JEEVAN ANAND" ;
                case 159 : return "KOMAL  JEEVAN " ;
                case 162 : return "JEEVAN SHREE-1" ;
                case 164 : return "ANMOL JEEVAN - I" ;
                case 165 : return "JEEVAN SARAL" ;
                case 167 : return "JEEVAN PRAMUKH" ;
                case 168 : return "JEEVAN ANURAG" ;
                case 169 : return "JEEVAN NIDHI" ;
                case 171 : return "BIMA NIVESH - 2005" ;
                case 175 : return "BIMA BACHAT" ;
                case 178 : return "JEEVAN TARANG" ;
                case 179 : return "NEW BIMA GOLD" ;
                case 184 : return "CHILD CAREER PLAN" ;
                case 185 : return "CHILD FUTURE PLAN" ;
                case 186 : return "JEEVAN AMRIT" ;
                case 189 : return "JEEVAN AKSHAY - VI" ;
                case 190 : return "AMULYA JEEVAN-I" ;
                case 192: return "JEEVAN BHARTI -I" ;
                case 807: return "JEEVAN ANKUR" ;
                case 808: return "JEEVAN VRIDDHI" ;
                case 809: return "JEEVAN VAIBHAV" ;
                case 814: return "NEW ENDOWMENT" ;
                case 815: return "NEW JEEVAN ANAND" ;
                case 816: return "NEW BIMA BACHAT" ;
                case 817: return "SINGLE PREMIUM ENDOWMENT" ;
                case 818: return "NEW JEEVAN NIDHI" ;
                case 820: return "NEW MONEY BACK- 20 YEARS" ;
                case 821: return "NEW MONEY BACK- 25 YEARS" ;
                case 822: return "ANMOL JEEVAN - II" ;
                case 823: return "AMULYA JEEVAN-II" ;
                case 827: return "JEEVAN RAKSHAK" ;
                case 830: return "LIMITED PREMIUM ENDOWMENT" ;
                case 831: return "JEEVAN SANGAM";
                case 832: return "NEW CHILDREN MONEY BACK PLAN" ;
                case 833: return "JEEVAN LAKSHYA" ;
                case 834: return "JEEVAN TARUN" ;
                case 903: return "JEEVAN AROGYA";
                case 904: return "JEEVAN AROGYA" ;
                default : return "";}
                
    
        }
        catch (Exception ex)
        { }    
        return "";
    }
    
    public void generateusercode()
    {
        int code =0;
        try
        {
            usercode = user_code+"-"+generatenewusercode();
            gregcode = GenerateRegCode(usercode);
            gregcode = replace(gregcode,"-","");
            gregcode = gregcode.replace('A','1');
            gregcode = gregcode.replace('B','2');
            gregcode = gregcode.replace('C','3');
            gregcode = gregcode.replace('D','4');
            gregcode = gregcode.replace('E','5');
            gregcode = gregcode.replace('F','6');
            sregcode = "";
        
        }
        catch(Exception ex)
        {
        }
    }
    
    public String generatenewusercode()
    {
        String day ="";
        String month1 ="";
        String year1 ="";
        String time1 = "";
        String Ucode = "";
        char[] arr = null;
        try
        {
        
            d = new Date();
            c.setTime(d);
    
            day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            month1 = String.valueOf(c.get(Calendar.MONTH));
            year1 = String.valueOf(c.get(Calendar.YEAR));

            if(day.length()==1)
            {
                day = "0"+day;
            }
            if(month1.length()==1)
            {
                month1 = "0"+month1;
            }
            time1 = day+month1+year1;
        
            long time =System.currentTimeMillis();
            String id = time1+Long.toString(time);
            id = id.substring(id.length()-20, id.length());
            arr= id.toCharArray();
            if (arr!=null) {
                // groups of five digits separated by dashes
                for (int i=0;i<arr.length;i++){
                    Ucode = Ucode + arr[i];
                    if ((i+1)%5==0 && ((i+1)!=20))
                    {
                        Ucode = Ucode + "-";
                    }
                }
            }
        
            return Ucode;
        }
        catch(Exception ex)
        {
            return "";
        }
    }

   
    public String replace( String _text, String _searchStr, String _replacementStr ) 
    {
        // String buffer to store str
        StringBuffer sb = new StringBuffer();
      
        // Search for search
        int searchStringPos = _text.indexOf( _searchStr );
        int startPos = 0;
        int searchStringLength = _searchStr.length();
     
        // Iterate to add string
        while( searchStringPos != -1 ) 
            {
            sb.append( _text.substring( startPos, searchStringPos ) ).append( _replacementStr );
            startPos = searchStringPos + searchStringLength;
            searchStringPos = _text.indexOf( _searchStr, startPos );
            }
        
          // Create string
        sb.append( _text.substring( startPos,_text.length() ) );
        return sb.toString();
    }//end replace
    
    private String GenerateRegCode(String ucode)
    {
    
        String strTmp="";
        StringBuffer temp = new StringBuffer();
        String UserCode =replace(ucode,"-","");
        UserCode = replace(UserCode," ","");
        String Password = "PLACEHOLDER_KEY_A";
     
        Password = Password + UserCode.substring(5,10);
    
        String dMachineId= "";
        String fMachineId= "";
        String tStr = "";

        fMachineId = EncryptINI(UserCode ,Password);

        // keep every second hex character
        tStr=fMachineId;
        fMachineId="";
        for(int i=1;i<tStr.length();i+=2)
            {
            fMachineId += tStr.charAt(i);
            }
    
        while (fMachineId.length()!=25)
            {
            if (fMachineId.length()>25)
                {
                fMachineId=fMachineId.substring(0,25);
                }
            else
                {
                fMachineId += fMachineId;
                fMachineId = fMachineId.substring(0,25);
                }
            }

        for(int l=0;l<fMachineId.length();l++)
            {
            dMachineId += fMachineId.charAt(l);
            if (((l+1)%5==0) && (l!=24))
                {
                dMachineId +="-";
                }
            }
    
    return dMachineId;
    
    }//end GenerateRegCode
    
    private String fGenerateRegCode(String ucode)
    {
    
        String strTmp="";
        StringBuffer temp = new StringBuffer();
        String UserCode =replace(ucode,"-","");
        UserCode = replace(UserCode," ","");
        String Password = "PLACEHOLDER_KEY_B";
     
        Password = Password + UserCode.substring(5,10);
    
        String dMachineId= "";
        String fMachineId= "";
        String tStr = "";

        fMachineId = EncryptINI(UserCode ,Password);

        // keep every second hex character
        tStr=fMachineId;
        fMachineId="";
        for(int i=1;i<tStr.length();i+=2)
            {
            fMachineId += tStr.charAt(i);
            }
    
        while (fMachineId.length()!=25)
            {
            if (fMachineId.length()>25)
                {
                fMachineId=fMachineId.substring(0,25);
                }
            else
                {
                fMachineId += fMachineId;
                fMachineId = fMachineId.substring(0,25);
                }
            }

        for(int l=0;l<fMachineId.length();l++)
            {
            dMachineId += fMachineId.charAt(l);
            if (((l+1)%5==0) && (l!=24))
                {
                dMachineId +="-";
                }
            }
    
    return dMachineId;
    
    }//end fGenerateRegCode
  
    

private String EncryptINI(String Strg,String Password)
    {
        // XOR each character with the cycling password, as two hex digits
        String S="";
        String P="";
        int J = 1;
        for(int i=0;i<Password.length();i++)
            {
            P += Password.charAt(i);
            }
        for(int i=0;i<Strg.length();i++)
            {
            int A1 = P.charAt(J-1);
            J++;
            if (J>P.length())
                {
                J=1;
                }
            int A2=Strg.charAt(i);
            int A3 = A1^ A2;
            String b =decimal2hex(A3);
            if(b.length()<2)
                {
                b="0"+b;
                }
            S +=b;
            }   
    return S;
    }//end EncryptINI 

public static String decimal2hex(int d) {
    String digits = "0123456789ABCDEF";
    if (d == 0) return "0";
    String hex = "";
    while (d > 0) {
        int digit = d % 16;
        hex = digits.charAt(digit) + hex;
        d = d / 16;
    }
    return hex;
}
  
        
    public void getusercode() throws RecordStoreException
    {
        try{
        irecordstore = RecordStore.openRecordStore("BPremUsercode", true);
        irecordstore1 = RecordStore.openRecordStore("BPremRegcode", true);
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);

        if (irecordstore.getNumRecords() == 0)
            {
            generateusercode();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            // the order of values written to the stream is very important
            outputDataStream.writeUTF(usercode);
            // push any buffered outputstream writes through to the bytearray
            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            irecordstore.addRecord(outputRecord,0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();
            
            }
        else
            {
            readusercode();
            usercode = user_code+usercode.substring(5,29);
            gregcode = GenerateRegCode(usercode);
            gregcode = replace(gregcode,"-","");
            gregcode = gregcode.replace('A','1');
            gregcode = gregcode.replace('B','2');
            gregcode = gregcode.replace('C','3');
            gregcode = gregcode.replace('D','4');
            gregcode = gregcode.replace('E','5');
            gregcode = gregcode.replace('F','6');
            }

        inputStream.reset();
        inputStream.close();
        inputDataStream.close();
        }
        catch(Exception ex)
        {
           
        }

     }
    
    public void readregcode()
    {
        try{
        irecordstore1 = RecordStore.openRecordStore("BPremRegcode", true);
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        
        if (irecordstore1.getNumRecords() == 0)
            {
            sregcode = "";
            }
        else
            {
            irecordstore1.getRecord(1, byteInputData, 0);
            sregcode = inputDataStream.readUTF();
            sregcode = replace(sregcode,"-","");
            sregcode = sregcode.replace('A','1');
            sregcode = sregcode.replace('B','2');
            sregcode = sregcode.replace('C','3');
            sregcode = sregcode.replace('D','4');
            sregcode = sregcode.replace('E','5');
            sregcode = sregcode.replace('F','6');
            }

        inputStream.reset();
        inputStream.close();
        inputDataStream.close();
        }
        catch(Exception error)
        {
           
        }
   }
    
    public void readusercode()
    {
        try{
        irecordstore = RecordStore.openRecordStore("BPremUsercode", true);
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        if (irecordstore.getNumRecords() == 0)
            {
            usercode = "";
            }
        else
            {
            irecordstore.getRecord(1, byteInputData, 0);
            usercode = inputDataStream.readUTF();
              
            }
        inputStream.reset();
        inputStream.close();
        inputDataStream.close();
        
        }
        catch(Exception error)
        {
           
            }
   }
    
    public boolean checkapplication()
    {
        try
        {
            readusercode();
            usercode = user_code+usercode.substring(5,29);
            gregcode = GenerateRegCode(usercode);
            gregcode = replace(gregcode,"-","");
            gregcode = gregcode.replace('A','1');
            gregcode = gregcode.replace('B','2');
            gregcode = gregcode.replace('C','3');
            gregcode = gregcode.replace('D','4');
            gregcode = gregcode.replace('E','5');
            gregcode = gregcode.replace('F','6');
          
            readregcode();
            if (sregcode.equals(gregcode))
                {
                return true;
                }
             else
                {
                    
                return false;
                }
        }
        catch (Exception ex)
        {
            return false;
            }
    
    }
    
    
    public String msgnum(String rst)
    {
        // number of 160-character messages needed
        int length = rst.length();
        int msg = (length-1)/160; 
        int num = msg+1;
        return String.valueOf(num);
    
    }

    public void getrebate(String plan)
    {
           
        rbate = new rebate();
        
            for(int i=0;i<=rbate.planrebate.length-1;i++)
                {
                if(rbate.planrebate[i][0] == Double.parseDouble(plan))
                    {
                    yearlyrebate = rbate.planrebate[i][1];
                    halfyearlyrebate = rbate.planrebate[i][2];
                    break;
                    }
                else
                    {
                    yearlyrebate =0;
                    halfyearlyrebate = 0;
                    }
                }
    
     }
    
    public void calc810(int index,String age,double ncv,String pmode)
    {
        try
        {
            getrates810(planPath+getfilename(index) ,age);// loads the plan 810 rates for the age
            if(pmode.equals("All"))
            {
                ypension(ncv);
                hpension(ncv);
                qpension(ncv);
                mpension(ncv);
            }
            else if(pmode.equals("Yearly"))
            {
                ypension(ncv);
            }
            else if(pmode.equals("Half-Yearly"))
            {
                hpension(ncv);
            }
            else if(pmode.equals("Quarterly"))
            {
                qpension(ncv);
            }
            else if(pmode.equals("Monthly"))
            {
                mpension(ncv);
            }
        }
        catch(Exception ex) {}
    }
    
    
    public void ypension(double ncv)
    {
        try
        {
            if(ncv >= 250000 && ncv <= 499999)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*3.75,0);
            }
            else if(ncv >= 500000 && ncv <= 749999)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*4.00,0);
            }
            else if(ncv >= 750000 && ncv <= 999999)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*4.3,0);
            }
            else if(ncv >= 1000000)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*4.35,0);
            }
            else
            {
                yrlyPremium = round((ncv*yrate/1000),0);
            }
            rs = rs + "\n YLY:" + String.valueOf(yrlyPremium) + "\n";
            
        }
        catch (Exception ex )
        { }
    }

    private RecordStore settingsStore;

    //|''Half yearly
    public void hpension(double ncv) {
        try {
            if (ncv >= 250000 && ncv <= 499999) {
                // Example: ncv 300000 with hrate 50 gives 300000*50/1000/2 = 7500 plus
                // round(150*3.45 = 517.5, 0). Values below 250000 take only the base part. On an
                // exception the static field keeps its previous value and rs is unchanged.
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 3.45, 0);
            } else if (ncv >= 500000 && ncv <= 749999) {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 3.7, 0);
            } else if (ncv >= 750000 && ncv <= 999999) {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 4, 0);
            } else if (ncv >= 1000000) {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 4.05, 0);
            } else {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0);
            }
            // rs only grows. Each call appends one line and no method here clears it.
            rs = rs + "HLY:" + String.valueOf(halfYrlyPremium) + "\n";
        } catch (Exception e1) {
        }
    }

    //|''Quaterly
    public void qpension(double ncv) {
        try {
            if (ncv >= 250000 && ncv <= 499999) {
                // Same scheme as hpension, divided by 4 with loadings 3.35 to 3.95.
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.35, 0);
            } else if (ncv >= 500000 && ncv <= 749999) {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.6, 0);
            } else if (ncv >= 750000 && ncv <= 999999) {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.9, 0);
            } else if (ncv >= 1000000) {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.95, 0);
            } else {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0);
            }
            rs = rs + "QLY:" + String.valueOf(quaterlyPermium) + "\n";
        } catch (Exception e) {
        }
    }

    //|''Monthly
    public void mpension(double ncv) {
        try {
            if (ncv >= 250000 && ncv <= 499999) {
                // Same scheme, divided by 12 with loadings 2.9 to 3.9.
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 2.9, 0);
            } else if (ncv >= 500000 && ncv <= 749999) {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 3.5, 0);
            } else if (ncv >= 750000 && ncv <= 999999) {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 3.8, 0);
            } else if (ncv >= 1000000) {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 3.9, 0);
            } else {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0);
            }
            rs = rs + "MLY:" + String.valueOf(monthlyPremium) + "\n";
        } catch (Exception e1) {
        }
    }

    /**
     * Indexes 0 to 9 map to annuityA to annuityJ; any other index returns "".
     */
    public String getfilename(int index) {
        String filename = "";
        switch (index) {
            case 0:
                filename = "annuityA.txt";
                break;
            case 1:
                filename = "annuityB.txt";
                break;
            case 2:
                filename = "annuityC.txt";
                break;
            case 3:
                filename = "annuityD.txt";
                break;
            case 4:
                filename = "annuityE.txt";
                break;
            case 5:
                filename = "annuityF.txt";
                break;
            case 6:
                filename = "annuityG.txt";
                break;
            case 7:
                filename = "annuityH.txt";
                break;
            case 8:
                filename = "annuityI.txt";
                break;
            case 9:
                filename = "annuityJ.txt";
                break;
        }
        return filename;
    }

    public void getrates810(String filename, String age) {
        String[][] ratearr = null;
        try {
            ratearr = getpptarray(filename);
            if (ratearr != null) {
                // Row 0 is skipped as a header. Column 0 is the age key, and columns 1 to 4 are
                // the monthly, quarterly, half-yearly and yearly rates.
                for (int i = 1; i < ratearr.length; i++) {
                    if (ratearr[i][0].equals(age)) {
                        yrate = Double.parseDouble(ratearr[i][4]);
                        hrate = Double.parseDouble(ratearr[i][3]);
                        qrate = Double.parseDouble(ratearr[i][2]);
                        mrate = Double.parseDouble(ratearr[i][1]);
                        break;
                    } else {
                        // Each non-matching row zeroes the rates, so an age missing from the file
                        // leaves all four at 0. A null table, or one holding only the header,
                        // leaves the previous rates untouched.
                        yrate = 0;
                        hrate = 0;
                        qrate = 0;
                        mrate = 0;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public String getbonus(String term, String plan) {
        // A non-numeric term throws NumberFormatException to the caller; nothing here catches it.
        return String.valueOf(BRatePPF(Integer.parseInt(term), plan));
    }

    public void writesig() {
        try {
            settingsStore = RecordStore.openRecordStore("Setting", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            outputDataStream.writeUTF(sig1Field.getString());
            outputDataStream.writeUTF(sig2Field.getString());
            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            // The pair is kept in record 1, the one readsig reads back.
            if (settingsStore.getNumRecords() == 0) {
                settingsStore.addRecord(outputRecord, 0, outputRecord.length);
            } else {
                settingsStore.setRecord(1, outputRecord, 0, outputRecord.length);
            }
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();
        } catch (Exception error) {
        }
    }

    public void readsig() {
        try {
            settingsStore = RecordStore.openRecordStore("Setting", true);
            // Records are copied into this fixed 100-byte buffer. A record longer than that makes
            // getRecord throw, and the catch below leaves both signatures empty. The stream wraps
            // the array itself, so it sees the bytes copied in later.
            byte[] byteInputData = new byte[100];
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);
            // An empty store yields empty signatures rather than an error.
            if (settingsStore.getNumRecords() == 0) {
                sig1 = "";
                sig2 = "";
            } else {
                settingsStore.getRecord(1, byteInputData, 0);
                sig1 = inputDataStream.readUTF();
                sig2 = inputDataStream.readUTF();
            }
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();
        } catch (Exception error) {
            sig1 = "";
            sig2 = "";
        }
    }

    public boolean chkfull() {
        try {
            // Opening with create set to false throws if either store is missing, which ends in
            // false.
            frecstore = RecordStore.openRecordStore("MAUsercode", false);
            frecstore1 = RecordStore.openRecordStore("MARegcode", false);
            return readfull();
        } catch (Exception ex) {
            return false;
        }
    }

    // Reads the stored user code and registration code; true only if both stores hold a record
    public boolean readfull() throws RecordStoreException, IOException {
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        fullnumber = frecstore.getNumRecords();
        fullnumber1 = frecstore1.getNumRecords();
        if (fullnumber != 0) {
            if (fullnumber1 != 0) {
                frecstore.getRecord(1, byteInputData, 0);
                fullsregcode = inputDataStream.readUTF();
                // Rewind to offset 0 before the buffer is refilled from the second store. Without
                // it the next readUTF would start where the first string ended instead of at the
                // start of the new record.
                inputStream.reset();
                frecstore1.getRecord(1, byteInputData, 0);
                sregcode = inputDataStream.readUTF();
                inputStream.reset();
                inputStream.close();
                inputDataStream.close();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Insertion sort by integer value into a new array. A value equal to one already placed goes
     * after it, so equal entries keep input order. {"10","9","100"} gives {"9","10","100"}.
     * Non-numeric entries throw NumberFormatException out of this method, and null gives null.
     */
    public String[] sort(String[] e) {
        if (e != null) {
            Vector v = new Vector();
            String s;
            int x;
            for (int count = 0; count < e.length; count++) {
                s = e[count];
                for (x = 0; x < v.size(); x++) {
                    if (Integer.parseInt(s) < Integer.parseInt((String) v.elementAt(x))) {
                        v.insertElementAt(s, x);
                        break;
                    }
                }
                if (x >= v.size()) {
                    v.addElement(s);
                }
            }
            String[] splitArray = new String[v.size()];
            for (x = 0; x < splitArray.length; x++) {
                splitArray[x] = (String) v.elementAt(x);
            }
            return splitArray;
        } else {
            return null;
        }
    }

    /**
     * Rounds a positive s up to the next multiple of 1000: 1500 gives 2000, and 2000 stays 2000.
     * Negative s does not follow this because % keeps the sign: -1500 gives 0.
     */
    public int round1000(int s) {
        int x = 0;
        if ((s % 1000) == 0) {
            x = s;
        } else {
            x = (1000 - (s % 1000)) + s;
        }
        return x;
    }

    /**
     * Returns the row numbers of SLRideMas whose column 1 lists the plan among its comma-separated
     * codes, each number followed by a comma, e.g. "0,3,". Any failure returns what was built so
     * far.
     */
    public String riders(String plan) {
        SLRideMas = null;
        String[] plans = null;
        String riderindex = "";
        try {
            String[] file1 = Split(file("/props/SLRideMas.txt"), "\r\n");
            SLRideMas = new String[file1.length][11];
            // The fields i and j serve as counters, so this method changes them. A line with more
            // than 11 tab-separated fields throws, and "" is returned.
            for (i = 0; i < file1.length; i++) {
                lineCells = Split(file1[i], "\t");
                for (j = 0; j < lineCells.length; j++) {
                    SLRideMas[i][j] = lineCells[j];
                }
            }
            if (SLRideMas != null) {
                for (int z = 0; z <= SLRideMas.length - 1; z++) {
                    plans = Split(SLRideMas[z][1], ",");
                    if (plans != null) {
                        for (int y = 0; y <= plans.length - 1; y++) {
                            if (plan.equals(plans[y])) {
                                riderindex = riderindex + String.valueOf(z) + ",";
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return riderindex;
    }

    public double[] PWB(String plan, int age, int page, int ppt, double YPremium, double HPremium, double QPremium, double MPremium, double EPremium, double PPremium) {
        double rate = 0;
        // Slots hold the yearly, half-yearly, quarterly, monthly, EPremium and PPremium results in
        // that order, and slot 6 is always 0. If a lookup throws, slots not yet set stay 0.
        double[] pwbprem = new double[7];
        int p_age = 0;
        String strval = "";

        try {
            // Keep the exact age. Plans 178, 184/185 and 832/834 choose their file by p_age, while
            // page is replaced by its band start below.
            p_age = page;
            // Map the proposer's age to the first age of its band in the rate files
            if (page != 0) {
                if (page >= 20 && page <= 25) {
                    page = 20;
                } else if (page >= 26 && page <= 30) {
                    page = 26;
                } else if (page >= 31 && page <= 35) {
                    page = 31;
                } else if (page >= 36 && page <= 40) {
                    page = 36;
                } else if (page >= 41 && page <= 45) {
                    page = 41;
                } else if (page >= 46 && page <= 50) {
                    page = 46;
                }
            }
            if (plan.equals("41")) {
                // Plan 41 looks the rate up by 21 - age. The default branch uses 18 - age against
                // the same 102 band files.
                rate = pwbrate("/props/pwb/102/" + String.valueOf(page) + ".txt", String.valueOf(21 - age));
                double ym = (97 * rate) / 100;
                double hm = (98.5 * rate) / 100;

                pwbprem[0] = round((YPremium * ym) / 100, 0);
                pwbprem[1] = round((HPremium * hm) / 100, 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = 0;
                pwbprem[6] = 0;
            } else if (plan.equals("159")) {
                rate = pwbrate("/props/pwb/159/" + String.valueOf(page) + ".txt", String.valueOf(age));
                // The rate in percent plus 100. Subtracting the premium afterwards leaves only the
                // extra. With rate 2 and YPremium 10000, ym is 101.96 and the result is round of
                // about 196.
                double ym = (((98 * rate) / 100) + 100);
                double hm = (((99 * rate) / 100) + 100);
                double qm = (rate + 100);
                // This local mm hides the minmax field of the same name inside this branch.
                double mm = ((((105 * rate) / 100) + 100));
                double em = (rate + 100);

                pwbprem[0] = round(((YPremium * ym) / 100 - YPremium), 0);
                pwbprem[1] = round(((HPremium * hm) / 100 - HPremium), 0);
                pwbprem[2] = round(((QPremium * qm) / 100 - QPremium), 0);
                pwbprem[3] = round(((MPremium * mm) / 100 - MPremium), 0);
                pwbprem[4] = round(((EPremium * em) / 100 - EPremium), 0);
                pwbprem[5] = round(((PPremium * em) / 100 - PPremium), 0);
                pwbprem[6] = 0;
            } else if (plan.equals("178")) {
                // Ages outside 18 to 55 leave strval empty, so the path becomes
                // "/props/pwb/178/.txt".
                if (p_age >= 18 && p_age <= 25) {
                    strval = "18-25";
                } else if (p_age >= 26 && p_age <= 30) {
                    strval = "26-30";
                } else if (p_age >= 31 && p_age <= 35) {
                    strval = "31-35";
                } else if (p_age >= 36 && p_age <= 40) {
                    strval = "36-40";
                } else if (p_age >= 41 && p_age <= 45) {
                    strval = "41-45";
                } else if (p_age >= 46 && p_age <= 50) {
                    strval = "46-50";
                } else if (p_age >= 51 && p_age <= 55) {
                    strval = "51-55";
                }
                rate = pwbrate("/props/pwb/178/" + strval + ".txt", String.valueOf(ppt));
                double ym = (98 * rate) / 100 + 100;
                double hm = (99 * rate) / 100 + 100;
                double qm = (rate + 100);
                double em = (rate + 100);

                pwbprem[0] = round(((YPremium * ym) / 100 - YPremium), 0);
                pwbprem[1] = round(((HPremium * hm) / 100 - HPremium), 0);
                pwbprem[2] = round(((QPremium * qm) / 100 - QPremium), 0);
                pwbprem[3] = round(((MPremium * em) / 100 - MPremium), 0);
                pwbprem[4] = round(((EPremium * em) / 100 - EPremium), 0);
                pwbprem[5] = round(((PPremium * em) / 100 - PPremium), 0);
                pwbprem[6] = 0;
            } else if (plan.equals("184") || plan.equals("185")) {
                if (p_age >= 18 && p_age <= 25) {
                    strval = "18-25";
                } else if (p_age >= 26 && p_age <= 30) {
                    strval = "26-30";
                } else if (p_age >= 31 && p_age <= 35) {
                    strval = "31-35";
                } else if (p_age >= 36 && p_age <= 40) {
                    strval = "36-40";
                } else if (p_age >= 41 && p_age <= 45) {
                    strval = "41-45";
                } else if (p_age >= 46 && p_age <= 50) {
                    strval = "46-50";
                } else if (p_age >= 51 && p_age <= 55) {
                    strval = "51-55";
                }
                rate = pwbrate("/props/pwb/184/" + strval + ".txt", String.valueOf(ppt));
                double ym = (98 * rate) / 100 + 100;
                double hm = (99 * rate) / 100 + 100;

                pwbprem[0] = round(((YPremium * ym) / 100 - YPremium), 0);
                pwbprem[1] = round(((HPremium * hm) / 100 - HPremium), 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = round((PPremium * rate) / 100, 0);
                pwbprem[6] = 0;
            } else if (plan.equals("832") || plan.equals("834")) {
                if (p_age >= 18 && p_age <= 25) {
                    strval = "18-25";
                } else if (p_age >= 26 && p_age <= 30) {
                    strval = "26-30";
                } else if (p_age >= 31 && p_age <= 35) {
                    strval = "31-35";
                } else if (p_age >= 36 && p_age <= 40) {
                    strval = "36-40";
                } else if (p_age >= 41 && p_age <= 45) {
                    strval = "41-45";
                } else if (p_age >= 46 && p_age <= 50) {
                    strval = "46-50";
                } else if (p_age >= 51 && p_age <= 55) {
                    strval = "51-55";
                }
                rate = pwbrate("/props/pwb/832/" + strval + ".txt", String.valueOf(ppt));
                double ym = (98 * rate) / 100 + 100;
                double hm = (99 * rate) / 100 + 100;

                pwbprem[0] = round((YPremium * rate) / 100, 0);
                pwbprem[1] = round((HPremium * rate) / 100, 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = round((PPremium * rate) / 100, 0);
                pwbprem[6] = 0;
            } else {
                rate = pwbrate("/props/pwb/102/" + String.valueOf(page) + ".txt", String.valueOf(18 - age));
                double ym;
                double hm;
                if (plan.equals("102")) {
                    ym = (97 * rate) / 100;
                    hm = (98.5 * rate) / 100;
                } else {
                    ym = rate;
                    hm = rate;
                }
                pwbprem[0] = round((YPremium * ym) / 100, 0);
                pwbprem[1] = round((HPremium * hm) / 100, 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = 0;
                pwbprem[6] = 0;
            }
        } catch (Exception ex) {
        }
        return pwbprem;
    }


  
  /**
   * Returns premiums by mode: 0 yearly, 1 half-yearly, 2 quarterly, 3 monthly, 4 monthly ECS, 5
   * SSS, 6 single. validateriders relies on this order. Any exception, or a plan code not listed,
   * leaves every entry 0.
   */
  public double[] TermRider(int plan, int age, int page, int term, int ppt, double sum)
  {
    double premium2 = 0.0D;
    double[] trider = new double[7];
    double rate = 0.0D;
    double coveredsum = 0.0D;
    String FileName = "";
    try
    {
      // Proposer age is grouped into five-year bands for the rate tables
      if (page != 0) {
        if ((page >= 20) && (page <= 25)) {
          page = 20;
        } else if ((page >= 26) && (page <= 30)) {
          page = 26;
        } else if ((page >= 31) && (page <= 35)) {
          page = 31;
        } else if ((page >= 36) && (page <= 40)) {
          page = 36;
        } else if ((page >= 41) && (page <= 45)) {
          page = 41;
        } else if ((page >= 46) && (page <= 50)) {
          page = 46;
        }
      }
      switch (plan)
      {
      case 90: 
      case 165: 
      case 168: 
      case 103: 
      case 48: 
      case 5: 
      case 2: 
      case 14: 
      case 178: 
      case 75: 
      case 93: 
        FileName = ("/props/term/trelse/" + String.valueOf(age) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), term, ppt);
        
        // The rate is per 1000 of sum. For rate 2.5 and sum 200000 this gives 500 yearly, 250
        // half-yearly, 125 quarterly and round(41.67) monthly. Single equals yearly.
        premium2 = round(rate * sum / 1000.0D, 0);
        
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = premium2;
        break;
      case 102: 
        rate = termriderrates("/props/term/102.txt", String.valueOf(plan), age, page);
        
        // This plan covers 20% of the sum. The yearly rate is cut to 97% and the half-yearly rate
        // to 98.5%. For sum 100000 and rate 4: yearly 20000 × 3.88 / 1000 = 77.6, rounded;
        // half-yearly 20000 × 3.94 / 1000 / 2 = 39.4, rounded. Single is not offered.
        coveredsum = sum * 20.0D / 100.0D;
        double ym = 97.0D * rate / 100.0D;
        trider[0] = round(coveredsum * ym / 1000.0D, 0);
        
        double hm = 98.5D * rate / 100.0D;
        trider[1] = round(coveredsum * hm / 1000.0D / 2.0D, 0);
        
        trider[2] = round(coveredsum * rate / 1000.0D / 4.0D, 0);
        
        trider[3] = round(coveredsum * rate / 1000.0D / 12.0D, 0);
        
        trider[4] = round(coveredsum * rate / 1000.0D / 12.0D, 0);
        
        trider[5] = round(coveredsum * rate / 1000.0D / 12.0D, 0);
        
        trider[6] = 0.0D;
        
        break;
      case 171: 
        // Only a single premium is produced here. The table is keyed by age, and term must be 5 or
        // 10.
        rate = termriderrates("/props/171.txt", String.valueOf(plan), age, term);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = 0.0D;
        trider[1] = 0.0D;
        trider[2] = 0.0D;
        trider[3] = 0.0D;
        trider[4] = 0.0D;
        trider[5] = 0.0D;
        trider[6] = premium2;
        break;
      case 159: 
        // The file is chosen by banded proposer age and keyed by ppt then age. Single stays 0.
        FileName = ("/props/term/159/" + String.valueOf(page) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), ppt, age);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = 0.0D;
        
        break;
      case 162: 
        FileName = ("/props/term/162/" + String.valueOf(age) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), term, ppt);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = premium2;
        break;
      case 833: 
        FileName = ("/props/term/833/" + String.valueOf(age) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), term, ppt);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = premium2;
        break;
      default: 
        break;
      }
    }
    catch (Exception ex) {}
    return trider;
  }
  
  /**
   * Returns premiums in the same mode order as TermRider, priced per 1000 of sum. Plans 48 and 162
   * have their own folders; every other plan, 192 included, uses "ci".
   */
  public double[] CIR(String plan, int age, int term, int ppt, double sum)
  {
    double[] cirprem = new double[7];
    double rate = 0.0D;
    String strval = "";
    String FileName = "";
    try
    {
      if (plan.equals("48")) {
        strval = "48";
      } else if (plan.equals("162")) {
        strval = "162";
      } else {
        strval = "ci";
      }
      FileName = ("/props/cir/" + strval + "/" + String.valueOf(age) + ".txt");
      
      rate = riderrate(FileName, term, ppt);
      if (plan.equals("192")) {
        cirprem[0] = round(rate * sum / 1000.0D, 0);
      } else {
        // Yearly gets a 2% discount except on plan 192, half-yearly 1% off, monthly a 5% loading,
        // and ECS and SSS none. For a base of 1200: yearly 1176, half-yearly 594, quarterly 300,
        // monthly 105, ECS and SSS 100, single 1200.
        cirprem[0] = round(rate * sum / 1000.0D - 0.02D * (rate * sum / 1000.0D), 0);
      }
      cirprem[1] = round((rate * sum / 1000.0D - 0.01D * (rate * sum / 1000.0D)) / 2.0D, 0);
      
      cirprem[2] = round(rate * sum / 1000.0D / 4.0D, 0);
      
      cirprem[3] = round((rate * sum / 1000.0D + 0.05D * (rate * sum / 1000.0D)) / 12.0D, 0);
      
      cirprem[4] = round((rate * sum / 1000.0D + 0.0D * (rate * sum / 1000.0D)) / 12.0D, 0);
      
      cirprem[5] = round((rate * sum / 1000.0D + 0.0D * (rate * sum / 1000.0D)) / 12.0D, 0);
      
      cirprem[6] = round(rate * sum / 1000.0D, 0);
    }
    catch (Exception ex) {}
    return cirprem;
  }
  
  /**
   * Prices the rider per 100 of premium1, which callers pass as a running premium total. Plan 48
   * has its own folder; every other plan uses "pwb". Both then use the same lookup.
   */
  public double CIRPWB(String plan, int age, int term, int ppt, double premium1)
  {
    double cirpwbprem = 0.0D;
    double rate = 0.0D;
    String strval = "";
    String FileName = "";
    try
    {
      if (plan.equals("48"))
      {
        strval = "48";
        
        FileName = ("/props/cirpwb/" + strval + "/" + String.valueOf(age) + ".txt");
        
        rate = riderrate(FileName, term, ppt);
        cirpwbprem = round(rate * premium1 / 100.0D, 0);
      }
      else
      {
        strval = "pwb";
        
        FileName = ("/props/cirpwb/" + strval + "/" + String.valueOf(age) + ".txt");
        
        rate = riderrate(FileName, term, ppt);
        cirpwbprem = round(rate * premium1 / 100.0D, 0);
      }
    }
    catch (Exception ex) {}
    return cirpwbprem;
  }
  
  public double termriderrates(String filename, String plan, int key1, int key2)
  {
    double reting = 0.0D;
    String[][] termmaping = null;
    
    String Data = null;String[] maindata = null;String[] CurrData = null;
    try
    {
      Data = file(filename);
      
      maindata = Split(Data, "\r\n");
      termmaping = new String[maindata.length][3];
      // The loop counters are the instance fields i and j, not locals, so every table lookup on
      // this object shares them.
      for (i = 0; i < maindata.length; i++)
      {
        CurrData = Split(maindata[i], "\t");
        for (j = 0; j < CurrData.length; j++) {
          termmaping[i][j] = CurrData[j];
        }
      }
      if (termmaping != null)
      {
        if (plan.equals("171")) {
          // Plan 171 scans from row 0, so its file must have no header row; a non-numeric first
          // cell makes parseInt throw and the method returns 0. Column 1 holds the 5-year rate and
          // column 2 the 10-year rate. Any other key2 leaves the rate at 0.
          for (int ji2 = 0; ji2 <= termmaping.length - 1; ji2++) {
            if (Integer.parseInt(termmaping[ji2][0]) == key1)
            {
              if (key2 == 5)
              {
                reting = Double.parseDouble(termmaping[ji2][1]);
                break;
              }
              if (key2 == 10)
              {
                reting = Double.parseDouble(termmaping[ji2][2]);
                break;
              }
            }
          }
        } else {
          // The other tables skip row 0 as a header and match column 0 to key1 and column 1 to
          // key2; the rate is in column 2. If no row matches, the rate is 0.
          for (int ji2 = 1; ji2 <= termmaping.length - 1; ji2++) {
            if ((Integer.parseInt(termmaping[ji2][0]) == key1) && (Integer.parseInt(termmaping[ji2][1]) == key2))
            {
              reting = Double.parseDouble(termmaping[ji2][2]);
              break;
            }
          }
        }
      }
      else {
        reting = 0.0D;
      }
    }
    catch (Exception ex)
    {
      System.out.println(ex.getMessage());
      return 0.0D;
    }
    return reting;
  }
  
  public double pwbrate(String filename, String key)
  {
    double reting = 0.0D;
    String[][] termmaping = null;
    
    String Data = null;String[] maindata = null;String[] CurrData = null;
    try
    {
      Data = file(filename);
      
      maindata = Split(Data, "\r\n");
      termmaping = new String[maindata.length][2];
      for (i = 0; i < maindata.length; i++)
      {
        CurrData = Split(maindata[i], "\t");
        for (j = 0; j < CurrData.length; j++) {
          termmaping[i][j] = CurrData[j];
        }
      }
      if (termmaping != null) {
        for (int ji2 = 1; ji2 <= termmaping.length - 1; ji2++) {
          if (termmaping[ji2][0].equals(key))
          {
            reting = Double.parseDouble(termmaping[ji2][1]);
            break;
          }
        }
      } else {
        reting = 0.0D;
      }
    }
    catch (Exception ex)
    {
      return 0.0D;
    }
    return reting;
  }
  
  public double riderrate(String filename, int term, int ppt)
  {
    double reting = 0.0D;
    String[][] termmaping = null;
    
    String Data = null;String[] maindata = null;String[] CurrData = null;
    try
    {
      Data = file(filename);
      
      maindata = Split(Data, "\r\n");
      termmaping = new String[maindata.length][3];
      for (i = 0; i < maindata.length; i++)
      {
        CurrData = Split(maindata[i], "\t");
        for (j = 0; j < CurrData.length; j++) {
          termmaping[i][j] = CurrData[j];
        }
      }
      if (termmaping != null) {
        for (int ji2 = 1; ji2 <= termmaping.length - 1; ji2++) {
          if ((Integer.parseInt(termmaping[ji2][0]) == term) && (Integer.parseInt(termmaping[ji2][1]) == ppt))
          {
            reting = Double.parseDouble(termmaping[ji2][2]);
            break;
          }
        }
      } else {
        reting = 0.0D;
      }
    }
    catch (Exception ex)
    {
      return 0.0D;
    }
    return reting;
  }
  
  
  public void getfinalrider()
  {
    String[] indexes = null;
    try
    {
      // riders is a comma-separated list of row indexes into SLRideMas. A bad index throws,
      // leaving the later rows of FSLRideMas null, and checks on those rows then fail.
      indexes = Split(riders, ",");
      if (indexes != null)
      {
        // FSLRideMas drops SLRideMas column 1. The remaining columns, as read below: 0 rider code,
        // 1 minimum sum, 2 maximum sum, 3 ceasing age, 4 and 5 age limits, 6 minimum term, 7
        // maximum term, 8 allowed mode letters, 9 sum ratio.
        FSLRideMas = new String[indexes.length][10];
        for (int y = 0; y <= indexes.length - 1; y++)
        {
          FSLRideMas[y][0] = SLRideMas[Integer.parseInt(indexes[y])][0];
          FSLRideMas[y][1] = SLRideMas[Integer.parseInt(indexes[y])][2];
          FSLRideMas[y][2] = SLRideMas[Integer.parseInt(indexes[y])][3];
          FSLRideMas[y][3] = SLRideMas[Integer.parseInt(indexes[y])][4];
          FSLRideMas[y][4] = SLRideMas[Integer.parseInt(indexes[y])][5];
          FSLRideMas[y][5] = SLRideMas[Integer.parseInt(indexes[y])][6];
          FSLRideMas[y][6] = SLRideMas[Integer.parseInt(indexes[y])][7];
          FSLRideMas[y][7] = SLRideMas[Integer.parseInt(indexes[y])][8];
          FSLRideMas[y][8] = SLRideMas[Integer.parseInt(indexes[y])][9];
          FSLRideMas[y][9] = SLRideMas[Integer.parseInt(indexes[y])][10];
        }
      }
    }
    catch (Exception ex) {}
  }
  
  
  /**
   * True only if the rider code is found with age within its limits, sum at least the minimum and
   * term at least the minimum term. Any parse error gives false.
   */
  public boolean checkriders(String plan, String rcode, int age, int page, int term, int ppt, double sum)
  {
    try
    {
      if (FSLRideMas != null) {
        for (int y = 0; y <= FSLRideMas.length - 1; y++) {
          if (FSLRideMas[y][0].equals(rcode)) {
            if (age >= Integer.parseInt(FSLRideMas[y][4]))
            {
              if (age <= Integer.parseInt(FSLRideMas[y][5])) {
                if (sum >= Double.parseDouble(FSLRideMas[y][1])) {
                  if (term >= Integer.parseInt(FSLRideMas[y][6])) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    catch (Exception ex) {
      return false;
    }
  }
  
  
  public double validateriders(String plan, String rcode, String mode, int age, int page, int term, int ppt, double sum, double yprem, double hprem, double qprem, double mprem, double eprem, double pprem)
  {
    rmaxsum = 0.0D;
    rmaxterm = 0;
    rmaxsumratio = 0.0D;
    riderceasing = 0;
    ridermaxterm = 0;
    ridermaxppt = 0;
    ridermaxsum = 0.0D;
    try
    {
      if (FSLRideMas != null) {
        for (int y = 0; y <= FSLRideMas.length - 1; y++) {
          if (FSLRideMas[y][0].equals(rcode))
          {
            rmaxsum = Double.parseDouble(FSLRideMas[y][2]);
            rmaxterm = Integer.parseInt(FSLRideMas[y][7]);
            rmaxsumratio = Double.parseDouble(FSLRideMas[y][9]);
            riderceasing = Integer.parseInt(FSLRideMas[y][3]);
            // Rider term is the ceasing age less the age, or the policy term when the ceasing age
            // is 0, then capped at the maximum term. For ceasing age 65, age 40, maximum term 20,
            // policy term 15 and ppt 10, the rider gets term 15 and ppt 10.
            if (riderceasing == 0) {
              ridermaxterm = term;
            } else {
              ridermaxterm = (riderceasing - age);
            }
            if ((rmaxterm != 0) && (ridermaxterm > rmaxterm)) {
              ridermaxterm = rmaxterm;
            }
            // Plan 149 with no ceasing age runs to age 70, and this term is not capped by the
            // policy term. Plan 178 always takes the policy term, ignoring the ceasing age and
            // maximum term.
            if ((plan.equals("149")) && (riderceasing == 0))
            {
              ridermaxterm = (70 - age);
              ridermaxppt = ridermaxterm;
            }
            else if (plan.equals("178"))
            {
              ridermaxterm = term;
              ridermaxppt = ridermaxterm;
              if (ridermaxppt > ppt) {
                ridermaxppt = ppt;
              }
            }
            else
            {
              if (ridermaxterm > term) {
                ridermaxterm = term;
              }
              ridermaxppt = ridermaxterm;
              if (ridermaxppt > ppt) {
                ridermaxppt = ppt;
              }
            }
            // A maximum sum of 0 means the sum is not capped.
            if (rmaxsum != 0.0D)
            {
              if (sum > rmaxsum) {
                ridermaxsum = rmaxsum;
              } else {
                ridermaxsum = sum;
              }
            }
            else {
              ridermaxsum = sum;
            }
            if (rcode.equals("T"))
            {
              if (plan.equals("159")) {
                // The term rider on plan 159 covers 20% of the capped sum.
                tmaxsum = (0.2D * ridermaxsum);
              } else {
                tmaxsum = ridermaxsum;
              }
              double[] tr = TermRider(Integer.parseInt(plan), age, page, ridermaxterm, ridermaxppt, tmaxsum);
              
              // A mode string not listed matches nothing here, so the loop carries on and the
              // method returns 0.
              if (mode.equals("Yearly")) {
                return tr[0];
              }
              if (mode.equals("Half Yearly")) {
                return tr[1];
              }
              if (mode.equals("Quarterly")) {
                return tr[2];
              }
              if (mode.equals("Monthly")) {
                return tr[3];
              }
              if (mode.equals("Monthly ECS")) {
                return tr[4];
              }
              if (mode.equals("SSS")) {
                return tr[5];
              }
              if (mode.equals("Single")) {
                return tr[6];
              }
            }
            if (rcode.equals("C"))
            {
              cirmaxsum = ridermaxsum;
              double[] cr = CIR(plan, age, ridermaxterm, ridermaxppt, ridermaxsum);
              if (mode.equals("Yearly")) {
                return cr[0];
              }
              if (mode.equals("Half Yearly")) {
                return cr[1];
              }
              if (mode.equals("Quarterly")) {
                return cr[2];
              }
              if (mode.equals("Monthly")) {
                return cr[3];
              }
              if (mode.equals("Monthly ECS")) {
                return cr[4];
              }
              if (mode.equals("SSS")) {
                return cr[5];
              }
              if (mode.equals("Single")) {
                return cr[6];
              }
            }
            if (rcode.equals("PC"))
            {
              pwbcirmaxsum = ridermaxsum;
              double cpwb = CIRPWB(plan, age, ridermaxterm, ridermaxppt, ridermaxsum);
              
              return cpwb;
            }
            if (rcode.equals("P"))
            {
              if (rmaxsum != 0.0D)
              {
                if (sum > rmaxsum) {
                  ridermaxsum = rmaxsum;
                } else {
                  ridermaxsum = sum;
                }
              }
              pwbmaxsum = ridermaxsum;
              double[] pwb = PWB(plan, age, page, ppt, yprem, hprem, qprem, mprem, eprem, pprem);
              if (mode.equals("Yearly")) {
                return pwb[0];
              }
              if (mode.equals("Half Yearly")) {
                return pwb[1];
              }
              if (mode.equals("Quarterly")) {
                return pwb[2];
              }
              if (mode.equals("Monthly")) {
                return pwb[3];
              }
              if (mode.equals("Monthly ECS")) {
                return pwb[4];
              }
              if (mode.equals("SSS")) {
                return pwb[5];
              }
              if (mode.equals("Single")) {
                return pwb[6];
              }
            }
          }
        }
      }
      return 0.0D;
    }
    catch (Exception ex) {}
    return 0.0D;
  }
  
  /**
   * True only if the mode letter appears in column 8 for this rider code. If the table is not
   * built yet, the exception gives false.
   */
  public boolean validateridermode(String rcode, char mode)
  {
    try
    {
      for (int y = 0; y <= FSLRideMas.length - 1; y++) {
        if (FSLRideMas[y][0].equals(rcode))
        {
          char[] modes = FSLRideMas[y][8].toCharArray();
          for (int z = 0; z <= modes.length - 1; z++) {
            if (modes[z] == mode) {
              return true;
            }
          }
        }
      }
      return false;
    }
    catch (Exception ex) {}
    return false;
  }
  
  
  public void yearlyriders(String plan, String age, String page, int term, int ppt, String Amount)
  {
    try
    {
      if ((istermrider) && (validateridermode("T", 'Y'))) {
        // Each rider adds into the static total, and that total is passed to the later riders as
        // yprem. The order T, C, PC, P therefore decides what the PC and P riders are priced on.
        yrlyPremium += 
        
          validateriders(plan, "T", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((iscirrider) && (validateridermode("C", 'Y'))) {
        yrlyPremium += 
        
          validateriders(plan, "C", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbcirrider) && (validateridermode("PC", 'Y'))) {
        // The sum argument here is yrlyPremium, the yearly total built so far, not Amount.
        // validateriders caps it at the rider's maximum sum, and CIRPWB then prices it per 100. So
        // the term and critical-illness riders above must be added before this line for their
        // premium to be covered.
        yrlyPremium += 
        
          validateriders(plan, "PC", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, yrlyPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbrider) && (validateridermode("P", 'Y'))) {
        yrlyPremium += 
        
          validateriders(plan, "P", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
    }
    catch (Exception ex) {}
  }
  
  public void halfyearlyriders(String plan, String age, String page, int term, int ppt, String Amount)
  {
    try
    {
      if ((istermrider) && (validateridermode("T", 'H'))) {
        halfYrlyPremium += 
        
          validateriders(plan, "T", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((iscirrider) && (validateridermode("C", 'H'))) {
        halfYrlyPremium += 
        
          validateriders(plan, "C", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbcirrider) && (validateridermode("PC", 'H'))) {
        // As in the yearly case, the running half-yearly total is passed as the sum, so this rider
        // must come after the term and critical-illness riders.
        halfYrlyPremium += 
        
          validateriders(plan, "PC", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, halfYrlyPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbrider) && (validateridermode("P", 'H'))) {
        halfYrlyPremium += 
        
          validateriders(plan, "P", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
    }
    catch (Exception ex) {}
  }
  
  public void quarterlyriders(String plan, String age, String page, int term, int ppt, String Amount)
  {
    try
    {
      if ((istermrider) && (validateridermode("T", 'Q'))) {
        quaterlyPermium += 
        
          validateriders(plan, "T", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((iscirrider) && (validateridermode("C", 'Q'))) {
        quaterlyPermium += 
        
          validateriders(plan, "C", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbcirrider) && (validateridermode("PC", 'Q'))) {
        // The running quarterly total is passed as the sum, so this rider must come after the term
        // and critical-illness riders.
        quaterlyPermium += 
        
          validateriders(plan, "PC", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, quaterlyPermium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbrider) && (validateridermode("P", 'Q'))) {
        quaterlyPermium += 
        
          validateriders(plan, "P", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
    }
    catch (Exception ex) {}
  }

    public void monthlyriders(String plan, String age, String page, int term, int ppt, String Amount) {
        // Any parse failure jumps to the empty catch. Riders already added stay in monthlyPremium,
        // the rest are skipped, and no error is shown. Each call adds onto the current total, so
        // calling it twice without recomputing the base counts every rider twice.
        try {
            if (istermrider) {
                if (validateridermode("T", 'M')) {
                    // validateriders gets the mode totals as they stand at this call, so each
                    // later rider sees totals that include the earlier ones.
                    monthlyPremium = monthlyPremium + validateriders(plan, "T", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'M')) {
                    monthlyPremium = monthlyPremium + validateriders(plan, "C", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            // This block has to stay after the T and C blocks. Moving it would change the amount
            // the waiver rider is rated on. The P block comes after it and uses Amount, so P is
            // never part of that base.
            if (ispwbcirrider) {
                if (validateridermode("PC", 'M')) {
                    // premium waiver riders are rated on the premium accumulated so far
                    monthlyPremium = monthlyPremium + validateriders(plan, "PC", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, monthlyPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'M')) {
                    monthlyPremium = monthlyPremium + validateriders(plan, "P", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public void monthlyecsriders(String plan, String age, String page, int term, int ppt, String Amount) {
        try {
            if (istermrider) {
                if (validateridermode("T", 'M')) {
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "T", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'M')) {
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "C", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbcirrider) {
                if (validateridermode("PC", 'M')) {
                    // As in the monthly case, this rates on monthlyecsPremium after any T and C
                    // riders have been added to it.
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "PC", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, monthlyecsPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'M')) {
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "P", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public void SSSriders(String plan, String age, String page, int term, int ppt, String Amount) {
        try {
            if (istermrider) {
                // SSS riders are checked against mode code 'M', the same code the monthly modes
                // use.
                if (validateridermode("T", 'M')) {
                    SSLPremium = SSLPremium + validateriders(plan, "T", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'M')) {
                    SSLPremium = SSLPremium + validateriders(plan, "C", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbcirrider) {
                if (validateridermode("PC", 'M')) {
                    // This rates on SSLPremium after any T and C riders have been added to it.
                    SSLPremium = SSLPremium + validateriders(plan, "PC", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, SSLPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'M')) {
                    SSLPremium = SSLPremium + validateriders(plan, "P", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public void singleriders(String plan, String age, String page, String term, String Amount) {
        try {
            if (istermrider) {
                if (validateridermode("T", 'S')) {
                    // Single mode passes 1 as the premium paying term and checks mode code 'S'.
                    singleModePremium = singleModePremium + validateriders(plan, "T", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'S')) {
                    singleModePremium = singleModePremium + validateriders(plan, "C", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbcirrider) {
                if (validateridermode("PC", 'S')) {
                    // This rates on singleModePremium after any T and C riders have been added to
                    // it.
                    singleModePremium = singleModePremium + validateriders(plan, "PC", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, singleModePremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'S')) {
                    singleModePremium = singleModePremium + validateriders(plan, "P", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public int getjointage(String age1, String age2) {
        int younger = 0;
        int i = 0;
        int result = 0;
        int gap = 0;
        try {
            jointage = new joint();
            // i holds the older age until the loop below reuses it; gap is the difference.
            younger = Integer.parseInt(age1) > Integer.parseInt(age2) ? Integer.parseInt(age2) : Integer.parseInt(age1);
            i = Integer.parseInt(age1) > Integer.parseInt(age2) ? Integer.parseInt(age1) : Integer.parseInt(age2);
            gap = i - younger;
            // look up the age addition for this age difference
            for (i = 0; i <= jointage.jage.length - 1; i++) {
                if (jointage.jage[i][0] == gap) {
                    result = jointage.jage[i][1];
                    break;
                }
            }
            return result + younger;
        } catch (Exception ex) {
            // A non-numeric age returns 0, not the younger age.
            return 0;
        }
    }

    private void writesub() {
        try {
            // Passing true creates the store on first use. Each call adds another record rather
            // than replacing one.
            pverify = RecordStore.openRecordStore("pmailsetting", true, RecordStore.AUTHMODE_PRIVATE, false);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            outputDataStream.writeUTF("pauthenticateme");
            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            pverify.addRecord(outputRecord, 0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();
        } catch (Exception ex) {
        }
    }

    private boolean readsub() {
        boolean exist = false;
        String word = "";
        try {
            // Opening by vendor and suite name never creates the store. If the store is missing,
            // the exception message is shown and false is returned.
            pverify = RecordStore.openRecordStore("pmailsetting", "Vendor", "PremiumCalculator");
            byte[] byteInputData = new byte[100];
            // The stream wraps byteInputData itself, so the bytes that getRecord copies in below
            // are what readUTF sees. The 100-byte buffer holds the 17-byte record that writesub
            // stores (a 2-byte length plus 15 characters).
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);
            if (pverify.getNumRecords() == 0) {
                word = "";
            } else {
                // Only record 1 is checked. writesub appends a new record on every call, so later
                // records are never read.
                int recordId = 1;
                pverify.getRecord(recordId, byteInputData, 0);
                word = inputDataStream.readUTF();
            }
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();
            exist = word.equals("pauthenticateme");
            return exist;
        } catch (Exception ex) {
            showAlert(ex.getMessage());
            return false;
        }
    }

    private double loyalty(String plantyp, double loyal_rate, double sumassured, int premium_paying_term) {
        try {
            if (plantyp.equals("178")) {
                // Plan "178" multiplies the per-1000 loyalty amount by the premium paying term.
                // For example, rate 50 on sum assured 100000 gives 5000; over a 10-year term that
                // becomes 50000. Other plans get the single 5000.
                return round(((loyal_rate * sumassured) / 1000) * (premium_paying_term), 0);
            } else {
                return round((loyal_rate * sumassured) / 1000, 0);
            }
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * The class is static, so it reaches the MIDlet's fields only through the owner passed to the
     * constructor.
     */
    public static class registersenderer extends Thread {

        private final PC owner;
        String data;

        @Override
        public void run() {
            try {
                data = "MARG ";
                data += "ReqType.License,";
                // The request is comma-separated key.value pairs. Dots in the name become spaces
                // so the value holds no '.' of its own.
                data += "ClientName." + owner.txtnamereg.getString().replace('.', ' ');
                if (owner.txtcoupon.getString().equals("")) {
                    // An empty coupon still sends the key with an empty value, so the same fields
                    // go out either way.
                    data += ",CouponCode.";
                } else {
                    data += ",CouponCode." + owner.txtcoupon.getString();
                }
                data += ",UserCode." + owner.txtucode.getString();
                data += ",LicPrefixLen.2";
                String addr = "sms://";
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                msg.setPayloadText(data);
                msg.setAddress(addr);
                conn.send(msg);
                owner.showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                owner.showAlert("Some error occured while sending the message.");
            }
        }

        public registersenderer(PC spec) {
            owner=spec;
            data = "";
        }
    }

    public class senderer implements Runnable {

        @Override
        public void run() {
            try {
                String addr = "sms://" + txtphone.getString();
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                // The signature parts follow a dash. A null part shows up as the text "null".
                msg.setPayloadText(resultBox.getString() + "-" + sig1 + sig2);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent.");
                conn.close();
            } catch (Exception e) {
                System.out.println("Error in sending");
                e.printStackTrace();
            }
        }
    }

    public class reregistersenderer implements Runnable {

        String data = "";

        @Override
        public void run() {
            try {
                // data is reassigned here, so running the same instance again does not append to
                // the previous request.
                data = "MARG ";
                data += "ReqType.ReLicense,";
                data += "ClientName." + txtnamereg.getString().replace('.', ' ');
                if (txtcoupon.getString().equals("")) {
                    data += ",CouponCode.";
                } else {
                    data += ",CouponCode." + txtcoupon.getString();
                }
                data += ",UserCode." + txtucode.getString();
                data += ",LicPrefixLen.2";
                String addr = "sms://" + "5550000000";
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                msg.setPayloadText(data);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");
            }
        }
    }

    public class anothersenderer implements Runnable {

        @Override
        public void run() {
            String data = "";
            try {
                // This message uses readable colon-and-newline lines instead of the key.value
                // request format.
                data += "ClientName:" + txtnamereg.getString().replace('.', ' ');
                if (txtcoupon.getString().equals("")) {
                    data += "\n CouponCode:-";
                } else {
                    data += "\n CouponCode:" + txtcoupon.getString();
                }
                data += "\n UserCode:" + txtucode.getString();
                String addr = "sms://" + "5550000000" + anotherPhoneField.getString();
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                msg.setPayloadText(data);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");

            }
        }
    }
}
