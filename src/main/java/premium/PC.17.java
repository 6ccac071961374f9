package premium;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet form that validates inputs for the plan in planCode: validate() covers sum assured, term,
 * PPT and riders, and validate1() covers the budget entry.
 */
public class PC extends MIDlet implements CommandListener,ItemStateListener,Runnable {

    private int[] termarray;
    private String[] final165array;
    private String[][] finalnonpptarray;

    private Form form;
    private TextField sumAssuredField;
    private ChoiceGroup termRiderGroup;
    private ChoiceGroup cirRiderGroup;
    private ChoiceGroup cirPwbGroup;
    private ChoiceGroup pwbRiderGroup;
    private TextField ageField;
    private TextField termField;
    private Alert alert;
    private TextField pageField;

    private TextField premiumField;
    private TextField singlePremiumField;
    private TextField pptField;
    private TextField budgetField;
    private String planCode;
    private String pptarray[];

    private String s1[];
    private String s2[];
    
    private String rstterm,rstbenefit;
    private plans pl;
    private nb25000 nb25;
    private nb50000 nb50;
    private nb50001 nb51;
    private nb0 nb;
 
    private minmax mm;
    /**
     * A value of 0 in minsumassd, maxsumassd or roundoff means validate and validate1 skip that
     * check.
     */
    private double minsumassd;
    double maxsumassd,roundoff;

    public boolean istermrider;
    public boolean iscirrider;
    public boolean ispwbcirrider;
    public boolean ispwbrider;

   public  int DFirst_min(double amt,String bonusCat){
       int minval=0;
       mm = new minmax();
       String min="0";
       
             // mm is created only here, so DFirst_max depends on this method having run first;
             // otherwise mm is null and DFirst_max throws NullPointerException.
             for (int i=0;i<mm.minmax.length;i++)
                {
                    if(mm.minmax[i][0].equals(bonusCat))
                      { min=mm.minmax[i][1];
                        break;
                      }

                }
       
            // The first loop already took column 1 from the first row for bonusCat, and that row
            // passes this test, so this returns that same value. If bonusCat is not in the table,
            // the result is 0. amt is not read.
            for (int i=0;i<mm.minmax.length;i++)
                 {
                     if(Integer.parseInt(mm.minmax[i][1])<=Integer.parseInt(min)&&mm.minmax[i][0].equals(bonusCat))
                        {
                          minval=Integer.parseInt(mm.minmax[i][1]);
                           return minval;

                        }
                 }
            
            return 0;
     }
   
   
   
    public  int DFirst_max(double amt,String bonusCat){
       int maxval=0;
       String max="0";
       
            // No break here, so max ends up as column 1 of the last row for bonusCat. The next
            // loop returns the first row for bonusCat whose value is at least that one.
            for (int i=0;i<mm.minmax.length;i++)
                { 
                    if(mm.minmax[i][0].equals(bonusCat))
                        {
                          max=mm.minmax[i][1];

                        }

                }
       
            for (int i=0;i<mm.minmax.length;i++)
                 {
                     if(Integer.parseInt(mm.minmax[i][1])>=Integer.parseInt(max)&&mm.minmax[i][0].equals(bonusCat))
                        {
                            maxval=Integer.parseInt(mm.minmax[i][1]);
                         

                           return maxval;

                        }
                 }

            return 0;


     }
   
