package premium;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * MIDlet that computes premiums from rate files under /props and keeps signatures and registration
 * codes in record stores. The static premium fields are shared by every instance and hold the last
 * computed value.
 */
public class PC extends MIDlet implements CommandListener, ItemStateListener, Runnable{

    String rs = "";
    String sregcode = "";
    private TextField textField1;
    private TextField textField2;
    private RecordStore settingsStore;
    RecordStore frecstore;
    RecordStore frecstore1;
    private double yrate = 0;
    double hrate = 0;
    double qrate = 0;
    double mrate = 0;
    public static double halfYrlyPremium;
    public static double quaterlyPermium;
    public static double monthlyPremium;
    private String[] s2;
    String[][] SLRideMas = null;
    private int i;
    private int j;
    private minmax mm;
    String riders = "";
    String sig1;
    String sig2;
    String fullsregcode;
    private int fullnumber;
    int fullnumber1;

    //|''Half yearly
    public void hpension(double ncv) {
        try {
            if (ncv >= 250000 && ncv <= 499999) {
                // Example: ncv 300000 with hrate 50 gives 300000*50/1000/2 = 7500 plus
                // round(150*3.45 = 517.5, 0). Values below 250000 and from 1000000 to 9999999 take
                // only the base part. On an exception the static field keeps its previous value
                // and rs is unchanged.
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 3.45, 0);
            } else if (ncv >= 500000 && ncv <= 749999) {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 3.7, 0);
            } else if (ncv >= 750000 && ncv <= 999999) {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 4, 0);
            } else if (ncv >= 10000000) {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0) + round(((ncv / 1000) / 2) * 4.05, 0);
            } else {
                halfYrlyPremium = round((ncv * hrate) / 1000 / 2, 0);
            }
            // rs only grows. Each call appends one line and no method here clears it.
            rs = rs + "HLY:" + String.valueOf(halfYrlyPremium) + "\n";
        } catch (Exception e1) {
        }
    }

    //|''Quaterly
    public void qpension(double ncv) {
        try {
            if (ncv >= 250000 && ncv <= 499999) {
                // Same scheme as hpension, divided by 4 with loadings 3.35 to 3.95.
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.35, 0);
            } else if (ncv >= 500000 && ncv <= 749999) {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.6, 0);
            } else if (ncv >= 750000 && ncv <= 999999) {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.9, 0);
            } else if (ncv >= 10000000) {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0) + round(((ncv / 1000) / 4) * 3.95, 0);
            } else {
                quaterlyPermium = round((ncv * qrate) / 1000 / 4, 0);
            }
            rs = rs + "QLY:" + String.valueOf(quaterlyPermium) + "\n";
        } catch (Exception e) {
        }
    }

    //|''Monthly
    public void mpension(double ncv) {
        try {
            if (ncv >= 250000 && ncv <= 499999) {
                // Same scheme, divided by 12 with loadings 2.9 to 3.9.
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 2.9, 0);
            } else if (ncv >= 500000 && ncv <= 749999) {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 3.5, 0);
            } else if (ncv >= 750000 && ncv <= 999999) {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 3.8, 0);
            } else if (ncv >= 10000000) {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0) + round(((ncv / 1000) / 12) * 3.9, 0);
            } else {
                monthlyPremium = round((ncv * mrate) / 1000 / 12, 0);
            }
            rs = rs + "MLY:" + String.valueOf(monthlyPremium) + "\n";
        } catch (Exception e1) {
        }
    }

    /**
     * Indexes 0 to 9 map to annuityA to annuityJ; any other index returns "".
     */
    public String getfilename(int index) {
        String str = "";
        switch (index) {
            case 0:
                str = "annuityA.txt";
                break;
            case 1:
                str = "annuityB.txt";
                break;
            case 2:
                str = "annuityC.txt";
                break;
            case 3:
                str = "annuityD.txt";
                break;
            case 4:
                str = "annuityE.txt";
                break;
            case 5:
                str = "annuityF.txt";
                break;
            case 6:
                str = "annuityG.txt";
                break;
            case 7:
                str = "annuityH.txt";
                break;
            case 8:
                str = "annuityI.txt";
                break;
            case 9:
                str = "annuityJ.txt";
                break;
        }
        return str;
    }

    public void getrates810(String filename, String age) {
        String[][] ratearr = null;
        try {
            ratearr = getpptarray(filename);
            if (ratearr != null) {
                // Row 0 is skipped as a header. Column 0 is the age key, and columns 1 to 4 are
                // the monthly, quarterly, half-yearly and yearly rates.
                for (int i = 1; i < ratearr.length; i++) {
                    if (ratearr[i][0].equals(age)) {
                        yrate = Double.parseDouble(ratearr[i][4]);
                        hrate = Double.parseDouble(ratearr[i][3]);
                        qrate = Double.parseDouble(ratearr[i][2]);
                        mrate = Double.parseDouble(ratearr[i][1]);
                        break;
                    } else {
                        // Each non-matching row zeroes the rates, so an age missing from the file
                        // leaves all four at 0. A null table, or one holding only the header,
                        // leaves the previous rates untouched.
                        yrate = 0;
                        hrate = 0;
                        qrate = 0;
                        mrate = 0;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public String getbonus(String term, String plan) {
        // A non-numeric term throws NumberFormatException to the caller; nothing here catches it.
        return String.valueOf(BRatePPF(Integer.parseInt(term), plan));
    }

    public void writesig() {
        try {
            settingsStore = RecordStore.openRecordStore("Setting", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            outputDataStream.writeUTF(textField1.getString());
            outputDataStream.writeUTF(textField2.getString());
            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            // Each call appends a new record, while readsig reads record 1 only, so the first
            // saved pair is the one read back.
            settingsStore.addRecord(outputRecord, 0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();
        } catch (Exception error) {
        }
    }

    public void readsig() {
        try {
            settingsStore = RecordStore.openRecordStore("Setting", true);
            // Records are copied into this fixed 100-byte buffer. A record longer than that makes
            // getRecord throw, and the catch below leaves both signatures empty. The stream wraps
            // the array itself, so it sees the bytes copied in later.
            byte[] byteInputData = new byte[100];
            ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
            DataInputStream inputDataStream = new DataInputStream(inputStream);
            // An empty store yields empty signatures rather than an error.
            if (settingsStore.getNumRecords() == 0) {
                sig1 = "";
                sig2 = "";
            } else {
                settingsStore.getRecord(1, byteInputData, 0);
                sig1 = inputDataStream.readUTF();
                sig2 = inputDataStream.readUTF();
            }
            inputStream.reset();
            inputStream.close();
            inputDataStream.close();
        } catch (Exception error) {
            sig1 = "";
            sig2 = "";
        }
    }

    public boolean chkfull() {
        try {
            // Opening with create set to false throws if either store is missing, which ends in
            // false.
            frecstore = RecordStore.openRecordStore("MAUsercode", false);
            frecstore1 = RecordStore.openRecordStore("MARegcode", false);
            return readfull();
        } catch (Exception ex) {
            return false;
        }
    }

    // Reads the stored user code and registration code; true only if both stores hold a record
    public boolean readfull() throws RecordStoreException, IOException {
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        fullnumber = frecstore.getNumRecords();
        fullnumber1 = frecstore1.getNumRecords();
        if (fullnumber != 0) {
            if (fullnumber1 != 0) {
                frecstore.getRecord(1, byteInputData, 0);
                fullsregcode = inputDataStream.readUTF();
                // Rewind to offset 0 before the buffer is refilled from the second store. Without
                // it the next readUTF would start where the first string ended instead of at the
                // start of the new record.
                inputStream.reset();
                frecstore1.getRecord(1, byteInputData, 0);
                sregcode = inputDataStream.readUTF();
                inputStream.reset();
                inputStream.close();
                inputDataStream.close();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Insertion sort by integer value into a new array. A value equal to one already placed goes
     * after it, so equal entries keep input order. {"10","9","100"} gives {"9","10","100"}.
     * Non-numeric entries throw NumberFormatException out of this method, and null gives null.
     */
    public String[] sort(String[] e) {
        if (e != null) {
            Vector v = new Vector();
            String s;
            int x;
            for (int count = 0; count < e.length; count++) {
                s = e[count];
                for (x = 0; x < v.size(); x++) {
                    if (Integer.parseInt(s) < Integer.parseInt((String) v.elementAt(x))) {
                        v.insertElementAt(s, x);
                        break;
                    }
                }
                if (x >= v.size()) {
                    v.addElement(s);
                }
            }
            String[] splitArray = new String[v.size()];
            for (x = 0; x < splitArray.length; x++) {
                splitArray[x] = (String) v.elementAt(x);
            }
            return splitArray;
        } else {
            return null;
        }
    }

    /**
     * Rounds a positive s up to the next multiple of 1000: 1500 gives 2000, and 2000 stays 2000.
     * Negative s does not follow this because % keeps the sign: -1500 gives 0.
     */
    public int round1000(int s) {
        int x = 0;
        if ((s % 1000) == 0) {
            x = s;
        } else {
            x = (1000 - (s % 1000)) + s;
        }
        return x;
    }

    /**
     * Returns the row numbers of SLRideMas whose column 1 lists the plan among its comma-separated
     * codes, each number followed by a comma, e.g. "0,3,". Any failure returns what was built so
     * far.
     */
    public String riders(String plan) {
        SLRideMas = null;
        String[] plans = null;
        String riderindex = "";
        try {
            String[] file1 = Split(file("/props/SLRideMas.txt"), "\r\n");
            SLRideMas = new String[file1.length][11];
            // The fields i and j serve as counters, so this method changes them. A line with more
            // than 11 tab-separated fields throws, and "" is returned.
            for (i = 0; i < file1.length; i++) {
                s2 = Split(file1[i], "\t");
                for (j = 0; j < s2.length; j++) {
                    SLRideMas[i][j] = s2[j];
                }
            }
            if (SLRideMas != null) {
                for (int z = 0; z <= SLRideMas.length - 1; z++) {
                    plans = Split(SLRideMas[z][1], ",");
                    if (plans != null) {
                        for (int y = 0; y <= plans.length - 1; y++) {
                            if (plan.equals(plans[y])) {
                                riderindex = riderindex + String.valueOf(z) + ",";
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return riderindex;
    }

    public double[] PWB(String plan, int age, int page, int ppt, double YPremium, double HPremium, double QPremium, double MPremium, double EPremium, double PPremium) {
        double rate = 0;
        // Slots hold the yearly, half-yearly, quarterly, monthly, EPremium and PPremium results in
        // that order, and slot 6 is always 0. If a lookup throws, slots not yet set stay 0.
        double[] pwbprem = new double[7];
        int p_age = 0;
        String strval = "";

        try {
            // Keep the exact age. Plans 178, 184/185 and 832/834 choose their file by p_age, while
            // page is replaced by its band start below.
            p_age = page;
            // Map the proposer's age to the first age of its band in the rate files
            if (page != 0) {
                if (page >= 20 && page <= 25) {
                    page = 20;
                } else if (page >= 26 && page <= 30) {
                    page = 26;
                } else if (page >= 31 && page <= 35) {
                    page = 31;
                } else if (page >= 36 && page <= 40) {
                    page = 36;
                } else if (page >= 41 && page <= 45) {
                    page = 41;
                } else if (page >= 46 && page <= 50) {
                    page = 46;
                }
            }
            if (plan.equals("41")) {
                // Plan 41 looks the rate up by 21 - age. The default branch uses 18 - age against
                // the same 102 band files.
                rate = pwbrate("/props/pwb/102/" + String.valueOf(page) + ".txt", String.valueOf(21 - age));
                double ym = (97 * rate) / 100;
                double hm = (98.5 * rate) / 100;

                pwbprem[0] = round((YPremium * ym) / 100, 0);
                pwbprem[1] = round((HPremium * hm) / 100, 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = 0;
                pwbprem[6] = 0;
            } else if (plan.equals("159")) {
                rate = pwbrate("/props/pwb/159/" + String.valueOf(page) + ".txt", String.valueOf(age));
                // The rate in percent plus 100. Subtracting the premium afterwards leaves only the
                // extra. With rate 2 and YPremium 10000, ym is 101.96 and the result is round of
                // about 196.
                double ym = (((98 * rate) / 100) + 100);
                double hm = (((99 * rate) / 100) + 100);
                double qm = (rate + 100);
                // This local mm hides the minmax field of the same name inside this branch.
                double mm = ((((105 * rate) / 100) + 100));
                double em = (rate + 100);

                pwbprem[0] = round(((YPremium * ym) / 100 - YPremium), 0);
                pwbprem[1] = round(((HPremium * hm) / 100 - HPremium), 0);
                pwbprem[2] = round(((QPremium * qm) / 100 - QPremium), 0);
                pwbprem[3] = round(((MPremium * mm) / 100 - MPremium), 0);
                pwbprem[4] = round(((EPremium * em) / 100 - EPremium), 0);
                pwbprem[5] = round(((PPremium * em) / 100 - PPremium), 0);
                pwbprem[6] = 0;
            } else if (plan.equals("178")) {
                // Ages outside 18 to 55 leave strval empty, so the path becomes
                // "/props/pwb/178/.txt".
                if (p_age >= 18 && p_age <= 25) {
                    strval = "18-25";
                } else if (p_age >= 26 && p_age <= 30) {
                    strval = "26-30";
                } else if (p_age >= 31 && p_age <= 35) {
                    strval = "31-35";
                } else if (p_age >= 36 && p_age <= 40) {
                    strval = "36-40";
                } else if (p_age >= 41 && p_age <= 45) {
                    strval = "41-45";
                } else if (p_age >= 46 && p_age <= 50) {
                    strval = "46-50";
                } else if (p_age >= 51 && p_age <= 55) {
                    strval = "51-55";
                }
                rate = pwbrate("/props/pwb/178/" + strval + ".txt", String.valueOf(ppt));
                double ym = (98 * rate) / 100 + 100;
                double hm = (99 * rate) / 100 + 100;
                double qm = (rate + 100);
                double em = (rate + 100);

                pwbprem[0] = round(((YPremium * ym) / 100 - YPremium), 0);
                pwbprem[1] = round(((HPremium * hm) / 100 - HPremium), 0);
                pwbprem[2] = round(((QPremium * qm) / 100 - QPremium), 0);
                pwbprem[3] = round(((MPremium * em) / 100 - MPremium), 0);
                pwbprem[4] = round(((EPremium * em) / 100 - EPremium), 0);
                pwbprem[5] = round(((PPremium * em) / 100 - PPremium), 0);
                pwbprem[6] = 0;
            } else if (plan.equals("184") || plan.equals("185")) {
                if (p_age >= 18 && p_age <= 25) {
                    strval = "18-25";
                } else if (p_age >= 26 && p_age <= 30) {
                    strval = "26-30";
                } else if (p_age >= 31 && p_age <= 35) {
                    strval = "31-35";
                } else if (p_age >= 36 && p_age <= 40) {
                    strval = "36-40";
                } else if (p_age >= 41 && p_age <= 45) {
                    strval = "41-45";
                } else if (p_age >= 46 && p_age <= 50) {
                    strval = "46-50";
                } else if (p_age >= 51 && p_age <= 55) {
                    strval = "51-55";
                }
                rate = pwbrate("/props/pwb/184/" + strval + ".txt", String.valueOf(ppt));
                double ym = (98 * rate) / 100 + 100;
                double hm = (99 * rate) / 100 + 100;

                pwbprem[0] = round(((YPremium * ym) / 100 - YPremium), 0);
                pwbprem[1] = round(((HPremium * hm) / 100 - HPremium), 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = round((PPremium * rate) / 100, 0);
                pwbprem[6] = 0;
            } else if (plan.equals("832") || plan.equals("834")) {
                if (p_age >= 18 && p_age <= 25) {
                    strval = "18-25";
                } else if (p_age >= 26 && p_age <= 30) {
                    strval = "26-30";
                } else if (p_age >= 31 && p_age <= 35) {
                    strval = "31-35";
                } else if (p_age >= 36 && p_age <= 40) {
                    strval = "36-40";
                } else if (p_age >= 41 && p_age <= 45) {
                    strval = "41-45";
                } else if (p_age >= 46 && p_age <= 50) {
                    strval = "46-50";
                } else if (p_age >= 51 && p_age <= 55) {
                    strval = "51-55";
                }
                rate = pwbrate("/props/pwb/832/" + strval + ".txt", String.valueOf(ppt));
                double ym = (98 * rate) / 100 + 100;
                double hm = (99 * rate) / 100 + 100;

                pwbprem[0] = round((YPremium * rate) / 100, 0);
                pwbprem[1] = round((HPremium * rate) / 100, 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = round((PPremium * rate) / 100, 0);
                pwbprem[6] = 0;
            } else {
                rate = pwbrate("/props/pwb/102/" + String.valueOf(page) + ".txt", String.valueOf(18 - age));
                double ym;
                double hm;
                if (plan.equals("102")) {
                    ym = (97 * rate) / 100;
                    hm = (98.5 * rate) / 100;
                } else {
                    ym = rate;
                    hm = rate;
                }
                pwbprem[0] = round((YPremium * ym) / 100, 0);
                pwbprem[1] = round((HPremium * hm) / 100, 0);
                pwbprem[2] = round((QPremium * rate) / 100, 0);
                pwbprem[3] = round((MPremium * rate) / 100, 0);
                pwbprem[4] = round((EPremium * rate) / 100, 0);
                pwbprem[5] = 0;
                pwbprem[6] = 0;
            }
        } catch (Exception ex) {
        }
        return pwbprem;
    }
}
