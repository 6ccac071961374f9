package premium;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Each list action resets str to a category folder and appends the plan folder and file prefix.
 * For example, "/props/Endowment Plans/" plus "plan14/plan14_" gives "/props/Endowment
 * Plans/plan14/plan14_".
 */
public class PC extends MIDlet implements CommandListener, java.lang.Runnable, ItemStateListener {
    /**
     * The ultimate goal of this MIDlet suite to calculate the premium as per the policy selected by the agent
     *
     * The MIDlet allows The user to select a policy Type, gather the input data from the agent and calculate the
     * premium for the policy selected
     **/
    private String str="";
    private String planCode=null;
    private Form form;
    /**
     * Non-null while the optional field is on the shared input form. The branches that remove it
     * assume it is item 5.
     */
    private TextField optionalField = null;
    private TextField anchorField = null;
    private TextField proposerAgeField;
	/**
	 * Only the plan 89 branch assigns this, and the other branches leave it unchanged.
	 */
	private String  secondaryCode = null;
	
	/**
	 * Recomputed from planCode each time a plan is selected.
	 */
	String riders="";

    /**
     * Maps the selected endowment label to a plan code, rider list, resource path and input form,
     * then shows that form. Labels must match the list entries exactly, including the leading
     * space.
     */
    public void endowmentplans_listAction() {
        str = "/props/Endowment Plans/";

        String list;
        // The null check covers only the returned label. On an empty list getSelectedIndex returns
        // -1, and getString throws for that index.
        if((list =getEndowmentplans_list().getString(getEndowmentplans_list().getSelectedIndex())) != null){
            if(list.equals(" 14 (ENDOWMENT)")){
                planCode = "14";
                // planCode must be set before riders(planCode) is called, and riders must be
                // updated before getfinalrider() runs.
                riders = riders(planCode);
                getfinalrider();
                // str was reset at the top of this method, so the plan path is always built from
                // the category folder.
                str = str + "plan14/plan14_";
                form = getInput_form();
                form.setTitle("14 (ENDOWMENT WITH PROFIT)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 814 (NEW ENDOWMENT)")){
                planCode = "814";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan814/plan814_";
                form = getInput_form();
                form.setTitle("814 (NEW ENDOWMENT)");
                switchDisplayable(null, form);

                return;
            }
			if(list.equals(" 830 (LIMITED PREMIUM ENDOWMENT)")){
                planCode = "830";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan830/plan830_";
                form = getInput_form();
                form.setTitle("830 (LIMITED PREMIUM ENDOWMENT)");
                switchDisplayable(null, form);

                return;
            }

            if(list.equals(" 833 (JEEVAN LAKSHYA)")){
                planCode = "833";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan833/plan833_";
                form = getInput_form();

                // drop the optional field left on the shared form by another plan
                if(optionalField!=null){
                    // Index 5 must be where optionalField sits on this form. If the item order
                    // changes, this removes a different item.
                    form.delete(5);
                    optionalField = null;
                }

	            // This branch has no return, so the remaining label checks still run, but none of
	            // them can equal this label.
	            form.setTitle(" 833 (JEEVAN LAKSHYA)");
	            switchDisplayable(null, form);

            }

			if(list.equals(" 827 (JEEVAN RAKSHAK)")){
                planCode = "827";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan827/plan827_";
                form = getInput_form8();
                form.setTitle("827 (JEEVAN RAKSHAK)");
                // loyalty field goes right after the anchor field
                form.insert(getItemIndex(anchorField,form)+1,getTxtLoyalty());
                switchDisplayable(null, form);
                return;
            }

            if(list.equals(" 48 (LTD. PYMT END)")){
                planCode = "48";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan48/plan48_";
                form = getInput_form();

	            form.setTitle("48 (LTD. PAYMENT END PROFIT)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 88 (JVN MITRA)")){
                planCode = "88";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan88/plan88_";
                form = getInput_form();

	            form.setTitle("88 (JEEVAN MITRA)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 89 (JVN SATHI)")){
                planCode = "89";
	            secondaryCode = "89";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan89/plan89_";
                form = getInput_form1();
                // The partner age field goes in at index 2, which shifts the items previously at 2
                // and beyond down by one.
                form.insert(2, getTxtPartnerAge());
	            form.setTitle("89 (JEEVAN SATHI)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 91 (NEW JANARAKSHA)")){
                planCode = "91";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan91/plan91_";
                form = getInput_form1();

	            form.setTitle("91 (NEW JANARAKSHA POLICY)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 133 (JVN MITRA-TRIPLE CVR)")){
                planCode = "133";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan133/plan133_";
                form = getInput_form();

	            form.setTitle("133 (JEEVAN MITRA-TRIPLE COVER)");
                switchDisplayable(null, form);

                return;
            }

            if(list.equals(" 149 (JVN ANAND)")){
                planCode = "149";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan149/plan149_";
                form = getInput_form();
                System.out.println("In plan 149 ");
                if(optionalField!=null){
                    form.delete(5);
                    optionalField = null;
                }

	            form.setTitle("149 (JEEVAN ANAND)");
	            switchDisplayable(null, form);
            }
            if(list.equals(" 815 (NEW JVN ANAND)")){
                planCode = "815";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan815/plan815_";
                form = getInput_form();
                if(optionalField!=null){
                    form.delete(5);
                    optionalField = null;
                }

	            form.setTitle("815 (NEW JEEVAN ANAND)");
	            switchDisplayable(null, form);
            }
    if(list.equals(" 807 (JVN ANKUR)")){
                planCode = "807";
                riders = riders(planCode);
                getfinalrider();
                str = str + "plan807/plan807_";
                form = getInput_form5();
                // A new field is created on every selection. It accepts at most 2 numeric digits,
                // so 18 to 50 fits, but so does anything up to 99. The field itself does not
                // enforce the range in its label.
                proposerAgeField= new TextField("Proposer's Age (From 18 to 50)",null,2,TextField.NUMERIC);
                form.insert(2,proposerAgeField);
	            form.setTitle("807 (JEEVAN ANKUR)");
	            switchDisplayable(null, form);
            }
        }
    }

