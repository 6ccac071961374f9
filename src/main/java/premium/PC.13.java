package premium;
import java.util.Calendar;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class PC extends MIDlet implements  CommandListener, ItemStateListener,Runnable
{
    String rs="";
    String rs1="";
    private String planCode;
    private TextField agejaArray[], hcbjaArray[];

    private String finalpptarray[][];
    private String finalnonpptarray[][];
    
    private String s2[];
    private int i;

    
    int childnum;
    private String  name;
    private String mode;

    private String piage,piterm,pisex,pihcb,pisum;
    private String siage,sisex,sihcb,sisum;
    private String ip1age,ip1sex,ip1hcb,ip1sum;
    private String ip2age,ip2sex,ip2hcb,ip2sum;
    private String il1age,il1sex,il1hcb,il1sum;
    private String il2age,il2sex,il2hcb,il2sum;


    private double totatlprem;
    private double premrebate,div;
    private double prem_val,premrate,premval,hcbrebate;
    private double ICB,HCBNICU,HCBICU,OSB,QC,DCPB;
    
    public double[][] benefit903;
    
    piinsured piins;
    Childinsured ciins;
    Calendar c = Calendar.getInstance();
    
    public void prem903()
    {
        
        try
        {
            totatlprem=0;
            if(mode.equals("Yearly"))
            {
                // Yearly payers get a 2% rebate and pay the whole annual amount at once (divisor
                // 1).
                premrebate=0.02;
                div=1.0d;
            }
            else if(mode.equals("Half Yearly"))
            {
                // Half Yearly payers get a 1% rebate and pay half the annual amount per instalment
                // (divisor 2).
                premrebate=0.01;
                div=2.0d;
           }
            
            //get principal insured premum
               
                rs = "Dear "+name+", your "+mode+" premium on the basis of details entered under JEEVAN AROGYA (Plan No-904) are \n";
                rs+="Principal Insured Premium: Rs.";
                // A member whose HCB parses to 0 is left out of both the text and the total. A
                // null or non-numeric HCB throws, and the catch below ends the whole calculation.
                if(Double.parseDouble(pihcb)!=0)
                    {
                   
                    // Per-member order: rate × HCB / 1000, less the mode rebate, less the HCB
                    // rebate, then split by the mode divisor. Each step is rounded to a whole
                    // rupee.
                    prem_val=round(getpremium903("PI",pisex,piage,Double.parseDouble(pihcb),Double.parseDouble(pisum),premrebate)/div,0);
                    // Adds 12.36% and rounds. Worked example: rate 2000 at HCB 2000 gives 4000.
                    // Yearly takes 2% off for 3920, less 500 for 3420, and tax brings it to
                    // 3842.712, shown as 3843. Half Yearly takes 1% off for 3960, less 500 for
                    // 3460, halves it to 1730, and tax brings it to 1943.828, shown as 1944.
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+=String.valueOf(prem_val)+"\n";
                }
                //get spouse insured premium
    
                if(Double.parseDouble(sihcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",sisex,siage,Double.parseDouble(sihcb),Double.parseDouble(sisum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Spouse Insured Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured parent 1 premium
     
                if(Double.parseDouble(ip1hcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",ip1sex,ip1age,Double.parseDouble(ip1hcb),Double.parseDouble(ip1sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured Parent 1 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured parent2 premium
     
                if(Double.parseDouble(ip2hcb)!=0)
                    {
                    prem_val=round(getpremium903("OI",ip2sex,ip2age,Double.parseDouble(ip2hcb),Double.parseDouble(ip2sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured Parent 2 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured in law1 premium
                
                if(Double.parseDouble(il1hcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",il1sex,il1age,Double.parseDouble(il1hcb),Double.parseDouble(il1sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured In Law 1 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured in law 2 premium
     
                if(Double.parseDouble(il2hcb)!=0)
                    {
                   
                    prem_val=round(getpremium903("OI",il2sex,il2age,Double.parseDouble(il2hcb),Double.parseDouble(il2sum),premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Insured In Law 2 Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                //get insured child premiums
     
                for(int c=0;c<childnum;c++)
                    {
                   
                    // Children have no sex column in their table, so sex is passed as "". Their
                    // sum assured is taken as HCB × 1000.
                    prem_val=round(getpremium903("CI","",agejaArray[c].getString(),Double.parseDouble(hcbjaArray[c].getString()),Double.parseDouble(hcbjaArray[c].getString())*1000,premrebate)/div,0);
                    prem_val=round(prem_val+prem_val*12.36/100,0);
                    totatlprem+=prem_val;
                    rs+="Dependent Insured "+String.valueOf(c+1)+" Premium: Rs."+String.valueOf(prem_val)+"\n";
                }
                rs+="Total Premium: Rs."+String.valueOf(totatlprem)+"\n";
                // rs1 is updated only when every member has been priced. After an exception, rs
                // keeps the partial text and rs1 keeps its previous value.
                rs1=rs;
        }
        
        catch(Exception e){}
    }

   
    /**
     * desc selects the rate table. "CI" means a child, "PI" the principal and anything else
     * another adult. If any step throws, the method returns 0.
     */
    private double getpremium903(String desc,String sex,String age, double hcb, double sumassured,double premr)
    {
        try
        {
                       
            if(desc.equals("CI"))
            {
                premrate=cipremrate(age); 
            }
            else
            {
                 premrate=pipremrate(desc,sex,age);
            }
            // Rates are per 1000 of HCB, so rate 2000 at HCB 2000 gives 4000.
            premval=premrate*hcb/1000;
            premval=round(premval-premval*premr,0);
            if(desc.equals("PI"))
            {
                // At each HCB level the principal's flat rebate is twice that of other members:
                // 500/250, 1000/500 and 1500/750.
                if(hcb==2000)
                {
                    hcbrebate=500;
                }
                else if(hcb==3000)
                {
                    hcbrebate=1000;
                }
                else if(hcb==4000)
                {
                    hcbrebate=1500;
                }
            }
            else
            {
                if(hcb==2000)
                {
                    hcbrebate=250;
                }
                else if(hcb==3000)
                {
                    hcbrebate=500;
                }
                else if(hcb==4000)
                {
                    hcbrebate=750;
                }
            }
            // The flat HCB rebate is taken after the percentage mode rebate, so the percentage
            // never applies to it.
            premval=round(premval-hcbrebate,0);
            return (premval);
        }
        catch(Exception ex)
        {
            return 0;
        }

    }

    /**
     * Builds one CSV line per policy year. Every insured member adds into the same rows, so each
     * cell is a family total.
     */
    public void benefit903()
    {
        ICB=0;
        HCBNICU=0;
        HCBICU=0;
        OSB=0;
        QC=0;
        DCPB=0;
        rs1="";
        try
        {
            // There is one row per policy year. The five columns follow the header below: non-ICU
            // HCB, ICU HCB, OSB, MSB, DCPB.
            benefit903=new double[Integer.parseInt(piterm)] [5];
            if(Double.parseDouble(pihcb)!=0)
            {
                calculatebenefit(pihcb,pisum,piterm);
            }
                //get spouse insured benefit
    
            if(Double.parseDouble(sihcb)!=0)
            {
                calculatebenefit(sihcb,sisum,piterm);
            }
                //get insured parent 1 benefit
     
            if(Double.parseDouble(ip1hcb)!=0)
            {
                calculatebenefit(ip1hcb,ip1sum,piterm);
            }
                //get insured parent2 benefit
     
            if(Double.parseDouble(ip2hcb)!=0)
            {
                calculatebenefit(ip2hcb,ip2sum,piterm);
            }
                //get insured in law1 benefit
                
            if(Double.parseDouble(il1hcb)!=0)
            {
                calculatebenefit(il1hcb,il1sum,piterm);
            }
                //get insured in law 2 benefit
     
            if(Double.parseDouble(il2hcb)!=0)
            {
                calculatebenefit(il2hcb,il2sum,piterm);
            }
                //get insured child benefits
    
            for(int c=0;c<childnum;c++)
            {
                // Child HCB must be integer text here because it is parsed with Integer.parseInt.
                // A child's MSB is HCB × 100.
                calculatebenefit(hcbjaArray[c].getString(),String.valueOf(Integer.parseInt(hcbjaArray[c].getString())*100),piterm);
            }
            // Year numbers in the output start at 1.
            for(int i=0;i<benefit903.length;i++)
            {
                rs1+=String.valueOf(i+1)+","+String.valueOf(benefit903[i][0])+","+String.valueOf(benefit903[i][1])+","+String.valueOf(benefit903[i][2])+","+String.valueOf(benefit903[i][3])+","+String.valueOf(benefit903[i][4])+"\n";
            }
            rs1="Dear "+name+", your benefits on the basis of details entered under JEEVAN AROGYA (Plan No-904) are \n Yr,HCBNONICU,HCBICU,OSB,MSB,DCPB \n"+rs1;
        }
        catch(Exception ex)
        {
        }
    }
    /**
     * Adds one member's yearly benefits into the shared benefit903 rows. ICB is a field and is
     * reset from hcb in year 1.
     */
    public void calculatebenefit(String hcb,String msb,String term)
    {
        try
        {
            for(int i=0;i<Integer.parseInt(term);i++)
            {
                // Year 1 allows 30 non-ICU days and 15 ICU days. Later years allow 90 and 45.
                // Worked example for HCB 1000: year 1 gives non-ICU 30000, ICU 45000, OSB 30000.
                // Later years give 90000, 135000 and 90000.
                if(i==0)
                {
                    ICB=Integer.parseInt(hcb);
                    benefit903[i][0]+=ICB*30;
                    // An ICU day pays the daily benefit plus twice HCB, so 1000 + 2000 = 3000 per
                    // day for HCB 1000.
                    benefit903[i][1]+=ICB*15+Integer.parseInt(hcb)*2*15;
                    benefit903[i][2]+=2*ICB*15;
                }
                else
                {
                    ICB+=ICB>=1.5*Integer.parseInt(hcb)?0:0*Integer.parseInt(hcb);
                    benefit903[i][0]+=ICB*90;
                    benefit903[i][1]+=ICB*45+ICB*2*45;
                    benefit903[i][2]+=2*ICB*45;
                }
                // MSB is added unchanged in every year of the term.
                benefit903[i][3]+=Double.parseDouble(msb);
            // DCPB is five times the daily benefit each year, so 5000 for HCB 1000.
            benefit903[i][4]+=ICB*5;

            }
        }
        catch(Exception e){}
    }
    /**
     * Basic premium rate of an adult insured person by description, sex and age
     */
    public double pipremrate(String desc,String sex,String age)
    {

        // The rate table is rebuilt on every call.
        piins=new piinsured();

        for(int i=0;i<piins.piarray.length;i++)
        {
            // Column 0 holds the member description and column 1 the age. Age is compared as exact
            // text, so "05" will not match "5".
            if(piins.piarray[i][0].equals(desc)&&piins.piarray[i][1].equals(age))
            {
                // Column 2 holds the male rate and column 3 the female rate. Any other sex value
                // falls through to 0.
                if(sex.equals("Male"))
                {
                    return(Double.parseDouble(piins.piarray[i][2]));
                }
                else if(sex.equals("Female"))
                {
                    return(Double.parseDouble(piins.piarray[i][3]));
                }														

            }								
        }														
		// When no row matches, the rate is 0.
		return(0);													
	}					

    /**
     * Basic premium rate of an insured child by age
     */
    public double cipremrate(String age)
    {

        ciins=new Childinsured();

        for(int i=0;i<ciins.childarray.length;i++)
        {

            // Column 1 holds the age as text and column 2 the child rate.
            if(ciins.childarray[i][1].equals(age))
            {
                return(Double.parseDouble(ciins.childarray[i][2]));
            }
        }
        return(0);

    }			

    /**
     * Rounds half up to dp decimal places by scaling, truncating to int and reinserting the point
     * as text. Worked examples: round(1234.5, 0) gives "1235." and then 1235.0. round(3.456, 2)
     * scales to 345.6, becomes 346, and gives "3.46" and then 3.46.
     */
    public double round(double num,int dp)
    {
        double rNum=0;
        int rNum2=0;
        rNum=num;
        for(int i=0;i<dp;i++)
        {
            rNum=rNum*10;
        }
        // 0.5 is added only when doing so moves the integer part up, which means the fraction is
        // at least one half.
        if(((int)(rNum+0.5)>(int)rNum))
        {
            rNum=rNum+0.5;
        }
        rNum2=(int)rNum;
        rNum=rNum2;
        String srnum="";
        String srnum2="";
        srnum2=String.valueOf(rNum2);
        try
        {
            srnum=srnum2.substring(0,srnum2.length()-dp);
            srnum=srnum+".";
            srnum=srnum+srnum2.substring(srnum2.length()-dp, srnum2.length());
            rNum=Double.parseDouble(srnum);
        }
        catch(Exception e)
        {
            System.out.println(e);
        }
        return rNum;
    }
    
  
    /**
     * For plans with a premium paying term, row columns are term, ppt, rate, and row 0 is never
     * examined. For other plans, columns are term, rate.
     */
    public double getpremiumrates(String term, String ppt)
    {
        try
        {
            // When no table is loaded, no row matches or anything throws, the result is 0.
            if(checkppt(planCode))
            {
                if(finalpptarray != null)
                {
                    for(int i=1;i<=finalpptarray.length;i++)
                    {
                        if(term.equals(finalpptarray[i][0]) && ppt.equals(finalpptarray[i][1]))
                        {
                            return Double.parseDouble(finalpptarray[i][2]);
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
            else
            {
                if(finalnonpptarray != null)
                {
                    for(int i=0;i<=finalnonpptarray.length;i++)
                    {
                        if(term.equals(finalnonpptarray[i][0]))
                        {
                            return Double.parseDouble(finalnonpptarray[i][1]);
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    public double getpremiumrates834(String term, String ppt)
    {
        try
        {
            if(checkppt(planCode))
            {
                if(finalpptarray != null)
                {
                    for(int i=1;i<=finalpptarray.length;i++)
                    {
                        // This also requires column 3 to equal the current SB option value.
                        if(term.equals(finalpptarray[i][0]) && ppt.equals(finalpptarray[i][1]) && getSbOptionValue().equals(finalpptarray[i][3]))
                        {
                            return Double.parseDouble(finalpptarray[i][2]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
            else
            {
                if(finalnonpptarray != null)
                {
                    for(int i=0;i<=finalnonpptarray.length;i++)
                    {
                        if(term.equals(finalnonpptarray[i][0]))
                        {
                            return Double.parseDouble(finalnonpptarray[i][1]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }
   
    public double getpremiumrates186sub(String term, String ppt)
    {
        try
        {
            if(checkppt(planCode))
            {
                if(finalpptarray != null)
                {
                    for(int i=1;i<=finalpptarray.length;i++)
                    {
                        if(term.equals(finalpptarray[i][0]) && ppt.equals(finalpptarray[i][1]))
                        {
                            // This returns column 3 of the matching row, whereas getpremiumrates
                            // returns column 2.
                            return Double.parseDouble(finalpptarray[i][3]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
            else
            {
                if(finalnonpptarray != null)
                {
                    for(int i=0;i<=finalnonpptarray.length;i++)
                    {
                        if(term.equals(finalnonpptarray[i][0]))
                        {
                            return Double.parseDouble(finalnonpptarray[i][1]);
                            
                        }
                    }
                    return 0;
                }
                else {return 0;}
            }
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    /**
     * Loads the plan's rebate table from a tab-separated resource, one row per CRLF-terminated
     * line. Returns the rebate for the first row whose inclusive amount range holds amount. Row 0
     * is never examined.
     */
    public double getrebate(String plan,int ppt, double amount)
    {
        String rebate[][]=null;
        String str3[]=null;
        s2=null;
        try
        {
            if(plan.equals("169"))
            {
                // Lines are split only on "\r\n", so a file with bare LF endings becomes a single
                // row.
                str3 = Split(file("/props/Rebate_169.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else if(plan.equals("178"))
            {
                str3 = Split(file("/props/Rebate_178.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else if(plan.equals("186"))
            {
                str3 = Split(file("/props/Rebate_186.txt"), "\r\n");
                rebate = new String[str3.length][5];
            }
            else if(plan.equals("816"))
            {
                str3 = Split(file("/props/Rebate_816.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else if(plan.equals("807"))
            {
                str3 = Split(file("/props/Rebate_807.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else if(plan.equals("812") || plan.equals("818"))
            {
                // Plans 812 and 818 share one table.
                str3 = Split(file("/props/Rebate_812.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else
            {
                // The default table carries the plan number in column 0, so several plans can
                // share it.
                str3 = Split(file("/props/Rebate.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            for (int i = 0; i < str3.length; i++)
            {
                s2 = Split(str3[i], "\t");
                for (int j = 0; j < s2.length; j++)
                {
                        rebate[i][j] = s2[j];
                }
            }
            
            if(rebate != null)
            {
                // Columns are min, max, rebate, flag. Rows flagged "S" are left for
                // getsinglerebate.
                if(plan.equals("169") || plan.equals("178") || plan.equals("807") || plan.equals("812") || plan.equals("818"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        if(amount>=Double.parseDouble(rebate[i][0]) && amount<=Double.parseDouble(rebate[i][1]) && !"S".equals(rebate[i][3]))
                        {
                            return Double.parseDouble(rebate[i][2]);
                        }
                    }
                    return 0;
                }
                else if(plan.equals("186"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        // Columns are ppt, min, max, rebate, flag, and ppt must match exactly.
                        // Rows flagged "S" are excluded.
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]) && !"S".equals(rebate[i][4]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else if(plan.equals("816"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        // Columns are ppt, min, max, rebate. This table has no flag column.
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        if(rebate[i][0].equals(plan) && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
            }
            else {return 0;}
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }
  
    /**
     * This is the 186 and 816 lookup used alongside getpremiumrates186sub. Any other plan has no
     * table, ends in the catch and yields 0.
     */
    public double getrebate186sub(String plan,int ppt, double amount)
    {
        String rebate[][]=null;
        String str3[]=null;
        s2=null;
        try
        {
            if(plan.equals("186"))
            {
                str3 = Split(file("/props/Rebate_186.txt"), "\r\n");
                rebate = new String[str3.length][5];
            }
            else if(plan.equals("816"))
            {
                str3 = Split(file("/props/Rebate_816.txt"), "\r\n");
                rebate = new String[str3.length][5];
            }
            
            for (int i = 0; i < str3.length; i++)
            {
                s2 = Split(str3[i], "\t");
                for (int j = 0; j < s2.length; j++)
                {
                        rebate[i][j] = s2[j];
                }
            }
            
            if(rebate != null)
            {
                if(plan.equals("186"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        // The flag test is the reverse of getrebate: rows flagged "F" are excluded
                        // here.
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]) && !"F".equals(rebate[i][4]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else if(plan.equals("816"))
                {
                    for(int i=1;i<=rebate.length;i++)
                    {
                        if(Integer.parseInt(rebate[i][0])==ppt && amount>=Double.parseDouble(rebate[i][1]) && amount<=Double.parseDouble(rebate[i][2]))
                        {
                            return Double.parseDouble(rebate[i][3]);
                        }
                    }
                    return 0;
                }
                else
                {
                    return 0;
                }
            }
            else {return 0;}
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    /**
     * This is the counterpart of getrebate. Only rows flagged "S" are considered, and only for
     * plans 169, 178, 807, 812 and 818.
     */
    public double getsinglerebate(String plan, double amount)
    {
        String rebate[][]=null;
        String str3[]=null;
        s2=null;
        try
        {
            if(plan.equals("169"))
            {
                str3 = Split(file("/props/Rebate_169.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else if(plan.equals("178"))
            {
                str3 = Split(file("/props/Rebate_178.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else if(plan.equals("807"))
            {
                str3 = Split(file("/props/Rebate_807.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            else if(plan.equals("812") || plan.equals("818"))
            {
                str3 = Split(file("/props/Rebate_812.txt"), "\r\n");
                rebate = new String[str3.length][4];
            }
            
            for (int i = 0; i < str3.length; i++)
            {
                s2 = Split(str3[i], "\t");
                for (int j = 0; j < s2.length; j++)
                {
                        rebate[i][j] = s2[j];
                }
            }
            
            if(rebate != null && (plan.equals("169") || plan.equals("178") || plan.equals("807") || plan.equals("812") || plan.equals("818")))
            {
                for(int i=1;i<=rebate.length;i++)
                {
                    // Amount bounds are inclusive at both ends.
                    if(amount>=Double.parseDouble(rebate[i][0]) && amount<=Double.parseDouble(rebate[i][1]) && rebate[i][3].equals("S"))
                    {
                        return Double.parseDouble(rebate[i][2]);
                    }
                }
            }
            // This message is printed whenever no row matched, including for plans that have no
            // table.
            System.out.println("Single Rebate");
            return 0;
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }

    /**
     * Columns are term, ppt, value. Both are compared as integers, so "05" matches "5". Only plans
     * 162, 168, 169 and 833 have a table. Any other plan ends in the catch and yields 0.
     */
    public double getdab(String plan,String term, String ppt)
    {
        String dab[][]=null;
        String str4[]=null;
        s2=null;
        try
        {
            if(plan.equals("162"))
            {
                str4 = Split(file("/props/DAB162.txt"), "\r\n");
                dab = new String[str4.length][3];
            }
            else if(plan.equals("168"))
            {
                str4 = Split(file("/props/DAB168.txt"), "\r\n");
                dab = new String[str4.length][3];
            }
            else if(plan.equals("169"))
            {
                str4 = Split(file("/props/DAB169.txt"), "\r\n");
                dab = new String[str4.length][3];
            }
            else if(plan.equals("833"))
            {
                str4 = Split(file("/props/DAB833.txt"), "\r\n");
                dab = new String[str4.length][3];
            }
            
            for (int i = 0; i < str4.length; i++)
            {
                s2 = Split(str4[i], "\t");
                for (int j = 0; j < s2.length; j++)
                {
                        dab[i][j] = s2[j];
                }
            }
            
            if(dab != null)
            {
                for(int i=1;i<=dab.length;i++)
                {
                    if(Integer.parseInt(term)==Integer.parseInt(dab[i][0]) && Integer.parseInt(ppt)==Integer.parseInt(dab[i][1]))
                    {
                        return Double.parseDouble(dab[i][2]);
                    }
                }
            }
            System.out.println("Single DAB");
            return 0;
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
            return 0;
        }
    }
}
