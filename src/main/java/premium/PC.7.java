package premium;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class PC extends MIDlet implements CommandListener,ItemStateListener,Runnable {
    private Form inputForm,signatureForm;
	private Command backCommand1, backCommand, backCommand3, backCommand8, backCommand5, backCommand7;
    private Command cmdBACK, inputOk;
    private Command settingOk,setBACK,back_command1,back_command;
    private Command benefits;
    private TextField txtName, txtBonus, txtLoyalty, txtTerm,txtAge;
    private TextField txt_Term;
	private TextField txtSA,txtDabsum,txtTRSA,txtCIRSA;
	private ChoiceGroup premiumMode,termRider,cir;
    private String plan;
    private int i;
    String modes = "";
 	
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
            txtAge = new TextField(getAgeRangeOfPlan(plan), null, 2,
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
			getmodes(plan);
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
   
}
