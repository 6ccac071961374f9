package premium;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Single MIDlet that is its own command, item-state and Runnable handler. It keeps the state of
 * the current plan selection in fields shared by all list actions.
 */
public class PC extends MIDlet implements CommandListener,ItemStateListener, Runnable {
	
	/**
	 * Resource path prefix. Each list action resets it to a category folder and then appends a
	 * plan-specific folder and file prefix, so it never carries over from an earlier selection.
	 */
	private String str="";
	private String planCode;
	private Form currentForm ;
	
	Form frmjeevanarogya;
	
	TextField txtarogyapiage;
	TextField txtarogyapihcb;
	TextField txtarogyapisum;
	
	TextField txtarogyasiage;
	TextField txtarogyasisex;
	TextField txtarogyasihcb;	
	TextField txtarogyasisum;
	
	TextField txtarogyaip1age;
	TextField txtarogyaip1hcb;
	private TextField txtarogyaip1sum;
	TextField txtarogyaip2age;
	TextField txtarogyaip2hcb;
	TextField txtarogyaip2sum;
	
	TextField txtarogyail1age;
	TextField txtarogyail1hcb;
	TextField txtarogyail1sum;
	TextField txtarogyail2age;
	TextField txtarogyail2sex;
	TextField txtarogyail2hcb;
	TextField txtarogyail2sum;
	
	TextField txtarogyachildnum;
	
	TextField txtarogyapiterm;

	TextField txtarogyaip2sex;
	


	private ChoiceGroup cmbarogyamode;	
	ChoiceGroup cmbarogyapisex;
	ChoiceGroup cmbarogyaip1sex;	
	ChoiceGroup cmbarogyail1sex;
	
	private ChoiceGroup annuityModeGroup;	
	
	private TextField anchorField;
	private TextField pendingField;
	
	/**
	 * Recomputed from the plan code on each selection that calls riders(...). Selections that skip
	 * that call keep the previous value.
	 */
	String riders="";
	