    /**
     * Same mapping as the endowment action, for the money back list, with its own category folder.
     */
    public void moneyback_listAction() {
    	str = "/props/Money Back Plans/";
        String list;
        if((list =getMoneyback_list().getString(getMoneyback_list().getSelectedIndex())) != null){
            if(list.equals(" 75 (MONEY-BACK)")){
                planCode = "75";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan75/plan75_";
                form = getInput_form();
                form.setTitle("75 (MONEY-BACK)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 93 (NEW MONEY BACK)")){
                planCode = "93";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan93/plan93_";
                form = getInput_form();
                form.setTitle("93 (NEW MONEY BACK)");
                switchDisplayable(null, form);

                return;
            }
			 if(list.equals(" 820 (NEW MONEY BACK-20Year)")){
                planCode = "820";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan820/plan820_";
                form = getInput_form();
                form.setTitle("820(NEW MONEY BACK-20Year)");
                switchDisplayable(null, form);

                return;
            }
			 if(list.equals(" 821 (NEW MONEY BACK-25Year)")){
                planCode = "821";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan821/plan821_";
                form = getInput_form();
                form.setTitle("821(NEW MONEY BACK-25Year)");
                switchDisplayable(null, form);

                return;
            }

            if(list.equals(" 106 (JVN SURABHI-15YRS)")){
                planCode = "106";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan106/plan106_";
                form = getInput_form1();
	            form.setTitle("106 (JEEVAN SURABHI -15YEARS)");
                switchDisplayable(null, form);


                return;
            }
            if(list.equals(" 107 (JVN SURABHI-20YRS)")){
                planCode = "107";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan107/plan107_";
                form = getInput_form1();
	            form.setTitle("107 (JEEVAN SURABHI -20YEARS)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 108 (JVN SURABHI-25YRS)")){
                planCode = "108";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan108/plan108_";
                form = getInput_form1();
	            form.setTitle("108 (JEEVAN SURABHI -25YEARS)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 178 (JVN TARANG)")){
                planCode = "178";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan178/plan178_";
                form = getInput_form();
                // The field takes at most 2 digits, so the 20 to 50 range in the label is not
                // enforced by the field.
                proposerAgeField= new TextField("Proposer's Age (From 20 to 50)",null,2,TextField.NUMERIC);
                form.insert(2,proposerAgeField);
                // This index is looked up after the proposer field is inserted, so it reflects the
                // shifted layout and the loyalty field still lands right after anchorField.
                form.insert(getItemIndex(anchorField,form)+1,getTxtLoyalty());
	            form.setTitle("178 (JEEVAN TARANG)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 179 (NEW BIMA GOLD)")){
                planCode = "179";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan179/plan179_";
                form = getInput_form1();
                // The loyalty field is placed directly after anchorField, wherever that field sits
                // in this form.
                form.insert(getItemIndex(anchorField,form)+1,getTxtLoyalty());
	            form.setTitle("179 (NEW BIMA GOLD)");
                switchDisplayable(null, form);

                return;
            }

            if(list.equals(" 192 (JVN BHARATI-I)")){
                planCode = "192";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan192/plan192_";
                form = getInput_form();
	            form.setTitle("192 (JEEVAN BHARATI -I)");
                switchDisplayable(null, form);

            }
        }
    }

