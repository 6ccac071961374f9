package premium;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet that works out insurance premiums per payment mode and appends the results to rs, with
 * rider notes in rs1.
 */
public class PC extends MIDlet implements CommandListener,ItemStateListener, Runnable {

    String rs ="";
    String rs1 ="";
    
    /**
     * Static, so every instance shares the last premium computed for each mode.
     */
    public static double yrlyPremium;
    public static double halfYrlyPremium;
    public static double quaterlyPermium;
    public static double monthlyPremium;
    public static double monthlyecsPremium;
    public static double SSLPremium;
    public static double yrlyPremium186_sub;
        private double yearlyrebate=0.0;
        double halfyearlyrebate = 0.0;

       double tmaxsum=0.0;
       double cirmaxsum=0.0;

        /**
         * Read only when mode is "All": each letter Y, H, Q, M, E, P or S selects a mode to
         * compute, in string order. Other letters are skipped, and an empty string yields no
         * premiums.
         */
        String modes = "";

public boolean istermrider = false;
            public boolean iscirrider = false;
            public boolean ispwbcirrider = false;
            public boolean ispwbrider=false;

/**
 * All inputs arrive as strings and are parsed here. Any parse or lookup failure lands in the catch
 * below, and whatever was already appended to rs stays there.
 */
public void Calcprem(
    String plan,//Plan
                 String age, //Age
                 String page,
                 String term,//Term
                 String ppt,//PPT
                 String Amount,//Sum Assured
                 String existsum,//Existing Sum Assured
                 String mode,//Premium Payment Mode
                 String mPrem //Premium
                 )
{
    double rates = 0.0;
    double rTerm=0.0;
    double rSum=0.0;
    double rebate=0.0;
    double NetPremY=0.0;
    double NetPremH=0.0;
    double NetPrem=0.0;
    double dab=0.0;
    double rates1 = 0.0;
    double rebate1=0.0;
    double rsum1=0.0;
     char[] appmodes=null;


         try
         {
    // Plan 165 is computed from the monthly premium instead of the sum assured
    if(plan.equals("165"))
    {
            NetPremY = (Integer.parseInt(mPrem) - ((yearlyrebate/100) * Integer.parseInt(mPrem)));
            NetPremH = (Integer.parseInt(mPrem) - ((halfyearlyrebate/100) * Integer.parseInt(mPrem)));
           NetPrem=(Integer.parseInt(mPrem));
           if(mode.equals("All"))
           {
              // 'S' has no branch for this plan, so a single premium is never produced here.
              appmodes = modes.toCharArray();
               for(int y=0;y<=appmodes.length-1;y++)
                 {
                   if(appmodes[y] == 'Y')
                   {
                     // The extra for age 18 and over is min(mPrem*250, 5000000)/1000 in int
                     // arithmetic. With mPrem 1000 that is 250000/1000 = 250 a year, 125
                     // half-yearly, 62 quarterly and 20 monthly, because each division truncates.
                     yrlyPremium = round(NetPremY * 12 + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 : 0),0);
                                         yearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"YLY:"+yrlyPremium+"\n";
                   }
                   else if (appmodes[y] == 'H')
                   {
                     halfYrlyPremium = round(NetPremH * 6+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 2 : 0),0);
                                        halfyearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"HLY:"+halfYrlyPremium+"\n";
                   }
                   else if(appmodes[y] == 'Q')
                   {
                     quaterlyPermium = round(NetPrem * 3+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 4 : 0),0);
                                           quarterlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"QLY:"+quaterlyPermium+"\n";
                   }
                   else if(appmodes[y] == 'M')
                   {
                     monthlyPremium = round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 12 : 0),0);
                                           monthlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                      rs=rs+"MLY:"+monthlyPremium+"\n";
                   }
                   else if (appmodes[y] == 'E')
                   {
                     // ECS gets no age-based extra, unlike the other modes of this plan.
                     monthlyecsPremium = round(NetPrem,0);
                                        monthlyecsriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                       rs=rs+"MLY ECS:"+monthlyecsPremium +"\n";

                   }
                   else if (appmodes[y] == 'P')
                   {
                     SSLPremium = round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000/ 12 : 0),0);
                                          SSSriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                     rs=rs+"SSS:"+SSLPremium+"\n";
                   }
                   }
                         }
                else if(mode.equals("Yearly"))
                {

                           yrlyPremium=round(NetPremY * 12+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 : 0),0);
                                                      yearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"YLY:"+yrlyPremium+"\n";
                }
                else if(mode.equals("Half-Yearly"))
                {
                          halfYrlyPremium=round(NetPremH * 6+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 2 : 0),0);
                                                   halfyearlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"HLY:"+halfYrlyPremium+"\n";
                }
                 else if(mode.equals("Quarterly"))
                {
                           quaterlyPermium=round(NetPrem * 3+ ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 4 : 0),0);
                                                  quarterlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"QLY:"+quaterlyPermium+"\n";
                }
                 else if(mode.equals("Monthly"))
                {
                           monthlyPremium=round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000 / 12 : 0),0);
                                                  monthlyriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                rs=rs+"MLY:"+monthlyPremium+"\n";

                }
                else if (mode.equals("Monthly ECS"))
               {
                          monthlyecsPremium=round(NetPrem,0);
                 monthlyecsriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                 rs=rs+"MLY ECS:"+monthlyecsPremium +"\n";
                }
                 else if (mode.equals("SSS"))
               {
                          SSLPremium=round(NetPrem + ((Integer.parseInt(age) >= 18)?(((Integer.parseInt(mPrem) * 250)<5000000)?Integer.parseInt(mPrem) * 250:5000000) / 1000/ 12 : 0),0);
                     SSSriders(plan, age, page, Integer.parseInt(term),Integer.parseInt(ppt), Amount);
                 rs=rs+"SSS:"+SSLPremium+"\n";
                }
              }
    else
    {
                // The default rate table is looked up first and then replaced for plan 834.
                rates = getpremiumrates(term, ppt);
                if(plan.equals("834"))
                rates = getpremiumrates834(term, ppt);
                // The sum over the 500000 threshold is what remains of Amount after filling 500000
                // minus the existing cover, capped at 500000. With Amount 600000, existsum 200000
                // and term 12, that gives (600000-300000)/1000*1.5 = 450. Terms under 5 leave
                // rTerm at 0.
                if((plan.equals("149"))&&((Double.parseDouble(Amount)+Double.parseDouble(existsum))>500000))
             {
               if((Integer.parseInt(term)>=5)&&(Integer.parseInt(term)<=9))
               {
                 rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) * 2.25;
               }
               else if((Integer.parseInt(term)>=10)&&(Integer.parseInt(term)<=14))
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) * 1.5;
               }
               else if((Integer.parseInt(term)>=15)&&(Integer.parseInt(term)<=19))
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) *1.25;
               }
               else if((Integer.parseInt(term)>=20)&&(Integer.parseInt(term)<=24))
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) * 1.15;
               }
               else if(Integer.parseInt(term)>=25)
               {
                   rTerm = ((Double.parseDouble(Amount)-(500000-(Double.parseDouble(existsum)>500000?500000:Double.parseDouble(existsum))))/1000) *1;
               }
             }
                  else
                  {
                            rTerm=0.0;
                  }
                // Plan 816 looks up its rebate by term; every other plan uses ppt.
                if(plan.equals("816"))
                rebate = getrebate(plan, Integer.parseInt(term), Double.parseDouble(Amount));
                else
                    rebate = getrebate(plan, Integer.parseInt(ppt), Double.parseDouble(Amount));
                // For these plans the rebate is a percentage of the tabular premium; otherwise it
                // is an amount per thousand. With Amount 100000, rates 50 and rebate 2 that is 2%
                // of 5000 = 100, against 100*2 = 200.
                if(plan.equals("175")|| plan.equals("816"))
                {
                         rSum = ((rebate / 100) * ((Double.parseDouble(Amount) / 1000) * rates));
               }
                else
                {
                         rSum = (Double.parseDouble(Amount) / 1000) * rebate;
               }

       // rSum is deducted whole from the premium, so the high-sum reduction for plan 149 adds to
       // the rebate.
       rSum = rSum + rTerm;
                 // dab is an amount per thousand of sum assured, added later only for the plans
                 // listed in the premium methods.
                 if(plan.equals("162"))
                {
                    dab=((Double.parseDouble(Amount)) / 1000) * getdab("162", term,ppt);
               }
             else if(plan.equals("168"))
                {
                      dab=((Double.parseDouble(Amount)) / 1000) * getdab("168", term,ppt);
               }
               else if(plan.equals("833"))
               {
                    dab=((Double.parseDouble(Amount)) / 1000) * getdab("833", term,ppt);
               }
                else if(plan.equals("169"))
               {
                    dab=((Double.parseDouble(Amount)) / 1000) * getdab("169", term,ppt);
               }
                else if(plan.equals("807"))
                {
                      dab=((Double.parseDouble(Amount)) / 1000) * 0.5;
                }
                else if(plan.equals("820"))
                {
                     dab=((Double.parseDouble(Amount)) / 1000) * 1.2;
                }
                 else if(plan.equals("821"))
                {
                     dab=((Double.parseDouble(Amount)) / 1000) * 1.15;
                }
                else if(plan.equals("830"))
                {
                    // Only terms 12, 16 and 21 set dab for plan 830; any other term leaves it 0. A
                    // ppt of 8 takes the higher rate.
                    if(Integer.parseInt(term)==12)
                    {
                         if(Integer.parseInt(ppt)==8)
                         dab=1.4*((Double.parseDouble(Amount)) / 1000)*1;
                        else
                             dab=1.25*((Double.parseDouble(Amount)) / 1000)*1;
                    }
                    else if(Integer.parseInt(term)==16)
                    {
                         if(Integer.parseInt(ppt)==8)
                             dab=1.65*((Double.parseDouble(Amount)) / 1000)*1;
                         else
                             dab=1.5*((Double.parseDouble(Amount)) / 1000)*1;
                    }
                    else  if(Integer.parseInt(term)==21)
                    {
                          if(Integer.parseInt(ppt)==8)
                             dab=1.95*((Double.parseDouble(Amount)) / 1000)*1;
                         else
                             dab=1.8*((Double.parseDouble(Amount)) / 1000)*1;
                    }
                }
               else if(plan.equals("827"))
               {
                   dab=((Double.parseDouble(Amount)) / 1000) * 0.5;
               }
                     // Second rate and rebate for plan 186, used only by the yearly and
                     // half-yearly calculations.
                     if(plan.equals("186"))
                      {
                             rates1 =getpremiumrates186sub(term, ppt);
                             rebate1=getrebate186sub(plan, Integer.parseInt(ppt), Double.parseDouble(Amount));
                             rsum1=(Double.parseDouble(Amount)/1000)*rebate1;
                       }

         // A ppt of 1 always goes to the single premium, whatever mode was asked for.
         if(Integer.parseInt(ppt)!=1)
         {
                  // Unlike plan 165, this path honours 'S' inside "All".
                  if(mode.equals("All"))
                  {
                      appmodes = modes.toCharArray();
                      for(int y=0;y<=appmodes.length-1;y++)
                      {
                         if(appmodes[y] == 'Y')
                         {
                               getyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rsum1,rates1);
                         }
                         else if (appmodes[y] == 'H')
                         {
                               gethalfyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rsum1,rates1);
                         }
                         else if(appmodes[y] == 'Q')
                         {
                              getquarterlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                        }
                        else if(appmodes[y] == 'M')
                        {
                              getmonthlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                        }
                        else if(appmodes[y] == 'E')
                        {
                             getmonthlyecspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);

                        }
                        else if(appmodes[y] == 'P')
                        {
                            getssspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                        }
                        else  if (appmodes[y] == 'S')
                        {
                              getsinglepremium(plan,age,page,term,Amount,Integer.parseInt(ppt),rSum,rates);
                        }
                        }
                     }
                     else if(mode.equals("Yearly"))
                     {
                         getyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rsum1,rates1);
                     }
                     else if (mode.equals("Half-Yearly"))
                     {
                            gethalfyearlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab,rsum1,rates1);
                     }
                    else if(mode.equals("Quarterly"))
                     {
                          getquarterlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
                     else if(mode.equals("Monthly"))
                     {
                          getmonthlypremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
                     else if(mode.equals("Monthly ECS"))
                     {
                           getmonthlyecspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
                     else if(mode.equals("Single"))
                     {
                         getsinglepremium(plan,age,page,term,Amount,Integer.parseInt(ppt),rSum,rates);
                     }
                    else  if (mode.equals("SSS"))
                     {
                           getssspremium(age,page,plan,Amount,Integer.parseInt(term),Integer.parseInt(ppt),rSum,rates,dab);
                     }
    }
                  else
       {
                        getsinglepremium(plan,age,page,term,Amount,Integer.parseInt(ppt),rSum,rates);
           }
                          // These lines are added once per call, after all modes, however many
                          // modes were computed. Nothing here clears rs or rs1, so repeated calls
                          // keep appending.
                          if(istermrider)
                          rs1=rs1+"Term Rider : Rs."+tmaxsum+"\n";
                          if(iscirrider)
                                   rs1=rs1+"CIR Rider : Rs."+cirmaxsum+"\n";
                          if(ispwbcirrider)
                               rs1=rs1+"PWB Under CIR Rider : Taken"+"\n";
                           if(ispwbrider)
                               rs1=rs1+"PWB Rider Taken \n";
   } }
         catch(Exception ex)
         {
              System.out.println(ex.getMessage());
         }

    }
   



