/*
 * Opens single premium and pension plan forms, fills them as a user would and checks the text
 * Calculate shows: its figures, the lines each premium mode brings and where Back leads. The
 * helpers keep one order: open reaches the form and types the name, the inputs are typed next,
 * then calculate returns the result text.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextBox;
import org.junit.Test;

/** Single premium plans 816 817 831, pension 818 and the annuity 189 (figures from the placeholder tables). */
public class SinglePremiumPensionTest {

    /**
     * Always goes through the main menu first, so it can be called again mid-test to switch plans.
     * Plan entries in the list carry a leading space.
     */
    private static void open(String category, String plan) throws Exception {
        Phone.mainMenu();
        Phone.select(category);
        Phone.select(plan);
        Phone.type("Name", "Ravi");
    }

    /** Types age, term, PPT and sum assured as a user does, each label as the form shows it. */
    private static void fill(String age, String term, String ppt, String sa) throws Exception {
        // Labels carry each plan's own range, such as "Term (9-12)", so fields are found by how
        // the label begins.
        Phone.type(Phone.labelStartingWith("Age"), age);
        Phone.type(Phone.labelStartingWith("Term"), term);
        Phone.type(Phone.labelStartingWith("PPT"), ppt);
        Phone.type("Sum Assured", sa);
    }

    private static String calculate() throws Exception {
        Phone.press("Calculate");
        // Checking the screen type first makes a calculation that did not reach the result box
        // fail here instead of in the cast.
        assertTrue(Phone.screen() instanceof TextBox);
        return ((TextBox) Phone.screen()).getString();
    }

