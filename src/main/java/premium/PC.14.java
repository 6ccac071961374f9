package premium;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

public class PC  extends MIDlet  implements   CommandListener, ItemStateListener ,Runnable
{

     private String[] s2;

     private int i;
     /**
      * TASA, SUC and MAGE are running totals that medicalcalculate adds to on each call and never
      * resets.
      */
     private double TASA ;
     private double SUC;
     private double MAGE;

     public int MSUC ;
     public String DMR ; // Medical Requirement Needed or Not
     public String Req;               //Medical Requirement
     private double Amount;
        private String LAStr;
        private double Rate;
        private int[] Tterm;
        private int[] benefit;
        private double[] SBAmt;
        private String[]  DueDate;
        private String rstterm;
        private String rstbenefit;
        String modes = "";
        String age = "";
        private String mode ;
              
    
    
    
     /**
      * Reads /props/Modes.txt, one CRLF line per plan holding the plan code and its modes
      * separated by a tab, and keeps the modes of the last matching line. An exception before a
      * match leaves modes empty.
      */
     public void getmodes(String plan)
    {
        String [][] mode = null;

        String[] str2 =null;
        s2 = null;
         modes = "";
        try {
            str2 = Split(file("/props/Modes.txt"), "\r\n");
            mode = new String[str2.length][2];
            for (int i = 0; i < str2.length; i++) {
                s2 = Split(str2[i], "\t");
                for (int j = 0; j < s2.length; j++) {
                    mode[i][j] = s2[j];
                }
            }
            if (mode != null) {
                for (int i = 0; i < mode.length; i++) {
                    if (mode[i][0].equals(plan)) {
                        modes = mode[i][1];
                    }
                }


            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

     /**
      * Fills up to five survival-benefit slots in Tterm, DueDate and SBAmt. Tterm, DueDate, SBAmt
      * and benefit must already hold at least five entries. APeriod must be numeric for plans 834
      * and 178, or parseInt throws out of sb.
      */
     public void sb(String cmdate_sb, String Plan_sb, int Trm_sb, double amt_sb,int age_sb,String APeriod)
    {
        int y=0;
        // Clearing first leaves unused trailing slots at 0 and "0"; benefit is not cleared.
        for(int i = 0 ; i<5; i++)
        {
            Tterm[i] = 0;
            DueDate[i] ="0";
            SBAmt[i] =0;
        }
    
        
        if(!plan_sb(Plan_sb).equals(""))
        {
            // terms and benefit percentages are stored as two-digit pairs
            for(int i = 0 ; i<rstterm.length(); )
            {
                // Example: rstterm "0306" and rstbenefit "1520" give terms 3 and 6 with 15% and
                // 20%.
                Tterm[y] = Integer.parseInt(rstterm.substring(i, i+2));
                benefit[y] = Integer.parseInt(rstbenefit.substring(i, i+2));
                i = i+2;
                y++;
            }

            // This loop counts with the field i, not a local, so after sb returns the field holds
            // the index where the loop stopped.
            for(i=0; i  < rstterm.length()/2 ;i++)
            {

                
                // For 816, term 9 keeps only the first two entries and term 12 the first three.
                if(Plan_sb.equals("816") && Trm_sb==9 && i==2)
                {
                    break;
                }

                if(Plan_sb.equals("816") && Trm_sb==12 && i==3)
                {
                    break;
                }

                if(Plan_sb.equals("159") || Plan_sb.equals("832"))
                {
                    // For 159 and 832 the stored term is an age, so the due date is that age less
                    // the entry age in years after commencement. Example: 18 at age 10 gives 8
                    // years.
                    DueDate[i] = DateAdd("yyyy", (Tterm[i] -age_sb),cmdate_sb);
                }
                else if(Plan_sb.equals("192") && Trm_sb==15 && Tterm[i]==15)
                {
                    // For these plan and term pairs the list stops at the entry whose term equals
                    // the policy term, so that entry gets no date or amount.
                    break;
                }
                else if(Plan_sb.equals("179") && Trm_sb==12 && Tterm[i]==12)
                {
                    break;
                }
                else if(Plan_sb.equals("179") && Trm_sb==16 && Tterm[i]==16)
                {
                    break;
                }
                else if(Plan_sb.equals("175") && Trm_sb==9 && Tterm[i]==9)
                {
                    break;
                }
                else if(Plan_sb.equals("175") && Trm_sb==12 && Tterm[i]==12)
                {
                    break;
                }
                else if(Plan_sb.equals("196") && Trm_sb==9 && Tterm[i]==9)
                {
                    break;
                }
                else
                {
                    DueDate[i] = DateAdd("yyyy", Tterm[i],cmdate_sb);
                }
                
                if(Plan_sb.equals("179") && Trm_sb==20)
                {
                    SBAmt[i] = amt_sb * 10 / 100;
                }
                else if(Plan_sb.equals("196") && Trm_sb==9)
                {
                    if(Tterm[i]==3)
                    {
                        SBAmt[i] = 0.15* amt_sb; // 15% of the sum assured
                    }
                    else
                    {
                        SBAmt[i] = 0.25 * amt_sb; // 25% of the sum assured
                    }
                }
                else
                {
                    SBAmt[i] = benefit[i] * amt_sb / 100;
                }
            }
            

        }
        
        // These branches run after the table loop and write from slot 0, overwriting anything it
        // set.
        if(Plan_sb.equals("103"))
        { 
            int z=0;
             // Three payouts in the three years before maturity: term 20 gives years 17, 18 and
             // 19, each 25% of the sum.
             for(int i=3; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                SBAmt[z] = amt_sb * 25 / 100;
                z++;
            }
        }
        else if(Plan_sb.equals("834"))
        { 
             String BDate="";
           
            // 834 pays five yearly amounts starting 20 - age years after commencement; age 5 gives
            // years 15 to 19. APeriod 2, 3 or 4 picks 5%, 10% or 15%; any other value leaves the
            // amounts 0. Tterm stays 0 for this plan.
            int sbIndex=Integer.parseInt(APeriod);
            for(int i=0; i < 5 ;i++)
            {
                BDate=DateAdd("yyyy",(20-age_sb)+i,cmdate_sb);
                DueDate[i] = BDate;
                if(sbIndex==2)
                {
                    SBAmt[i] = amt_sb * 5 / 100;
                }
                else if(sbIndex==3)
                {
                    SBAmt[i] = amt_sb * 10 / 100;
                }
                else if(sbIndex==4)
                {
                    SBAmt[i] = amt_sb * 15 / 100;
                }
                
            }
        }
         else if(Plan_sb.equals("168"))
        { 
            int z=0;
            for(int i=3; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                SBAmt[z] = amt_sb * 20 / 100;
                z++;
            }
        }
        else if(Plan_sb.equals("178"))
        {
            int z=0;
            // The first four slots are yearly from APeriod; slot 4 jumps to 99 - age years and
            // stops the loop. Example: APeriod 5, age 30 gives years 5, 6, 7, 8 and 69. The first
            // slot pays Rate per thousand times APeriod, later ones 5.5%. If fewer than five years
            // fit, fewer slots are filled.
            for(int i = Integer.parseInt(APeriod);  i <= (99 - age_sb) ;i++)
            {
                if(z==4)
                {
                    Tterm[z] = (int) ((99 - age_sb) - Integer.parseInt(APeriod));
                    DueDate[z] = DateAdd("yyyy", (int) (99 - age_sb),cmdate_sb);

                    if(i==Integer.parseInt(APeriod))
                    {
                        SBAmt[z] = (( ((Rate  * amt_sb)/ 1000) * Integer.parseInt(APeriod)));
                    }
                    else
                    {
                        SBAmt[z] = amt_sb * 5.5 / 100;
                    }
                    break;
                }
                else
                {
                    Tterm[z] = z;
                    DueDate[z] = DateAdd("yyyy",i,cmdate_sb);

                    if(i==Integer.parseInt(APeriod))
                    {
                        SBAmt[z] = ((Rate  * amt_sb)/ 1000) * Integer.parseInt(APeriod);
                    }
                    else
                    {
                        SBAmt[z] = amt_sb * 5.5 / 100;
                    }
                }
                
                z++;
            }
        }
        else if(Plan_sb.equals("184"))
        {
            int z=0;
            // Five payouts in the five years before maturity; the first is 30% of the sum plus
            // Rate per thousand for each year before it, the rest 15%. Term 20 gives years 15 to
            // 19.
            for(int i=5; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                if(i==5)
                {
                   SBAmt[z] = round((0.3  * amt_sb) + ((Rate * amt_sb)/ 1000 * (Trm_sb - 5)),0);
                }
                else
                {
                 SBAmt[z] = round((amt_sb * 15 / 100),0);
                }
                z++;
            }
        }
        else if(Plan_sb.equals("185"))
        {
            int z=0;
            // The first payout is 25% of the sum, the next four 10% each.
            for(int i=5; i >= 1 ;i--)
            {
                Tterm[z] = Trm_sb-i;
                DueDate[z] = DateAdd("yyyy", (Trm_sb - i),cmdate_sb);
                if(i==5)
                {
                   SBAmt[z] = round(amt_sb * 25 / 100,0);
                }
                else
                {
                 SBAmt[z] = round(amt_sb * 10 / 100,0);
                }
                z++;
            }
        }
     
    }
     /**
      * Returns the maturity value for a plan; any exception, including a non-numeric Plan, returns
      * 0. Amount starts as amt, but some branches change it, so the field may differ from amt
      * after the call.
      */
     public double maturitycalc(String ComDt,String Plan,double amt,long Age,long Term,String Mode,double Prem,long mPrem,int Ppt,double   SyPrem ,double subprem) {

        String BonusCat ="";
        double GA =0,LA=0,tAmount=0,tGA=0,Newmat=0,dab=0;
        double Bonus=0;
        long MinYY;
        double vBonus;
        double curBonus=0;
        double  dabf=0;
        double FAB=0;
        long CurYY;
        double  IBonus ;
        long Rem_Term;
        try
        {
                            Amount=amt;
                             LAStr="Not Applicable";
            //Determine bonus category
            switch(Integer.parseInt(Plan)){
                // Plan codes not listed keep an empty category and use the fixed formulas below.
                case 2:
                case 5:
                    BonusCat = "WL";
                    break;
                case 41:
                case 90:
                case 91:
                case 102:
                case 103:
                case 814:
                case 833:
                    BonusCat = "EN";
                    break;
                case 48:
                case 88:
                case 89:
                case 817:
                case 830:
                    BonusCat = "JMJS";
                    break;
                case 75:
                case 93:
                case 820:
                case 821:
                    BonusCat = "MB";
                    break;
                case 106:
                case 107:
                case 108:
                    BonusCat = "JS";
                    break;
                case 133:
                    BonusCat = "JMTC";
                    break;
                case 147:
                    BonusCat = "JSRK";
                    break;
                case 148:
                    BonusCat = "JD";
                    break;
                case 149:
                case 815:
                    BonusCat = "JA";
                    break;  
                case 168:
                    BonusCat = "JANU";
                    break; 
                case 184:
                    BonusCat = "CC"; 
                    break; 
                case 185:
                    BonusCat = "CF"; 
                    break;
                case 192:
                    BonusCat = "JB1"; 
                    break;
                    }
            if(Plan.equals("5"))
            {
                // Plan 5 ignores the passed term and runs to age 80; Age 30 gives Term 50.
                Term= 80 - Age;
            }
            if(BonusCat.equals("")){
                switch(Integer.parseInt(Plan)){
                    case 175:
                    case 816:
                        return Prem;
                        
                        case 14:
                        return Amount;
                        
                         case 178:
                        return Amount;
                         case 809:
                        return Amount;
                        
                        case 807:
                       return Amount + (Rate  * Amount/1000);
                       
                    case 162:
                    case 167:
                    case 169:
                    case 812:
                        GA= 50 * (Amount/1000)*5 + (Rate * (Amount/1000)) * (Term-5);
                        return Amount + GA;                       
                        
                    case 179:
                        // Newmat is the total premium paid over the term; dabf scales dab to one
                        // payment of the chosen mode.
                        if(Mode.equals("Yearly"))
                        {
                            Newmat = Prem * Term;
                            dabf = 0.001;
                        }
                        else if(Mode.equals("Half Yearly"))
                        {
                            Newmat = Prem * Term * 2;
                            dabf = 0.0005;
                        }
                        else if(Mode.equals("Quarterly"))
                        {
                            Newmat = Prem * Term * 4;
                            dabf = 0.00025;
                        }
                        else if(Mode.equals("Monthly"))
                        {
                            Newmat = Prem * Term * 12;
                            dabf = 0.000083;
                        }
                        else if(Mode.equals("SSS"))
                        {
                            Newmat = Prem * Term * 12;
                            dabf = 0.000083;
                        }
                        else if(Mode.equals("Single"))
                        {
                            Newmat = Prem;
                        }
                        // This tests the field age, not the Age parameter; a non-numeric field
                        // throws and the whole calculation returns 0. In mode Single dabf stays 0,
                        // so dab is 0.
                        if(Integer.parseInt(age) >= 18 && amt <= 5000000)
                        {
                            dab = round(amt * dabf,0);
                        }
                        if(Term==12)
                        {
                            return Newmat - 0.3 * Amount - dab * Term - Rate/1000 * (Term * Amount);
                        }
                        if(Term==16)
                        {
                            return Newmat - 0.45 * Amount - dab * Term - Rate/1000 * (Term * Amount);
                        }
                        // Plan 179 has formulas only for terms 12, 16 and 20; any other term
                        // breaks out and ends with a result of 0.
                        if(Term!=20)
                        {
                            break;
                        }
                        return Newmat - 0.4 * Amount - dab * Term - Rate/1000 * (Term * Amount);
                        
                    case 195:
                        if(Term==5){
                        // Example: sum 600000, term 5 gives a base of 100000 and GA 90 × 100 × 5 =
                        // 45000.
                        GA = 90 * (Amount/6/1000) * Term ;
                        return Amount/6+GA;
                        }
                        else {
                        GA = 100 * (Amount/6/1000) * Term ;
                         return Amount / 6 + GA;
                        }
                   case 159:
               
                        GA = 75 * (Amount/1000)*Term ;
                     LA = LOYALTY(Term, Amount, "159");
                        // Amount is zeroed, so the field no longer holds the sum after this plan.
                        Amount=0;
                       return GA + LA;
                        
            
                    case 171:
                        tAmount=Amount;
                        // Each year's addition compounds on the running amount, which grows by the
                        // rounded addition while GA sums the unrounded ones. Example: 100000 at
                        // term 5 adds 5000, then 5250 on 105000.
                        for(long i=1;i<=Term;i++){
                            if(Term==5){
                                tGA = 50 * (tAmount/1000)  ;
                                tAmount += round(tGA,0);
                                GA += tGA;
                            }
                            else{
                                tGA = 55 * (tAmount/1000)  ;
                                tAmount += round(tGA,0);
                                GA += tGA;
                            }
                        }
                   return Amount +GA;        
                        
                    case 196:
                        if(Term==9)
                        {
                            GA = 65 * (Amount/1000)*Term ;
                            // Term 9 pays 60% of the sum plus 65 per thousand per year; other
                            // terms pay 40% plus 70.
                            Amount=0.60 * Amount;
                            return Amount +GA;
                        }
                        else
                        {
                            GA = 70 * (Amount/1000)*Term ;
                            Amount=0.40 * Amount;
                            return Amount +GA;
                        }
                        
                    case 818:
               
                        GA = 50 * (Amount/1000)*5 + (Rate * (Amount/1000)) * (Term-5)  ;
                        FAB = FBonus(Term,Amount);
                        return Amount + GA + FAB;
                            
                        case 827:
                         LA = LOYALTY(Term, Amount, "827");
                         return Amount + LA;
                    
             
                       case 831:
                           return Amount;
                           
                       case 813:
                           return Amount;
                           
                case 832:
                        FAB = FBonus(Term,Amount);                        
                         return round(0.4 * Amount + ((Amount * Rate)/1000 * Term)+FAB,0);
                         
                case 834:
                        FAB = FBonus(Term,Amount);
                        double amnt=0.0;
                        // Options 1-4 pay 100%, 75%, 50% or 25% of the sum; any other value pays
                        // none of it.
                        if(getSbOptionValue().equals("1"))
                            amnt=Amount;
                        else if(getSbOptionValue().equals("2"))
                            amnt=0.75*Amount;
                        else if(getSbOptionValue().equals("3"))
                            amnt=0.5*Amount;
                        else if(getSbOptionValue().equals("4"))
                            amnt=0.25*Amount;
                         return round(amnt + ((Amount * Rate)/1000 * Term)+FAB,0);
                          
                    case 186:
                 // Year x's premium earns Rate per thousand for Term - x + 1 years; the first year
                 // uses Prem, later years subprem.
                 double ret_lic = Prem + (subprem * (Ppt-1));
                    for(int x=1;x<=Ppt;x++)
                    {
                        if(x==1)
                        {
                             ret_lic += (Prem/1000) * Rate * Term ;
                        }
                        else
                        {
                            ret_lic += (subprem/1000) * Rate * (Term-x+1) ;
                        }
                    }
                return (ret_lic);
                         
                }
                // A plan with no bonus category that no case returns for ends here; LA is still 0,
                // so LAStr becomes "Not Declared" and the result is 0.
                if( LA == 0){
                 LAStr = "Not Declared";           
                 return 0;
                }
                else{
                LAStr = String.valueOf(LA);
                }
                return Double.parseDouble(LAStr);
            }
            //after this point bonus category is required.
            long yy = Integer.parseInt(ComDt.substring(4, 8));            //Year of commencement
            
            // ComDt is read by position, with the commencement year in characters 4-8; a shorter
            // or non-numeric string throws and the catch returns 0.
            MinYY=DFirst_min(amt, BonusCat);
                   //Minimum year of the 1st declaration
            if( yy < MinYY )
            { 
                // Commencement before MinYY gives a maturity value of 0.
                return 0;
            }
            
                    //find Bonus            
                    Bonus = NewBonusRate(ComDt,BonusCat,Term,Amount);
            // A non-zero Rate replaces the looked-up bonus rate, but only when the lookup found
            // one; a zero lookup stays zero. The same override applies to curBonus below.
            if((Bonus != 0) && (Rate!=0))
            {
                    Bonus = Rate;
            }
             CurYY = DFirst_max(amt, BonusCat);    //Maximum year of the 1st bonus declaration
             long tTerm;
               // For WL, Age 0 gives 80 years; otherwise Term, already adjusted above for plan 5.
               if(BonusCat.equals("WL") && Age==0){
                                    tTerm = 80 - Age;
                             }
               else if(BonusCat.equals("WL") && Age!=0){
                                    tTerm =  Term;
                               }
               else if(BonusCat.equals("JR")){
                                    tTerm = 100 - Age;
                             }
               else{
                    tTerm = Term;
                    }
             Rem_Term=0;
            // ComDt characters 2-4 are compared with 4: at 4 or more the commencement year counts
            // in full, below 4 one year fewer remains. Example: year 2010, tTerm 20, CurYY 2020
            // gives 10, or 9 when the value is below 4.
            if(Integer.parseInt(ComDt.substring(2, 4)) >= 4){
                    Rem_Term = yy + tTerm  - CurYY ;
            }
            else
            {
                    Rem_Term = yy + tTerm  - CurYY - 1;                
            }
         
           // keep the remaining term within 0..tTerm
           if (Rem_Term < 0)
	        {
	            Rem_Term = 0;
	        }
	        else if (Rem_Term > tTerm)
	        {
	            Rem_Term = tTerm;
	        }
         
        if(Rem_Term!=0)
        {
            if (BonusCat.equals("WL")) {
                curBonus = DFirst(BonusCat, CurYY, 0, amt);
            }
            else {
                curBonus = DFirst(BonusCat, CurYY, Term, amt);
            }
            if ((curBonus != 0) && (Rate != 0)) {
                curBonus = Rate;
            }
        }
      
    
         
            if((Bonus == 0) && (Rem_Term == 0))
       {
            return 0;
        }

        
        // When the remaining term equals tTerm no declared bonus is added, only the interim bonus
        // below.
        if(Rem_Term != tTerm)
        {
           vBonus = Amount/1000 * Bonus;
        }
        else
        {
           vBonus = 0;
        }
        
        // Example: sum 100000, curBonus 45 and 10 remaining years give 100 × 45 × 10 = 45000.
        IBonus = (Amount/1000) * curBonus * Rem_Term;

        FAB = 0;

        if(Term>=15 && (BonusCat.equals("WL") || BonusCat.equals("EN") || BonusCat.equals("JMJS") || BonusCat.equals("JMTC") || BonusCat.equals("JA") || BonusCat.equals("JANU") || BonusCat.equals("JT") || BonusCat.equals("JB1") ))
        {
            FAB = FBonus(Term,Amount);
        }
        // These plans replace FAB with a fixed amount per thousand by term and sum band. Example:
        // term 20, sum 100000 gives 30 × 100 = 3000. Terms under 15 or over 25, and sums outside
        // every band such as 50000 at terms 15-19, keep FAB 0.
        if(Plan.equals("75") || Plan.equals("93") || Plan.equals("820") || Plan.equals("821") || Plan.equals("106")|| Plan.equals("107")|| Plan.equals("108"))
        {
            if(Term>=15 && Term < 20)
            {
                if(Amount>50000 && Amount < 200000)
                   FAB =  15*(Amount/1000);
                else if(Amount>=200000)
                   FAB =  20*(Amount/1000);
            }
            else if(Term==20)
            {
                if(Amount>25000 && Amount <= 50000)
                   FAB =  10*(Amount/1000);
                else if(Amount>50000 && Amount < 200000)
                   FAB =  30*(Amount/1000);
                else if(Amount>=200000)
                   FAB =  40*(Amount/1000);
              }
            else if(Term>20 && Term < 25)
            {
                if(Amount<=25000)
                   FAB =  10*(Amount/1000);
                else if(Amount>25000 && Amount <= 50000)
                   FAB =  20*(Amount/1000);
                else if(Amount>50000 && Amount < 200000)
                   FAB =  30*(Amount/1000);
                else if(Amount>=200000)
                   FAB =  40*(Amount/1000);
             }
            else if(Term==25)
            {
                if(Amount<=25000)
                   FAB =  40 * (Amount/1000);
                else if(Amount>25000 && Amount <= 50000)
                   FAB =  150 * (Amount/1000);
                else if(Amount>50000 && Amount < 200000)
                   FAB =  175 * (Amount/1000);
                else if(Amount>=200000)
                   FAB =  225 * (Amount/1000);
             }

        }              

        if(BonusCat.equals("EN"))
        {
            // For 103, sb pays three instalments of 25%, leaving 25% of the sum at maturity.
            if(Plan.equals("103"))
            {
                Amount =  0.25 * Amount;
            }
            else if(Plan.equals("168"))
            {
                Amount =  0.4 * Amount;
            }
            else if(Plan.equals("184"))
            {
                Amount =  0.15 * Amount;
            }
            else if(Plan.equals("185"))
            {
                Amount =  0.5 * Amount;
            }
                            
        }
        else if(BonusCat.equals("MB"))
        {
             Amount =  0.4 * Amount;
        }
        else if(BonusCat.equals("JS"))
        {
             Amount =  0;
        }
        else if(BonusCat.equals("JB1"))
        {
             // JB1 recomputes the interim bonus from Rate directly, ignoring curBonus.
             IBonus = (Amount/1000) * Rate * Rem_Term;
             if(Term==15)
             {
                 Amount =  0.6 * Amount;
             }
            else
            {
                Amount =  0.4 * Amount;  
            }
            
        }
        else if(BonusCat.equals("JA186")) // not used
        {
             curBonus = Rate;
             Newmat = (Mode.equals("Yearly") ? Prem : Prem*2)+(Mode.equals("Yearly") ? SyPrem : SyPrem*2)*(Ppt-1);
             for(int x=1;x<=Ppt;x++)
            {
                if(x==1)
                {
                     Newmat += ((Mode.equals("Yearly") ? Prem : Prem*2)/1000) * curBonus * Term ;
                }
                else
                {
                    Newmat += ((Mode.equals("Yearly") ? SyPrem : SyPrem*2)/1000) * curBonus * (Term-x+1) ;
                }
            }
        }


       
        if(Plan.equals("184"))
        {
            // Plan 184 returns 15% of the sum plus FBonus only; vBonus and IBonus are not added.
            return round(0.15  * Amount + FBonus(Term,Amount),0);
        }
        else if(Plan.equals("185"))
        {
            FAB = FBonus(Term,Amount);         
            // Half the sum, plus Rate per thousand for every year of the term, plus FBonus.
            return round(0.5  * Amount + ((Amount * Rate)/1000 * Term)+FAB,0);
        }
        else if(Plan.equals("186")) //not used
        {
            return round(Newmat,0);
        }
        // The sum, possibly reduced above, plus declared bonus, interim bonus and final addition.
        return Amount + vBonus + IBonus + FAB ;
       } catch (Exception ex) {
             return 0;
       }
    }
  /**
   * Adds one policy's sum to the running totals with a plan multiplier of 1.5, 2, 3, 0 or 1, then
   * derives MSUC, DMR and Req from the totals. sum, age and term must be numeric, or the parse
   * throws to the caller.
   */
  public String medicalcalculate(String plan,String sum,String age,String term)
    {
         if(plan.equals("103") || plan.equals("121") || plan.equals("168"))
                    {
                        TASA = TASA + (Double.parseDouble(sum)*1.50);
                        SUC =SUC+ (Double.parseDouble(sum)*1.50);
                    }
                   else if(plan.equals("43") || plan.equals("52")|| plan.equals("58") || plan.equals("88") || plan.equals("94") || plan.equals("104")) 

                    {
                        TASA = TASA + (Double.parseDouble(sum)*2);
                        SUC =SUC+(Double.parseDouble(sum)*2);
                    }
                   else if(plan.equals("105") || plan.equals("133")) 

                    {
                        TASA = TASA + (Double.parseDouble(sum)*3);
                        SUC +=(Double.parseDouble(sum)*3);
                    }
                   else if(plan.equals("132") || plan.equals("141") || plan.equals("142") || plan.equals("143") || plan.equals("158") || plan.equals("166")  || plan.equals("171")) 
                    {
                        // These plans add nothing to either total.
                        TASA = TASA + 0;
                        SUC +=0;
                    }

                    else
                    {
                      TASA =TASA+ (Double.parseDouble(sum));
                      SUC =SUC + (Double.parseDouble(sum));
                    }
                  // MAGE keeps the highest age plus term seen across calls.
                  if((Integer.parseInt(age) + Integer.parseInt(term)) > MAGE)
                  {
                      MAGE = Integer.parseInt(age) + Integer.parseInt(term);
                  }
                  // MSUC is SUC raised to the floor of TASA's band: 500000, 1500000 or 2500000.
                  // Example: TASA 1800000 and SUC 1200000 give 1500000. Below 500000, SUC is used
                  // as is; the int cast saturates at Integer.MAX_VALUE.
                  if(TASA >= 2500000)
                       {
                           if(SUC >= 2500000)
                           {
                           MSUC = (int) SUC;
                          }
                            else
                            {
                                 MSUC = 2500000;
                            }
                       }
                       else
                       {
                            if((TASA >= 1500000) &&  (TASA <= 2500000))
                            {
                             if(SUC >= 1500000)
                             {
                              MSUC = (int) SUC;
                             }
                             else
                             {
                                 MSUC = 1500000;
                             }
                            }
                            else if((TASA >= 500000) &&  (TASA < 1500000))
                            {
                             if(SUC >= 500000)
                             {
                              MSUC = (int) SUC;
                             }
                             else
                             {
                                 MSUC = 500000;
                             }
                            }
                            else
                            {
                                MSUC = (int) SUC;
                            }
                               
                       }
                 

                   // A medical report is needed once TASA reaches 2500000, or at age 60 and over
                   // once SUC reaches 500000.
                   if( TASA  >= 2500000 )
                   {
                       DMR = "Yes";
                   }
                        else if(Integer.parseInt(age) >= 60 && SUC >=500000 )
                    {
                        DMR = "Yes";
                    }
                    else
                    {
                        DMR = "No";
                    }

                   Req=String.valueOf(medicalreq(MSUC,Integer.parseInt(age)));

                    if(Req.equals(""))
                    {
                         return "";
                    }
                    else
                    {
                         return Req;
                    }

    }
 
}