	/**
	 * Action called on selection of item
	 */
	public void singlepremium_listAction() {		
		// Category folder for single premium plans. Every branch that appends to it adds a
		// "planNNN/planNNN_" style suffix.
		str="/props/Single Premium Plans/";
          String selected;
         // The list entries carry a leading space, so each equals() literal below must keep that
         // space to match.
         if((selected=getSinglepremium_list().getString(getSinglepremium_list().getSelectedIndex())) != null){	         	
	  		if(selected.equals(" 171 (BIMA NIVESH- 2005)")){	  			
	  			planCode="171";
	  			riders=riders("171");
	  			getfinalrider();
	  			str+="plan171/plan171_";	  			
	  			currentForm=getInput_form4();
	  			// The loyalty field goes directly after anchorField, so anchorField must already
	  			// be on form 4 before this insert.
	  			currentForm.insert(getItemIndex(anchorField,currentForm)+1,getTxtLoyalty());			        
	  			pendingField=null;
	  			currentForm.setTitle("171 (BIMA NIVESH - 2005)") ;
	  			switchDisplayable(null, currentForm) ;	
	  			// The return ends the action after the first match. The later checks compare
	  			// against different literals, so at most one branch can match in any case.
	  			return;
	  		}
	  		if(selected.equals(" 175 (BIMA BACHAT)")){	  			
	  			planCode="175";
	  			riders=riders("175");
	  			getfinalrider();
	  			str+="plan175/plan175_";	 
	  			currentForm=getInput_form4();
	  			currentForm.insert(getItemIndex(anchorField,currentForm)+1,getTxtLoyalty());	 
			        
	  			pendingField=null;
	  			currentForm.setTitle("175 (BIMA BACHAT)") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
	        if(selected.equals(" 816 (NEW BIMA BACHAT)")){
		  			planCode="816";
		  			riders=riders("816");
		  			getfinalrider();
		  			str+="plan816/plan816_";
		  			currentForm=getInput_form4();
		  			currentForm.insert(getItemIndex(anchorField,currentForm)+1,getTxtLoyalty());	 
	  			      	  			
		  			pendingField=null;
		  			currentForm.setTitle("816 (NEW BIMA BACHAT)") ;
		  			switchDisplayable(null, currentForm) ;	
		  		}	  		   	
	  		if(selected.equals(" 826 (JEEVAN SHAGUN)")){
	  			planCode="826";
	  			riders=riders("826");
	  			getfinalrider();
	  			str+="plan826/plan826_";	 
	  			currentForm=getInput_form4();	  			
	  			
  			currentForm.insert(getItemIndex(anchorField,currentForm)+1,getTxtLoyalty());	 
	  			pendingField=null;
	  			currentForm.setTitle("826 (JEEVAN SHAGUN)") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
	  		
	  		
	  		if(selected.equals(" 831 (JEEVAN SANGAM)")){
	  			planCode="831";
	  			riders=riders("831");
	  			getfinalrider();
	  			str+="plan831/plan831_";
	  			
	  			currentForm=getInput_form4();
	  			
	  			currentForm.insert(getItemIndex(anchorField,currentForm)+1,getTxtLoyalty());
	  			pendingField=null;
	  			
	  			currentForm.setTitle("831 (JEEVAN SANGAM)") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
	  		if(selected.equals(" 808 (JVN VRIDDHI)")){
	  			planCode="808";
	  			str+="plan808/plan808_";
		  	
	  			// Plan 808 sets no riders and uses form 6 instead of form 4, so no loyalty field
	  			// is inserted.
	  			currentForm=getInput_form6();
	  			currentForm.setTitle("808 (JEEVAN VRIDDHI)") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
	  		if(selected.equals(" 809 (JVN VAIBHAV)")){
	  			planCode="809";
	  			
	  	
	  			// Plans 809 and 813 share form 7 and leave str at the category folder without a
	  			// plan suffix.
	  			currentForm=getInput_form7();
	  			currentForm.setTitle("809 (JEEVAN VAIBHAV)") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
	  		
	  		if(selected.equals(" 817 (Single Premium Endowment Plans)")){
	  			planCode="817";
	  			str+="plan817/plan817_";
	  			
	  			currentForm=getInput_form();
	  			currentForm.setTitle("817(Single Premium Endowment Plans)") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
	  		
	  		if(selected.equals(" 813 (JVN SUGAM)")){
	  			planCode="813";
	  			
	  			currentForm=getInput_form7();
	  			currentForm.setTitle("813 (JEEVAN SUGAM)") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
         }
	}
	
	/**
	 * Action called on selection of item
	 */
	public void wholelife_listAction() {		
		str="/props/Whole Life Plans/";
		          String str1;
         if((str1=getWholelife_list().getString(getWholelife_list().getSelectedIndex())) != null){         	
	  		if(str1.equals(" 2 (WHOLE LIFE WITH PROFIT)")){
	  			planCode="2";
	  			riders=riders("2");
	  			getfinalrider();
	  			str+="plan2/plan2_";
	  			currentForm=getInput_form1();
	  			currentForm.setTitle("2 (WHOLE LIFE WITH PROFIT)") ;
	  			switchDisplayable(null, currentForm) ;	
	  			return;
	  		}
	  		if(str1.equals(" 5 (LTD. PAYMENT WHOLE LIFE WITH PROFIT)")){
	  			planCode="5";
	  			riders=riders("5");
	  			getfinalrider();
	  			str+="plan5/plan5_";
	  			currentForm=getInput_form1();
	  			currentForm.setTitle("5 (LTD. PAYMENT WHOLE LIFE WITH PROFIT)") ;
	  			switchDisplayable(null, currentForm) ;
	  		}
         }
	}
	
	/**
	 * Action called on selection of item
	 */
	public void pensionPlans_listAction() {		
		str="/props/Pension Plans/";		
         String selected;
         if((selected=getPensionPlans_list().getString(getPensionPlans_list().getSelectedIndex())) != null){         	
	  		if(selected.equals(" 189 (JVN Akshay-VI )")){
	  			planCode="189";
	  			riders=riders("189");
	  			getfinalrider();
	  			// Plan 189 points at the plan810 folder and adds no file-name prefix, unlike the
	  			// other pension plans.
	  			str+="plan810/";
	  			currentForm=getInput_form3();	  			
	  			// Form 3 is shared, and this label stays on annuityModeGroup after the form is
	  			// left.
	  			annuityModeGroup.setLabel("Annuity Mode");
	  			currentForm.setTitle("189 (JVN Akshay-VI )") ;
	  			switchDisplayable(null, currentForm) ;	
	  		}
	  		if(selected.equals(" 147 (NEW JVN Suraksha-I )")){
	  			planCode="147";
	  			riders=riders("147");
	  			getfinalrider();
	  			str+="plan147/plan147_";
	  			currentForm=getInput_form();
	  			currentForm.setTitle("147 (NEW JVN Suraksha-I )") ;
	  			switchDisplayable(null, currentForm) ;
	  		}		  		
	  		if(selected.equals(" 148 (NEW JVN Dhara-I )")){
	  			planCode="148";
	  			riders=riders("148");
	  			getfinalrider();
	  			str+="plan148/plan148_";
	  			currentForm=getInput_form();
	  			currentForm.setTitle("148 (NEW JVN Dhara-I )") ;
	  			switchDisplayable(null, currentForm) ;
	  		}
	  		if(selected.equals(" 812 (JVN Nidhi )")){
	  			planCode="812";
	  			riders=riders("812");
	  			getfinalrider();
	  			str+="plan812/plan812_";
	  			currentForm=getInput_form();
	  			currentForm.setTitle("812 (JVN Nidhi )") ;
	  			switchDisplayable(null, currentForm) ;
	  		}
	  		
	  		if(selected.equals(" 818 (New JVN Nidhi)")){
	  			planCode="818";
	  			riders=riders("818");
	  			getfinalrider();
	  			str+="plan818/plan818_";
	  			currentForm=getInput_form();
	  			currentForm.setTitle(" 818 (New JVN Nidhi)") ;
	  			switchDisplayable(null, currentForm) ;
	  		}
         }
	}	
	
	/**
	 * Action called on selection of item
	 */
	public void healthPlans_listAction() {		
		// Health plans neither reset nor extend str. Both 903 and 904 open the same Arogya form,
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
			txtarogyapiage = new TextField("Enter Principal Insured Age", "", 32, 2);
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
			// A null font resets each element to the implementation's default font.
			cmbarogyapisex.setFont(0, null);
			cmbarogyapisex.setFont(1, null);
			cmbarogyapisex.setFont(2, null);
			
		}
		return cmbarogyapisex;
	}
	
	public TextField getTxtarogyapihcb() {
		if (txtarogyapihcb == null) {
			txtarogyapihcb = new TextField("Enter HCB", "", 32, 2);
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
			txtarogyasiage = new TextField("Enter Insured Spouse Age", "", 32, 2);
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
			txtarogyasihcb = new TextField("Enter HCB", "", 32, 2);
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
			cmbarogyaip1sex.setFont(0, null);
			cmbarogyaip1sex.setFont(1, null);
			cmbarogyaip1sex.setFont(2, null);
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
			cmbarogyail1sex.setFont(0, null);
			cmbarogyail1sex.setFont(1, null);
			cmbarogyail1sex.setFont(2, null);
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
		// This builds only when currentForm is null. Once a list action has stored another form in
		// currentForm, this returns that form instead. The list actions reassign currentForm after
		// calling this, so the built form is not retained when another form replaces it.
		if (currentForm == null) {
			currentForm = new Form("", new Item [] {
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
			// Unlike the Arogya form, this form uses getCmdBACK and has no ticker or benefits
			// command.
			currentForm.addCommand(getCmdBACK());
			currentForm.addCommand(getInput_Ok());
			currentForm.setCommandListener(this);
			currentForm.setItemStateListener(this);
		}
		return currentForm;
	}

}
