/*
 * Checks that OK on the SETTING screen saves two signatures, which are shown again when the screen
 * reopens. Also checks that Send on a result during a trial gives the Unregistered alert and
 * leaves the result text as it was.
 */
package premium;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.TextBox;
import org.junit.Test;

public class MessageTest {

    @Test
    public void signaturesAreSavedAndShownAgainAfterASecondSave() throws Exception {
        Phone.mainMenu();
        Phone.select("Message Settings");
        assertEquals("SETTING", Phone.title());
        assertEquals("", Phone.text("Signature 1"));
        Phone.type("Signature 1", "Agent Ravi");
        Phone.type("Signature 2", "98400");
        Phone.press("OK");
        Phone.press("Back");
        assertEquals("Select Plan Category", Phone.title());
        Phone.select("Message Settings");
        assertEquals("Agent Ravi", Phone.text("Signature 1"));
        // A second save replaces Signature 1 and keeps Signature 2, which is not retyped.
        Phone.type("Signature 1", "Agent Mala");
        Phone.press("OK");
        Phone.press("Back");
        Phone.select("Message Settings");
        assertEquals("Agent Mala", Phone.text("Signature 1"));
        assertEquals("98400", Phone.text("Signature 2"));
    }

    @Test
    public void sendInTrialAnswersUnregistered() throws Exception {
        Phone.mainMenu();
        Phone.select("Endowment Plans");
        Phone.select(" 814 (NEW ENDOWMENT)");
        Phone.type("Name", "Ravi");
        // Labels carry each plan's ranges, so they are found by their start.
        Phone.type(Phone.labelStartingWith("Age"), "30");
        Phone.type(Phone.labelStartingWith("Term"), "20");
        Phone.type("Sum Assured", "100000");
        Phone.press("Calculate");
        assertEquals("Result", Phone.title());
        String result = ((TextBox) Phone.screen()).getString();
        Phone.press("Send");
        assertEquals("Unregistered", Phone.screen().getTitle());
        assertEquals("This feature is available only after regisration", Phone.dismiss());
        // After dismissing the alert, the same result text is back on screen.
        assertEquals(result, ((TextBox) Phone.screen()).getString());
    }
}
