/*
 * Drives the plan category lists and plan forms through Phone, each test starting afresh at the
 * main menu. fill finds each label by exact text or else by its start, then types or chooses
 * according to the item's kind. result and refused build on fill to press Calculate and return
 * either the result text or the alert's text. premium and count read numbers and repeats out of
 * the result, and options lists a choice group's entries. The tests check the order and labels of
 * form items, the modes offered, the figures shown, the alerts and where Back leads.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import org.junit.Test;

/** Endowment, money back, children and term plans: lists, forms, results, alerts, Back paths. */
public class PlanTest {

    /**
     * The apostrophe is the Unicode right single quote, and Phone.select compares with equals, so
     * an ASCII apostrophe would not find the entry.
     */
    static final String CHILD_832 = " 832 (New Children\u2019s Money Back Plan)";

    /** Types or chooses each label/value pair (labels by their start) in order. */
    static void fill(String... pairs) throws Exception {
        // Pairs are label then value, stepping by two; an odd count fails on pairs[i + 1] with
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            // An exact label wins over a start match, so "PWB" does not land on another label that
            // starts with "PWB". "Term" finds "Term (12-35)" once the form has added the range.
            // With no match the label is null, and Phone.item throws a NullPointerException.
            String label = Phone.has(pairs[i]) ? pairs[i] : Phone.labelStartingWith(pairs[i]);
            // Any item that is not a TextField is handed to Phone.choose as a ChoiceGroup.
            if (Phone.item(label) instanceof TextField) {
                Phone.type(label, pairs[i + 1]);
            } else {
                Phone.choose(label, pairs[i + 1]);
            }
        }
    }

    /** Fills the form, presses Calculate and gives the result text. */
    static String result(String... pairs) throws Exception {
        fill(pairs);
        Phone.press("Calculate");
        assertEquals("Result", Phone.title());
        return ((TextBox) Phone.screen()).getString();
    }

    /** Fills the form, presses Calculate and gives the alert's text, back on the form. */
    static String refused(String... pairs) throws Exception {
        fill(pairs);
        // The title is taken before pressing, so the check after dismissing proves the alert led
        // back to the same form.
        String title = Phone.title();
        Phone.press("Calculate");
        String text = Phone.dismiss();
        assertEquals(title, Phone.title());
        return text;
    }

    /** The premium after "mode:" in the result, asserting it is a number above 0. */
    static double premium(String result, String mode) {
        // The leading newline anchors the mode to the start of a line. With "\nYly:1234.0\n" found
        // at at, the value starts at at + 3 + 2, past the newline, the mode and the colon, and it
        // ends at the next newline. With no newline after the value, substring throws.
        int at = result.indexOf("\n" + mode + ":");
        assertTrue(mode + " missing in " + result, at >= 0);
        String value = result.substring(at + mode.length() + 2, result.indexOf('\n', at + 1));
        double premium = Double.parseDouble(value);
        assertTrue(result, premium > 0);
        return premium;
    }

    /**
     * Each search restarts one past the last hit, so overlapping hits count: count("aaa", "aa") is
     * 2.
     */
    static int count(String text, String part) {
        int n = 0;
        for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + 1)) {
            n++;
        }
        return n;
    }

    static String options(String label) {
        ChoiceGroup group = (ChoiceGroup) Phone.item(label);
        String s = "";
        for (int i = 0; i < group.size(); i++) {
            // Every entry is followed by "|", the last one included, e.g.
            // "All|Yearly|Half-Yearly|".
            s += group.getString(i) + "|";
        }
        return s;
    }

    @Test
    public void eachCategoryOpensItsListAndBackReturnsToTheMainMenu() throws Exception {
        Phone.mainMenu();
        // Each row holds the main menu entry, the list's title, then the list's entries in order,
        // so the list's size is the row length less 2.
        String[][] lists = {
            {"Endowment Plans", "Endowment Plans", " 814 (NEW ENDOWMENT)", " 815 (NEW JVN ANAND)",
                " 827 (JEEVAN RAKSHAK)", " 830 (LIMITED PREMIUM ENDOWMENT)", " 833 (JEEVAN LAKSHYA)"},
            {"Money Back Plans", "Money Back Plans", " 820 (NEW MONEY BACK-20Year)", " 821 (NEW MONEY BACK-25Year)"},
            {"Children Plans", "Children Plans", CHILD_832, " 834 (Jeevan Tarun)"},
            {"Term Plans", "Term Plans", " 822 (ANMOL JVN -II)", " 823 (AMULYA JVN-II)"},
        };
        for (int k = 0; k < lists.length; k++) {
            Phone.select(lists[k][0]);
            List list = (List) Phone.screen();
            assertEquals(lists[k][1], list.getTitle());
            assertEquals(lists[k].length - 2, list.size());
            for (int i = 2; i < lists[k].length; i++) {
                assertEquals(lists[k][i], list.getString(i - 2));
            }
            Phone.press("Back");
            assertEquals("Select Plan Category", Phone.title());
        }
    }

    @Test
    public void endowment814WithoutPptGivesEveryModeMedicalAndMaturity() throws Exception {
        Phone.mainMenu();
        Phone.select("Endowment Plans");
        Phone.select(" 814 (NEW ENDOWMENT)");
        assertEquals("814 (NEW ENDOWMENT)", Phone.title());
        // Typing the age adds the range to the Term label, which is bare before that, as the last
        // test shows.
        Phone.type("Age (From 8 to 55)", "30");
        assertTrue(Phone.has("Term (12-35)"));
        Phone.type("Term (12-35)", "20");
        // The form fills Bonus once age and term are in; this plan has no PPT field.
        assertTrue(Integer.parseInt(Phone.text("Bonus")) > 0);
        assertFalse(Phone.labelStartingWith("PPT") != null);
        String r = result("Sum Assured", "500000");
        // No name was typed, hence "Dear ,", and PPT shows 20, the same as the term.
        assertTrue(r, r.startsWith("Dear ,Your premium under NEW ENDOWMENT for SA:500000 Term: 20 PPT:20\n"));
        double yearly = premium(r, "Yly");
        assertTrue(r, premium(r, "Hly") < yearly && premium(r, "Qly") < premium(r, "Hly"));
        // premium asserts that each mode's line is there and above 0.
        premium(r, "Mly");
        premium(r, "Mly ECS");
        premium(r, "SSS");
        assertTrue(r, r.contains("\nMedical Reports Required-"));
        assertTrue(r, r.contains("\nMaturity Amt: Rs."));
        Phone.press("Back");
        // Back keeps the form, so only the age changes; at 50 the medical line names Rest ECG and
        // FBS.
        r = result("Age (From 8 to 55)", "50");
        assertTrue(r, r.contains("\nMedical Reports Required-Rest ECG,FBS\n"));
    }

    @Test
    public void endowment830PutsPptAfterTermWithItsRangeAndPricesByIt() throws Exception {
        Phone.mainMenu();
        Phone.select("Endowment Plans");
        Phone.select(" 830 (LIMITED PREMIUM ENDOWMENT)");
        Phone.type("Age (From 18 to 62)", "30");
        Phone.type("Term (12-21)", "12");
        Form form = (Form) Phone.screen();
        // Once the term is typed, PPT sits right after Term, at index 3.
        assertEquals("Term (12-21)", form.get(2).getLabel());
        assertEquals("PPT (8-10)", form.get(3).getLabel());
        assertTrue(Integer.parseInt(Phone.text("Bonus")) > 0);
        String r = result("PPT (8-10)", "8", "Sum Assured", "500000", "Premium Mode", "Yearly");
        assertTrue(r, r.startsWith("Dear ,Your premium under LIMITED PREMIUM ENDOWMENT for SA:500000 Term: 12 PPT:8\n"));
        double ppt8 = premium(r, "Yly");
        // With Yearly chosen, only the Yly line is given.
        assertFalse(r, r.contains("Hly:"));
        assertTrue(r, r.contains("\nMaturity Amt: Rs."));
        Phone.press("Back");
        double ppt10 = premium(result("PPT (8-10)", "10"), "Yly");
        // For the same term and sum, 10 premium-paying years cost less per year than 8.
        assertTrue(ppt10 < ppt8);
    }

    @Test
    public void moneyBack820ShowsItsSurvivalBenefits() throws Exception {
        Phone.mainMenu();
        Phone.select("Money Back Plans");
        Phone.select(" 820 (NEW MONEY BACK-20Year)");
        Phone.type("Age (From 13 to 50)", "30");
        Phone.type("Term (20-20)", "20");
        String r = result("PPT (15-15)", "15", "Sum Assured", "500000");
        premium(r, "Yly");
        assertTrue(r, r.contains("\n-: SB VALUE :-\nYr,Val\n"));
        // Three survival benefits of 100000 are shown, each a fifth of the 500000 sum.
        assertEquals(r, 3, count(r, ": Rs.100000.0\n"));
        assertTrue(r, r.contains("\nMaturity Amt: Rs."));
    }

    @Test
    public void childrenPlansTakeTheProposersAgeAnd834ItsSbOption() throws Exception {
        Phone.mainMenu();
        Phone.select("Children Plans");
        Phone.select(" 834 (Jeevan Tarun)");
        // The proposer's age sits at index 2, after the child's age, and 834 offers no SSS mode.
        assertEquals("Proposer's Age (From 18 to 55)", ((Form) Phone.screen()).get(2).getLabel());
        assertEquals("All|Yearly|Half-Yearly|Quarterly|Monthly|Monthly ECS|", options("Premium Mode"));
        Phone.type("Age (From 0 to 12)", "5");
        String r = result("Proposer's Age (From 18 to 55)", "30", "Term (20-20)", "20", "PPT (15-15)", "15",
                "Sum Assured", "500000", "SB Option", "10% of Sum", "Medical Requirement", "Yes");
        premium(r, "Mly ECS");
        assertFalse(r, r.contains("SSS:"));
        assertTrue(r, r.contains("\nMedical Reports Required-"));
        // Survival benefit years are shown as calendar years counted from now. There are five of
        // 50000, a tenth of 500000, and the ones at this year plus 15 and plus 16 follow each
        // other.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(r, 5, count(r, ": Rs.50000.0\n"));
        assertTrue(r, r.contains("\n" + (year + 15) + ": Rs.50000.0\n" + (year + 16) + ": Rs.50000.0\n"));
        // Two Backs lead from the result, through the form, to the Children Plans list.
        Phone.press("Back");
        Phone.press("Back");
        Phone.select(CHILD_832);
        assertEquals("Proposer's Age (From 18 to 55)", ((Form) Phone.screen()).get(2).getLabel());
        Phone.type("Age (From 0 to 12)", "5");
        r = result("Proposer's Age (From 18 to 55)", "30", "Term (20-20)", "20", "PPT (15-15)", "15",
                "Sum Assured", "500000");
        premium(r, "SSS");
        // 832 instead shows SSS and three benefits of 100000.
        assertEquals(r, 3, count(r, ": Rs.100000.0\n"));
    }

    @Test
    public void term822HasYearlyAndHalfYearlyOnlyAndNoMaturity() throws Exception {
        Phone.mainMenu();
        Phone.select("Term Plans");
        Phone.select(" 822 (ANMOL JVN -II)");
        // Besides All, only yearly and half-yearly modes are offered.
        assertEquals("All|Yearly|Half-Yearly|", options("Premium Mode"));
        Phone.type("Age (From 18 to 55)", "30");
        Phone.type("Term (5-25)", "10");
        String r = result("PPT (10-10)", "10", "Sum Assured", "500000", "Calculate Returns", "Yes");
        assertTrue(r, r.startsWith("Dear ,Your premium under ANMOL JEEVAN - II for SA:500000 "));
        premium(r, "Yly");
        premium(r, "Hly");
        // No quarterly or monthly lines are given, and no maturity amount.
        assertFalse(r, r.contains("Qly:") || r.contains("Mly:") || r.contains("Maturity Amt"));
    }

    @Test
    public void aRiderTakenIsListedAndAddsToThePremium() throws Exception {
        Phone.mainMenu();
        Phone.select("Endowment Plans");
        Phone.select(" 833 (JEEVAN LAKSHYA)");
        Phone.type("Age (From 18 to 50)", "30");
        Phone.type("Term (13-25)", "13");
        String r = result("PPT (10-10)", "10", "Sum Assured", "500000", "Premium Mode", "Yearly");
        double without = premium(r, "Yly");
        // No rider was chosen, so none is listed.
        assertFalse(r, r.contains("Rider"));
        Phone.press("Back");
        // The form is kept, so only Term Rider changes, and its line carries the sum assured.
        r = result("Term Rider", "Yes");
        assertTrue(r, r.contains("\nTerm Rider : Rs.500000.0\n"));
        assertTrue(r, premium(r, "Yly") > without);
        Phone.press("Back");
        // Term Rider stays Yes from the previous fill while CIR and both PWB riders are added.
        r = result("CIR", "Yes", "PWB Under CIR", "Yes", "PWB", "Yes");
        assertTrue(r, r.contains("\nCIR Rider : Rs.500000.0\nPWB Under CIR Rider : Taken\nPWB Rider Taken \n"));
    }

    @Test
    public void wrongEntriesGiveTheirAlertAndNoResult() throws Exception {
        // Each refused call adds to the entries left by the one before, so every alert shows that
        // its check is reached once the previous one passes.
        Phone.mainMenu();
        Phone.select("Endowment Plans");
        Phone.select(" 814 (NEW ENDOWMENT)");
        assertEquals("Please Enter Age !", refused("Sum Assured", "500000"));
        // A bare "Age" or "Term" is found by its start in the ranged label; a term of 40 is then
        // beyond 12-35.
        assertEquals("Please Select Term !", refused("Age", "30"));
        assertEquals("Invalid Term Value !", refused("Term", "40"));
        assertEquals("Invalid Sum Assured. Cannot Be Less Than Rs100000.0", refused("Term", "20", "Sum Assured", "50000"));
        // 502000 clears the 100000 minimum but is not a multiple of 5000.
        assertEquals("Invalid Sum Assured.Should Be In Multiples Of Rs.5000.0", refused("Sum Assured", "502000"));
        Phone.press("Back");
        Phone.select(" 815 (NEW JVN ANAND)");
        // A three-year term on 815 gives a Bonus of 0.
        fill("Age", "30", "Term", "3");
        assertEquals("0", Phone.text("Bonus"));
        Phone.press("Back");
        Phone.select(" 827 (JEEVAN RAKSHAK)");
        Phone.type("Age (From 8 to 55)", "30");
        // 827 caps the sum at 200000; 150000 then passes, and the PWB Under CIR check comes next.
        assertEquals("Invalid Sum Assured. Cannot Be Greater Than Rs200000.0",
                refused("Term (10-20)", "10", "Sum Assured", "500000"));
        assertEquals("PWB Under CIR Can Be Taken With CIR.", refused("Sum Assured", "150000", "PWB Under CIR", "Yes"));
        Phone.press("Back");
        Phone.select(" 830 (LIMITED PREMIUM ENDOWMENT)");
        Phone.type("Age (From 18 to 62)", "30");
        assertEquals("Please Select PPT !", refused("Term (12-21)", "12", "Sum Assured", "500000"));
        assertEquals("Invalid PPT Value !", refused("PPT (8-10)", "12"));
        // At age 58 the Term Rider is refused, though the age itself is inside 18-62.
        assertEquals("Term Rider Cannot Be Taken.", refused("PPT (8-10)", "8", "Age", "58", "Term Rider", "Yes"));
        Phone.press("Back");
        Phone.press("Back");
        Phone.select("Children Plans");
        Phone.select(" 834 (Jeevan Tarun)");
        Phone.type("Age (From 0 to 12)", "5");
        // 82000 divided by 5000 is 16.4, not a whole number; 80000 then passes, and only the rider
        // is refused.
        assertEquals("Invalid Sum Assured.Should Be In Multiples Of Rs.5000",
                refused("Proposer's Age (From 18 to 55)", "30", "Term (20-20)", "20", "PPT (15-15)", "15",
                        "Sum Assured", "82000"));
        assertEquals("Term Rider Cannot Be Taken.", refused("Sum Assured", "80000", "Term Rider", "Yes"));
    }

    @Test
    public void backFromTheResultKeepsTheFormAndBackFromTheFormClearsItForTheNextPlan() throws Exception {
        Phone.mainMenu();
        Phone.select("Term Plans");
        Phone.select(" 822 (ANMOL JVN -II)");
        Phone.type("Age (From 18 to 55)", "30");
        Phone.type("Term (5-25)", "10");
        // Mode All lists every mode, half-yearly included.
        String r = result("PPT (10-10)", "10", "Sum Assured", "500000", "Premium Mode", "All");
        assertTrue(r, r.contains("Hly:"));
        Phone.press("Back");
        // The form's title differs from the list entry and ends in a space.
        assertEquals("822 (ANMOL JEEVAN -II) ", Phone.title());
        assertEquals("500000", Phone.text("Sum Assured"));
        r = result("Premium Mode", "Yearly");
        // A second Calculate gives one fresh result, with a single greeting.
        assertEquals(r, 1, count(r, "Dear "));
        assertFalse(r, r.contains("Hly:"));
        Phone.press("Back");
        Phone.press("Back");
        assertEquals("Term Plans", Phone.title());
        // Back from Term Plans reaches the main menu.
        Phone.press("Back");
        Phone.select("Endowment Plans");
        Phone.select(" 814 (NEW ENDOWMENT)");
        Form form = (Form) Phone.screen();
        assertEquals("Age (From 8 to 55)", form.get(1).getLabel());
        assertEquals("Term", form.get(2).getLabel());
        assertEquals("Sum Assured", form.get(3).getLabel());
        // Back from a form clears it, so the 814 form opens with a bare Term label and empty
        // fields.
        assertEquals("", Phone.text("Age (From 8 to 55)") + Phone.text("Term") + Phone.text("Sum Assured"));
        assertEquals("All|Yearly|Half-Yearly|Quarterly|Monthly|Monthly ECS|SSS|", options("Premium Mode"));
        Phone.press("Back");
        assertEquals("Endowment Plans", Phone.title());
    }
}
