package premium;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

/**
 * Computes the premium for each payment mode. Every get method writes its result to a static field
 * and appends one labelled line to rs, so the order of calls sets the order of the lines in rs.
 */
public class PC extends MIDlet implements CommandListener,ItemStateListener,Runnable {
    String rs="";
    /**
     * These are static, so each call overwrites the value shared by every instance, and only the
     * last computed value per mode is kept.
     */
    public static double halfYrlyPremium,quaterlyPermium,monthlyPremium,monthlyecsPremium,SSLPremium,singleModePremium,singleModePremiumWithoutTax,halfYrlyPremium186_sub;

   /**
    * Read as a percentage, so it is divided by 100. When it is never assigned it stays 0.0 and no
    * rebate is taken.
    */
   double halfyearlyrebate;
    /**
     * Amount is the sum assured as a decimal string and rates is the annual rate per 1000. A
     * non-numeric Amount or age makes parseDouble or parseInt throw before anything is stored.
     * Each step is passed through round(...,0) before the next one uses it.
     */
    public void gethalfyearlypremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab,double rSum186,double rates186){
       
       // These four plans add a 2% loading in place of the rebate and never deduct rSum. Amount
       // 100000 at rate 50 gives 5000, plus 100, halved to 2550.
       if((plan.equals("177")|| plan.equals("190"))||(plan.equals("822")||plan.equals("823"))){
             halfYrlyPremium=round((((Double.parseDouble(Amount)/1000)*rates) + (0.02*((Double.parseDouble(Amount)/1000)*rates)))/2,0);
            
        }
        else{
            // For the other plans: with rebate 0 and rSum 200, 5000/2 - 200/2 = 2400.
            halfYrlyPremium=round((((Double.parseDouble(Amount)/1000)*rates)-((halfyearlyrebate/100)*((Double.parseDouble(Amount)/1000)*rates)))/2-rSum/2,0);
        } 
        
       // Plan 186 also gets a separate value from rates186 and rSum186. It is only stored in
       // halfYrlyPremium186_sub and is not added to halfYrlyPremium.
       if(plan.equals("186"))
              halfYrlyPremium186_sub=round((((Double.parseDouble(Amount)/1000)*rates186)-((halfyearlyrebate/100)*((Double.parseDouble(Amount)/1000)*rates186)))/2-rSum186/2,0);
        // The per-sum additions apply only when age is at least 18 and Amount is at most
        // 5,000,000. Plan 89 adds 0.1% per half-year (100 on 100000), the listed plans add
        // nothing, the next list adds half of the annual dab, and every other plan adds 0.05% (50
        // on 100000).
        if(Integer.parseInt(age)>=18 && Double.parseDouble(Amount)<=5000000.0){
               if(plan.equals("89"))
                 halfYrlyPremium=round((halfYrlyPremium +( Double.parseDouble(Amount)*0.001/1)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196")||plan.equals("822")||plan.equals("823"))
                  halfYrlyPremium=round((halfYrlyPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    halfYrlyPremium=round((halfYrlyPremium +( (dab/2))),0);
                else
                    halfYrlyPremium=round((halfYrlyPremium +( Double.parseDouble(Amount)*0.0005/1)),0);
            }
        }
       // Tiered deduction for 147 and 148, taken from the annual tabular premium and halved.
       // Amount 300000 at rate 40 gives 12000, and 7% of that halved is 420. Amounts under 100000
       // get no deduction, and this runs whatever the age.
       if(plan.equals("147")||plan.equals("148")){ 
            if(Double.parseDouble(Amount)>=100000&& Double.parseDouble(Amount)<200000)
                halfYrlyPremium=round((halfYrlyPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/2)),0);
                else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
                halfYrlyPremium=round((halfYrlyPremium-((Double.parseDouble(Amount)/ 1000)*rates*7/100/2)),0);
                else if(Double.parseDouble(Amount)>=500000)
                halfYrlyPremium=round((halfYrlyPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/2)),0);
	}
      
        
      // The loadings below are applied to the value after this call.
      halfyearlyriders(plan, age,  page, term,  ppt,  Amount);

        if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            // A 3.625% loading, e.g. 2400 becomes 2487.
            halfYrlyPremium=round((  halfYrlyPremium  +(0.03625* halfYrlyPremium)), 0);
                }
         if (plan.equals("822") || plan.equals("823")) {
            // Plans 822 and 823 get 14.5% instead: 2550 plus 369.75, then rounded.
            halfYrlyPremium=round((  halfYrlyPremium  +(0.145* halfYrlyPremium)), 0);
                }


           // rs is never cleared here, so repeated calls keep appending.
           rs=rs+"Hly:"+String.valueOf(halfYrlyPremium)+"\n";
    
    }

    
    
    public void getquarterlypremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // The quarterly base is the annual tabular premium divided by 4, minus rSum/4. No
            // rebate or loading is applied to it.
            quaterlyPermium=round((((Double.parseDouble(Amount)/1000)*rates)/4)-rSum/4,0);
        
            // The per-sum additions are a quarter of the annual figure: 0.05% for 89 and 0.025%
            // for the rest.
            if(Integer.parseInt(age)>=18&& Double.parseDouble(Amount)<=5000000.0){
            if(plan.equals("89"))
                 quaterlyPermium=round((quaterlyPermium +(Double.parseDouble(Amount)*0.0005/1)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  quaterlyPermium=round((quaterlyPermium + (0.0)),0);else if(plan.equals("147")||plan.equals("148"))
                    quaterlyPermium=round((quaterlyPermium *99.5/100) ,0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    quaterlyPermium=round((quaterlyPermium +((dab/4))),0);
                else
                    quaterlyPermium=round((quaterlyPermium +(Double.parseDouble(Amount)*0.00025/1)),0);
            }
        }
              
       if(plan.equals("147")||plan.equals("148")){
		if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
                quaterlyPermium=round((quaterlyPermium-((Double.parseDouble(Amount)/1000)*rates*6/100/4)),0);
                else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
		quaterlyPermium=round((quaterlyPermium-((Double.parseDouble(Amount)/1000)*rates*7/100/4)),0);
                else if(Double.parseDouble(Amount)>=500000)
		quaterlyPermium=round((quaterlyPermium-((Double.parseDouble(Amount)/1000)*rates*8/100/4)),0);
		}
              
        quarterlyriders(plan, age,  page, term,  ppt,  Amount);
        
        if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            quaterlyPermium=round((  quaterlyPermium  +(0.03625* quaterlyPermium)), 0);
                }

    
           rs=rs+"Qly:"+String.valueOf(quaterlyPermium)+"\n";
    
    
    }

      public void getmonthlypremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // Monthly adds a 5% loading before dividing by 12. Amount 100000 at rate 50 gives 5000
            // plus 250, which is 5250/12 = 437.5, then minus rSum/12.
            monthlyPremium=round((((Double.parseDouble(Amount)/1000)*rates)+(0.05*((Double.parseDouble(Amount)/1000)*rates)))/12-rSum/12,0);
        
            if(Integer.parseInt(age)>= 18 && Double.parseDouble(Amount)<=5000000.0){
            // 0.00016 is used for plan 89 and 0.000083 for the others, each per month.
            if(plan.equals("89"))
                 monthlyPremium=round((monthlyPremium +(Double.parseDouble(Amount)*0.00016)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  monthlyPremium=round((monthlyPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    monthlyPremium=round((monthlyPremium +((dab/12))),0);
                else
                    monthlyPremium=round((monthlyPremium +(Double.parseDouble(Amount)*0.000083/1)),0);
            }
        }
               
            if(plan.equals("147")||plan.equals("148")){
		if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
		monthlyPremium=round((monthlyPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/12)),0);
                else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
		monthlyPremium=round((monthlyPremium-((Double.parseDouble(Amount)/ 1000)*rates*7/100/12)),0);
                else if(Double.parseDouble(Amount)>=500000)
		monthlyPremium=round((monthlyPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/12)),0);
		} 
         
        monthlyriders(plan, age,  page, term,  ppt,  Amount);
        
        if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            monthlyPremium=round((  monthlyPremium  +(0.03625* monthlyPremium)), 0);
                }
        
           rs=rs+"Mly:"+String.valueOf(monthlyPremium)+"\n";
    
    
    }


      public void getmonthlyecspremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // Unlike getmonthlypremium, this has no 5% loading on the annual premium.
            monthlyecsPremium=round(((Double.parseDouble(Amount)/1000)*rates)/12-rSum/12,0);
        
            if(Integer.parseInt(age)>=18&& Double.parseDouble(Amount)<=5000000.0){
            if(plan.equals("89"))
                 monthlyecsPremium=round((monthlyecsPremium +(Double.parseDouble(Amount)*0.00016)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  monthlyecsPremium=round((monthlyecsPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    monthlyecsPremium=round((monthlyecsPremium +((dab/12))),0);
                else
                    monthlyecsPremium=round((monthlyecsPremium +(Double.parseDouble(Amount)*0.000083/1)),0);
            }
        }
                 
        if(plan.equals("147")||plan.equals("148")){
        if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
         monthlyecsPremium=round((monthlyecsPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/12)),0);
        else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
         monthlyecsPremium=round((monthlyecsPremium-((Double.parseDouble(Amount)/1000)*rates*7/100/12)),0);
        else if(Double.parseDouble(Amount)>=500000)
         monthlyecsPremium=round((monthlyecsPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/12)),0);
      }
       monthlyecsriders(plan, age,  page, term,  ppt,  Amount);
       
       if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833") || plan.equals("834")) {
            monthlyecsPremium=round((  monthlyecsPremium  +(0.03625* monthlyecsPremium)), 0);
                }
       
           rs=rs+"Mly ECS:"+String.valueOf(monthlyecsPremium)+"\n";
    
    
    }
     public void getssspremium(String age,String page,String plan,String Amount,int term,int ppt,
                                        double rSum,double rates,double dab){

            // Same base as the ECS mode: annual/12 with no loading.
            SSLPremium=round(((Double.parseDouble(Amount)/1000)*rates)/12-rSum/12,0);
        
            if(Integer.parseInt(age)>=18&& Double.parseDouble(Amount)<=5000000.0){
            if(plan.equals("89"))
                 SSLPremium=round((SSLPremium +(Double.parseDouble(Amount)*0.00016)),0);
            else{
                if(plan.equals("41")||plan.equals("50")||plan.equals("58")||plan.equals("91")
                        ||plan.equals("102")||plan.equals("109")||plan.equals("146")||plan.equals("147")
                        ||plan.equals("148")||plan.equals("149")||plan.equals("150")||plan.equals("153")||plan.equals("159")||plan.equals("164")
                        ||plan.equals("167")||plan.equals("177")||plan.equals("186")||plan.equals("190")
                        ||plan.equals("196"))
                  SSLPremium=round((SSLPremium + (0.0)),0);
                else if(plan.equals("151")||plan.equals("152")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169")||plan.equals("807")||plan.equals("820")
                        ||plan.equals("821")||
                        plan.equals("827")||plan.equals("830")||plan.equals("833"))
                    SSLPremium=round((SSLPremium +((dab/12))),0);
                else
                    SSLPremium=round((SSLPremium +(Double.parseDouble(Amount)*0.000083/1)),0);
            }
        }
               
        if(plan.equals("147")||plan.equals("148")){
        if(Double.parseDouble(Amount)>=100000&&Double.parseDouble(Amount)<200000)
         SSLPremium=round((SSLPremium-((Double.parseDouble(Amount)/1000)*rates*6/100/12)),0);
        else if(Double.parseDouble(Amount)>=200000&&Double.parseDouble(Amount)<500000)
         SSLPremium=round((SSLPremium-((Double.parseDouble(Amount)/ 1000)*rates*7/100/12)),0);
        else if(Double.parseDouble(Amount)>=500000)
         SSLPremium=round((SSLPremium-((Double.parseDouble(Amount)/1000)*rates*8/100/12)),0);
      }
      SSSriders(plan, age,  page, term,  ppt,  Amount);
      
      // 834 is not in this list, so plan 834 gets no loading in this mode.
      if (plan.equals("807") || plan.equals("812") ||
                plan.equals("814") || plan.equals("815") ||
                plan.equals("818") || plan.equals("820") ||
                plan.equals("821") || plan.equals("827") ||
                plan.equals("830") || plan.equals("832") ||
                plan.equals("833")) {
            SSLPremium=round((  SSLPremium  +(0.03625* SSLPremium)), 0);
                }
      
           rs=rs+"SSS:"+String.valueOf(SSLPremium)+"\n";
    
    
    }

    /**
     * The argument order differs from the other modes: plan comes first and term is a String.
     */
    public void getsinglepremium(String plan,String age,String page,String term,String Amount,int ppt,
                                        double rSum,double rates ){
  double dab=0;
  
     // dab is the rider charge per 1000 times the sum. It is 0 for any plan other than 162, 168
     // and 169.
     if(plan.equals("162")){
         getdab("162",
                  term,"1");
           dab=(Double.parseDouble(Amount)/1000)*getdab("162",
                  term,"1");

         }
        else if(plan.equals("168")){
dab=(Double.parseDouble(Amount)/1000)*getdab("168",term,"1");
         }

        else if(plan.equals("169")){
dab=(Double.parseDouble(Amount)/1000)*getdab("169",term,"1");
         }
// For these plans the rSum argument is replaced by a value computed from the amount.
if(plan.equals("169")||plan.equals("178") ||plan.equals("807")
                ||plan.equals("812")||plan.equals("818")){
         rSum=(Double.parseDouble(Amount)/1000)*getsinglerebate(plan,Double.parseDouble(Amount));
      }
           

        // For these plans the rates argument is ignored and reloaded for the term.
        if(plan.equals("48")||plan.equals("102") ||
             plan.equals("147")||plan.equals("148")
             || plan.equals("159") || plan.equals("162") ||
             plan.equals("164") || plan.equals("168") ||
             plan.equals("169")
                ){
               rates=getpremiumrates(term,"1");
             singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

                if(plan.equals("151")||plan.equals("162")||
                        plan.equals("168")||plan.equals("169"))
             singleModePremium=round((singleModePremium + (dab)),0);
               else if(plan.equals("102")|| plan.equals("147") ||
                   plan.equals("148") || 
                    plan.equals("159") || plan.equals("164"))
                      singleModePremium=round((singleModePremium + (0.0)),0);
               else{ if(Integer.parseInt(age)>= 18 ){
                   singleModePremium=round((singleModePremium + (Double.parseDouble(Amount)*0.001/1)),0);
                                          }
                }
           }
        else if(plan.equals("171")){
               singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);
                 
                        
                            // Slab rebate: 1% of the part between 50000 and 100000, and 1.5% of
                            // the part above 100000 plus 500. A premium of 150000 becomes 150000 -
                            // (750 + 500) = 148750.
                            if(singleModePremium>50000.0 && singleModePremium<=100000.0)
                singleModePremium=round((singleModePremium-(((singleModePremium-50000.0)*1/100))),0);
            else if(singleModePremium>100000.0)
                singleModePremium=round((singleModePremium-(((singleModePremium-100000.0)*1.5/100)+(50000.0*1/100))),0);

        }
        else if(plan.equals("190")){
          // A rebate of 0.25 per 1000 applies from 10,000,000 up. At exactly 10,000,000, rSum is
          // 2500. Below that the passed rSum is used.
          if(Double.parseDouble(Amount) >=10000000.0)
              rSum=(Double.parseDouble(Amount)/1000)*0.25;
           rates=getpremiumrates(term,"1");

                singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }
        else if(plan.equals("178") ||plan.equals("807")
                 ||plan.equals("812")||plan.equals("818")){
            // Only 818 with Amount of at least 150000 is priced here. In every other case rates is
            // still loaded but the premium is set to 0, and the later loading leaves 0 unchanged.
            if(plan.equals("818")){
                if(Double.parseDouble(Amount)>=150000.0){
                           rates=getpremiumrates(term,"1");

                singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);
                }else{
                    rates=getpremiumrates(term,"1");
	   singleModePremium=0;
                }
            }else{
                rates=getpremiumrates(term,"1");
	   singleModePremium=0;
            }
        }else if(plan.equals("809")){
            // For 809 and 813 the rate depends on age as well as term.
            rates=sum809(age,term);
	   singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }else if(plan.equals("813")){
            rates=sum813(age,term);
	   singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }else{
           // Any other plan uses the passed rates and rSum unchanged.
           singleModePremium=round((((Double.parseDouble(Amount)/1000)*rates)-rSum),0);

        }
          // The single-mode rebate is a multiplier: 3%, 4% or 5% off. A premium of 12000 on Amount
          // 300000 becomes 11520.
          if(plan.equals("147")||plan.equals("148")){
		if(Double.parseDouble(Amount)>=100000.0&&Double.parseDouble(Amount)<200000.0)
		singleModePremium=round((singleModePremium*97/100),0);
                else if(Double.parseDouble(Amount)>=200000.0&&Double.parseDouble(Amount)<500000.0)
		singleModePremium=round((singleModePremium*96/100),0);
                else if(Double.parseDouble(Amount)>=500000.0)
		singleModePremium=round((singleModePremium*95/100),0);
		}
                singleriders( plan, age, page,  term, Amount);
                 
                if (plan.equals("807") || plan.equals("816")
                 || plan.equals("826") || plan.equals("817")
                 || plan.equals("809") || plan.equals("812")
                 || plan.equals("818") || plan.equals("813")
                 || plan.equals("831")) {

                    // The value before the 3.625% loading is kept in singleModePremiumWithoutTax.
                    // It is only updated for these plans, so it can hold a value from an earlier
                    // call.
                    singleModePremiumWithoutTax=singleModePremium;
                   singleModePremium=round((  singleModePremium  +(0.03625* singleModePremium)), 0);
                }


           rs=rs+"SNG:"+String.valueOf(singleModePremium)+"\n";                   
    }

   
}
