package premium;
import java.io.IOException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreException;

/**
 * Premium calculator MIDlet that builds its screens lazily and handles their commands and item
 * edits itself.
 */
public class PC extends MIDlet implements CommandListener, ItemStateListener, Runnable {

    private String str = "";
    String str1 = "";

    private List childrenPlansList;
    private Ticker ticker;
    private Command exitCommand;
    private Command selectCommand;
    private String planCode;
    private Form inputForm;
    private Form signatureForm;
    Form frmjeevanarogya;
    private Display display;
    private List mainList;
    private TextField[] agejaArray;
    private TextField[] hcbjaArray;
    TextField txtarogyapiage;
    TextField txtarogyapihcb;
    TextField txtarogyapisum;
    TextField txtarogyasisex;
    TextField txtarogyasihcb;
    TextField txtarogyasisum;
    TextField txtarogyaip1hcb;
    private String planId;
    private TextField txtarogyaip1sum;
    TextField txtarogyaip2hcb;
    TextField txtarogyaip2sum;
    TextField txtarogyail1hcb;
    TextField txtarogyail1sum;
    TextField txtarogyail2sex;
    TextField txtarogyail2hcb;
    TextField txtarogyail2sum;
    TextField txtarogyachildnum;
    TextField txtarogyapiterm;
    TextField txtarogyaip2sex;
    ChoiceGroup cmbarogyapisex;
    ChoiceGroup cmbarogyaip1sex;
    ChoiceGroup cmbarogyail1sex;
    private TextField signature1Field;
    private TextField signature2Field;
    private ChoiceGroup modeChoice;
    private TextField inputField;
    private TextField bonusField;
    private TextField termChoice;
    private List regList;
    private Image image;
    private TextField jointField;
    private TextField termInputField;
    private TextField payModeChoice;
    private String[][] finalpptarray;
    private String[] final165array;
    private int[] termarray;
    private String[][] finalnonpptarray;
    private int i;
    int minterm;
    int maxterm;
    int childnum;
    String trialstatus = "";
    String modes = "";
    String sig1;
    String sig2;