    private static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces, so a part at the very end still counts: "x:
        // Rs.1: Rs.1" split on ": Rs.1" gives three pieces, so the count is 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void bimaBachat816GivesSinglePremiumSurvivalBenefitsMaturityAndBackPaths() throws Exception {
        open("Single Premium Plans", " 816 (NEW BIMA BACHAT)");
        Phone.type("Age (From 15 to 66)", "30");
        assertTrue(Phone.has("Term (9-12)"));
        Phone.type("Term (9-12)", "9");
        Phone.type("PPT (1-1)", "1");
        Phone.type("Sum Assured", "500000");
        Phone.type("Loyalty Addition", "50");
        String result = calculate();
        // 830.00 per 1000 for 500000 is 415000, less the 1.5% rebate 408775, plus 3.625% tax
        assertTrue(result, result.contains("SNG:423593.0"));
        // Two lines show this amount. It is matched with its ": Rs." prefix, so a longer figure
        // such as Rs.175000.0 is not counted.
        assertEquals(result, 2, count(result, ": Rs.75000.0"));
        // the single premium without tax plus loyalty 50 per 1000
        assertTrue(result, result.contains("Maturity Amt: Rs.433775.0"));
        Phone.press("Back");
        // The form title drops the leading space that the list entry has.
        assertEquals("816 (NEW BIMA BACHAT)", Phone.title());
        Phone.choose("Calculate Returns", "No");
        result = calculate();
        assertEquals(result, 1, count(result, "SNG:"));
        assertFalse(result, result.contains("Maturity"));
        Phone.press("Back");
        // Two Backs return to the plan list. Reopening the plan shows an empty Sum Assured, so the
        // earlier inputs do not carry over.
        Phone.press("Back");
        assertEquals("Single Premium Plans", Phone.title());
        Phone.select(" 816 (NEW BIMA BACHAT)");
        assertEquals("", Phone.text("Sum Assured"));
    }

    @Test
    public void singlePremiumEndowment817() throws Exception {
        open("Single Premium Plans", " 817 (Single Premium Endowment Plans)");
        fill("30", "10", "1", "500000");
        String result = calculate();
        // 599.18 per 1000 is 299590, less the rebate 3.00 per 1000 SA, plus 3.625% tax
        assertTrue(result, result.contains("SNG:308896.0"));
        // Only checks that a maturity amount is shown: it must start with a nonzero digit and have
        // a decimal part with a space after it.
        assertTrue(result, result.matches("(?s).*Maturity Amt: Rs\\.[1-9][0-9]*\\.[0-9]+ .*"));
    }

    @Test
    public void endowment817TakesItsOwnRidersWhateverPlanWasOpenedBefore() throws Exception {
        open("Single Premium Plans", " 817 (Single Premium Endowment Plans)");
        fill("30", "15", "1", "100000");
        Phone.choose("CIR", "Yes");
        String fresh = calculate();
        assertTrue(fresh, fresh.contains("\nCIR Rider : Rs.100000.0\n"));
        // Opening 816 in between and backing out of it to the list must leave the 817 figures
        // unchanged. This is checked by comparing the whole result text.
        open("Single Premium Plans", " 816 (NEW BIMA BACHAT)");
        Phone.press("Back");
        Phone.select(" 817 (Single Premium Endowment Plans)");
        Phone.type("Name", "Ravi");
        fill("30", "15", "1", "100000");
        Phone.choose("CIR", "Yes");
        assertEquals(fresh, calculate());
    }

    @Test
    public void jeevanSangam831() throws Exception {
        open("Single Premium Plans", " 831 (JEEVAN SANGAM)");
        fill("30", "12", "1", "500000");
        Phone.type("Loyalty Addition", "40");
        String result = calculate();
        // 562.48 per 1000 is 281240, less the rebate 3.00 per 1000 SA, plus 3.625% tax
        assertTrue(result, result.contains("SNG:289881.0"));
        assertTrue(result, result.contains("Maturity Amt: Rs.520000.0"));
    }

    @Test
    public void nidhi818GivesEachModeAndTheSinglePremiumFrom150000() throws Exception {
        open("Pension Plans", " 818 (New JVN Nidhi)");
        fill("30", "20", "20", "500000");
        Phone.choose("Premium Mode", "All");
        String result = calculate();
        assertTrue(result, result.startsWith("Dear Ravi,Your premium under NEW JEEVAN NIDHI for SA:500000 "));
        String[] modes = {"Yly:", "Hly:", "Qly:", "Mly:", "Mly ECS:", "SSS:", "SNG:"};
        // Each mode must stand on its own line with a whole-rupee figure ending in .0 and a first
        // digit from 1 to 9, so a zero premium fails.
        for (int i = 0; i < modes.length; i++) {
            assertTrue(result, result.matches("(?s).*\n" + modes[i] + "[1-9][0-9]*\\.0\n.*"));
        }
        Phone.press("Back");
        Phone.choose("Premium Mode", "Half-Yearly");
        result = calculate();
        assertTrue(result, result.matches("(?s).*\nHly:[1-9][0-9]*\\.0\n.*"));
        assertFalse(result, result.contains("Yly:") || result.contains("SNG:"));
        Phone.press("Back");
        Phone.type(Phone.labelStartingWith("PPT"), "1");
        result = calculate();
        // 370.23 per 1000 is 185115, less the single rebate (S row) 3.00 per 1000, plus 3.625% tax
        assertTrue(result, result.contains("SNG:190271.0"));
        Phone.press("Back");
        // At this sum assured the single premium reads 0.0, in line with the test name giving the
        // single premium only from 150000.
        Phone.type("Sum Assured", "100000");
        assertTrue(calculate().contains("SNG:0.0"));
    }

    @Test
    public void annuity189GivesEachModeForTheOptionAndReturnsToItsList() throws Exception {
        open("Pension Plans", " 189 (JVN Akshay-VI )");
        assertTrue(Phone.has("Annuity Mode"));
        Phone.type("Age (From 30 to 85)", "30");
        Phone.type("Premium Budget", "500000");
        Phone.choose("Annuity Mode", "All");
        String result = calculate();
        // annuityA age 30: 60.00, 59.40, 59.10, 58.50 per 1000 a year, plus the incentive for 500000
        assertTrue(result, result.contains("YLY:32000.0\nHLY:15775.0\nQLY:7838.0\nMLY:2584.0"));
        Phone.press("Back");
        Phone.type("Premium Budget", "1000000");
        result = calculate();
        // from 1000000 every mode takes its incentive: 4.35, 4.05, 3.95 and 3.9 per 1000
        assertTrue(result, result.contains("YLY:64350.0\nHLY:31725.0\nQLY:15763.0\nMLY:5200.0"));
        Phone.press("Back");
        Phone.choose("Annuity Option", "5 Year");
        Phone.choose("Annuity Mode", "Half-Yearly");
        result = calculate();
        // The pattern ends at the HLY line, so that line must be the last one in the result.
        assertTrue(result, result.matches("(?s).*Option 5 Year .*HLY:[1-9][0-9]*\\.0\n"));
        assertFalse(result, result.contains("YLY") || result.contains("QLY"));
        Phone.press("Back");
        Phone.press("Back");
        // The plan list's title is singular, unlike the "Pension Plans" menu entry.
        assertEquals("Pension Plan", Phone.title());
    }

    @Test
    public void annuity189RefusesAgeOrBudgetOutsideItsLimits() throws Exception {
        open("Pension Plans", " 189 (JVN Akshay-VI )");
        Phone.type("Premium Budget", "500000");
        Phone.press("Calculate");
        // With no age typed, the age alert comes first even though a budget is set.
        assertEquals("Please Enter Age !", Phone.dismiss());
        // Each row gives an age, a budget and the alert text expected. Ages 29 and 86 sit just
        // outside the 30 to 85 range shown in the label.
        String[][] cases = {
            {"29", "500000", "Invalid Age Input !"},
            {"86", "500000", "Invalid Age Input !"},
            {"30", "", "Please Enter Sum Assured !"},
            {"30", "99000", "Invalid Premium Budget. Cannot Be Less Than Rs100000.0"},
            {"85", "100500", "Invalid Premium Budget.Should Be In Multiples Of Rs.1000.0"},
        };
        for (int i = 0; i < cases.length; i++) {
            Phone.type("Age (From 30 to 85)", cases[i][0]);
            Phone.type("Premium Budget", cases[i][1]);
            Phone.press("Calculate");
            assertEquals(cases[i][2], Phone.dismiss());
        }
        // The age field still holds 85 from the last row. 101000 is a multiple of 1000 above the
        // 100000 floor, so a result appears.
        Phone.type("Premium Budget", "101000");
        assertTrue(calculate().contains("YLY:"));
    }
}
