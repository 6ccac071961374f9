package premium;
import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

public class PC extends MIDlet implements CommandListener, ItemStateListener,Runnable{
    private int i;
    private bratesb brtsb;
    private cratesb crtsb;
    private dratesb drtsb;
    private nratesb nrtsb;
    private jratesb jrtsb;
    private oratesb ortsb;
    private pratesb prtsb;
    private kratesb krtsb;
    private sratesb srtsb;
    private eratesb ertsb;
    private fratesb frtsb;
    private lratesb lrtsb;
    private hratesb hrtsb;
    private iratesb irtsb;
    private mratesb mrtsb;
    private rratesb rrtsb;
    private qratesb qrtsb;
    /**
     * numberOfDays, month, year, day_val and the string parts are fields, not locals, so each call
     * to DateAdd or daysofmonth overwrites what the previous call left there.
     */
    private int numberOfDays;
    private int month;
    private int year;
    private int yr_val;
    private int day_val;
    private String day_val1;
    private String month_val;

    /**
     * Takes a date as ddMMyyyy and adds addno days ("d"), months ("m") or years ("yyyy"). The
     * result is ddMMyyyy with day and month zero-padded and the year unpadded. Any other addto
     * returns the input date re-padded. date must have at least eight characters, all digits in
     * the used positions, or substring/parseInt throws.
     */
    public String DateAdd(final String addto, final int addno, String date){

        int id;
        daysofmonth(Integer.parseInt(date.substring(2, 4)), Integer.parseInt(date.substring(4, 8)));
        month=Integer.parseInt(date.substring(2, 4));
        // The month and year offsets are applied here, before the branches below, so the "m" and
        // "yyyy" branches only normalise what was already added.
        if (String.valueOf(addto).equals("m")) {
            month = month + addno;
        }
        year=Integer.parseInt(date.substring(4, 8));
        if (String.valueOf(addto).equals("yyyy")) {
            year = year + addno;
        }
        day_val=Integer.parseInt(date.substring(0, 2));
        // Example: 10012023 plus 3 days steps 11, 12, 13 with id counting 1, 2, 3, giving
        // "13012023".
        if(addto.equals("d")){
            // step one day at a time, rolling over into the next month when the day passes its end
            id=0;
            do{
                // Months above 12 are looked up as January here, so the end-of-month test never
                // sees a month number outside 1..12.
                if(day_val>daysofmonth(month <= 12 ? month : 1, year)){
                    // Resetting the day to 0 and bumping the month lets the inner loop count days
                    // from the first of the next month. A month past 12 wraps to January of the
                    // next year.
                    day_val=0;
                    month++;
                    while(id<addno){
                        if(month>12){
                            month=1;
                            year++;
                        }
                        day_val++;
                        if(day_val>daysofmonth(month,year)){
                            break;
                        }
                        id++;
                    }
                }
                day_val=day_val+1;
                // A step only counts toward addno when it lands on a real day of the current
                // month. A step past the end is left for the rollover at the top of the loop.
                if(day_val<=daysofmonth(month,year)){
                    id=id+1;
                }
            }
            while(id<addno);
        }
        else if(addto.equals("m")){
            // Folds a month past 12 into whole years. Example: month 14 gives yr_val 1, month 2,
            // year + 1. Java division truncates toward zero, so month 0 (January minus one) gives
            // yr_val 0 and is handled by the next check.
            yr_val=(month-1)/12;
            month=month-(yr_val*12);
            year=year+yr_val;
            // Brings a zero or negative month back into 1..12 by borrowing a year. Example:
            // January minus 13 gives month -12, then yr_val -1, month 0, and finally month 12 two
            // years back.
            if(month<=0){
                month=month+12;
                year--;
            }
            // The day is clamped to the last day of the target month. Example: 31012023 plus 1
            // month gives "28022023".
            if (day_val > daysofmonth(month, year)) {
                day_val = daysofmonth(month, year);
            }
        }
        else if(addto.equals("yyyy")){
            // The month is still in 1..12 here, so yr_val is 0 and only the year added above
            // changes.
            yr_val=(month-1)/12;
            year=year+yr_val;
        }
        // Pads single digits to two characters. Example: day 5, month 3, year 2023 gives
        // "05032023".
        if(String.valueOf(day_val).length()>1){
            day_val1=String.valueOf(day_val);
        }else{
            day_val1="0"+String.valueOf(day_val);
        }
        if(String.valueOf(month).length()>1){
            month_val=String.valueOf(month);
        }else{
            month_val="0"+String.valueOf(month);
        }
        return String.valueOf(day_val1+month_val+year);
    }
    // parses a ddMMyyyy string
    public Date stringToDate(String s) {
        // The calendar starts at the current moment, so the returned Date keeps the current time
        // of day. Only day, month and year are replaced.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s.substring(0, 2)));
        // Calendar months are 0-based, so "03" becomes 2 (MARCH).
        c.set(Calendar.MONTH, Integer.parseInt(s.substring(2, 4)) - 1);
        c.set(Calendar.YEAR, Integer.parseInt(s.substring(4, 8)));
        return c.getTime();
    }
    /**
     * Month is 1-based. Any value other than 2, 4, 6, 9 or 11 yields 31, including values outside
     * 1..12. The result is also stored in numberOfDays.
     */
    public int daysofmonth(int month, int year) {

        if (month == 4 || month == 6 || month == 9 || month == 11) {
            numberOfDays = 30;
        } else if (month == 2) {
            // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
            boolean isLeapYear = (((year % 4) == 0 && ((year % 100) != 0)) || ((year % 400) == 0));
            if (isLeapYear == true) {
                numberOfDays = 29;//February of leap year
            } else {
                numberOfDays = 28;//February of a non-leap year
            }
        } else {
            numberOfDays = 31;
        }
        return numberOfDays;
    }
    /**
     * pl_sb must parse as an int or NumberFormatException is thrown. Plans 2, 5, 14, 159 and 171
     * (terms 5 and 10) use fixed rates. Listed plans take a rate from bounsrate by term band, and
     * unlisted plans return 0.
     */
    public int BRatePPF(final int trm_sb, final String pl_sb) {
        final String pla1;
        pla1 = pl_sb;
        // cases without a return fall through into the next rate table
        switch ( Integer.parseInt(pla1)) {
            case 2:case 5:
                return 70;
            case 14:
                return 0;
            // Term bands map to table columns: over 20 uses column "1", 16..20 uses "2", 11..15
            // uses "3", and the remaining terms use "4".
            case 41:case 102:case 103:case 90:case 91:case 814:case 832:case 833:case 834:
                if (trm_sb > 20) {
                    // bounsrate returns its values as strings, so each one must be an integer
                    // literal for parseInt. An empty result from bounsrate makes parseInt throw.
                    return Integer.parseInt(bounsrate("b","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("b","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("b","3"));
                } else if (trm_sb >= 11) {
                    return 0;
                } else {
                    return Integer.parseInt(bounsrate("b","4"));
                }
            case 159:
                return 75;
            default:
                return 0;
            case 162:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("M","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("M","2"));
                } else if (trm_sb == 10 || trm_sb == 15) {
                    return Integer.parseInt(bounsrate("M","3"));
                }
            case 167:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("R","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("R","2"));
                } else if (trm_sb == 10 || trm_sb == 15) {
                    return Integer.parseInt(bounsrate("R","3"));
                }
            case 168:
                // The first test uses >= 20, so a term of exactly 20 takes column "1" and the
                // 16..20 band only ever sees 16..19.
                if (trm_sb >= 20) {
                    return Integer.parseInt(bounsrate("j","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("j","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("j","3"));
                } else if (trm_sb < 11) {
                    return Integer.parseInt(bounsrate("j","4"));
                }
            case 169:
                if (trm_sb >= 20) {
                    return Integer.parseInt(bounsrate("Q","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("Q","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("Q","3"));
                } else if (trm_sb < 11) {
                    return Integer.parseInt(bounsrate("Q","4"));
                }
            case 171:
                if (trm_sb == 5) {
                    return 50;
                } else if (trm_sb == 10) {
                    return 55;
                }
            case 178:
                // This table maps terms in reverse order: 10 uses column "3", 15 uses "2" and 20
                // uses "1".
                if (trm_sb == 10) {
                    return Integer.parseInt(bounsrate("k","3"));
                } else if (trm_sb == 15) {
                    return Integer.parseInt(bounsrate("k","2"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("k","1"));
                }
            case 184:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("o","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("o","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("o","3"));
                }
            case 185:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("p","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("p","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("p","3"));
                }
            case 186:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("s","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("s","2"));
                } else if (trm_sb >= 10 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("s","3"));
                }
            case 192:
                if (trm_sb == 15) {
                    return Integer.parseInt(bounsrate("n","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("n","2"));
                }
            case 812:case 818:
                // The column order here is the reverse of plan 169, which uses the same "Q" table.
                // A term of 5 or less reaches the else branch and gets column "1".
                if (trm_sb > 5 && trm_sb <= 10) {
                    return Integer.parseInt(bounsrate("Q","4"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("Q","3"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("Q","2"));
                } else {
                    return Integer.parseInt(bounsrate("Q","1"));
                }
            case 88:case 89:case 48:case 817:case 830:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("e","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("e","2"));
                } else if (trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("e","3"));
                }
            case 75:case 93:case 820:case 821:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("c","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("c","2"));
                } else if (trm_sb == 12 || trm_sb == 15) {
                    return Integer.parseInt(bounsrate("c","3"));
                }
            case 106:case 107:case 108:
                if (trm_sb == 25) {
                    return Integer.parseInt(bounsrate("d","1"));
                } else if (trm_sb == 20) {
                    return Integer.parseInt(bounsrate("d","2"));
                } else if (trm_sb == 15) {
                    return Integer.parseInt(bounsrate("d","3"));
                }
            case 133:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("L","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("L","2"));
                } else if (trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("L","3"));
                }
            case 149:case 815:
                if (trm_sb > 20) {
                    return Integer.parseInt(bounsrate("F","1"));
                } else if (trm_sb >= 16 && trm_sb <= 20) {
                    return Integer.parseInt(bounsrate("F","2"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("F","3"));
                } else if (trm_sb >= 6 && trm_sb <= 10) {
                    return Integer.parseInt(bounsrate("F","4"));
                } else if (trm_sb == 5) {
                    return Integer.parseInt(bounsrate("F","5"));
                }
            case 147:
                if (trm_sb > 15) {
                    return Integer.parseInt(bounsrate("H","1"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("H","2"));
                } else if (trm_sb >= 6 && trm_sb <= 10) {
                    // Terms 6..10 and term 5 both read column "3" of this table.
                    return Integer.parseInt(bounsrate("H","3"));
                } else if (trm_sb == 5) {
                    return Integer.parseInt(bounsrate("H","3"));
                }
            case 148:
                if (trm_sb > 15) {
                    return Integer.parseInt(bounsrate("I","1"));
                } else if (trm_sb >= 11 && trm_sb <= 15) {
                    return Integer.parseInt(bounsrate("I","2"));
                } else if (trm_sb >= 6 && trm_sb <= 10) {
                    return Integer.parseInt(bounsrate("I","3"));
                } else if (trm_sb == 5) {
                    return Integer.parseInt(bounsrate("I","3"));
                }
        }
        // Reached only when plan 148, or a case falling through into it, matches no term test.
        return 75;
    }
    /**
     * Builds the table named by type and returns the column col ("1" is index 0) of the first row
     * whose flag cell equals "True". It returns "" when type is not one of the letters below or
     * col is outside that table's rate columns. The letters are case-sensitive.
     */
    public String bounsrate(final String type, final String col) {
        // In the "b" table, cells 0..3 hold rates and cell 4 is the flag.
        if (type.equals("b")) {
             // A new table object is created on each call and kept in its field, replacing the
             // previous one.
             brtsb = new bratesb();
                for (int i = 0; i <= brtsb.brate.length; i++) {
                    if (brtsb.brate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return brtsb.brate[i][0];
                        } else if (col.equals("2")) {
                            return brtsb.brate[i][1];
                        } else if (col.equals("3")) {
                            return brtsb.brate[i][2];
                        } else if (col.equals("4")) {
                            return brtsb.brate[i][3];
                        }
                    }
                }
        } else if (type.equals("c")) {
             // In the "c" table the flag is also cell 4, but only cells 0..2 can be returned, so
             // cell 3 is never read.
             crtsb = new cratesb();
                for (int i = 0; i <= crtsb.crate.length; i++) {
                    if (crtsb.crate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return crtsb.crate[i][0];
                        } else if (col.equals("2")) {
                            return crtsb.crate[i][1];
                        } else if (col.equals("3")) {
                            return crtsb.crate[i][2];
                        }
                    }
                }
        } else if (type.equals("d")) {
             drtsb = new dratesb();
                for (int i = 0; i <= drtsb.drate.length; i++) {
                    // Tables d, e, k, L, M, o, p, R and s keep three rates in cells 0..2 with the
                    // flag in cell 3.
                    if (drtsb.drate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return drtsb.drate[i][0];
                        } else if (col.equals("2")) {
                            return drtsb.drate[i][1];
                        } else if (col.equals("3")) {
                            return drtsb.drate[i][2];
                        }
                    }
                }
        } else if (type.equals("e")) {
           ertsb = new eratesb();
                for (int i = 0; i <= ertsb.erate.length; i++) {
                    if (ertsb.erate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return ertsb.erate[i][0];
                        } else if (col.equals("2")) {
                            return ertsb.erate[i][1];
                        } else if (col.equals("3")) {
                            return ertsb.erate[i][2];
                        }
                    }
                }
        } else if (type.equals("F")) {
              frtsb = new fratesb();
                for (int i = 0; i <= frtsb.frate.length; i++) {
                    // The "F" table has five rate columns, so its flag sits in cell 5.
                    if (frtsb.frate[i][5].equals("True")) {
                        if (col.equals("1")) {
                            return frtsb.frate[i][0];
                        } else if (col.equals("2")) {
                            return frtsb.frate[i][1];
                        } else if (col.equals("3")) {
                            return frtsb.frate[i][2];
                        } else if (col.equals("4")) {
                            return frtsb.frate[i][3];
                        } else if (col.equals("5")) {
                            return frtsb.frate[i][4];
                        }
                    }
                }
        } else if (type.equals("H")) {
              hrtsb = new hratesb();
                for (int i = 0; i <= hrtsb.hrate.length; i++) {
                    if (hrtsb.hrate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return hrtsb.hrate[i][0];
                        } else if (col.equals("2")) {
                            return hrtsb.hrate[i][1];
                        } else if (col.equals("3")) {
                            return hrtsb.hrate[i][2];
                        } else if (col.equals("4")) {
                            return hrtsb.hrate[i][3];
                        }
                    }
                }
        } else if (type.equals("I")) {
           irtsb = new iratesb();
                for (int i = 0; i <= irtsb.irate.length; i++) {
                    if (irtsb.irate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return irtsb.irate[i][0];
                        } else if (col.equals("2")) {
                            return irtsb.irate[i][1];
                        } else if (col.equals("3")) {
                            return irtsb.irate[i][2];
                        } else if (col.equals("4")) {
                            return irtsb.irate[i][3];
                        }
                    }
                }
        } else if (type.equals("n")) {
              nrtsb = new nratesb();
                for (int i = 0; i <= nrtsb.nrate.length; i++) {
                    // The "n" table has two rate columns, so its flag sits in cell 2.
                    if (nrtsb.nrate[i][2].equals("True")) {
                        if (col.equals("1")) {
                            return nrtsb.nrate[i][0];
                        } else if (col.equals("2")) {
                            return nrtsb.nrate[i][1];
                        }
                    }
                }
        } else if (type.equals("M")) {
              mrtsb = new mratesb();
                for (int i = 0; i <= mrtsb.mrate.length; i++) {
                    if (mrtsb.mrate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return mrtsb.mrate[i][0];
                        } else if (col.equals("2")) {
                            return mrtsb.mrate[i][1];
                        } else if (col.equals("3")) {
                            return mrtsb.mrate[i][2];
                        }
                    }
                }
        } else if (type.equals("j")) {
            jrtsb = new jratesb();
                for (int i = 0; i <= jrtsb.jrate.length; i++) {
                    if (jrtsb.jrate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return jrtsb.jrate[i][0];
                        } else if (col.equals("2")) {
                            return jrtsb.jrate[i][1];
                        } else if (col.equals("3")) {
                            return jrtsb.jrate[i][2];
                        } else if (col.equals("4")) {
                            return jrtsb.jrate[i][3];
                        }
                    }
                }
        } else if (type.equals("k")) {
             krtsb = new kratesb();
                for (int i = 0; i <= krtsb.krate.length; i++) {
                    if (krtsb.krate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return krtsb.krate[i][0];
                        } else if (col.equals("2")) {
                            return krtsb.krate[i][1];
                        } else if (col.equals("3")) {
                            return krtsb.krate[i][2];
                        }
                    }
                }
        } else if (type.equals("L")) {
            lrtsb = new lratesb();
                for (int i = 0; i <= lrtsb.lrate.length; i++) {
                    if (lrtsb.lrate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return lrtsb.lrate[i][0];
                        } else if (col.equals("2")) {
                            return lrtsb.lrate[i][1];
                        } else if (col.equals("3")) {
                            return lrtsb.lrate[i][2];
                        }
                    }
                }
        } else if (type.equals("o")) {
              ortsb = new oratesb();
                for (int i = 0; i <= ortsb.orate.length; i++) {
                    if (ortsb.orate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return ortsb.orate[i][0];
                        } else if (col.equals("2")) {
                            return ortsb.orate[i][1];
                        } else if (col.equals("3")) {
                            return ortsb.orate[i][2];
                        }
                    }
                }
        } else if (type.equals("p")) {
              prtsb = new pratesb();
                for (int i = 0; i <= prtsb.prate.length; i++) {
                    if (prtsb.prate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return prtsb.prate[i][0];
                        } else if (col.equals("2")) {
                            return prtsb.prate[i][1];
                        } else if (col.equals("3")) {
                            return prtsb.prate[i][2];
                        }
                    }
                }
        } else if (type.equals("Q")) {
             qrtsb = new qratesb();
                for (int i = 0; i <= qrtsb.qrate.length; i++) {
                    if (qrtsb.qrate[i][4].equals("True")) {
                        if (col.equals("1")) {
                            return qrtsb.qrate[i][0];
                        } else if (col.equals("2")) {
                            return qrtsb.qrate[i][1];
                        } else if (col.equals("3")) {
                            return qrtsb.qrate[i][2];
                        } else if (col.equals("4")) {
                            return qrtsb.qrate[i][3];
                        }
                    }
                }
        } else if (type.equals("R")) {
            rrtsb = new rratesb();
                for (int i = 0; i <= rrtsb.rrate.length; i++) {
                    if (rrtsb.rrate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return rrtsb.rrate[i][0];
                        } else if (col.equals("2")) {
                            return rrtsb.rrate[i][1];
                        } else if (col.equals("3")) {
                            return rrtsb.rrate[i][2];
                        }
                    }
                }
        } else if (type.equals("s")) {
             srtsb = new sratesb();
                for (int i = 0; i <= srtsb.srate.length; i++) {
                    if (srtsb.srate[i][3].equals("True")) {
                        if (col.equals("1")) {
                            return srtsb.srate[i][0];
                        } else if (col.equals("2")) {
                            return srtsb.srate[i][1];
                        } else if (col.equals("3")) {
                            return srtsb.srate[i][2];
                        }
                    }
                }
        }
        return "";
    }

}
