package premium;
import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

/**
 * Premium, maturity, bonus and medical lookups. Each lookup builds a fresh table object and
 * returns from the first matching row.
 */
public class PC extends MIDlet implements CommandListener, ItemStateListener, Runnable {

    private int i;
    private fbonus fb;       // Bonus rates by sum assured and term
    private medical md;      // Medical Requirements Based on Sum Assured and Age
    private nb25000 nb25;    // N.B Bonus Rate from 0 to 25000
    private nb50000 nb50;    // N.B Bonus Rate from 25001 to 50000
    private nb50001 nb51;    // N.B Bonus Rate from 50001 and Above
    private nb0 nb;          // Default N.B Bonus Rate
    /**
     * Overwritten by each call to maturitycalculate or maturity808, so it holds only the last
     * result.
     */
    private double mfinalAmount;

    plan165_19 pl165_19;
    plan165_29 pl165_29;
    plan165_39 pl165_39;
    plan165_49 pl165_49;
    plan165_60 pl165_60;
    plan808 plan;
    plan809 plan1;
    plan813 pln813;

    /**
     * Returns column 4 of the first row whose sum range (columns 0–1) and age range (columns 2–3)
     * contain the inputs, both inclusive, so table order decides overlaps. Returns "" when no row
     * fits.
     */
    public String medicalreq(int msuc_val, int age_val) {
        md = new medical();
        for (int i = 0;
                i < md.medical.length; i++) {
            // From 5000000 up, only rows whose column 0 is at least 5000000 are considered, and
            // their column 1 is not checked, so any larger sum matches on age alone.
            if (msuc_val >= 5000000) {
                if (Integer.parseInt(md.medical[i][0]) >= 5000000) {
                    if (age_val >= Integer.parseInt(md.medical[i][2])
                            && age_val <= Integer.parseInt(md.medical[i][3])) {
                        return (md.medical[i][4]);
                    }
                }
            } else if (msuc_val >= Integer.parseInt(md.medical[i][0])
                    && msuc_val <= Integer.parseInt(md.medical[i][1])
                    && age_val >= Integer.parseInt(md.medical[i][2])
                    && age_val <= Integer.parseInt(md.medical[i][3])) {
                return ((md.medical[i][4]));

            }

        }
        return "";
    }

    /**
     * Maturity value from the age-banded plan165 tables, with the table value applied per 100 of
     * sum. mage and mterm must be integer strings, and sum must parse as a double. An age/term
     * pair not found in the tables makes the whole result 0. The result is also kept in
     * mfinalAmount.
     */
    public double maturitycalculate(String mage, String mterm, String sum, String loy)
    {
        double mSUM = sum(mage, mterm);
        double mAMOUNT = (Double.parseDouble(sum) / 100) * mSUM;
        double bamt=0;
        // loy is compared as exact text, so "6" or "6.00" earn no bonus, and any string other than
        // these three leaves bamt at 0. Each rate is ten times the loy figure.
        if(loy.equals("6.0"))
        {
            bamt=60;
        }
         else if(loy.equals("7.75"))
        {
            bamt=77.50;
        }
        else if(loy.equals("10.0"))
        {
            bamt=100;
        }     
        // Example: sum 100000 with a table value of 150 gives mAMOUNT 1000 × 150 = 150000. With
        // loy "6.0", 60 × 150000 / 1000 = 9000 per year, and a term of 20 gives 180000, for a
        // total of 330000.
        mfinalAmount = mAMOUNT + (((bamt * mAMOUNT) / 1000) * Integer.parseInt(mterm));
        return (mfinalAmount);
    }

    /**
     * Maturity for plan 808. The table value applies per 1000 of sum, and loy is applied once per
     * 1000 rather than multiplied by the term as in maturitycalculate.
     */
    public double maturity808(String mage, String mterm, String sum, String loy)
    {
        double mSUM = sum808(mage, mterm);
        double mAMOUNT = (Double.parseDouble(sum) / 1000) * mSUM;
        // Sums from 50000 to 99000 get 1.25% more and sums from 100000 up get 3% more. Sums in
        // between, such as 99500, and sums below 50000 get no increase. Example: sum 60000 with a
        // table value of 40 gives 2400, raised to 2430.
        if(Double.parseDouble(sum)>=50000 && Double.parseDouble(sum)<=99000){
        mAMOUNT = round(mAMOUNT + (mAMOUNT * 0.0125),0);
        }else if(Double.parseDouble(sum)>=100000){
        mAMOUNT = round(mAMOUNT + (mAMOUNT * 0.03),0);
        }
        // With loy 50, the example becomes 2430 + 50 × 2430 / 1000 = 2551.5 before round.
        mfinalAmount = round(mAMOUNT + (Double.parseDouble(loy) * mAMOUNT) / 1000,0);        

        return (mfinalAmount);
    }

