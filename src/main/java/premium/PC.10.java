package premium;
import java.util.Calendar;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The fields and methods shown here validate the 903 plan form and then run its premium or benefit
 * calculation.
 */
public class PC extends MIDlet implements
        CommandListener, ItemStateListener, Runnable {

    /**
     * agejaArray and hcbjaArray are read as parallel arrays by dependent index. Only the first
     * childnum entries are checked, so both arrays need at least that many elements.
     */
    private TextField[] agejaArray;
    private TextField[] hcbjaArray;
    //=============Arogya=====================
    TextField txtarogyapiage, txtarogyapihcb, txtarogyapisum, txtarogyasiage, txtarogyasisex, txtarogyasihcb, txtarogyasisum,
            txtarogyaip1age, txtarogyaip1hcb, txtarogyaip2age, txtarogyaip2hcb, txtarogyaip2sum, txtarogyail1age,
            txtarogyail1hcb, txtarogyail1sum, txtarogyail2age, txtarogyail2sex, txtarogyail2hcb, txtarogyail2sum, txtarogyapiterm, txtarogyaip2sex;
    private TextField txtarogyaip1sum;
    private ChoiceGroup cmbarogyamode;
    ChoiceGroup cmbarogyapisex, cmbarogyaip1sex, cmbarogyail1sex;
    private int arogyaflag;
    /**
     * This is the number of dependent rows the validation loop walks. With zero, no dependent is
     * checked.
     */
    int childnum;
    /**
     * These hold the values entered on the form. Optional numeric entries left blank are stored as
     * "0", and optional sex entries left blank are stored as "".
     */
    private String name, mode, piage, piterm, pisex, pihcb, pisum, siage, sisex, sihcb, sisum, ip1age, ip1sex, ip1hcb, ip1sum, ip2age, ip2sex, ip2hcb, ip2sum, il1age,
            il1sex, il1hcb, il1sum, il2age, il2sex, il2hcb, il2sum;
    public double[][] benefit903;
    Calendar c = Calendar.getInstance();
//=============Arogya=====================
    private TextField nameField;

    // Validates the 903 plan form (each insured person's age, sex and HCB amount),
    // stores the entered values and then runs the premium or benefit calculation.
    public boolean premstore903() {
        // The method stops at the first failed check and returns false after showing its alert.
        // Fields assigned before that point keep their new values, and later fields keep whatever
        // they held before.
        if (nameField.getString().equals("")) {
            showAlert("Name Is Required.");
            return false;
        } else {
            name = nameField.getString();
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
}
