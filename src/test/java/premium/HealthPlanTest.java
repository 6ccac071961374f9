/*
 * Drives the JEEVAN AROGYA form of plan 904 as a user would, through Phone. Every test starts the
 * MIDlet afresh at the main menu, opens the form, fills it and presses Calculate, Benefits or
 * Back. Results are read from the Result text box, refusals from the text that dismissing the
 * alert returns, and the path taken from screen titles. Spouse fields are reached by index, since
 * Phone.item returns the first item with a given label and would land on the principal's field.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import org.junit.Test;

/** The JEEVAN AROGYA form of plan 904 on the Health list. */
public class HealthPlanTest {

    private static final String FORM = "JEEVAN AROGYA";
    // Indexes of the spouse's fields: their labels repeat the principal's.
    private static final int SPOUSE_AGE = 7, SPOUSE_SEX = 8, SPOUSE_HCB = 9, SPOUSE_SUM = 10;

    /**
     * Phone.select compares entries with equals, so the leading space in the plan entry is needed;
     * the title check stops the test here if the list led elsewhere.
     */
    private static void openForm() throws Exception {
        Phone.mainMenu();
        Phone.select("Health Plans");
        Phone.select(" 904 (JVN Arogya)");
        assertEquals(FORM, Phone.title());
    }

    /** Types into the item at this index of the form and tells the form's listener. */
    private static void typeAt(int index, String text) throws Exception {
        // The index counts from 0 in form order; an item at that index that is not a TextField
        // fails the cast with ClassCastException.
        TextField field = (TextField) ((Form) Phone.screen()).get(index);
        field.setString(text);
        // Under MIDP, setting the string in code does not fire the item state listener, so changed
        // passes the field on and waits for the queued screen changes.
        Phone.changed(field);
    }

    private static String textAt(int index) {
        return ((TextField) ((Form) Phone.screen()).get(index)).getString();
    }

    /** Fills name, mode, the principal (age, Male, HCB) and, with a spouse age, the spouse. */
    private static void fill(String mode, String age, String hcb, String spouseAge, String spouseHcb)
            throws Exception {
        Phone.type("Name", "Ravi");
        Phone.choose("Select Mode", mode);
        Phone.type("Enter Principal Insured Age", age);
        Phone.choose("Select Sex", "Male");
        Phone.type("Enter HCB", hcb);
        // With spouseAge null, the spouse's fields are left as the form set them, and the spouse's
        // HCB is not typed either.
        if (spouseAge != null) {
            typeAt(SPOUSE_AGE, spouseAge);
            typeAt(SPOUSE_HCB, spouseHcb);
        }
    }

    private static String result() {
        // The title is checked first, so an alert shown in place of the result fails here with its
        // title rather than with a ClassCastException.
        assertEquals("Result", Phone.title());
        return ((TextBox) Phone.screen()).getString();
    }

    @Test
    public void calculateGivesEachMembersYearlyPremiumAndTheTotal() throws Exception {
        openForm();
        fill("Yearly", "35", "2000", "32", "1000");
        // Term and both sums are filled in by the form: 200000 is 100 times the principal's HCB of
        // 2000, and 100000 is 100 times the spouse's 1000.
        assertEquals("45", Phone.text("Term"));
        assertEquals("200000", Phone.text("Sum Assured"));
        assertEquals("Female", textAt(SPOUSE_SEX));
        assertEquals("100000", textAt(SPOUSE_SUM));
        Phone.press("Calculate");
        String r = result();
        assertTrue(r, r.startsWith("Dear Ravi, your Yearly premium"));
        // PI 35 Male 2475.85 x 2 less 2% less 500, +12.36%; OI 32 Female 1817.2 less 2%, no rebate at HCB 1000
        assertTrue(r, r.contains("Principal Insured Premium: Rs.4891.0\n"));
        assertTrue(r, r.contains("Spouse Insured Premium: Rs.2001.0\n"));
        // The total is the sum of the two lines: 4891.0 + 2001.0 = 6892.0.
        assertTrue(r, r.contains("Total Premium: Rs.6892.0\n"));
    }

