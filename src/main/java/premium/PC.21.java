package premium;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class PC extends MIDlet implements CommandListener, ItemStateListener, Runnable {

    private TextField txtucode;
    private TextField txtnamereg;
    private TextField txtcoupon;
    private TextField txtphone;
    private TextField txtanotherphone;
    private TextBox txtmessage;
    RecordStore pverify;
    public static double yrlyPremium;
    public static double halfYrlyPremium;
    public static double quaterlyPermium;
    public static double monthlyPremium;
    public static double monthlyecsPremium;
    public static double SSLPremium;
    public static double singleModePremium;
    String sig1;
    String sig2;
    public boolean istermrider;
    public boolean iscirrider;
    public boolean ispwbcirrider;
    public boolean ispwbrider;
    joint jointage;

    public void monthlyriders(String plan, String age, String page, int term, int ppt, String Amount) {
        // Any parse failure jumps to the empty catch. Riders already added stay in monthlyPremium,
        // the rest are skipped, and no error is shown. Each call adds onto the current total, so
        // calling it twice without recomputing the base counts every rider twice.
        try {
            if (istermrider) {
                if (validateridermode("T", 'M')) {
                    // validateriders gets the mode totals as they stand at this call, so each
                    // later rider sees totals that include the earlier ones.
                    monthlyPremium = monthlyPremium + validateriders(plan, "T", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'M')) {
                    monthlyPremium = monthlyPremium + validateriders(plan, "C", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            // This block has to stay after the T and C blocks. Moving it would change the amount
            // the waiver rider is rated on. The P block comes after it and uses Amount, so P is
            // never part of that base.
            if (ispwbcirrider) {
                if (validateridermode("PC", 'M')) {
                    // premium waiver riders are rated on the premium accumulated so far
                    monthlyPremium = monthlyPremium + validateriders(plan, "PC", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, monthlyPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'M')) {
                    monthlyPremium = monthlyPremium + validateriders(plan, "P", "Monthly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public void monthlyecsriders(String plan, String age, String page, int term, int ppt, String Amount) {
        try {
            if (istermrider) {
                if (validateridermode("T", 'M')) {
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "T", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'M')) {
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "C", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbcirrider) {
                if (validateridermode("PC", 'M')) {
                    // As in the monthly case, this rates on monthlyecsPremium after any T and C
                    // riders have been added to it.
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "PC", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, monthlyecsPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'M')) {
                    monthlyecsPremium = monthlyecsPremium + validateriders(plan, "P", "Monthly ECS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public void SSSriders(String plan, String age, String page, int term, int ppt, String Amount) {
        try {
            if (istermrider) {
                // SSS riders are checked against mode code 'M', the same code the monthly modes
                // use.
                if (validateridermode("T", 'M')) {
                    SSLPremium = SSLPremium + validateriders(plan, "T", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'M')) {
                    SSLPremium = SSLPremium + validateriders(plan, "C", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbcirrider) {
                if (validateridermode("PC", 'M')) {
                    // This rates on SSLPremium after any T and C riders have been added to it.
                    SSLPremium = SSLPremium + validateriders(plan, "PC", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, SSLPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'M')) {
                    SSLPremium = SSLPremium + validateriders(plan, "P", "SSS", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public void singleriders(String plan, String age, String page, String term, String Amount) {
        try {
            if (istermrider) {
                if (validateridermode("T", 'S')) {
                    // Single mode passes 1 as the premium paying term and checks mode code 'S'.
                    singleModePremium = singleModePremium + validateriders(plan, "T", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (iscirrider) {
                if (validateridermode("C", 'S')) {
                    singleModePremium = singleModePremium + validateriders(plan, "C", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbcirrider) {
                if (validateridermode("PC", 'S')) {
                    // This rates on singleModePremium after any T and C riders have been added to
                    // it.
                    singleModePremium = singleModePremium + validateriders(plan, "PC", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, singleModePremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
            if (ispwbrider) {
                if (validateridermode("P", 'S')) {
                    singleModePremium = singleModePremium + validateriders(plan, "P", "Single", Integer.parseInt(age), Integer.parseInt(page), Integer.parseInt(term), 1, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
                }
            }
        } catch (Exception ex) {
        }
    }

    public int getjointage(String m1, String m2) {
        int m = 0;
        int i = 0;
        int result = 0;
        int j = 0;
        try {
            jointage = new joint();
            // m is the younger age, i the older one, and j the gap between them.
            m = Integer.parseInt(m1) > Integer.parseInt(m2) ? Integer.parseInt(m2) : Integer.parseInt(m1);
            i = Integer.parseInt(m1) > Integer.parseInt(m2) ? Integer.parseInt(m1) : Integer.parseInt(m2);
            j = i - m;
            // look up the age addition for this age difference
            for (i = 0; i <= jointage.jage.length - 1; i++) {
                if (jointage.jage[i][0] == j) {
                    result = jointage.jage[i][1];
                    break;
                }
            }
            return result + m;
        } catch (Exception ex) {
            // A non-numeric age returns 0, not the younger age.
            return 0;
        }
    }

    private void writesub() {
        try {
            // Passing true creates the store on first use. Each call adds another record rather
            // than replacing one.
            pverify = RecordStore.openRecordStore("pmailsetting", true, RecordStore.AUTHMODE_PRIVATE, false);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            outputDataStream.writeUTF("pauthenticateme");
            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            pverify.addRecord(outputRecord, 0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();
        } catch (Exception ex) {
        }
    }

    private boolean readsub() {
        boolean exist = false;
        String word = "";
        try {
            // Opening by vendor and suite name never creates the store. If the store is missing,
            // the exception message is shown and false is returned.
            pverify = RecordStore.openRecordStore("pmailsetting", "Vendor", "PremiumCalculator");
            byte[] byteInputData = new byte[100];
            // The stream wraps byteInputData itself, so the bytes that getRecord copies in below
            // are what readUTF sees. The 100-byte buffer holds the 17-byte record that writesub
            // stores (a 2-byte length plus 15 characters).
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);
            if (pverify.getNumRecords() == 0) {
                word = "";
            } else {
                // Only record 1 is checked. writesub appends a new record on every call, so later
                // records are never read.
                int recordId = 1;
                pverify.getRecord(recordId, byteInputData, 0);
                word = inputDataStream.readUTF();
            }
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();
            exist = word.equals("pauthenticateme");
            return exist;
        } catch (Exception ex) {
            showAlert(ex.getMessage());
            return false;
        }
    }

    private double loyalty(String plantyp, double loyal_rate, double sumassured, int premium_paying_term) {
        try {
            if (plantyp.equals("178")) {
                // Plan "178" multiplies the per-1000 loyalty amount by the premium paying term.
                // For example, rate 50 on sum assured 100000 gives 5000; over a 10-year term that
                // becomes 50000. Other plans get the single 5000.
                return round(((loyal_rate * sumassured) / 1000) * (premium_paying_term), 0);
            } else {
                return round((loyal_rate * sumassured) / 1000, 0);
            }
        } catch (Exception ex) {
            return 0;
        }
    }
    private int i;
    String loyalty = "";

    /**
     * The class is static, so it reaches the MIDlet's fields only through the owner passed to the
     * constructor.
     */
    public static class registersenderer extends Thread {

        private final PC owner;
        String data;

        @Override
        public void run() {
            try {
                data = "MARG ";
                data += "ReqType.License,";
                // The request is comma-separated key.value pairs. Dots in the name become spaces
                // so the value holds no '.' of its own.
                data += "ClientName." + owner.txtnamereg.getString().replace('.', ' ');
                if (owner.txtcoupon.getString().equals("")) {
                    // An empty coupon still sends the key with an empty value, so the same fields
                    // go out either way.
                    data += ",CouponCode.";
                } else {
                    data += ",CouponCode." + owner.txtcoupon.getString();
                }
                data += ",UserCode." + owner.txtucode.getString();
                data += ",LicPrefixLen.2";
                String addr = "sms://";
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                msg.setPayloadText(data);
                msg.setAddress(addr);
                conn.send(msg);
                owner.showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                owner.showAlert("Some error occured while sending the message.");
            }
        }

        public registersenderer(PC spec) {
            owner=spec;
            data = "";
        }
    }

    public class senderer implements Runnable {

        @Override
        public void run() {
            try {
                String addr = "sms://" + txtphone.getString();
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                // The signature parts follow a dash. A null part shows up as the text "null".
                msg.setPayloadText(txtmessage.getString() + "-" + sig1 + sig2);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent.");
                conn.close();
            } catch (Exception e) {
                System.out.println("Error in sending");
                e.printStackTrace();
            }
        }
    }

    public class reregistersenderer implements Runnable {

        String data = "";

        @Override
        public void run() {
            try {
                // data is reassigned here, so running the same instance again does not append to
                // the previous request.
                data = "MARG ";
                data += "ReqType.ReLicense,";
                data += "ClientName." + txtnamereg.getString().replace('.', ' ');
                if (txtcoupon.getString().equals("")) {
                    data += ",CouponCode.";
                } else {
                    data += ",CouponCode." + txtcoupon.getString();
                }
                data += ",UserCode." + txtucode.getString();
                data += ",LicPrefixLen.2";
                String addr = "sms://" + "5550000000";
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                msg.setPayloadText(data);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");
            }
        }
    }

    public class anothersenderer implements Runnable {

        @Override
        public void run() {
            String data = "";
            try {
                // This message uses readable colon-and-newline lines instead of the key.value
                // request format.
                data += "ClientName:" + txtnamereg.getString().replace('.', ' ');
                if (txtcoupon.getString().equals("")) {
                    data += "\n CouponCode:-";
                } else {
                    data += "\n CouponCode:" + txtcoupon.getString();
                }
                data += "\n UserCode:" + txtucode.getString();
                String addr = "sms://" + "5550000000" + txtanotherphone.getString();
                MessageConnection conn = (MessageConnection) Connector.open(addr);
                TextMessage msg = (TextMessage) conn.newMessage("text");
                msg.setPayloadText(data);
                msg.setAddress(addr);
                conn.send(msg);
                showAlert("Success", "Message sent successfully. You will shortly receive the license details via SMS. In case you do not receive a response within the next 10 min, do feel free to contact our customer support.");
                conn.close();
            } catch (Exception e) {
                showAlert("Some error occured while sending the message.");

            }
        }
    }
}