    /**
     * Same mapping as the other list actions, for the special plans list, with its own category
     * folder.
     */
    public void specialplans_listAction() {
        str = "/props/Special Plans/";
        String list;
        if((list =getSpecialplans_list().getString(getSpecialplans_list().getSelectedIndex())) != null){
            // This label also ends with a space. Both the leading and trailing spaces must match
            // the list entry.
            if(list.equals(" 162 (JVN SHREE -I) ")){
                planCode = "162";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan162/plan162_";
                form = getInput_form();
                form.setTitle("162 (JEEVAN SHREE -I) ");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 164 (ANMOL JVN -I)")){
                planCode = "164";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan164/plan164_";
                form = getInput_form1();
                form.setTitle("164 (ANMOL JEEVAN -I) ");
                switchDisplayable(null, form);

                return;
            }

            if(list.equals(" 822 (ANMOL JVN -II)")){
                planCode = "822";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan822/plan822_";
                form = getInput_form1();
                form.setTitle("822 (ANMOL JEEVAN -II) ");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 165 (JVN SARAL)")){
                planCode = "165";
                riders=riders(planCode);
                getfinalrider();
                // Here the path ends at the plan folder, with no "plan165_" file prefix like the
                // other plans use.
                str = str + "plan165/";
                form = getInput_form2();
                form.setTitle("165 (JEEVAN SARAL)");
                switchDisplayable(null, form);

                return;
            }
            if(list.equals(" 167 (JVN PRAMUKH)")){
                planCode = "167";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan167/plan167_";
                form = getInput_form1();
                form.setTitle("167 (JEEVAN PRAMUKH) ");
                switchDisplayable(null, form);

                return;
            }
			 if(list.equals(" 186 (JVN AMRIT)")){
                planCode = "186";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan186/plan186_";
                form = getInput_form1();
                form.setTitle("186 (JEEVAN AMRIT) ");
                switchDisplayable(null, form);

                return;
            }
			 if(list.equals(" 190 (AMULYA JVN-I)")){
                planCode = "190";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan190/plan190_";
                form = getInput_form1();
                form.setTitle("190 (AMULYA JEEVAN \u2013I) ");
                switchDisplayable(null, form);

            }
			// The plan 190 branch above has no return, so this check also runs after it, but it
			// cannot match the same label.
			if(list.equals(" 823 (AMULYA JVN-II)")){
                planCode = "823";
                riders=riders(planCode);
                getfinalrider();
                str = str + "plan823/plan823_";
                form = getInput_form1();
                form.setTitle("823 (AMULYA JVN-II) ");
                switchDisplayable(null, form);

            }
        }
    }
}