/**
 * Yearly premium: tabular premium (Amount/1000*rates), less yearlyrebate percent of it, less rSum.
 * With Amount 200000, rates 45, rebate 2 and rSum 400 that is 9000 - 180 - 400 = 8420.
 */
public void getyearlypremium(String age,String page,String plan,String Amount,int term,int ppt,double rSum,double rates,double dab,double rsum1,double rates1)
{
    yrlyPremium = round((Double.parseDouble(Amount) / 1000) * rates - ((yearlyrebate / 100) * ((Double.parseDouble(Amount) / 1000) * rates)) - rSum,0);
      // The plan 186 sub-premium follows the same formula with its own rate and rebate and is kept
      // in a separate field.
      if(plan.equals("186"))
         yrlyPremium186_sub = round((Double.parseDouble(Amount) / 1000) * rates1 - ((yearlyrebate / 100) * ((Double.parseDouble(Amount) / 1000) * rates1)) -rsum1,0);
    // The extra applies only from age 18 and for sums up to 5000000. Plan 89 adds 2 per thousand,
    // the first list adds nothing, the dab list adds dab, and all others add 1 per thousand.
    if ((Integer.parseInt(age) >= 18)&&(Double.parseDouble(Amount)<=5000000))
                        {
                             if(plan.equals("89"))
                                yrlyPremium =round(yrlyPremium + (Double.parseDouble(Amount) * 0.002),0);
                            else if((plan.equals("41"))||(plan.equals("50"))||(plan.equals("58"))||(plan.equals("91"))||
                                        (plan.equals("102"))||(plan.equals("109"))||(plan.equals("146"))||(plan.equals("147"))||(plan.equals("148"))||
                                        (plan.equals("149"))||(plan.equals("150"))||(plan.equals("153"))||(plan.equals("159"))||
                                        (plan.equals("164"))||(plan.equals("167"))||(plan.equals("177"))||(plan.equals("186"))
                                        ||(plan.equals("190"))|| (plan.equals("196"))||(plan.equals("822"))||(plan.equals("823")))
                                         yrlyPremium =round(yrlyPremium + 0,0);
                            else if((plan.equals("151"))||(plan.equals("152"))||(plan.equals("162"))||(plan.equals("168"))||(plan.equals("169"))||(plan.equals("807"))
                                    ||(plan.equals("820"))||(plan.equals("821"))||(plan.equals("827"))||(plan.equals("830"))||(plan.equals("833")))
                                 yrlyPremium =round(yrlyPremium +dab,0);
                            else
                                 yrlyPremium =round(yrlyPremium + (Double.parseDouble(Amount) * 0.001),0);
                        }

                 // Plans 147 and 148 get a further cut of 6, 7 or 8 percent of the tabular premium
                 // by sum band. Below 100000 there is none, and 500000 or more takes 8.
                 if((plan.equals("147"))||(plan.equals("148")))
                {
                     if((Double.parseDouble(Amount)>=100000)&&(Double.parseDouble(Amount)<200000))
                     {
                           yrlyPremium =round(yrlyPremium-((Double.parseDouble(Amount)/1000)*rates*6.0/100.0),0);
                     }
                     else if((Double.parseDouble(Amount) >=200000)&&(Double.parseDouble(Amount)<500000))
                     {
                          yrlyPremium =round(yrlyPremium-((Double.parseDouble(Amount)/1000)*rates*7.0/100.0),0);
                     }
                     else if((Double.parseDouble(Amount)>=500000))
                     {
                           yrlyPremium =round(yrlyPremium-((Double.parseDouble(Amount)/1000)*rates*8.0/100.0),0);
                     }
                }
          // Called after the discounts but before the percentage loading below, so the loading is
          // applied to the premium as it stands after this call.
          yearlyriders( plan,age,page, term,ppt,Amount);

           // The 3.625 percent loading on 10000 gives 10362.5 before rounding. The 14.5 percent
           // for 822 and 823 gives 11450.
           if((plan.equals("807"))||(plan.equals("812"))||(plan.equals("814"))||(plan.equals("815"))||(plan.equals("818"))||(plan.equals("820"))
                   ||(plan.equals("821"))||(plan.equals("827"))||(plan.equals("830"))||(plan.equals("832"))||(plan.equals("833"))||(plan.equals("834")))
               yrlyPremium =round(yrlyPremium+(yrlyPremium*0.03625),0);
            if((plan.equals("822"))||(plan.equals("823")))
               yrlyPremium =round(yrlyPremium+(yrlyPremium*0.145),0);
                     rs=rs+"Yly:"+yrlyPremium+"\n";
}
}