    /**
     * Recomputes dependent fields whenever the user edits one of the form items. Each branch
     * compares against a specific item.
     */
    public void itemStateChanged(Item item) {

        char[] appmodes = null;

        try {
            if (item == inputField) {
                if (planId.equals("189") || planId.equals("89")) {
                } else if (planId.equals("165")) {
                    str1 = str + "SLLoyaAddiRate2.txt";
                    final165array = null;
                    final165array = get165array(inputField.getString());
                    if (final165array != null) {
                        // The label takes the first and last array entries as the range ends.
                        termChoice.setLabel("Term (" + final165array[0] + "-" + final165array[final165array.length - 1] + ")");
                    }
                } else if (planId.equals("807")) {
                    // The minimum term is 18 minus age, but never below 8, and the maximum is 25
                    // minus age. For age 5 the range is 13-20; for age 12, 18-12=6 is not above 8,
                    // so the range is 8-13.
                    if (18 - Integer.parseInt(inputField.getString()) > 8) {
                        minterm = 18 - Integer.parseInt(inputField.getString());
                    } else {
                        minterm = 8;
                    }
                    maxterm = 25 - Integer.parseInt(inputField.getString());
                    termChoice.setLabel("Term (" + String.valueOf(minterm) + "-" + String.valueOf(maxterm) + ")");
                } else {
                    // rate table file is named after the entered age
                    str1 = str + inputField.getString() + ".txt";
                    if (checkppt(planId)) {
                        if (planId.equals("186")) {
                            finalpptarray = null;
                            // Plan 186 tables go through their own parser; every other ppt plan
                            // uses getpptarray.
                            finalpptarray = get186pptarray(str1);
                        } else {
                            finalpptarray = null;
                            finalpptarray = getpptarray(str1);
                        }
                        if (finalpptarray != null) {
                            // termarray holds the distinct terms from the table, and its first and
                            // last entries are shown as the range ends.
                            termarray = UniqueInt(finalpptarray);
                            termChoice.setLabel("Term (" + termarray[0] + "-" + termarray[termarray.length - 1] + ")");
                        }
                    } else {
                        finalnonpptarray = getnonpptarray(str1);
                        if (finalnonpptarray != null) {
                            // In non-ppt tables column 0 of each row is the term, so the first and
                            // last rows bound the range.
                            termChoice.setLabel("Term (" + finalnonpptarray[0][0] + "-" + finalnonpptarray[finalnonpptarray.length - 1][0] + ")");
                        }
                    }
                }
            }
            // Unlike the age branch, this applies the table lookup to every plan id, including 165
            // and 807, with no special case.
            if (item == jointField) {
                // joint-life plans use the table for the combined age
                str1 = str + String.valueOf(getjointage(inputField.getString(), jointField.getString())) + ".txt";
                if (checkppt(planId)) {
                    if (planId.equals("186")) {
                        finalpptarray = null;
                        finalpptarray = get186pptarray(str1);
                    } else {
                        finalpptarray = null;
                        finalpptarray = getpptarray(str1);
                    }
                    if (finalpptarray != null) {
                        termarray = UniqueInt(finalpptarray);
                        termChoice.setLabel("Term (" + termarray[0] + "-" + termarray[termarray.length - 1] + ")");
                    }
                } else {
                    finalnonpptarray = getnonpptarray(str1);
                    if (finalnonpptarray != null) {
                        termChoice.setLabel("Term (" + finalnonpptarray[0][0] + "-" + finalnonpptarray[finalnonpptarray.length - 1][0] + ")");
                    }
                }
            }

            // For plan 807 the rate table is chosen by the entered term rather than the age. Only
            // termarray is refreshed here; the term label is left as set from the age.
            if (item == termInputField) {
                if (planId.equals("807")) {
                    str1 = str + termInputField.getString() + ".txt";
                    finalpptarray = null;
                    finalpptarray = getpptarray(str1);
                    if (finalpptarray != null) {
                        termarray = UniqueInt(finalpptarray);
                    }
                }
            }

            if (item == termChoice) {
                if (checkppt(planId)) {
                    // For ppt plans the options for the chosen term are refreshed before the
                    // bonus. The bonus is looked up only for a non-empty term.
                    populateppt(searchppt(finalpptarray, termChoice.getString()));
                }
                if (!termChoice.getString().equals("")) {
                    bonusField.setString(getbonus(termChoice.getString(), planId));
                }
            }
            if (item == payModeChoice) {
                // Only an entry of exactly "1" restricts the modes to Single. Any other text,
                // including empty, rebuilds the list from the plan's mode letters.
                if (payModeChoice.getString().equals("1")) {
                    modeChoice.deleteAll();
                    modeChoice.append("Single", null);
                } else {
                    modeChoice.deleteAll();
                    // getmodes must run first because it fills the modes field that is read on the
                    // next line.
                    getmodes(planId);
                    // each letter of modes stands for one allowed payment mode
                    appmodes = modes.toCharArray();
                    // Letter order sets list order, and letters other than Y, H, Q, M, E, S and P
                    // are skipped.
                    for (int y = 0; y <= appmodes.length - 1; ++y) {
                        if (appmodes[y] == 'Y') {
                            modeChoice.append("Yearly", null);
                        } else if (appmodes[y] == 'H') {
                            modeChoice.append("Half-Yearly", null);
                        } else if (appmodes[y] == 'Q') {
                            modeChoice.append("Quarterly", null);
                        } else if (appmodes[y] == 'M') {
                            modeChoice.append("Monthly", null);
                        } else if (appmodes[y] == 'E') {
                            modeChoice.append("Monthly ECS", null);
                        } else if (appmodes[y] == 'S') {
                            modeChoice.append("Single", null);
                        } else if (appmodes[y] == 'P') {
                            modeChoice.append("SSS", null);
                        }
                    }
                    // "All" is added only when there are at least two modes. The first entry is
                    // then selected, so "All" becomes the default when present. With no modes the
                    // list is empty and the selection call throws, which the catch below absorbs.
                    if (modeChoice.size() > 1) {
                        modeChoice.insert(0, "All", null);
                    }
                    modeChoice.setSelectedIndex(0, true);
                }
            }
            if (item == modeChoice) {

                // Programmatic setString does not fire itemStateChanged under MIDP, so writing "1"
                // here keeps payModeChoice in step with the Single choice without rebuilding the
                // mode list. The enclosing check has no effect on whether the write happens.
                if (modeChoice.getString(modeChoice.getSelectedIndex()).equals("Single")) {
                    if (getItemIndex(payModeChoice, inputForm) != -1) {
                    }
                        payModeChoice.setString("1");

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
                // negative count throws when the arrays are created, and nothing is appended.
                if (childnum == 0) {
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
                planCode = new String("C");
                getChildrenplans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getChildrenplans_list());
                return;
            } else if (mainstring.equals("Endowment Plans")) {
                planCode = new String("E");
                switchDisplayable(null, getEndowmentplans_list());
                getEndowmentplans_list().setSelectedIndex(0, true);
                return;
            } else if (mainstring.equals("Money Back Plans")) {
                planCode = new String("M");
                getMoneyback_list().setSelectedIndex(0, true);
                switchDisplayable(null, getMoneyback_list());
                return;
            } else if (mainstring.equals("Special Plans")) {
                planCode = new String("Sp");
                getSpecialplans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getSpecialplans_list());
                return;
            }
            else if (mainstring.equals("Term Plans")) {
                // Term Plans shares plan code "Sp" and the list with Special Plans.
                planCode = new String("Sp");
                getSpecialplans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getSpecialplans_list());
                return;
            }
            else if (mainstring.equals("Single Premium Plans")) {
                planCode = new String("Si");
                getSinglepremium_list().setSelectedIndex(0, true);
                switchDisplayable(null, getSinglepremium_list());
                return;
            } else if (mainstring.equals("Whole Life Plans")) {
                planCode = new String("W");
                getWholelife_list().setSelectedIndex(0, true);
                switchDisplayable(null, getWholelife_list());
                return;
            } else if (mainstring.equals("Pension Plans")) {
                planCode = new String("P");
                getPensionPlans_list().setSelectedIndex(0, true);
                switchDisplayable(null, getPensionPlans_list());
            }
            if (mainstring.equals("Health Plans")) {
                planCode = new String("H");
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
                signature1Field.setString(sig1);
                signature2Field.setString(sig2);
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
}
