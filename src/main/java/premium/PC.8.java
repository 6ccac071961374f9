package premium;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet that builds its screens, fields and commands lazily and acts as the command listener for
 * every screen it creates. Most getters create an object once and then return that same instance.
 */
public class PC extends MIDlet implements CommandListener, ItemStateListener, Runnable{
    String rs1="";String usercode = "" ;
    
    private Form frmmsg;
    private Form anotherFrmmsg;
    private Form pptForm;
    private Form eulaForm;
    
    private Form frmregister; 
    private TextField txtucode;
    private TextField txtnamereg;
    private TextField txtregcode;  
    
    private TextField txtphone;
    private TextField anotherPhoneField;
    
    private TextBox resultBox;
    private TextField sig1Field;
    private TextField sig2Field;
        
    private ChoiceGroup cirPwbChoice;
    private ChoiceGroup pwbChoice;
    private ChoiceGroup calcReturnsChoice;
    private ChoiceGroup loyaltyChoice;
    
    private TextField pptAnchor;
    private String partnerPlan;
    
    private ChoiceGroup medicalChoice;    
    private Command sendMsgCommand;
    private Command registernow;
    private Command anotherregisternow;
    private Command license;
    private Command acceptCommand;
    private Command rejectCommand;
    private Command exitCommand;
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
    
     public String getAgeRangeOfPlan(String ag){
          setAgeMinMax(ag);
          // Reads ageMin and ageMax as setAgeMinMax leaves them. For example, 18 and 60 give "Age
          // (From 18 to 60)".
          String fl="Age (From "+ageMin+" to "+ageMax+")";
        return fl;
    }   
    private int ageMin;
    private int ageMax;
    
  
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
            // The label is computed only once, from partnerPlan as it is when the field is first
            // created. Changing partnerPlan later does not relabel the field.
            partnerAgeField = new TextField(getAgeRangeOfPlan89(partnerPlan), null, 2, TextField.NUMERIC);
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
            frmregister = new Form("REGISTER", new Item[]{getTxtnamereg(), getTxtucode(), getTxtregcode()});
            frmregister.setTicker(getTicker());
            frmregister.addCommand(getRegisternow());
            frmregister.addCommand(getAnotherregisternow());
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
 
    private String[] pptarray;
       
       // Adds the PPT field after its anchor item on first use and labels it with the range of allowed terms
       public void populateppt (String planCode){
           // The field is inserted only on the first call. Later calls only relabel it, so
           // changing pptAnchor afterwards does not move it. pptForm and pptAnchor must be set,
           // and the anchor must be on that form, before the first call.
           if(pptField == null){
                    pptField = new TextField("PPT", null, 3, TextField.PHONENUMBER);
                    pptForm.insert(getItemIndex(pptAnchor,pptForm)+1, pptField);
                }
                    
                    // The plan code is a comma-separated list of terms, and the label takes its
                    // first and last entries after sorting.
                    pptarray = Split(planCode, ",");
                    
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
}
