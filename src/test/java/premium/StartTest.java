/*
 * Checks the program's start: a splash screen that stays at least three seconds before the Select
 * list with Register and Trial. It also checks that pausing and resuming keeps the open plan form
 * with its typed name.
 */
package premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;
import org.junit.Test;

public class StartTest {

    @Test
    public void freshStartShowsSplashThenRegisterOrTrial() throws Exception {
        long started = System.currentTimeMillis();
        Phone.launch(new String[0]);
        assertTrue(Phone.screen() instanceof splashscreenp);
        Phone.waitWhile(splashscreenp.class, 6000);
        assertTrue(System.currentTimeMillis() - started >= 3000);
        List list = (List) Phone.screen();
        assertEquals("Select", list.getTitle());
        assertEquals(2, list.size());
        assertEquals("Register", list.getString(0));
        assertEquals("Trial", list.getString(1));
    }

    @Test
    public void resumeAfterAPauseKeepsTheFormOnDisplay() throws Exception {
        Phone.mainMenu();
        Phone.select("Endowment Plans");
        Phone.select(" 814 (NEW ENDOWMENT)");
        Phone.type("Name", "Ravi");
        org.microemu.MIDletAccess access = org.microemu.MIDletBridge.getMIDletAccess(Phone.pc);
        access.pauseApp();
        access.startApp();
        // Sleeps past the three seconds the splash took in the first test, so the check sees the
        // screen that resuming leaves up.
        Thread.sleep(3500);
        assertEquals("814 (NEW ENDOWMENT)", Phone.title());
        assertEquals("Ravi", Phone.text("Name"));
    }
}
