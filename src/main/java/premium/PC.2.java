package premium;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * MIDlet whose single commandAction dispatches every screen's commands. Results are built as text
 * in rs (body) and rs1 (header plus body) and shown by getResultAll().
 */
public class PC
        extends MIDlet
        implements CommandListener, ItemStateListener, Runnable {


    private String str = "";
    String str1 = "";
    /**
     * rs is only ever appended to while calculating. The back and reset paths that set it to ""
     * are what keep one result from piling onto the next.
     */
    String rs = "";
    String rs1 = "";
    String report = "";
    String gregcode = "";
    //lists
    private List childrenPlansList;
    private List endowmentPlansList;
    private List moneybackList;
    private List singlePremiumList;
    private List specialPlansList;
    private List wholeLifePlansList;
    private List pensionPlansList;
    private List healthPlansList;
    private List regList;
    private Form optionsForm;
    private List mainList;

    private Command okCommand;       // OK Command for the menu
    private Command closeCommand;    // Close Command for the menu
    private Command textBoxBackCommand;     // Back Command for the text message
    private Command textBoxSendCommand;     // Send Command for the text message
    private Command mainBackCommand;
    private Command endowmentBackCommand;    // Back Command for the menu
    private Command moneybackBackCommand;    // Back Command for the menu

    private Command pensionBackCommand;    // Back Command for the menu
    private Command wholeLifeBackCommand;    // Back Command for the menu
    private Command childrenBackCommand;    // Back Command for the menu
    private Command specialBackCommand;    // Back Command for the menu
    private Command singleBackCommand;    // Back Command for the menu
    private Command sendFormCommand;   // Send Command for the message form
    private Command signatureBackCommand;
    private Command anotherregisternow;
    private Command reregister;
    private Command license;
    private TextField txtregcode;

    private Command registernow;
    private Command exitCommand;
    private Command resetCommand;
    private Command exitFormCommand;
    private Command calcCommand;

    private Command formBackCommand;
    private TextBox messageBox;  // Text message

    private Form outputForm;  // Message form
    private Form signatureForm;
    private Form anotherForm;  // Message form
    private TextField customerName; // Customer Name
    private TextField txtnamereg;
    private TextField signatureField1;
    private TextField signatureField2;
    private TextField sumAssuredField; //Sum Assured
    private TextField term808Field; //Term for 808

    private ChoiceGroup maturityChoice; //Maturity Bonus required?
    private ChoiceGroup loyaltyModeChoice; //Mode
    private ChoiceGroup payModeChoice;  //Pay Mode

    private TextField ageField; //Age
    private TextField rateField; //Rate
    private TextField loyaltyRateField; //Loyalty rate
    private TextField altField1; //Text Box Field
    private TextField altField2; //Text Box Field
    private TextField altField3; //Text Box Field

    private TextField termChoice; //term
    private ChoiceGroup altChoice;
    private ChoiceGroup medicalChoice;
    Form frmjeevanarogya;
    private Form frmregister;
    private Form calcForm; //Calculation Form
    private String planCode; // planCode
    private String planGroup; // plan group

    private TextField txtarogyaname;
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

    private int i;

    /**
     * Branches are tested in order against the current displayable. A branch without a return
     * falls through to the global resetCommand and closeCommand checks at the end, so those two
     * work from any screen.
     */
    public void commandAction(Command comm, Displayable disp) {
        String tmp_plan = "";
        double tmp_pprice = 0.0;
        // Any exception from the registration list action is printed and dropped, and this branch
        // always returns.
        if (disp==regList && comm==okCommand){
            try {
               RegListAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;

        }
        if (disp == mainList && comm == okCommand) {
           mainformAction();
        return;

        }
        // OK runs the list action without returning. This is harmless because comm then matches
        // none of the later checks.
        if (disp == childrenPlansList) {
            if (comm == okCommand) {
                childrenplans_listAction();
            }

            if (comm == childrenBackCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == endowmentPlansList) {
            if (comm == okCommand) {
                endowmentplans_listAction();
            }

            if (comm == endowmentBackCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == moneybackList) {
            if (comm == okCommand) {
                moneyback_listAction();
            }

            if (comm == moneybackBackCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

        }


        if (disp == specialPlansList) {
            if (comm == okCommand) {
                specialplans_listAction();
            }

            if (comm == specialBackCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == singlePremiumList) {
            if (comm == okCommand) {
                singlepremium_listAction();
            }

            if (comm == singleBackCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

        }


        if (disp == wholeLifePlansList) {
            if (comm == okCommand) {
                wholelife_listAction();
            }

            if (comm == wholeLifeBackCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

        }

        if (disp == pensionPlansList) {
            if (comm == okCommand) {
        			pensionPlans_listAction();
            }

            if (comm == pensionBackCommand) {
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
            // The health list is tested against the moneybackBackCommand instance, so that same
            // Command object is what returns it to the main form.
            if (comm == moneybackBackCommand) {
                switchDisplayable(null, getMainform());
                return;
            }

            if (comm == okCommand) {
            		healthPlans_listAction();
            }

            if (comm == List.SELECT_COMMAND) {
            		healthPlans_listAction();
            }

        }

        // Three paths: 189 is priced as an annuity, 808 as a single payment, and every other plan
        // goes through Calcprem.
        if (disp == calcForm && comm == calcCommand) {
            if (planCode != "189" && planCode != "808") {
                if (validate()) {
                    getrebate(planCode);
                    if (planCode.equals("165")) {
                        monprem = monthlyPremField.getString();
                        age = ageField.getString();
                        // For 165 the sum assured is 250 times the monthly premium, for example
                        // 1000 gives "250000.0", and no rate applies.
                        sumsa = String.valueOf(Double.parseDouble(monprem) * 250.0);
                        Rate = 0.0;
                    } else if (planCode.equals("807")) {
                        monprem = "0";
                        // For 807 the age argument is taken from pptField, not ageField.
                        age = pptField.getString();
                        Rate = Double.parseDouble(loyaltyRateField.getString());
                        sumsa = sumAssuredField.getString();
                    } else if (!planCode.equals("809") && !planCode.equals("813")) {
                        if (planCode.equals("89")) {
                            monprem = "0";
                            // Plan 89 is priced on the joint age derived from both age fields.
                            age = String.valueOf(getjointage(ageField.getString(),
                                    jointAgeField.getString()));
                            // An empty rate field means a rate of 0. Any other text goes to
                            // Double.parseDouble.
                            if (!rateField.getString().equals("")) {
                                Rate = Double.parseDouble(rateField.getString());
                            } else {
                                Rate = 0.0;
                            }
                            sumsa = sumAssuredField.getString();
                        } else {
                            age = ageField.getString();
                            if (!rateField.getString().equals("")) {
                                Rate = Double.parseDouble(rateField.getString());
                            } else {
                                Rate = 0.0;
                            }
                            monprem = "0";
                            sumsa = sumAssuredField.getString();
                        }
                    } else {
                        monprem = "0";
                        age = ageField.getString();
                        Rate = Double.parseDouble(loyaltyRateField.getString());
                        sumsa = sumAssuredField.getString();
                    }
                    // Term text comes from term808Field for 809 and 813, and from termChoice for
                    // all others.
                    rs1 = "Dear " + customerName.getString() +
                            ",Your premium under " + getplanname(planCode) + " for SA:" + sumsa +
                            " Term: " +
                            (!planCode.equals("809") && !planCode.equals("813")
                                    ? termChoice.getString() : term808Field.getString());
                    // Only the listed plan codes pass the pptField text to Calcprem. All others
                    // pass "0".
                    if (!planCode.equals("41") && !planCode.equals("102")
                            && !planCode.equals("159") && !planCode.equals("178")
                            && !planCode.equals("184") && !planCode.equals("185")
                            && !planCode.equals("807") && !planCode.equals("832")
                            && !planCode.equals("834")) {
                        tmp_plan = "0";
                    } else {
                        tmp_plan = pptField.getString();
                    }
                    // When checkppt holds, the paying term comes from pptChoice. Both calls below
                    // are identical.
                    if (checkppt(planCode)) {
                        rs1 = rs1 + " PPT:" + pptChoice.getString() + "\n";
                        if (planCode.equals("807")) {
                            Calcprem(planCode, age, tmp_plan, termChoice.getString(),
                                    pptChoice.getString(), sumsa, "0",
                                    payModeChoice.getString(payModeChoice.getSelectedIndex()),
                                    monprem);
                        } else {
                            Calcprem(planCode, age, tmp_plan, termChoice.getString(),
                                    pptChoice.getString(), sumsa, "0",
                                    payModeChoice.getString(payModeChoice.getSelectedIndex()),
                                    monprem);
                        }
                    } else {
                        // The PPT shown is "1" for 809, 817 and 813, and the term for the rest.
                        rs1 = rs1 + " PPT:" +
                                (!planCode.equals("809") && !planCode.equals("817") && !planCode.equals("813")
                                        ? termChoice.getString() : "1") + "\n";
                        Calcprem(planCode, age, tmp_plan,
                                !planCode.equals("809") && !planCode.equals("817") && !planCode.equals("813")
                                        ? termChoice.getString() : term808Field.getString(),
                                !planCode.equals("809") && !planCode.equals("813")
                                        ? termChoice.getString() : "1", sumsa, "0",
                                payModeChoice.getString(payModeChoice.getSelectedIndex()),
                                monprem);
                    }
                    // An empty medical report string is shown as "NILL".
                    if (medicalChoice.getString(medicalChoice.getSelectedIndex()).equals(
                            "Yes")) {
                        report = medicalcalculate(planCode, sumsa,
                                ageField.getString(),
                                !planCode.equals("809") && !planCode.equals("813")
                                        ? termChoice.getString() : term808Field.getString());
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
                            sb(pdate(), planCode, Integer.parseInt(termChoice.getString()),
                                    Double.parseDouble(sumsa), Integer.parseInt(age), getSbOptionValue());
                        } else {
                            sb(pdate(), planCode, Integer.parseInt(termChoice.getString()),
                                    Double.parseDouble(sumsa), Integer.parseInt(age), termChoice.getString());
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
                        sumsa = sumAssuredField.getString();
                        if (maturityChoice.getString(maturityChoice.getSelectedIndex()).equals("Yes")) {
                            if (planCode.equals("816")) {
                                // In this branch the premium argument is always
                                // singleModePremiumWithoutTax and the PPT argument is always 0.
                                matamount = maturitycalc(pdate(), planCode, Double.parseDouble(sumsa),
                                        Long.parseLong(age),
                                        !planCode.equals("809") && !planCode.equals("813")
                                                ? Long.parseLong(termChoice.getString())
                                                : Long.parseLong(term808Field.getString()),
                                        "Yearly",
                                        planCode.equals("816") ? singleModePremiumWithoutTax : yrlyPremium,
                                        0L,
                                        planCode.equals("186") ? Integer.parseInt(pptChoice.getString()) : 0,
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
                                                ? Long.parseLong(termChoice.getString())
                                                : Long.parseLong(term808Field.getString()),
                                        "Yearly",
                                        planCode.equals("175") ? singleModePremium : yrlyPremium, 0L,
                                        planCode.equals("186") ? Integer.parseInt(pptChoice.getString()) : 0,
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
                                matamount += matamount * Double.parseDouble(loyaltyRateField.getString()) / 1000.0;
                            } else if (getItemIndex(loyaltyRateField, calcForm) != -1) {
                                matamount += loyalty(planCode,
                                        Double.parseDouble(loyaltyRateField.getString()),
                                        Double.parseDouble(sumsa),
                                        planCode.equals("178") ? 100 - Integer.parseInt(age)
                                                : planCode.equals("809")
                                                ? Integer.parseInt(term808Field.getString())
                                                : Integer.parseInt(termChoice.getString()));
                            }
                            // A zero maturity amount is left out of the result.
                            if (matamount != 0.0) {
                                rs = rs + "\n" + "Maturity Amt:" + " Rs." + matamount + " ";
                            }
                        }
                    } else {
                        monprem = monthlyPremField.getString();
                        sumsa = String.valueOf(Double.parseDouble(monprem) * 250.0);
                        matamount = maturitycalculate(age, termChoice.getString(), monprem,
                                loyaltyModeChoice.getString(loyaltyModeChoice.getSelectedIndex()));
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
                    tmp_pprice = Double.parseDouble(purchasePriceField.getString());
                    tmp_pprice = tmp_pprice + round(0.0309 * tmp_pprice, 0);
                    rs1 = "Dear " + customerName.getString() +
                            ",Your Annuity for premium budget Rs. " +
                            String.valueOf(tmp_pprice) +
                            " and Annuity Option " +
                            annuityOptionChoice.
                            getString(annuityOptionChoice.getSelectedIndex()) + " is as follows ";
                    calc810(annuityOptionChoice.getSelectedIndex(), ageField.getString(),
                            Double.parseDouble(purchasePriceField.getString()),
                            payModeChoice.getString(payModeChoice.getSelectedIndex()));
                    rs1 = rs1 + rs;

                    switchDisplayable(null, getResultAll());
                }
            } else {

                if (planCode.equals("808")) {
                    if (validate()) {
                        // For 808 the sum assured is five times the entered amount, for example
                        // 200000 gives "1000000.0".
                        sumsa = String.valueOf(Double.parseDouble(sum808Field.getString()) *
                                5.0);
                        rs1 = "Dear " + customerName.getString() +
                                ",Your premium under " + getplanname(planCode) + " for SA:" + sumsa +
                                " Term: " + term808Field.getString() + " PPT: " + 1 + " \n";
                        // Single premium is the amount plus 3.09% rounded, for example 200000
                        // gives 206180.0.
                        singleModePremium = Double.parseDouble(sum808Field.
                                getString()) + round(Double.parseDouble(sum808Field.getString())
                                * 0.0309, 0);

                        rs = rs + "\nSNG:" + String.valueOf(singleModePremium) + "\n";
                        if (medicalChoice.getString(medicalChoice.getSelectedIndex()).equals(
                                "Yes")) {
                            report = medicalcalculate(planCode, sumsa,
                                    ageField.getString(),
                                    term808Field.getString());
                            if (report.equals("")) {
                                rs = rs + "\n" + "Medical Reports Required-" + "NILL";

                            } else {
                                rs = rs + "\n" + "Medical Reports Required-" + report;
                            }
                        }
                        matamount = maturity808(ageField.getString(),
                                term808Field.getString(),
                                sum808Field.getString(),
                                loyaltyRateField.getString());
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
        if (disp == messageBox) {
            if (comm == textBoxSendCommand) {
                try {

                    if (isfull) {
                        switchDisplayable(null, getFrmmsg());
                        // The cost line is appended to outputForm, and formBackCommand later
                        // removes it by index.
                        st =
                                new StringItem("THIS MESSAGE WILL COST " + msgnum(messageBox.getString()) +
                                        " MESSAGES", null);
                        outputForm.append(st);

                    } else if (isfull == false && checkappstatus().equals("tr") == false) {
                        switchDisplayable(null, getFrmmsg());
                        st =
                                new StringItem("THIS MESSAGE WILL COST " + msgnum(messageBox.getString()) +
                                        " MESSAGES", null);
                        outputForm.append(st);

                    } else {
                        showAlert("Unregistered", "This feature is available only after regisration");

                    }

                } catch (Exception e) {
                    return;
                }
            }

            // Clears all result state so the next calculation starts from empty text. Without
            // this, rs would keep the old result.
            if (comm == textBoxBackCommand) {
                //Message Box back
                rs = "";
                rs1 = "";
                matamount = 0.0;
                report = "";
                messageBox = null;
                // Plans 903 and 904 return to their own form instead of calcForm.
                if (planCode.equals("903") || planCode.equals("904")) {
                    switchDisplayable(null, getFrmjeevanarogya());
                } else {
                    switchDisplayable(null, calcForm);
                }
                return;
            }
        }


        if (disp == optionsForm) {

            if (comm == mainBackCommand) {
                // Main menu
                switchDisplayable(null, getMainform());
            }
            if (comm == exitFormCommand) {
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

        if (disp == outputForm) {
            if (comm == sendFormCommand) {
                try {
                    new Thread(new senderer()).start();
                } catch (Exception e) {
                    System.out.print("Error in start");
                    e.printStackTrace();
                }
            }

            if (comm == formBackCommand) {
                //Message Box back on Sent Form
                outputForm.delete(1);
                switchDisplayable(null, messageBox);
                return;
            }

        }


        if (disp == signatureForm) {
            if (comm == signatureBackCommand) {
                //Signature Form Back
                signatureForm = null;
                signatureField1 = null;
                signatureField2 = null;
                switchDisplayable(null, getMainform());
                return;
            } else if (comm == signatureSaveCommand) {
                sig1 = signatureField1.getString();
                sig2 = signatureField2.getString();
                writesig();
            }
        }

        if (disp == anotherForm) {
            if (comm == sendFormCommand) {
                try {
                    new Thread(new anothersenderer()).start();
                } catch (Exception e) {
                    System.out.print("Error in start");
                    e.printStackTrace();
                }
            }

            if (comm == formBackCommand) {
                switchDisplayable(null,frmregister);
                return;
            }

        }


        // Back from the health form clears every field, planCode and both result strings before
        // returning to the health list.
        if (disp == frmjeevanarogya) {

            if (comm == moneybackBackCommand) {
                //Message Box back

                frmjeevanarogya = null;
                planCode = "";
                customerName = null;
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
            } else if (comm == calcCommand) {
                // arogyaflag selects the output: 1 for premium, 2 for benefits. When premstore903
                // returns false, the screen stays put.
                arogyaflag = 1;
                if (!premstore903()) {
                    return;
                }
                messageBox = null;
                switchDisplayable(null, getResultAll());
            } else if (comm == benefits) {
                arogyaflag = 2;
                if (!premstore903()) {
                    return;
                }
                messageBox = null;
                switchDisplayable(null, getResultAll());
            }

        }

        // Reset runs from any screen. customerName, ageField and calcForm must be non-null when it
        // fires, since they are used without checks.
        if (comm == resetCommand) {
            planCode = "";
            customerName.setString("");
            ageField.setString("");
            payModeChoice = null;
            if (termChoice != null) {
                termChoice.setString("");
            }

            if (term808Field != null) {
                term808Field.setString("");
            }
            if (sumAssuredField != null) {
                sumAssuredField.setString("");
            }
            if (monthlyPremField != null) {
                monthlyPremField.setString("");
            }
            if (sum808Field != null) {
                sum808Field.setString("");
            }
            if (purchasePriceField != null) {
                purchasePriceField.setString("");
            }
            if (altField4 != null) {
                altField4.setString("");
            }
            if (planCode.equals("89") && jointAgeField != null) {
                jointAgeField.setString("");
            }
            if (altField1 != null) {
                altField1.setString("");
            }
            if (altField2 != null) {
                altField2.setString("");
            }
            if (altField3 != null) {
                altField3.setString("");
            }
            // Items are removed before calcForm is dropped, so the released fields are no longer
            // attached to a form.
            calcForm.deleteAll();
            calcForm = null;
            str = "";
            str1 = "";
            // planGroup picks the list to return to. Any other value leaves the current display
            // unchanged even though calcForm is now null.
            if (planGroup.equals("C")) {
                switchDisplayable(null, childrenPlansList);
            } else if (planGroup.equals("E")) {
                switchDisplayable(null, endowmentPlansList);
            } else if (planGroup.equals("M")) {
                switchDisplayable(null, moneybackList);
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
            ageField = null;
            termChoice = null;
            term808Field = null;
            pptChoice = null;
            altField1 = null;
            sumAssuredField = null;
            altField2 = null;
            altField3 = null;
            altChoice = null;
            extraTextField = null;
            pptField = null;
            jointAgeField = null;
            monthlyPremField = null;
            sum808Field = null;
            planCode = "";

            // Rebates are zeroed so the next plan's getrebate starts from 0.
            yearlyrebate = 0;
            halfyearlyrebate = 0;
            loyaltyRateField = null;
            return;

        }

        // Close ends the MIDlet from any screen that reaches this point.
        if (comm == closeCommand) {
            notifyDestroyed();
        }
    }

}