    /**
     * Picks the plan165 table by age band (12–19, 20–29, 30–39, 40–49 or 50–60) and returns column
     * 2 of the row whose age and term equal val and val1. An age outside 12–60, or a pair missing
     * from the table, returns 0. A non-integer string throws NumberFormatException.
     */
    public double sum(String val, String val1) {
        if (Integer.parseInt(val) >= 12 && Integer.parseInt(val) <= 19) {
            pl165_19 = new plan165_19();
            for (int i = 0;
                    i < pl165_19.plan19.length; i++) {
                if (pl165_19.plan19[i][0] == Integer.parseInt(val)
                        && pl165_19.plan19[i][1] == Integer.parseInt(val1)) {

                    return (pl165_19.plan19[i][2]);
                }
            }

        } else if (Integer.parseInt(val) >= 20 && Integer.parseInt(val) <= 29) {
            pl165_29 = new plan165_29();
            for (int i = 0;
                    i < pl165_29.plan29.length; i++) {
                if (pl165_29.plan29[i][0] == Integer.parseInt(val)
                        && pl165_29.plan29[i][1] == Integer.parseInt(val1)) {

                    return (pl165_29.plan29[i][2]);
                }
            }

        } else if (Integer.parseInt(val) >= 30 && Integer.parseInt(val) <= 39) {
            pl165_39 = new plan165_39();
            for (int i = 0;
                    i < pl165_39.plan39.length; i++) {
                if (pl165_39.plan39[i][0] == Integer.parseInt(val)
                        && pl165_39.plan39[i][1] == Integer.parseInt(val1)) {

                    return (pl165_39.plan39[i][2]);

                }
            }

        } else if (Integer.parseInt(val) >= 40 && Integer.parseInt(val) <= 49) {
            pl165_49 = new plan165_49();
            for (int i = 0;
                    i < pl165_49.plan49.length; i++) {
                if (pl165_49.plan49[i][0] == Integer.parseInt(val)
                        && pl165_49.plan49[i][1] == Integer.parseInt(val1)) {

                    return (pl165_49.plan49[i][2]);
                }
            }

        } else if (Integer.parseInt(val) >= 50 && Integer.parseInt(val) <= 60) {

            pl165_60 = new plan165_60();
            for (int i = 0;
                    i < pl165_60.plan60.length; i++) {
                if (pl165_60.plan60[i][0] == Integer.parseInt(val)
                        && pl165_60.plan60[i][1] == Integer.parseInt(val1)) {

                    return (pl165_60.plan60[i][2]);
                }
            }

        }
        return 0;
    }

    /**
     * Exact match on age (column 0) and term (column 1). The first matching row wins, and 0 is
     * returned when none matches.
     */
    public double sum808(String val, String val1) {

        plan = new plan808();
        for (int i = 0;
                i < plan.pl808.length; i++) {

            if (plan.pl808[i][0] == Integer.parseInt(val)
                    && plan.pl808[i][1] == Integer.parseInt(val1)) {

                return (plan.pl808[i][2]);
            }
        }

        return 0;
    }

    /**
     * Same exact age and term match as sum808, against the plan809 table.
     */
    public double sum809(String val, String val1) {

        plan1 = new plan809();
        for (int i = 0;
                i < plan1.pl809.length; i++) {
            if (plan1.pl809[i][0] == Integer.parseInt(val)
                    && plan1.pl809[i][1] == Integer.parseInt(val1)) {

                return (plan1.pl809[i][2]);
            }
        }

        return 0;
    }

    /**
     * Same exact age and term match as sum808, against the plan813 table.
     */
    public double sum813(String val, String val1) {

        pln813 = new plan813();
        for (int i = 0;
                i < pln813.pl813.length; i++) {
            
            if (pln813.pl813[i][0] == Integer.parseInt(val)
                    && pln813.pl813[i][1] == Integer.parseInt(val1)) {

                return (pln813.pl813[i][2]);
            }
        }

        return 0;
    }

    /**
     * This method is used to calculate the Loyalty addition for plans 159 and 827.
     */
    public double LOYALTY(long Trm, double amt, String pl) {
        double La;
        if (pl.equals("159")) {
            // 20 per 1000, so an amt of 100000 gives 2000.
            La = ((20 * amt) / 1000);
            return La;
        } else if (pl.equals("827")) {
            // 500 per 1000, which is half of amt.
            La = ((500 * amt) / 1000);
            return La;
        } else {
            // Any other plan code, including one with extra spaces, gives no loyalty addition.
            return 0;
        }

    }

