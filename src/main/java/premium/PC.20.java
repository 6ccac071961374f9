package premium;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

public class PC
  extends MIDlet
  implements CommandListener, ItemStateListener, Runnable
{
  /**
   * These static totals are shared by every instance, and the rider methods here only ever add to
   * them.
   */
  public static double yrlyPremium;
  public static double halfYrlyPremium;
  public static double quaterlyPermium;
  public static double monthlyPremium;
  public static double monthlyecsPremium;
  public static double SSLPremium;
  
  /**
   * Returns premiums by mode: 0 yearly, 1 half-yearly, 2 quarterly, 3 monthly, 4 monthly ECS, 5
   * SSS, 6 single. validateriders relies on this order. Any exception, or a plan code not listed,
   * leaves every entry 0.
   */
  public double[] TermRider(int plan, int age, int page, int term, int ppt, double sum)
  {
    double premium2 = 0.0D;
    double[] trider = new double[7];
    double rate = 0.0D;
    double val = 0.0D;
    String FileName = "";
    try
    {
      // Proposer age is grouped into five-year bands for the rate tables
      if (page != 0) {
        if ((page >= 20) && (page <= 25)) {
          page = 20;
        } else if ((page >= 26) && (page <= 30)) {
          page = 26;
        } else if ((page >= 31) && (page <= 35)) {
          page = 31;
        } else if ((page >= 36) && (page <= 40)) {
          page = 36;
        } else if ((page >= 41) && (page <= 45)) {
          page = 41;
        } else if ((page >= 46) && (page <= 50)) {
          page = 46;
        }
      }
      switch (plan)
      {
      case 90: 
      case 165: 
      case 168: 
      case 103: 
      case 48: 
      case 5: 
      case 2: 
      case 14: 
      case 178: 
      case 75: 
      case 93: 
        FileName = ("/props/term/trelse/" + String.valueOf(age) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), term, ppt);
        
        // The rate is per 1000 of sum. For rate 2.5 and sum 200000 this gives 500 yearly, 250
        // half-yearly, 125 quarterly and round(41.67) monthly. Single equals yearly.
        premium2 = round(rate * sum / 1000.0D, 0);
        
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = premium2;
        break;
      case 102: 
        rate = termriderrates("/props/term/102.txt", String.valueOf(plan), age, page);
        
        // This plan covers 20% of the sum. The yearly rate is cut to 97% and the half-yearly rate
        // to 98.5%. For sum 100000 and rate 4: yearly 20000 × 3.88 / 1000 = 77.6, rounded;
        // half-yearly 20000 × 3.94 / 1000 / 2 = 39.4, rounded. Single is not offered.
        val = sum * 20.0D / 100.0D;
        double ym = 97.0D * rate / 100.0D;
        trider[0] = round(val * ym / 1000.0D, 0);
        
        double hm = 98.5D * rate / 100.0D;
        trider[1] = round(val * hm / 1000.0D / 2.0D, 0);
        
        trider[2] = round(val * rate / 1000.0D / 4.0D, 0);
        
        trider[3] = round(val * rate / 1000.0D / 12.0D, 0);
        
        trider[4] = round(val * rate / 1000.0D / 12.0D, 0);
        
        trider[5] = round(val * rate / 1000.0D / 12.0D, 0);
        
        trider[6] = 0.0D;
        
        break;
      case 171: 
        // Only a single premium is produced here. The table is keyed by age, and term must be 5 or
        // 10.
        rate = termriderrates("/props/171.txt", String.valueOf(plan), age, term);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = 0.0D;
        trider[1] = 0.0D;
        trider[2] = 0.0D;
        trider[3] = 0.0D;
        trider[4] = 0.0D;
        trider[5] = 0.0D;
        trider[6] = premium2;
        break;
      case 159: 
        // The file is chosen by banded proposer age and keyed by ppt then age. Single stays 0.
        FileName = ("/props/term/159/" + String.valueOf(page) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), ppt, age);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = 0.0D;
        
        break;
      case 162: 
        FileName = ("/props/term/162/" + String.valueOf(age) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), term, ppt);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = premium2;
        break;
      case 833: 
        FileName = ("/props/term/833/" + String.valueOf(age) + ".txt");
        
        rate = termriderrates(FileName, String.valueOf(plan), term, ppt);
        
        premium2 = round(rate * sum / 1000.0D, 0);
        trider[0] = premium2;
        trider[1] = round(premium2 / 2.0D, 0);
        trider[2] = round(premium2 / 4.0D, 0);
        trider[3] = round(premium2 / 12.0D, 0);
        trider[4] = round(premium2 / 12.0D, 0);
        trider[5] = round(premium2 / 12.0D, 0);
        trider[6] = premium2;
        break;
      default: 
        break;
      }
    }
    catch (Exception ex) {}
    return trider;
  }
  
  /**
   * Returns premiums in the same mode order as TermRider, priced per 1000 of sum. Plans 48 and 162
   * have their own folders; every other plan, 192 included, uses "ci".
   */
  public double[] CIR(String plan, int age, int term, int ppt, double sum)
  {
    double[] cirprem = new double[7];
    double premium2 = 0.0D;
    String strval = "";
    String FileName = "";
    try
    {
      if (plan.equals("48")) {
        strval = "48";
      } else if (plan.equals("162")) {
        strval = "162";
      } else {
        strval = "ci";
      }
      FileName = ("/props/cir/" + strval + "/" + String.valueOf(age) + ".txt");
      
      premium2 = riderrate(FileName, term, ppt);
      if (plan.equals("192")) {
        cirprem[0] = round(premium2 * sum / 1000.0D, 0);
      } else {
        // Yearly gets a 2% discount except on plan 192, half-yearly 1% off, monthly a 5% loading,
        // and ECS and SSS none. For a base of 1200: yearly 1176, half-yearly 594, quarterly 300,
        // monthly 105, ECS and SSS 100, single 1200.
        cirprem[0] = round(premium2 * sum / 1000.0D - 0.02D * (premium2 * sum / 1000.0D), 0);
      }
      cirprem[1] = round((premium2 * sum / 1000.0D - 0.01D * (premium2 * sum / 1000.0D)) / 2.0D, 0);
      
      cirprem[2] = round(premium2 * sum / 1000.0D / 4.0D, 0);
      
      cirprem[3] = round((premium2 * sum / 1000.0D + 0.05D * (premium2 * sum / 1000.0D)) / 12.0D, 0);
      
      cirprem[4] = round((premium2 * sum / 1000.0D + 0.0D * (premium2 * sum / 1000.0D)) / 12.0D, 0);
      
      cirprem[5] = round((premium2 * sum / 1000.0D + 0.0D * (premium2 * sum / 1000.0D)) / 12.0D, 0);
      
      cirprem[6] = round(premium2 * sum / 1000.0D, 0);
    }
    catch (Exception ex) {}
    return cirprem;
  }
  
  /**
   * Prices the rider per 100 of premium1, which callers pass as a running premium total. Plan 48
   * has its own folder; every other plan uses "pwb". Both then use the same lookup.
   */
  public double CIRPWB(String plan, int age, int term, int ppt, double premium1)
  {
    double cirpwbprem = 0.0D;
    double premium2 = 0.0D;
    String strval = "";
    String FileName = "";
    try
    {
      if (plan.equals("48"))
      {
        strval = "48";
        
        FileName = ("/props/cirpwb/" + strval + "/" + String.valueOf(age) + ".txt");
        
        premium2 = riderrate(FileName, term, ppt);
        cirpwbprem = round(premium2 * premium1 / 100.0D, 0);
      }
      else
      {
        strval = "pwb";
        
        FileName = ("/props/cirpwb/" + strval + "/" + String.valueOf(age) + ".txt");
        
        premium2 = riderrate(FileName, term, ppt);
        cirpwbprem = round(premium2 * premium1 / 100.0D, 0);
      }
    }
    catch (Exception ex) {}
    return cirpwbprem;
  }
  
  public double termriderrates(String filename, String plan, int temp1, int temp2)
  {
    double reting = 0.0D;
    String[][] termmaping = null;
    
    String Data = null;String[] maindata = null;String[] CurrData = null;
    try
    {
      Data = file(filename);
      
      maindata = Split(Data, "\r\n");
      termmaping = new String[maindata.length][3];
      // The loop counters are the instance fields i and j, not locals, so every table lookup on
      // this object shares them.
      for (i = 0; i < maindata.length; i++)
      {
        CurrData = Split(maindata[i], "\t");
        for (j = 0; j < CurrData.length; j++) {
          termmaping[i][j] = CurrData[j];
        }
      }
      if (termmaping != null)
      {
        if (plan.equals("171")) {
          // Plan 171 scans from row 0, so its file must have no header row; a non-numeric first
          // cell makes parseInt throw and the method returns 0. Column 1 holds the 5-year rate and
          // column 2 the 10-year rate. Any other temp2 leaves the rate at 0.
          for (int ji2 = 0; ji2 <= termmaping.length - 1; ji2++) {
            if (Integer.parseInt(termmaping[ji2][0]) == temp1)
            {
              if (temp2 == 5)
              {
                reting = Double.parseDouble(termmaping[ji2][1]);
                break;
              }
              if (temp2 == 10)
              {
                reting = Double.parseDouble(termmaping[ji2][2]);
                break;
              }
            }
          }
        } else {
          // The other tables skip row 0 as a header and match column 0 to temp1 and column 1 to
          // temp2; the rate is in column 2. If no row matches, the rate is 0.
          for (int ji2 = 1; ji2 <= termmaping.length - 1; ji2++) {
            if ((Integer.parseInt(termmaping[ji2][0]) == temp1) && (Integer.parseInt(termmaping[ji2][1]) == temp2))
            {
              reting = Double.parseDouble(termmaping[ji2][2]);
              break;
            }
          }
        }
      }
      else {
        reting = 0.0D;
      }
    }
    catch (Exception ex)
    {
      System.out.println(ex.getMessage());
      return 0.0D;
    }
    return reting;
  }
  
  public double pwbrate(String filename, String temp)
  {
    double reting = 0.0D;
    String[][] termmaping = null;
    
    String Data = null;String[] maindata = null;String[] CurrData = null;
    try
    {
      Data = file(filename);
      
      maindata = Split(Data, "\r\n");
      termmaping = new String[maindata.length][2];
      for (i = 0; i < maindata.length; i++)
      {
        CurrData = Split(maindata[i], "\t");
        for (j = 0; j < CurrData.length; j++) {
          termmaping[i][j] = CurrData[j];
        }
      }
      if (termmaping != null) {
        for (int ji2 = 1; ji2 <= termmaping.length - 1; ji2++) {
          if (termmaping[ji2][0].equals(temp))
          {
            reting = Double.parseDouble(termmaping[ji2][1]);
            break;
          }
        }
      } else {
        reting = 0.0D;
      }
    }
    catch (Exception ex)
    {
      return 0.0D;
    }
    return reting;
  }
  
  public double riderrate(String filename, int temp1, int temp2)
  {
    double reting = 0.0D;
    String[][] termmaping = null;
    
    String Data = null;String[] maindata = null;String[] CurrData = null;
    try
    {
      Data = file(filename);
      
      maindata = Split(Data, "\r\n");
      termmaping = new String[maindata.length][3];
      for (i = 0; i < maindata.length; i++)
      {
        CurrData = Split(maindata[i], "\t");
        for (j = 0; j < CurrData.length; j++) {
          termmaping[i][j] = CurrData[j];
        }
      }
      if (termmaping != null) {
        for (int ji2 = 1; ji2 <= termmaping.length - 1; ji2++) {
          if ((Integer.parseInt(termmaping[ji2][0]) == temp1) && (Integer.parseInt(termmaping[ji2][1]) == temp2))
          {
            reting = Double.parseDouble(termmaping[ji2][2]);
            break;
          }
        }
      } else {
        reting = 0.0D;
      }
    }
    catch (Exception ex)
    {
      return 0.0D;
    }
    return reting;
  }
  
  String[][] SLRideMas = (String[][])null;
  String[][] FSLRideMas = (String[][])null;
  
  public void getfinalrider()
  {
    String[] r = null;
    try
    {
      // riders is a comma-separated list of row indexes into SLRideMas. A bad index throws,
      // leaving the later rows of FSLRideMas null, and checks on those rows then fail.
      r = Split(riders, ",");
      if (r != null)
      {
        // FSLRideMas drops SLRideMas column 1. The remaining columns, as read below: 0 rider code,
        // 1 minimum sum, 2 maximum sum, 3 ceasing age, 4 and 5 age limits, 6 minimum term, 7
        // maximum term, 8 allowed mode letters, 9 sum ratio.
        FSLRideMas = new String[r.length][10];
        for (int y = 0; y <= r.length - 1; y++)
        {
          FSLRideMas[y][0] = SLRideMas[Integer.parseInt(r[y])][0];
          FSLRideMas[y][1] = SLRideMas[Integer.parseInt(r[y])][2];
          FSLRideMas[y][2] = SLRideMas[Integer.parseInt(r[y])][3];
          FSLRideMas[y][3] = SLRideMas[Integer.parseInt(r[y])][4];
          FSLRideMas[y][4] = SLRideMas[Integer.parseInt(r[y])][5];
          FSLRideMas[y][5] = SLRideMas[Integer.parseInt(r[y])][6];
          FSLRideMas[y][6] = SLRideMas[Integer.parseInt(r[y])][7];
          FSLRideMas[y][7] = SLRideMas[Integer.parseInt(r[y])][8];
          FSLRideMas[y][8] = SLRideMas[Integer.parseInt(r[y])][9];
          FSLRideMas[y][9] = SLRideMas[Integer.parseInt(r[y])][10];
        }
      }
    }
    catch (Exception ex) {}
  }
  
  private int i;
  private int j;
  
  /**
   * True only if the rider code is found with age within its limits, sum at least the minimum and
   * term at least the minimum term. Any parse error gives false.
   */
  public boolean checkriders(String plan, String rcode, int age, int page, int term, int ppt, double sum)
  {
    try
    {
      if (FSLRideMas != null) {
        for (int y = 0; y <= FSLRideMas.length - 1; y++) {
          if (FSLRideMas[y][0].equals(rcode)) {
            if (age >= Integer.parseInt(FSLRideMas[y][4]))
            {
              if (age <= Integer.parseInt(FSLRideMas[y][5])) {
                if (sum >= Double.parseDouble(FSLRideMas[y][1])) {
                  if (term >= Integer.parseInt(FSLRideMas[y][6])) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    catch (Exception ex) {
      return false;
    }
  }
  
  private int ridermaxterm;
  private int ridermaxppt;
  private double ridermaxsum;
  double tmaxsum;
  double cirmaxsum;
  double pwbcirmaxsum;
  double pwbmaxsum;
  private double rmaxsum;
  private double rmaxsumratio;
  private int rmaxterm;
  private int riderceasing;
  
  public double validateriders(String plan, String rcode, String mode, int age, int page, int term, int ppt, double sum, double yprem, double hprem, double qprem, double mprem, double eprem, double pprem)
  {
    rmaxsum = 0.0D;
    rmaxterm = 0;
    rmaxsumratio = 0.0D;
    riderceasing = 0;
    ridermaxterm = 0;
    ridermaxppt = 0;
    ridermaxsum = 0.0D;
    try
    {
      if (FSLRideMas != null) {
        for (int y = 0; y <= FSLRideMas.length - 1; y++) {
          if (FSLRideMas[y][0].equals(rcode))
          {
            rmaxsum = Double.parseDouble(FSLRideMas[y][2]);
            rmaxterm = Integer.parseInt(FSLRideMas[y][7]);
            rmaxsumratio = Double.parseDouble(FSLRideMas[y][9]);
            riderceasing = Integer.parseInt(FSLRideMas[y][3]);
            // Rider term is the ceasing age less the age, or the policy term when the ceasing age
            // is 0, then capped at the maximum term. For ceasing age 65, age 40, maximum term 20,
            // policy term 15 and ppt 10, the rider gets term 15 and ppt 10.
            if (riderceasing == 0) {
              ridermaxterm = term;
            } else {
              ridermaxterm = (riderceasing - age);
            }
            if ((rmaxterm != 0) && (ridermaxterm > rmaxterm)) {
              ridermaxterm = rmaxterm;
            }
            // Plan 149 with no ceasing age runs to age 70, and this term is not capped by the
            // policy term. Plan 178 always takes the policy term, ignoring the ceasing age and
            // maximum term.
            if ((plan.equals("149")) && (riderceasing == 0))
            {
              ridermaxterm = (70 - age);
              ridermaxppt = ridermaxterm;
            }
            else if (plan.equals("178"))
            {
              ridermaxterm = term;
              ridermaxppt = ridermaxterm;
              if (ridermaxppt > ppt) {
                ridermaxppt = ppt;
              }
            }
            else
            {
              if (ridermaxterm > term) {
                ridermaxterm = term;
              }
              ridermaxppt = ridermaxterm;
              if (ridermaxppt > ppt) {
                ridermaxppt = ppt;
              }
            }
            // A maximum sum of 0 means the sum is not capped.
            if (rmaxsum != 0.0D)
            {
              if (sum > rmaxsum) {
                ridermaxsum = rmaxsum;
              } else {
                ridermaxsum = sum;
              }
            }
            else {
              ridermaxsum = sum;
            }
            if (rcode.equals("T"))
            {
              if (plan.equals("159")) {
                // The term rider on plan 159 covers 20% of the capped sum.
                tmaxsum = (0.2D * ridermaxsum);
              } else {
                tmaxsum = ridermaxsum;
              }
              double[] tr = TermRider(Integer.parseInt(plan), age, page, ridermaxterm, ridermaxppt, tmaxsum);
              
              // A mode string not listed matches nothing here, so the loop carries on and the
              // method returns 0.
              if (mode.equals("Yearly")) {
                return tr[0];
              }
              if (mode.equals("Half Yearly")) {
                return tr[1];
              }
              if (mode.equals("Quarterly")) {
                return tr[2];
              }
              if (mode.equals("Monthly")) {
                return tr[3];
              }
              if (mode.equals("Monthly ECS")) {
                return tr[4];
              }
              if (mode.equals("SSS")) {
                return tr[5];
              }
              if (mode.equals("Single")) {
                return tr[6];
              }
            }
            if (rcode.equals("C"))
            {
              cirmaxsum = ridermaxsum;
              double[] cr = CIR(plan, age, ridermaxterm, ridermaxppt, ridermaxsum);
              if (mode.equals("Yearly")) {
                return cr[0];
              }
              if (mode.equals("Half Yearly")) {
                return cr[1];
              }
              if (mode.equals("Quarterly")) {
                return cr[2];
              }
              if (mode.equals("Monthly")) {
                return cr[3];
              }
              if (mode.equals("Monthly ECS")) {
                return cr[4];
              }
              if (mode.equals("SSS")) {
                return cr[5];
              }
              if (mode.equals("Single")) {
                return cr[6];
              }
            }
            if (rcode.equals("PC"))
            {
              pwbcirmaxsum = ridermaxsum;
              double cpwb = CIRPWB(plan, age, ridermaxterm, ridermaxppt, ridermaxsum);
              
              return cpwb;
            }
            if (rcode.equals("P"))
            {
              if (rmaxsum != 0.0D)
              {
                if (sum > rmaxsum) {
                  ridermaxsum = rmaxsum;
                } else {
                  ridermaxsum = sum;
                }
              }
              pwbmaxsum = ridermaxsum;
              double[] pwb = PWB(plan, age, page, ppt, yprem, hprem, qprem, mprem, eprem, pprem);
              if (mode.equals("Yearly")) {
                return pwb[0];
              }
              if (mode.equals("Half Yearly")) {
                return pwb[1];
              }
              if (mode.equals("Quarterly")) {
                return pwb[2];
              }
              if (mode.equals("Monthly")) {
                return pwb[3];
              }
              if (mode.equals("Monthly ECS")) {
                return pwb[4];
              }
              if (mode.equals("SSS")) {
                return pwb[5];
              }
              if (mode.equals("Single")) {
                return pwb[6];
              }
            }
          }
        }
      }
      return 0.0D;
    }
    catch (Exception ex) {}
    return 0.0D;
  }
  
  /**
   * True only if the mode letter appears in column 8 for this rider code. If the table is not
   * built yet, the exception gives false.
   */
  public boolean validateridermode(String rcode, char mode)
  {
    try
    {
      for (int y = 0; y <= FSLRideMas.length - 1; y++) {
        if (FSLRideMas[y][0].equals(rcode))
        {
          char[] m = FSLRideMas[y][8].toCharArray();
          for (int z = 0; z <= m.length - 1; z++) {
            if (m[z] == mode) {
              return true;
            }
          }
        }
      }
      return false;
    }
    catch (Exception ex) {}
    return false;
  }
  
  public boolean istermrider = false;
  public boolean iscirrider = false;
  public boolean ispwbcirrider = false;
  public boolean ispwbrider = false;
  String riders = "";
  
  public void yearlyriders(String plan, String age, String page, int term, int ppt, String Amount)
  {
    try
    {
      if ((istermrider) && (validateridermode("T", 'Y'))) {
        // Each rider adds into the static total, and that total is passed to the later riders as
        // yprem. The order T, C, PC, P therefore decides what the PC and P riders are priced on.
        yrlyPremium += 
        
          validateriders(plan, "T", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((iscirrider) && (validateridermode("C", 'Y'))) {
        yrlyPremium += 
        
          validateriders(plan, "C", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbcirrider) && (validateridermode("PC", 'Y'))) {
        // The sum argument here is yrlyPremium, the yearly total built so far, not Amount.
        // validateriders caps it at the rider's maximum sum, and CIRPWB then prices it per 100. So
        // the term and critical-illness riders above must be added before this line for their
        // premium to be covered.
        yrlyPremium += 
        
          validateriders(plan, "PC", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, yrlyPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbrider) && (validateridermode("P", 'Y'))) {
        yrlyPremium += 
        
          validateriders(plan, "P", "Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
    }
    catch (Exception ex) {}
  }
  
  public void halfyearlyriders(String plan, String age, String page, int term, int ppt, String Amount)
  {
    try
    {
      if ((istermrider) && (validateridermode("T", 'H'))) {
        halfYrlyPremium += 
        
          validateriders(plan, "T", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((iscirrider) && (validateridermode("C", 'H'))) {
        halfYrlyPremium += 
        
          validateriders(plan, "C", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbcirrider) && (validateridermode("PC", 'H'))) {
        // As in the yearly case, the running half-yearly total is passed as the sum, so this rider
        // must come after the term and critical-illness riders.
        halfYrlyPremium += 
        
          validateriders(plan, "PC", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, halfYrlyPremium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbrider) && (validateridermode("P", 'H'))) {
        halfYrlyPremium += 
        
          validateriders(plan, "P", "Half Yearly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
    }
    catch (Exception ex) {}
  }
  
  public void quarterlyriders(String plan, String age, String page, int term, int ppt, String Amount)
  {
    try
    {
      if ((istermrider) && (validateridermode("T", 'Q'))) {
        quaterlyPermium += 
        
          validateriders(plan, "T", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((iscirrider) && (validateridermode("C", 'Q'))) {
        quaterlyPermium += 
        
          validateriders(plan, "C", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbcirrider) && (validateridermode("PC", 'Q'))) {
        // The running quarterly total is passed as the sum, so this rider must come after the term
        // and critical-illness riders.
        quaterlyPermium += 
        
          validateriders(plan, "PC", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, quaterlyPermium, yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
      if ((ispwbrider) && (validateridermode("P", 'Q'))) {
        quaterlyPermium += 
        
          validateriders(plan, "P", "Quarterly", Integer.parseInt(age), Integer.parseInt(page), term, ppt, Double.parseDouble(Amount), yrlyPremium, halfYrlyPremium, quaterlyPermium, monthlyPremium, monthlyecsPremium, SSLPremium);
      }
    }
    catch (Exception ex) {}
  }
}
