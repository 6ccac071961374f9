/*
 * Drives the program from its first screen on the emulated phone. It covers the Trial path to the
 * terms and main menu, the trial running out, Reject and Exit ending the program, and the Register
 * form with its SMS requests and code checks. Message checks read the list that the SMS connection
 * appends every sent message to.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import javax.microedition.lcdui.List;
import org.junit.Test;

public class RegistrationTest {

    @Test
    public void trialShowsTermsThenAcceptShowsMainMenu() throws Exception {
        Phone.start();
        Phone.select("Trial");
        assertEquals("Terms & Conditions", Phone.title());
        Phone.press("Accept");
        assertEquals("Select Plan Category", Phone.title());
        assertEquals("tc", Phone.pc.checktrial());
    }

    @Test
    public void trialIsNoLongerOfferedOnceItsUsesAreSpent() throws Exception {
        // Removes everything under the emulator's folder in the home directory, so state saved
        // there by earlier runs does not carry into the count below.
        deleteFiles(new File(System.getProperty("user.home"), ".microemulator"));
        int starts = 0;
        // Stops after ten starts, so a trial that never runs out fails the count check. starts is
        // raised before the list is checked, so it includes the start that showed only Register:
        // four trial starts and then a fifth with one entry give 5.
        while (starts < 10) {
            Phone.startKeepingStores();
            starts++;
            List list = (List) Phone.screen();
            if (list.size() == 1) {
                break;
            }
            Phone.select("Trial");
            assertEquals("Terms & Conditions", Phone.title());
            Phone.pc.notifyDestroyed();
        }
        assertEquals(5, starts);
        assertEquals("Register", ((List) Phone.screen()).getString(0));
    }

    @Test
    public void rejectOnTheTermsEndsTheProgram() throws Exception {
        Phone.start();
        Phone.select("Trial");
        Phone.press("Reject");
        assertTrue(Phone.ended());
    }

    @Test
    public void exitOnTheSelectListAndTheMainMenuEndsTheProgram() throws Exception {
        Phone.start();
        Phone.press("Exit");
        assertTrue(Phone.ended());
        Phone.mainMenu();
        Phone.press("Exit");
        assertTrue(Phone.ended());
    }

    @Test
    public void registerSendsTheRequestWithNameCouponAndUserCode() throws Exception {
        Phone.start();
        Phone.select("Register");
        assertEquals("REGISTER", Phone.title());
        String userCode = Phone.text("User Code");
        assertFalse(userCode.equals(""));
        Phone.type("Enter Name", "Ravi.K");
        Phone.type("Coupon Code", "C42");
        // Message numbers are counted from the size before sending, so messages from earlier tests
        // do not shift them: with 3 already sent, this request is number 4.
        int sent = org.microemu.cldc.sms.Connection.sent.size();
        Phone.press("Register Now");
        String message = Phone.sms(sent + 1);
        // The dot typed in the name comes out as a space, since dots in the request join each key
        // to its value.
        assertTrue(message, message.contains("ReqType.License,ClientName.Ravi K,CouponCode.C42,UserCode." + userCode));
        Phone.waitFor("Success");
        Phone.dismiss();
        Phone.press("Re-Register");
        message = Phone.sms(sent + 2);
        assertTrue(message, message.contains("ReqType.ReLicense,ClientName.Ravi K,CouponCode.C42,UserCode." + userCode));
        Phone.waitFor("Success");
        Phone.dismiss();
        Phone.press("Another Register");
        assertEquals("Send Message", Phone.title());
        Phone.type("Enter Mobile No:", "12");
        Phone.press("OK");
        message = Phone.sms(sent + 3);
        assertTrue(message, message.startsWith("sms://555000000012 ClientName:Ravi K"));
        assertTrue(message, message.endsWith("UserCode:" + userCode));
    }

    @Test
    public void licenseRefusesAnEmptyOrWrongCode() throws Exception {
        Phone.start();
        Phone.select("Register");
        Phone.press("Register Now");
        assertEquals("Name Is Required", Phone.dismiss());
        Phone.press("License");
        assertEquals("Registration Code is Required", Phone.dismiss());
        Phone.type("Registration Code", "12345");
        Phone.press("License");
        assertTrue(Phone.dismiss().startsWith("Invalid Registration Code"));
    }

    /**
     * Deletes the children before the folder itself, because File.delete does not remove a folder
     * that still has files in it. listFiles gives null for a plain or missing file, which ends the
     * recursion.
     */
    private static void deleteFiles(File file) {
        File[] inside = file.listFiles();
        for (int i = 0; inside != null && i < inside.length; i++) {
            deleteFiles(inside[i]);
        }
        file.delete();
    }
}