    @Test
    public void benefitsGiveTheYearlyTableForTheTermWithChildren() throws Exception {
        openForm();
        fill("Half Yearly", "60", "1000", null, null);
        Phone.type("Enter Number Of Dependent Children", "1");
        Phone.type("Age (child1)", "5");
        Phone.type("Hcb (child1)", "1000");
        Phone.press("Benefits");
        String r = result();
        assertTrue(r, r.contains("Yr,HCBNONICU,HCBICU,OSB,MSB,DCPB"));
        // Each row is matched with a leading newline, so year 1 cannot match inside year 11 or 21.
        // Year 20 carries three times the year-1 hospital amounts (60000 to 180000, 90000 to
        // 270000), and MSB and DCPB are the same in both rows.
        assertTrue(r, r.contains("\n1,60000.0,90000.0,60000.0,200000.0,10000.0\n"));
        assertTrue(r, r.contains("\n20,180000.0,270000.0,180000.0,200000.0,10000.0\n"));
        // There is no row for year 21, so the table stops at year 20.
        assertFalse(r, r.contains("\n21,"));
    }

    @Test
    public void backFromResultToFormAndFromFormToListThenReopenCleared() throws Exception {
        openForm();
        fill("Yearly", "40", "1000", null, null);
        Phone.type("Enter Number Of Dependent Children", "1");
        Phone.type("Age (child1)", "9");
        Phone.type("Hcb (child1)", "1000");
        Phone.press("Calculate");
        assertTrue(result().contains("Dependent Insured 1 Premium: Rs."));
        // Back from the result keeps what was typed, while Back from the form to the list clears
        // it, as the empty fields on reopening show.
        Phone.press("Back");
        assertEquals(FORM, Phone.title());
        assertEquals("Ravi", Phone.text("Name"));
        Phone.press("Back");
        assertEquals("Health Plan", Phone.title());
        Phone.select(" 904 (JVN Arogya)");
        assertEquals(FORM, Phone.title());
        assertEquals("", Phone.text("Name"));
        assertEquals("", Phone.text("Enter Principal Insured Age"));
        // Typing a child count of 2 makes the form add the second child's fields.
        Phone.type("Enter Number Of Dependent Children", "2");
        assertTrue(Phone.has("Age (child2)"));
        Phone.press("Back");
        Phone.press("Back");
        assertEquals("Select Plan Category", Phone.title());
    }

    /**
     * Dismissing the alert must land on the form again, which shows that no result screen came up.
     */
    private static void expectAlert(String command, String text) throws Exception {
        Phone.press(command);
        assertEquals(text, Phone.dismiss());
        assertEquals(FORM, Phone.title());
    }

    @Test
    public void eachWrongEntryGivesItsAlertAndNoResult() throws Exception {
        // Each step fixes only the field the last alert named, so every alert proves its check
        // passes once the earlier ones do. Benefits is refused too when the mode is missing.
        openForm();
        expectAlert("Calculate", "Name Is Required.");
        Phone.type("Name", "Ravi");
        expectAlert("Benefits", "Mode Is Required.");
        Phone.choose("Select Mode", "Yearly");
        // 66 is one above the maximum age of 65.
        Phone.type("Enter Principal Insured Age", "66");
        expectAlert("Calculate", "Invalid Age.Minimum Age =18 and Maximum Age=65");
        Phone.type("Enter Principal Insured Age", "30");
        expectAlert("Calculate", "Principal Insured Sex Is Required.");
        Phone.choose("Select Sex", "Female");
        // 5000 is above the 4000 maximum; 1500 is then in range but not a multiple of 1000.
        Phone.type("Enter HCB", "5000");
        expectAlert("Calculate", "Invalid Principal Insured HCB Amount.Minimum=Rs.1000 and maximum=Rs.4000");
        Phone.type("Enter HCB", "1500");
        expectAlert("Calculate", "Invalid Principal Insured HCB Amount.Should Be In Multiples Of 1000");
        Phone.type("Enter HCB", "2000");
        // A spouse HCB with no spouse age is refused first; with age 28 given, the 3000 then
        // exceeds the principal's 2000.
        typeAt(SPOUSE_HCB, "3000");
        expectAlert("Calculate", "Insured Spouse Age Is Required.");
        typeAt(SPOUSE_AGE, "28");
        expectAlert("Calculate",
                "Invalid Insured Spouse HCB Amount.Should Be Less Than Or Equal To Principal Insured HCB");
        // Clearing the spouse HCB while age 28 stays lets the checks go on to the child, whose age
        // of 18 is one over the maximum of 17.
        typeAt(SPOUSE_HCB, "");
        Phone.type("Enter Number Of Dependent Children", "1");
        Phone.type("Age (child1)", "18");
        Phone.type("Hcb (child1)", "1000");
        expectAlert("Calculate", "Invalid Age.Minimum Age =0 and Maximum Age=17");
    }
}