    public double DFirst(String bonusCat,long YY, long trm, double SA) {
        try {
            boolean nflag = true;
            // SA bands: 0–25000 uses nb25000, 25001–50000 uses nb50000, 50001–999999999 uses
            // nb50001. A fractional SA between 25000 and 25001 or between 50000 and 50001 fits no
            // band and goes straight to the nb0 lookup.
            if (SA>=0 && SA <=25000) {
               
                
                nb25 = new nb25000();
                nb = new nb0();
                for (int i=0;i<nb25.nb25000.length;i++) {
                    // Row layout: [0] bonus category, [1] matched exactly to YY, [2]..[3]
                    // inclusive SA range, [4]..[5] inclusive term range, [7] the value returned.
                    // The first matching row wins.
                    if (nb25.nb25000[i][0].equals(bonusCat) && Long.parseLong(nb25.nb25000[i][1]) == YY && !(SA < Integer.parseInt(nb25.nb25000[i][2])) && !(SA > Integer.parseInt(nb25.nb25000[i][3])) && trm >= Integer.parseInt(nb25.nb25000[i][4]) && trm <= Integer.parseInt(nb25.nb25000[i][5])) {
                        nflag = false;
                        return Integer.parseInt(nb25.nb25000[i][7]);
                    }
                }   
               
            }
               else if (SA>=25001 && SA <=50000) {
            
                nb50 = new nb50000();
                nb = new nb0();
                for (int i=0;i<nb50.nb50000.length;i++) {
                    if (nb50.nb50000[i][0].equals(bonusCat) && Long.parseLong(nb50.nb50000[i][1]) == YY && !(SA < Integer.parseInt(nb50.nb50000[i][2])) && !(SA > Integer.parseInt(nb50.nb50000[i][3])) && trm >= Integer.parseInt(nb50.nb50000[i][4]) && trm <= Integer.parseInt(nb50.nb50000[i][5])) {
                        nflag = false;
                        return Integer.parseInt(nb50.nb50000[i][7]);
                    }
                }
            }
   
          else if (SA>=50001 && SA <=999999999) {
              
                nb51 = new nb50001();
               
                for (int i=0;i<nb51.nb50001.length;i++) {
                    if (nb51.nb50001[i][0].equals(bonusCat) && Long.parseLong(nb51.nb50001[i][1]) == YY && !(SA < Integer.parseInt(nb51.nb50001[i][2])) && !(SA > Integer.parseInt(nb51.nb50001[i][3])) && trm >= Integer.parseInt(nb51.nb50001[i][4]) && trm <= Integer.parseInt(nb51.nb50001[i][5])) {
                        nflag = false;
                        return Integer.parseInt(nb51.nb50001[i][7]);
                    }
                }
            }
   
            // No banded table matched: fall back to the default bonus table
            if (nflag) {
                if (SA>=0 && SA <=999999999) {
                    
                    nb = new nb0();
                    for (int i=0;i<nb.nb0.length;i++) {
                        if (nb.nb0[i][0].equals(bonusCat) && Long.parseLong(nb.nb0[i][1]) == YY && !(SA < Integer.parseInt(nb.nb0[i][2])) && !(SA > Integer.parseInt(nb.nb0[i][3])) && trm >= Integer.parseInt(nb.nb0[i][4]) && trm <= Integer.parseInt(nb.nb0[i][5])) {
                            return Integer.parseInt(nb.nb0[i][7]);
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
     
    return 0;
   
   }  
   
   
     public String plan_sb(String sbplan) {
        pl = new plans();
        for(int i=0;i<pl.plans.length;i++){
                
                // Returns "" when the plan is not listed or column 3 is "D". Otherwise it stores
                // columns 1 and 2 in rstterm and rstbenefit and returns the term.
                if(pl.plans[i][0].equals(sbplan)){
                    if(pl.plans[i][3].equals("D"))
                        {return "";
                        
                        }
                    else {
                        rstterm= pl.plans[i][1];
                        rstbenefit= pl.plans[i][2];
                    
                    }
                return rstterm;
                    
                    
                    }
                }
    return "";
    }
    
    public boolean validate() {
        boolean isterm=false;
        boolean isppt=false;
        String page="";
        String ppt="";
        String age="";
        int minval=0;
        int age_val=0;
       
        if(ageField.getString().equals("")){
            showAlert("Please Enter Age !") ;
            return false;}
        
        if(!((planCode=="808")||(planCode=="809")||(planCode=="813")))
        {
            if(termField.getString().equals("")){
            showAlert("Please Select Term !") ;
            return false;}
        
        }
        
        // Allowed terms come from termarray for plans with a PPT field, from column 0 of
        // finalnonpptarray otherwise, and from final165array for plan 165. A null list skips the
        // check. Non-numeric term text throws NumberFormatException, which this method does not
        // catch.
        if(!(planCode.equals("165"))){
          if(checkppt(planCode)){
            if (termarray != null) {
                    for (int i=0; i<= termarray.length-1; i++) {
                        if (Integer.parseInt(termField.getString()) == termarray[i]) {
                            isterm=true;
                            break;
                        }
                 
                    }      
                    if(!isterm){
                       showAlert("Invalid Term Value !") ;
                        return false;     
                    }
                }   
                 
            }
        else{
            if (finalnonpptarray != null) {
                    for (int i=0; i<= finalnonpptarray.length-1; i++) {
                        if (Integer.parseInt(termField.getString()) == Integer.parseInt(finalnonpptarray[i][0])) 
                            {
                            isterm=true;
                            break;
                        }
                    
                    }
                    if(!isterm){
                       showAlert("Invalid Term Value !") ;
                        return false;     
                    }
                } 
            }
        }
        else{
            if (final165array != null) {
                for (int i=0; i<= final165array.length-1; i++) {
                    if (Integer.parseInt(termField.getString()) == Integer.parseInt(final165array[i])) 
                        {
                        isterm=true;
                        break;
                    }
                
                }
                if(!isterm){
                   showAlert("Invalid Term Value !") ;
                    return false;     
                }
            } 
        }
        
        
        // The PPT check runs only while pptField is on the form.
        if (getItemIndex(pptField, form) != -1){
        if(pptField.getString().equals("")){
            showAlert("Please Select PPT !") ;
            return false;}
        
        if (pptarray != null) {
                for (int i=0; i<= pptarray.length-1; i++) {
                    if (Integer.parseInt(pptField.getString()) == Integer.parseInt(pptarray[i])) 
                        {
                        isppt=true;
                        break;
                    }
                
                }
                if(!isppt){
                   showAlert("Invalid PPT Value !") ;
                    return false;     
                }
            }
        }
        
        
        if(!(planCode.equals("165"))){
        // Plan 808 checks only a single premium of at least 30000. Sum assured is not checked for
        // it.
        if ((planCode.equals("808"))){
            if(Integer.parseInt
                    (singlePremiumField.getString())<30000)
                                

                {
                showAlert("Invalid Single Premium."+
                                                  "Cannot Be Less Than Rs."+String.valueOf(30000));
                return false;
            }       
        }
        else{
        if(sumAssuredField.getString().equals("")){
            showAlert("Please Enter Sum Assured !") ;
            return false;}
        
        
            getminmaxsumassured(planCode);
        
            if(minsumassd!=0)
            { 
                if(Double.parseDouble(sumAssuredField.getString())<minsumassd){

                showAlert("Invalid Sum Assured. Cannot Be Less Than Rs"+String.valueOf(minsumassd)+"");
                return false;
                }
             }
        
            if(maxsumassd!=0)
            { 
                if(Double.parseDouble(sumAssuredField.getString())>maxsumassd){

                showAlert("Invalid Sum Assured. Cannot Be Greater Than Rs"+String.valueOf(maxsumassd)+"");
                return false;
                }
             }
        
            // roundme rounds up, so a value equal to its rounded self is already a multiple. With
            // step 5000, 122000 becomes 125000 and is rejected, while 120000 passes.
            if(roundoff!=0)
            { 
                // Plan 834 uses a step of 5000 between 75000 and 100000
                if(planCode.equals("834"))
                 {
                    if((Double.parseDouble(sumAssuredField.getString())>75000)&&(Double.parseDouble(sumAssuredField.getString())<100000))
                     {
                        if((Double.parseDouble(sumAssuredField.getString())!=roundme(Double.parseDouble(sumAssuredField.getString()),5000)))
                            {
                                showAlert("Invalid Sum Assured."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(5000));
                                return false;
                            }
                     
                     }
                    else{
                        if((Double.parseDouble(sumAssuredField.getString())!=roundme(Double.parseDouble(sumAssuredField.getString()),roundoff))){
                               showAlert("Invalid Sum Assured."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(roundoff));
                               return false;
                             }
 
                     }
                 
                  }
                 else{
                  if((Double.parseDouble(sumAssuredField.getString())!=roundme(Double.parseDouble(sumAssuredField.getString()),roundoff))){
                showAlert("Invalid Sum Assured."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(roundoff));
                return false;
                }
              
             
                 }
               }
        }}
        
        
        else{
            
            // Plan 165 checks a monthly premium instead of a sum assured: at least 250 up to age
            // 49, at least 400 from 50. It must also be a multiple of 50, so 275 is rounded to 300
            // and rejected.
            if((Integer.parseInt(ageField.getString())<=49))
            {
              minval=250;
            }
            else if(Integer.parseInt(ageField.getString())>=50)
            {
              minval=400;
            }
        
            
            if(Integer.parseInt(premiumField.getString())<minval)
            {
            showAlert("Invalid Monthly Premium."+
                                 "Cannot Be Less Than Rs."+String.valueOf(minval));
            return false;
            }
            if(Double.parseDouble(premiumField.getString())!=roundme(Double.parseDouble(premiumField.getString()),50))
            {
            showAlert("Invalid Monthly Premium."+
                                      "Should Be In Multiples Of Rs.50");
            return false;
            }
                 
         }
         
        // page defaults to "0" so the Integer.parseInt(page) calls in the rider checks always get
        // a number.
        if(planCode.equals("102")||planCode.equals("159")||planCode.equals("184")||planCode.equals("185")||planCode.equals("807")||planCode.equals("832")||planCode.equals("834")){
            page=pageField.getString();
        }
        else{
            page="0";
        }
        
        
        
        if(checkppt(planCode))
        {
            ppt=pptField.getString();
            // Plan 807 takes the age for rider checks from pageField instead of ageField.
            if(planCode.equals("807"))
                {
                age=pageField.getString();}
            else
                {age=ageField.getString();}
            
        }
        else
        {
        // For these plans the PPT passed to checkriders is fixed at 1. Other plans without a PPT
        // field use the term as the PPT.
        if((planCode.equals("808"))||(planCode.equals("809"))||(planCode.equals("813"))||(planCode.equals("816"))||(planCode.equals("817")))
        {ppt="1";}
        else{ppt=termField.getString();}
        age=ageField.getString();
        }
        
        
        // Each rider flag is set to false when its group is absent or not "Yes", so a value from
        // an earlier run does not persist. Returning early on a refused rider leaves the flags
        // after it unchanged.
        if (getItemIndex(termRiderGroup, form) != -1){
        if(termRiderGroup.getString(termRiderGroup.getSelectedIndex()).equals("Yes")){
            
              if(checkriders(planCode, "T",Integer.parseInt(age),Integer.parseInt(page),Integer.parseInt(termField.getString()),Integer.parseInt(ppt),Double.parseDouble(sumAssuredField.getString()))){
                 istermrider=true;
              }
            else{
                istermrider=false;
                showAlert("Term Rider Cannot Be Taken.");
                return false;
            }
        }
        else{istermrider=false;}}
        else{istermrider=false;}
        
        if(getItemIndex(cirRiderGroup, form) != -1){
        if(cirRiderGroup.getString(cirRiderGroup.getSelectedIndex()).equals("Yes")){
            
              if(checkriders(planCode, "C",Integer.parseInt(age),Integer.parseInt(page),Integer.parseInt(termField.getString()),Integer.parseInt(ppt),Double.parseDouble(sumAssuredField.getString()))){
                 iscirrider=true;
              }
            else{
                iscirrider=false;
                showAlert("Critical Illness Rider Cannot Be Taken.");
                return false;
            }
        }
        else{iscirrider=false;}}
        else{iscirrider=false;}
        
        if(getItemIndex(cirPwbGroup, form) != -1){
        if(cirPwbGroup.getString(cirPwbGroup.getSelectedIndex()).equals("Yes")){
            // PWB under CIR is refused unless the CIR group is set to something other than "No".
            // This reads cirRiderGroup even when only cirPwbGroup is on the form.
            if(cirRiderGroup.getString(cirRiderGroup.getSelectedIndex()).equals("No")){
                ispwbcirrider=false;
                showAlert("PWB Under CIR Can Be Taken With CIR.");
                return false;
            
            }
              if(checkriders(planCode, "PC",Integer.parseInt(age),Integer.parseInt(page),Integer.parseInt(termField.getString()),Integer.parseInt(ppt),Double.parseDouble(sumAssuredField.getString()))){
                ispwbcirrider=true;
              }
            else{
                ispwbcirrider=false;
                showAlert("PWB Under CIR Cannot Be Taken.");
                return false;
            }
        }
        else{ispwbcirrider=false;}}
        else{ispwbcirrider=false;}
        
        if(getItemIndex(pwbRiderGroup, form) != -1){
        if(pwbRiderGroup.getString(pwbRiderGroup.getSelectedIndex()).equals("Yes")){
            // For these plans the PWB rider is checked against page rather than the entered age.
            if((planCode.equals("184"))||(planCode.equals("185")) ||(planCode.equals("832"))||(planCode.equals("834")))
                {age_val=Integer.parseInt(page);}
            else{
                age_val=Integer.parseInt(age);}
              
            if(checkriders(planCode, "P",age_val,Integer.parseInt(page),Integer.parseInt(termField.getString()),Integer.parseInt(ppt),Double.parseDouble(sumAssuredField.getString()))){
                ispwbrider=true;
              }
            else{
                ispwbrider=false;
                showAlert("PWB Rider Cannot Be Taken.");
                return false;
            }
        }
        else{ispwbrider=false;}}
        else{ispwbrider=false;}
        
        return true;
        
      }

    
     public boolean validate1() {
        if(ageField.getString().equals("")){
            showAlert("Please Enter Age !") ;
            return false;}
        
        // Budget entry accepts ages 30 to 85 inclusive. Only the minimum and the rounding step
        // from the file apply, and no maximum is checked.
        if((Integer.parseInt(ageField.getString())>=30) && (Integer.parseInt(ageField.getString())<=85))
         {

            if(budgetField.getString().equals("")){
              showAlert("Please Enter Sum Assured !") ;
              return false;
            }
            
            getminmaxsumassured(planCode);
        
            if(minsumassd!=0)
            { 
                if(Double.parseDouble(budgetField.getString())<minsumassd){

                showAlert("Invalid Premium Budget. Cannot Be Less Than Rs"+String.valueOf(minsumassd)+"");
                return false;
                }
             }
        
            if(roundoff!=0)
            { 
               if((Double.parseDouble(budgetField.getString())!=roundme(Double.parseDouble(budgetField.getString()),roundoff))){
                showAlert("Invalid Premium Budget."+
                                          "Should Be In Multiples Of Rs."+String.valueOf(roundoff));
                return false;
               }
             }
       }
        else{
            showAlert("Invalid Age Input !");
            return false;
          }
        
        
        return true;
        
      }

  
     public void showAlert(String s) {
       alert = new Alert("Validation Error!", s, null, AlertType.ERROR);
       // FOREVER keeps the alert on screen until the user dismisses it.
       alert.setTimeout(Alert.FOREVER);
       switchDisplayable(null, alert);
    }
    
    public void showAlert(String title,String s) {
       alert = new Alert(title, s, null, AlertType.INFO);
       alert.setTimeout(Alert.FOREVER);
       switchDisplayable(null, alert);
     }
    
    private String s3[][];
    private int i,j;

    // Loads /props/minmax.txt (plan, min, max, rounding step per line) and picks the row for the plan
    public void getminmaxsumassured(String plan)
        {
        
        // Only min and max are reset. roundoff keeps its earlier value when the plan is missing
        // from the file or reading fails.
        try{
        
        s1=null;
        s2=null;
        s3=null;
        minsumassd=0;
        maxsumassd=0;
        
                s1 = Split(file("/props/minmax.txt"), "\r\n");         
              
                    // Each line is stored in four columns: plan, min, max, rounding step. A line
                    // with more than four tab-separated fields throws
                    // ArrayIndexOutOfBoundsException. The catch below swallows it and leaves min
                    // and max at 0, so no bound is checked.
                    s3 = new String[s1.length][4];
                       
                        for  (i = 0; i < s1.length; i++)
                            {
                                s2=  Split(s1[i], "\t");
                               
                             for  (j = 0; j < s2.length; j++)
                               {
                                s3[i][j] = s2[j];
                               }
                             
                                    
                            }
                        
                        
                   if (s3!= null)
                        {
                        for (int i = 0; i < s3.length; i++)
                            {
                                if (s3[i][0].equals(plan))
                                {
                                minsumassd = Double.parseDouble(s3[i][1]);
                                maxsumassd = Double.parseDouble(s3[i][2]);
                                roundoff = Double.parseDouble(s3[i][3]);
                                
                                return;
                                }
                            }
                        }
                            		
    }
        catch(Exception e){}
    
    }

    // Rounds s up to the next multiple of num
    public double roundme(double s,double num)
        {
        double x;
        
        // Example: s=122000, num=5000 gives 122000%5000=2000, so x=5000-2000+122000=125000.
        // Callers pass num only when it is nonzero. With num 0 the remainder is NaN and so is x.
        if (s%num==0)
            {x=s;}
        else
            {x= num-(s%num)+s;}
	
         return x;
      }
   
   public String checkrecordstore(){
            String val = "";
            
            try
            {
            val=checktrial();
            // An empty result writes "Trial" with "3", and "tc" calls updatemode. val is returned
            // as read, and an exception returns whatever val held at that point.
            if(val.equals(""))
            writemode("Trial","3");
            else if(val.equals("tc"))
            updatemode();
            }
            catch(Exception e){}
            
          return val;
       }

 
}
