package premium;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/*
This class is the core of the Premium Calculator
MIDlet. All the GUI 's are written as Java4ME Components
built in the source code itself.
*/
public class PC extends MIDlet implements CommandListener,
        ItemStateListener, Runnable {
    /**
     * Resource path prefix for the chosen plan, reset to the category folder and extended with the
     * plan folder on each selection.
     */
    private String str = "";
    /**
     * Code of the chosen plan kept as text, for example "41", and passed to the riders lookup.
     */
    private String planCode;
    private Form inputForm;
    private TextField txtSumAssured;
    private List endowmentPlansList;
    private List moneybackPlansList;
    private List singlePremiumList;
    private List specialPlansList;
    private List wholeLifePlansList;
    private List pensionPlansList;
    private List healthPlansList;
    private TextField proposerAgeField;
    String riders = "";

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
        str = "/props/Children Plans/";
        String lines;
        // Needs a non-empty list, because with no entries the selected index is -1 and getString
        // throws.
        if ((lines = getChildrenplans_list().getString(getChildrenplans_list().getSelectedIndex())) != null) {
            // Matching is on the exact label text, including the leading space and padding spaces,
            // so each string here must equal the one appended to the children list character for
            // character. A label that matches no branch leaves the screen unchanged, with str
            // holding only the bare category folder.
            if (lines.equals(" 41  (CHLD. DEFF. END.)")) {
                planCode = "41";
                riders = riders(planCode);
                getfinalrider();

                str += "plan41/plan41_";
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

            } else if (lines.equals(" 90  (EDU. ANN. END.)")) {
                planCode = "90";
                riders = riders(planCode);
                getfinalrider();

                str += "plan90/plan90_";
                inputForm = getInput_form();
                // This plan adds no proposer age field, and proposerAgeField keeps whatever an
                // earlier selection left in it.
                inputForm.setTitle("(90) MARRIAGE/EDUCATION ANNUITY WITH PROFIT  Plan");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 102 (JVN KISHORE)")) {
                planCode = "102";
                riders = riders(planCode);
                getfinalrider();

                str += "plan102/plan102_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 50)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("102 (JEEVAN KISHORE)");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 103 (JVN CHHAYA)")) {
                planCode = "103";
                riders = riders(planCode);
                getfinalrider();

                str += "plan103/plan103_";
                inputForm = getInput_form1();
                inputForm.setTitle("103 (JEEVAN CHHAYA)");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 159 (KOMAL JVN)")) {
                planCode = "159";
                riders = riders(planCode);
                getfinalrider();

                str += "plan159/plan159_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 20 to 50)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                // The position is read after the age field has been inserted, so the shift that
                // insertion causes is already counted and the loyalty item lands directly after
                // the sum assured field.
                inputForm.insert(getItemIndex(txtSumAssured, inputForm) + 1, getTxtLoyalty());
                inputForm.setTitle("159 (KOMAL JEEVAN)");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 168 (JVN ANURAG)")) {
                planCode = "168";
                riders = riders(planCode);
                getfinalrider();

                str += "plan168/plan168_";
                inputForm = getInput_form();
                inputForm.setTitle("168 (JEEVAN ANURAG))");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 184 (CHILD CAREER PLAN)")) {
                planCode = "184";
                riders = riders(planCode);
                getfinalrider();

                str += "plan184/plan184_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("184 (CHILD CAREER PLAN)");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 832 (New Children\u2019s Money Back Plan)")) {
                planCode = "832";
                riders = riders(planCode);
                getfinalrider();

                str += "plan832/plan832_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("832 (New Children\u2019s Money Back Plan)");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 834 (Jeevan Tarun)")) {
                planCode = "834";
                riders = riders(planCode);
                getfinalrider();

                str += "plan834/plan834_";
                inputForm = getInput_form_834();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("834 (Jeevan Tarun)");
                switchDisplayable(null, inputForm);

            } else if (lines.equals(" 185 (CHILD FUTURE PLAN)")) {
                planCode = "185";
                riders = riders(planCode);
                getfinalrider();

                str += "plan185/plan185_";
                inputForm = getInput_form1();
                proposerAgeField = new TextField("Proposer's Age (From 18 to 55)", null, 2, TextField.NUMERIC);

                inputForm.insert(2, proposerAgeField);
                inputForm.setTitle("185 (CHILD FUTURE PLAN)");
                switchDisplayable(null, inputForm);

            }
        }
    }

}
