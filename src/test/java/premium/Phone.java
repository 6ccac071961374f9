package premium;

import java.lang.reflect.Method;
import java.util.Vector;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs PC in MicroEmulator with no display and works its screens as a user would. */
final class Phone {
    static PC pc;

    /** Starts the MIDlet as MicroEmulator does and waits for the screen after the splash. */
    static PC start() throws Exception {
        launch(new String[0]);
        waitWhile(splashscreenp.class, 6000);
        return pc;
    }

    /** Starts on a trial and accepts the terms, which shows the main menu. */
    static void mainMenu() throws Exception {
        start();
        select("Trial");
        press("Accept");
    }

    /** Starts with record stores in files under user.home, kept from one start to the next. */
    static PC startKeepingStores() throws Exception {
        launch(new String[] {"--rms", "file"});
        waitWhile(splashscreenp.class, 6000);
        return pc;
    }

    /** Starts the MIDlet and waits until its first screen, the splash, is up. */
    static void launch(String[] options) throws Exception {
        String[] args = new String[options.length + 3];
        System.arraycopy(options, 0, args, 0, options.length);
        args[options.length] = "--appclassloader";
        args[options.length + 1] = "system";
        args[options.length + 2] = "premium.PC";
        Headless.main(args);
        pc = (PC) MIDletBridge.getCurrentMIDlet();
        waitWhile(null, 2000);
    }

    static Displayable screen() {
        return Display.getDisplay(pc).getCurrent();
    }

    static String title() {
        return screen().getTitle();
    }

    /** Waits while the screen is of this kind (null: no screen yet). */
    static void waitWhile(Class kind, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while ((kind == null ? screen() == null : kind.isInstance(screen()))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    /** Gives the command with this label on the current screen to the screen's listener. */
    static void press(String label) throws Exception {
        Displayable d = screen();
        Vector commands = (Vector) call(Displayable.class, d, "getCommands");
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.getLabel().equals(label)) {
                ((CommandListener) call(Displayable.class, d, "getCommandListener")).commandAction(c, d);
                settle();
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + d.getTitle());
    }

    /** Picks an entry of the current list and presses its Select command. */
    static void select(String entry) throws Exception {
        List list = (List) screen();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(entry)) {
                list.setSelectedIndex(i, true);
                press("Select");
                return;
            }
        }
        throw new AssertionError("no entry " + entry + " on " + list.getTitle());
    }

    /** Waits until the screen changes that the phone has queued are done. */
    static void settle() throws InterruptedException {
        if (ended()) {
            return;
        }
        final Object done = new Object();
        final boolean[] ran = new boolean[1];
        synchronized (done) {
            Display.getDisplay(pc).callSerially(new Runnable() {
                public void run() {
                    synchronized (done) {
                        ran[0] = true;
                        done.notifyAll();
                    }
                }
            });
            while (!ran[0]) {
                done.wait(5000);
            }
        }
    }

    static Item item(String label) {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            if (label.equals(form.get(i).getLabel())) {
                return form.get(i);
            }
        }
        throw new AssertionError("no item " + label + " on " + form.getTitle());
    }

    /** The label of the first item on the current form whose label starts with this text, or null. */
    static String labelStartingWith(String start) {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            String label = form.get(i).getLabel();
            if (label != null && label.startsWith(start)) {
                return label;
            }
        }
        return null;
    }

    static boolean has(String label) {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            if (label.equals(form.get(i).getLabel())) {
                return true;
            }
        }
        return false;
    }

    /** Types into a text field and tells the form's listener, as the phone does. */
    static void type(String label, String text) throws Exception {
        TextField field = (TextField) item(label);
        field.setString(text);
        changed(field);
    }

    static void choose(String label, String option) throws Exception {
        ChoiceGroup group = (ChoiceGroup) item(label);
        for (int i = 0; i < group.size(); i++) {
            if (group.getString(i).equals(option)) {
                group.setSelectedIndex(i, true);
                changed(group);
                return;
            }
        }
        throw new AssertionError("no option " + option + " in " + label);
    }

    static String text(String label) {
        return ((TextField) item(label)).getString();
    }

    /** Waits until the screen has this title. */
    static void waitFor(String title) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while ((screen() == null || !title.equals(screen().getTitle())) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    /** Waits until the SMS stand-in has recorded this many messages, and gives the last. */
    static String sms(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (org.microemu.cldc.sms.Connection.sent.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        return (String) org.microemu.cldc.sms.Connection.sent.lastElement();
    }

    /** True once the MIDlet has ended and MicroEmulator has moved on to its launcher. */
    static boolean ended() {
        return MIDletBridge.getCurrentMIDlet() != pc;
    }

    /** Dismisses the alert on screen, as its Done does, and gives its text. */
    static String dismiss() throws Exception {
        Alert alert = (Alert) screen();
        ((CommandListener) call(Displayable.class, alert, "getCommandListener")).commandAction(Alert.DISMISS_COMMAND, alert);
        settle();
        return alert.getString();
    }

    static void changed(Item item) throws Exception {
        Form form = (Form) screen();
        java.lang.reflect.Field f = Form.class.getDeclaredField("itemStateListener");
        f.setAccessible(true);
        if (f.get(form) != null) {
            ((ItemStateListener) f.get(form)).itemStateChanged(item);
        }
        settle();
    }

    private static Object call(Class type, Object target, String name) throws Exception {
        Method m = type.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(target);
    }
}