    /**
     * Returns the rate in column 4, applied per 1000 of SA, for the first row whose SA range
     * (columns 0–1) and term range (columns 2–3) contain the inputs, inclusive. Returns 0 when
     * none matches. Example: SA 200000 with a rate of 50 gives 10000.
     */
    public double FBonus(long trm, double SA)
    {
        fb = new fbonus();

        for (int i = 0; i < fb.fbonus.length; i++)
        {
            if (
                    SA >= fb.fbonus[i][0] &&
                    SA <= fb.fbonus[i][1] &&
                    trm >= fb.fbonus[i][2] &&
                    trm <= fb.fbonus[i][3]
                    )
                {
                return ((SA / 1000) *
                        fb.fbonus[i][4])
                        ;

            }
        }
        return 0;
    }

    /**
     * Returns a new bonus rate from the nb tables for commencement date comdt (ddMMyyyy), category
     * bcat, term Trm and amount amt. Returns 0 when nothing matches.
     */
    public double NewBonusRate(String comdt, String bcat, long Trm, double amt)
    {
        boolean nbflag = true;
        // Characters 3–4 of comdt are read as the month and characters 5–8 as the year, matching
        // the ddMMyyyy string pdate builds. A comdt shorter than 8 characters throws
        // StringIndexOutOfBoundsException. Months 04 to 12 take this branch and months 01 to 03
        // take the else branch.
        if (Integer.parseInt(comdt.substring(2, 4)) >= 4)
        {
            // "WL" plans match only table rows with term 0
            if (bcat.equals("WL"))
            {

                // The amount picks one table: 0–25000, 25001–50000 or 50001–999999999. A negative
                // amount or one above 999999999 skips every table, and the method returns 0.
                if (amt >= 0 && amt <= 25000)
                {

                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        // A row matches when column 0 equals bcat, column 1 equals the year from
                        // comdt, column 4 equals 0, and amt lies within columns 2 to 3 inclusive.
                        // Numeric cells go through Integer.parseInt, so a non-numeric cell throws
                        // NumberFormatException.
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                0 <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb25.nb25000[i][6]);
                            // From month 04 on, a matching row returns column 7 only when its
                            // column 6 parses to 0. A match with a non-zero column 6 is passed
                            // over, but nbflag is already false, so the nb0 fallback is not tried
                            // and the method can end at 0.
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb25.nb25000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();

                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                0 <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb50.nb50000[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb50.nb50000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();

                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                0 <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb51.nb50001[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb51.nb50001[i][7]));
                            }
                        }
                    }
                }
                // nb0 is searched only when no row in the band table matched at all. Amounts
                // between bands, such as 25000.5, also land here because no band branch ran.
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb.nb0[i][4]) &&
                                0 <= Integer.parseInt(nb.nb0[i][4]) &&
                                !(amt < Integer.parseInt(nb.nb0[i][2])) &&
                                !(amt > Integer.parseInt(nb.nb0[i][3])))
                        {
                            double newbnrt = Double.parseDouble(nb.nb0[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb.nb0[i][7]));
                            }
                        }
                    }
                }
            }
            else
            {
                if (amt >= 0 && amt <= 25000)
                {
                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        // Categories other than WL need column 4 to equal Trm exactly, since the
                        // paired >= and <= act as one equality test.
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                Trm <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb25.nb25000[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb25.nb25000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();
                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                Trm <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb50.nb50000[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb50.nb50000[i][7]));
                            }
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();
                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                Trm <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            double newbnrt = Double.parseDouble(nb51.nb50001[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb51.nb50001[i][7]));
                            }
                        }
                    }
                }
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb.nb0[i][4]) &&
                                Trm <= Integer.parseInt(nb.nb0[i][4]) &&
                                !(amt < Integer.parseInt(nb.nb0[i][2])) &&
                                !(amt > Integer.parseInt(nb.nb0[i][3])))
                        {
                            double newbnrt = Double.parseDouble(nb.nb0[i][6]);
                            if (newbnrt == 0 && Integer.parseInt(comdt.substring(2, 4)) >= 4)
                            {
                                return (Double.parseDouble(nb.nb0[i][7]));
                            }
                        }
                    }
                }
            }
        }
        else
        {
            if (bcat.equals("WL"))
            {
                if (amt >= 0 && amt <= 25000)
                {
                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                0 <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            // Before month 04, the first matching row's column 7 is returned
                            // whatever column 6 holds.
                            return (Double.parseDouble(nb25.nb25000[i][7]));
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();
                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                0 <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb50.nb50000[i][7]));
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();
                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                0 <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb51.nb50001[i][7]));
                        }
                    }
                }
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                0 >= Integer.parseInt(nb.nb0[i][4]) &&
                                0 <= Integer.parseInt(nb.nb0[i][4]) &&
                                amt >= Integer.parseInt(nb.nb0[i][2]) &&
                                amt <= Integer.parseInt(nb.nb0[i][3]))
                        {
                            return (Double.parseDouble(nb.nb0[i][7]));
                        }
                    }
                }
            }
            else
            {
                if (amt >= 0 && amt <= 25000)
                {
                    nb25 = new nb25000();
                    for (int i = 0; i < nb25.nb25000.length; i++)
                    {
                        if (nb25.nb25000[i][0].equals(bcat) &&
                                Integer.parseInt(nb25.nb25000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb25.nb25000[i][4]) &&
                                Trm <= Integer.parseInt(nb25.nb25000[i][4]) &&
                                !(amt < Integer.parseInt(nb25.nb25000[i][2])) &&
                                !(amt > Integer.parseInt(nb25.nb25000[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb25.nb25000[i][7]));
                        }
                    }
                }
                else if (amt >= 25001 && amt <= 50000)
                {
                    nb50 = new nb50000();
                    for (int i = 0; i < nb50.nb50000.length; i++)
                    {
                        if (nb50.nb50000[i][0].equals(bcat) &&
                                Integer.parseInt(nb50.nb50000[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb50.nb50000[i][4]) &&
                                Trm <= Integer.parseInt(nb50.nb50000[i][4]) &&
                                !(amt < Integer.parseInt(nb50.nb50000[i][2])) &&
                                !(amt > Integer.parseInt(nb50.nb50000[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb50.nb50000[i][7]));
                        }
                    }
                }
                else if (amt >= 50001 && amt <= 999999999)
                {
                    nb51 = new nb50001();
                    for (int i = 0; i < nb51.nb50001.length; i++)
                    {
                        if (nb51.nb50001[i][0].equals(bcat) &&
                                Integer.parseInt(nb51.nb50001[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb51.nb50001[i][4]) &&
                                Trm <= Integer.parseInt(nb51.nb50001[i][4]) &&
                                !(amt < Integer.parseInt(nb51.nb50001[i][2])) &&
                                !(amt > Integer.parseInt(nb51.nb50001[i][3])))
                        {
                            nbflag = false;
                            return (Double.parseDouble(nb51.nb50001[i][7]));
                        }
                    }
                }
                if (nbflag && amt >= 0 && amt <= 999999999)
                {
                    nb = new nb0();
                    for (int i = 0; i < nb.nb0.length; i++)
                    {
                        if (nb.nb0[i][0].equals(bcat) &&
                                Integer.parseInt(nb.nb0[i][1]) == Integer.parseInt(comdt.substring(4, 8)) &&
                                Trm >= Integer.parseInt(nb.nb0[i][4]) &&
                                Trm <= Integer.parseInt(nb.nb0[i][4]) &&
                                amt >= Integer.parseInt(nb.nb0[i][2]) &&
                                amt <= Integer.parseInt(nb.nb0[i][3]))
                        {
                            return (Double.parseDouble(nb.nb0[i][7]));
                        }
                    }
                }
            }
        }
        return 0;
    }

    // Returns today's date as ddMMyyyy.
    public String pdate() {
        String time, today;
        time = "";
        today = "";
        Date currentDate = new Date();
        // Calendar.getInstance uses the device's default time zone, so the date is local.
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        time = String.valueOf(cal.get(Calendar.DATE));
        // The day is padded to two digits so the month always starts at index 2 and the year at
        // index 4, which NewBonusRate relies on.
        if (time.length() == 1) {
            time = "0" + time;
        }
        // Calendar.MONTH counts from 0, so 0 maps to "01" and 11 to "12".
        if (cal.get(Calendar.MONTH) == 0) {
            today = "01";
        } else if (cal.get(Calendar.MONTH) == 1) {
            today = "02";
        } else if (cal.get(Calendar.MONTH) == 2) {
            today = "03";
        } else if (cal.get(Calendar.MONTH) == 3) {
            today = "04";
        } else if (cal.get(Calendar.MONTH) == 4) {
            today = "05";
        } else if (cal.get(Calendar.MONTH) == 5) {
            today = "06";
        } else if (cal.get(Calendar.MONTH) == 6) {
            today = "07";
        } else if (cal.get(Calendar.MONTH) == 7) {
            today = "08";
        } else if (cal.get(Calendar.MONTH) == 8) {
            today = "09";
        } else if (cal.get(Calendar.MONTH) == 9) {
            today = "10";
        } else if (cal.get(Calendar.MONTH) == 10) {
            today = "11";
        } else if (cal.get(Calendar.MONTH) == 11) {
            today = "12";
        }
        // The year is appended without padding, and a four-digit year gives the 8-character string
        // that NewBonusRate reads up to index 8.
        time = time + today + cal.get(Calendar.YEAR);
        return time;
    }
}
