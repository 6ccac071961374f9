package premium;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class PC extends MIDlet implements CommandListener,ItemStateListener,Runnable {
    private String str= "";
    String rs = "";
    String usercode="";
    String gregcode="";
    String sregcode="";
    String user_code ="20114";
    private RecordStore recordStore;
    private RecordStore irecordstore;
    private RecordStore irecordstore1;
    private double yrate = 0;
    public static double yrlyPremium;
    private int i;
    private double yearlyrebate;
    double halfyearlyrebate;
    private rebate rbate;
    Calendar c = Calendar.getInstance();
    private Date d ;
    
    public void writemode(String str,String times){
        
        try {
            recordStore = RecordStore.openRecordStore("papplicationmode", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            // the order of values written to the stream is very important
            outputDataStream.writeUTF(str);
            outputDataStream.writeUTF(times);

            // push any buffered outputstream writes through to the bytearray
            outputDataStream.flush();

            byte[] outputRecord = outputStream.toByteArray();
        
            recordStore.addRecord(outputRecord,0, outputRecord.length);
            outputStream.reset();
       
            outputStream.close();
            outputDataStream.close();
        } catch(Exception ex) {
            
        }
    }
    
    public void updatemode(String str,String times){
        
        try {
            recordStore = RecordStore.openRecordStore("papplicationmode", true);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            // the order of values written to the stream is very important
            outputDataStream.writeUTF(str);
            outputDataStream.writeUTF(times);

            // push any buffered outputstream writes through to the bytearray
            outputDataStream.flush();

            byte[] outputRecord = outputStream.toByteArray();
            recordStore.setRecord(1,outputRecord,0, outputRecord.length);
            outputStream.reset();
       
            outputStream.close();
            outputDataStream.close();
        } catch(Exception ex) {
           
        }
    }
    
     public String checktrial() throws IOException {
        
        String val1 ="";
        String val2 ="";
        byte[] byteInputData=null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
    
    
        try 
        {
            recordStore = RecordStore.openRecordStore("papplicationmode",true);
        
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            recordStore.getRecord(1,byteInputData,0);
            val1 = inputDataStream.readUTF();        
            val2 = inputDataStream.readUTF();        
            
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
            if(val1.equals("Trial"))
            {
                if(val2.equals("0"))
                {
                    return "tx";
                }
                else
                {
                    return "tc";
                }
            }
            else if(val1.equals("Register"))
            {
                return "rc";
            }
            else
            {
                return "";
            }
        
        } 
        catch(Exception ex) { return "";}
   
    }
   
    public String checkappstatus() throws IOException {
        
        String val1 ="";
        String val2 ="";
        byte[] byteInputData=null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
    
    
        try 
        {
            recordStore = RecordStore.openRecordStore("papplicationmode",false);
        
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            recordStore.getRecord(1,byteInputData,0);
            val1 = inputDataStream.readUTF();        
            val2 = inputDataStream.readUTF();        
            
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
            if(val1.equals("Trial"))
            {
                return "tr";
            }
            else if(val1.equals("Register"))
            {
                return "rg";
            }
            else
            {
                return "";
            }
        
        } 
        catch(Exception ex) { return "";}
    }

    public void updatemode() throws IOException {
        
        String val1 ="";
        String val2 ="";
        byte[] byteInputData=null;
        ByteArrayInputStream inputStream = null;
        DataInputStream inputDataStream = null;
    
    
        try 
        {
            byteInputData = new byte[100];
            inputStream = new ByteArrayInputStream(byteInputData);
            inputDataStream = new DataInputStream(inputStream);
            recordStore.getRecord(1,byteInputData,0);
            val1 = inputDataStream.readUTF();        
            val2 = inputDataStream.readUTF();        
            
            val2 = String.valueOf(Integer.parseInt(val2)-1);
            updatemode("Trial",val2);
            
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
        } 
        catch(Exception ex) { }
        finally
        {
            inputStream.reset();    
            inputStream.close();
            inputDataStream.close();
        }
    }

  
    
    public boolean checksbplan(String plan)
    {   
        try
        {
        switch (Integer.parseInt(plan))
            {
            case 75 : return true; 
            case 93 : return true;
            case 103 : return true ;
            case 106 : return true;
            case 107 : return true;
            case 108 : return true;
            case 159 : return true;
            case 168 : return true;
            case 175 : return true;
            case 178 : return true;
            case 179 : return true;
            case 184 : return true;
            case 185 : return true;
            case 192: return true;
            case 816: return true;
            case 820: return true;
            case 821: return true;
            case 826: return true;
            case 832 : return true;
            case 834 : return true;
            default : return false;
            }
        }
        catch (Exception ex)
        { }    
        return false;
    }
    
    public String getplanname(String plan)
    {   
        try
        {
            switch (Integer.parseInt(plan))
            {
            
                case 2  : return "WHOLE LIFE WITH PROFITS" ;
                case 5  : return "WHOLE LIFE WITH PROFITS" ;           
                case 14 : return "JEEVAN RAKSHAK" ;
                case 41 : return "CHILDREN DEFERRED END." ;
                case 48 : return "LTD. PAYMENT END.- PROFIT" ;
                case 75 : return "MONEY-BACK" ;
                case 88 : return "JEEVAN MITRA" ;
                case 89 : return "JEEVAN SAATHI" ;
                case 90 : return "MARRIAGE/EDUCATIONAL-ANNU" ;
                case 91 : return "NEW JANARAKSHA POLICY" ;
                case 93 : return "NEW MONEY BACK" ;
                case 102 : return "JEEVAN KISHORE" ;
                case 103 : return "JEEVAN CHHAYA" ;
                case 106 : return "JEEVAN SURABHI - 15 YEARS" ;
                case 107 : return "JEEVAN SURABHI - 20 YEARS" ;
                case 108 : return "JEEVAN SURABHI - 25 YEARS" ;
                case 133 : return "JEEVAN MITRA-TRIPLE COVER" ;
                case 147 : return "NEW JEEVAN SURAKSHA -1" ;
                case 148 : return "NEW JEEVAN DHARA -1" ;
                case 149 : return "JEEVAN ANAND" ;
                case 159 : return "KOMAL  JEEVAN " ;
                case 162 : return "JEEVAN SHREE-1" ;
                case 164 : return "ANMOL JEEVAN - I" ;
                case 165 : return "JEEVAN SARAL" ;
                case 167 : return "JEEVAN PRAMUKH" ;
                case 168 : return "JEEVAN ANURAG" ;
                case 169 : return "JEEVAN NIDHI" ;
                case 171 : return "BIMA NIVESH - 2005" ;
                case 175 : return "BIMA BACHAT" ;
                case 178 : return "JEEVAN TARANG" ;
                case 179 : return "NEW BIMA GOLD" ;
                case 184 : return "CHILD CAREER PLAN" ;
                case 185 : return "CHILD FUTURE PLAN" ;
                case 186 : return "JEEVAN AMRIT" ;
                case 189 : return "JEEVAN AKSHAY - VI" ;
                case 190 : return "AMULYA JEEVAN-I" ;
                case 192: return "JEEVAN BHARTI -I" ;
                case 807: return "JEEVAN ANKUR" ;
                case 808: return "JEEVAN VRIDDHI" ;
                case 809: return "JEEVAN VAIBHAV" ;
                case 814: return "NEW ENDOWMENT" ;
                case 815: return "NEW JEEVAN ANAND" ;
                case 816: return "NEW BIMA BACHAT" ;
                case 817: return "SINGLE PREMIUM ENDOWMENT" ;
                case 820: return "NEW MONEY BACK- 20 YEARS" ;
                case 821: return "NEW MONEY BACK- 25 YEARS" ;
                case 827: return "JEEVAN RAKSHAK" ;
                case 830: return "LIMITED PREMIUM ENDOWMENT" ;
                case 831: return "JEEVAN SANGAM";
                case 832: return "NEW CHILDREN MONEY BACK PLAN" ;
                case 833: return "JEEVAN LAKSHYA" ;
                case 834: return "JEEVAN TARUN" ;
                case 903: return "JEEVAN AROGYA";
                case 904: return "JEEVAN AROGYA" ;
                default : return "";}
                
    
        }
        catch (Exception ex)
        { }    
        return "";
    }
    
    public void generateusercode()
    {
        int code =0;
        try
        {
            usercode = user_code+"-"+generatenewusercode();
            gregcode = GenerateRegCode(usercode);
            gregcode = replace(gregcode,"-","");
            gregcode = gregcode.replace('A','1');
            gregcode = gregcode.replace('B','2');
            gregcode = gregcode.replace('C','3');
            gregcode = gregcode.replace('D','4');
            gregcode = gregcode.replace('E','5');
            gregcode = gregcode.replace('F','6');
            sregcode = "";
        
        }
        catch(Exception ex)
        {
        }
    }
    
    public String generatenewusercode()
    {
        String day ="";
        String month1 ="";
        String year1 ="";
        String time1 = "";
        String Ucode = "";
        char[] arr = null;
        try
        {
        
            d = new Date();
            c.setTime(d);
    
            day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
            month1 = String.valueOf(c.get(Calendar.MONTH));
            year1 = String.valueOf(c.get(Calendar.YEAR));

            if(day.length()==1)
            {
                day = "0"+day;
            }
            if(month1.length()==1)
            {
                month1 = "0"+month1;
            }
            time1 = day+month1+year1;
        
            long time =System.currentTimeMillis();
            String id = time1+Long.toString(time);
            id = id.substring(id.length()-20, id.length());
            arr= id.toCharArray();
            if (arr!=null) {
                // groups of five digits separated by dashes
                for (int i=0;i<arr.length;i++){
                    Ucode = Ucode + arr[i];
                    if ((i+1)%5==0 && ((i+1)!=20))
                    {
                        Ucode = Ucode + "-";
                    }
                }
            }
        
            return Ucode;
        }
        catch(Exception ex)
        {
            return "";
        }
    }

   
    public String replace( String _text, String _searchStr, String _replacementStr ) 
    {
        // String buffer to store str
        StringBuffer sb = new StringBuffer();
      
        // Search for search
        int searchStringPos = _text.indexOf( _searchStr );
        int startPos = 0;
        int searchStringLength = _searchStr.length();
     
        // Iterate to add string
        while( searchStringPos != -1 ) 
            {
            sb.append( _text.substring( startPos, searchStringPos ) ).append( _replacementStr );
            startPos = searchStringPos + searchStringLength;
            searchStringPos = _text.indexOf( _searchStr, startPos );
            }
        
          // Create string
        sb.append( _text.substring( startPos,_text.length() ) );
        return sb.toString();
    }//end replace
    
    private String GenerateRegCode(String ucode)
    {
    
        String strTmp="";
        StringBuffer temp = new StringBuffer();
        String UserCode =replace(ucode,"-","");
        UserCode = replace(UserCode," ","");
        String Password = "PLACEHOLDER_KEY_A";
     
        Password = Password + UserCode.substring(5,10);
    
        String dMachineId= "";
        String fMachineId= "";
        String tStr = "";

        fMachineId = EncryptINI(UserCode ,Password);

        // keep every second hex character
        tStr=fMachineId;
        fMachineId="";
        for(int i=1;i<tStr.length();i+=2)
            {
            fMachineId += tStr.charAt(i);
            }
    
        while (fMachineId.length()!=25)
            {
            if (fMachineId.length()>25)
                {
                fMachineId=fMachineId.substring(0,25);
                }
            else
                {
                fMachineId += fMachineId;
                fMachineId = fMachineId.substring(0,25);
                }
            }

        for(int l=0;l<fMachineId.length();l++)
            {
            dMachineId += fMachineId.charAt(l);
            if (((l+1)%5==0) && (l!=24))
                {
                dMachineId +="-";
                }
            }
    
    return dMachineId;
    
    }//end GenerateRegCode
    
    private String fGenerateRegCode(String ucode)
    {
    
        String strTmp="";
        StringBuffer temp = new StringBuffer();
        String UserCode =replace(ucode,"-","");
        UserCode = replace(UserCode," ","");
        String Password = "PLACEHOLDER_KEY_B";
     
        Password = Password + UserCode.substring(5,10);
    
        String dMachineId= "";
        String fMachineId= "";
        String tStr = "";

        fMachineId = EncryptINI(UserCode ,Password);

        // keep every second hex character
        tStr=fMachineId;
        fMachineId="";
        for(int i=1;i<tStr.length();i+=2)
            {
            fMachineId += tStr.charAt(i);
            }
    
        while (fMachineId.length()!=25)
            {
            if (fMachineId.length()>25)
                {
                fMachineId=fMachineId.substring(0,25);
                }
            else
                {
                fMachineId += fMachineId;
                fMachineId = fMachineId.substring(0,25);
                }
            }

        for(int l=0;l<fMachineId.length();l++)
            {
            dMachineId += fMachineId.charAt(l);
            if (((l+1)%5==0) && (l!=24))
                {
                dMachineId +="-";
                }
            }
    
    return dMachineId;
    
    }//end fGenerateRegCode
  
    

private String EncryptINI(String Strg,String Password)
    {
        // XOR each character with the cycling password, as two hex digits
        String S="";
        String P="";
        int J = 1;
        for(int i=0;i<Password.length();i++)
            {
            P += Password.charAt(i);
            }
        for(int i=0;i<Strg.length();i++)
            {
            int A1 = P.charAt(J-1);
            J++;
            if (J>P.length())
                {
                J=1;
                }
            int A2=Strg.charAt(i);
            int A3 = A1^ A2;
            String b =decimal2hex(A3);
            if(b.length()<2)
                {
                b="0"+b;
                }
            S +=b;
            }   
    return S;
    }//end EncryptINI 

public static String decimal2hex(int d) {
    String digits = "0123456789ABCDEF";
    if (d == 0) return "0";
    String hex = "";
    while (d > 0) {
        int digit = d % 16;
        hex = digits.charAt(digit) + hex;
        d = d / 16;
    }
    return hex;
}
  
        
    public void getusercode() throws RecordStoreException
    {
        try{
        irecordstore = RecordStore.openRecordStore("BPremUsercode", true);
        irecordstore1 = RecordStore.openRecordStore("BPremRegcode", true);
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);

        if (irecordstore.getNumRecords() == 0)
            {
            generateusercode();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream outputDataStream = new DataOutputStream(outputStream);
            // the order of values written to the stream is very important
            outputDataStream.writeUTF(usercode);
            // push any buffered outputstream writes through to the bytearray
            outputDataStream.flush();
            byte[] outputRecord = outputStream.toByteArray();
            irecordstore.addRecord(outputRecord,0, outputRecord.length);
            outputStream.reset();
            outputStream.close();
            outputDataStream.close();
            
            }
        else
            {
            readusercode();
            usercode = user_code+usercode.substring(5,29);
            gregcode = GenerateRegCode(usercode);
            gregcode = replace(gregcode,"-","");
            gregcode = gregcode.replace('A','1');
            gregcode = gregcode.replace('B','2');
            gregcode = gregcode.replace('C','3');
            gregcode = gregcode.replace('D','4');
            gregcode = gregcode.replace('E','5');
            gregcode = gregcode.replace('F','6');
            }

        inputStream.reset();
        inputStream.close();
        inputDataStream.close();
        }
        catch(Exception ex)
        {
           
        }

     }
    
    public void readregcode()
    {
        try{
        irecordstore1 = RecordStore.openRecordStore("BPremRegcode", true);
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        
        if (irecordstore1.getNumRecords() == 0)
            {
            sregcode = "";
            }
        else
            {
            irecordstore1.getRecord(1, byteInputData, 0);
            sregcode = inputDataStream.readUTF();
            sregcode = replace(sregcode,"-","");
            sregcode = sregcode.replace('A','1');
            sregcode = sregcode.replace('B','2');
            sregcode = sregcode.replace('C','3');
            sregcode = sregcode.replace('D','4');
            sregcode = sregcode.replace('E','5');
            sregcode = sregcode.replace('F','6');
            }

        inputStream.reset();
        inputStream.close();
        inputDataStream.close();
        }
        catch(Exception error)
        {
           
        }
   }
    
    public void readusercode()
    {
        try{
        irecordstore = RecordStore.openRecordStore("BPremUsercode", true);
        byte[] byteInputData = new byte[100];
        ByteArrayInputStream inputStream = new ByteArrayInputStream(byteInputData);
        DataInputStream inputDataStream = new DataInputStream(inputStream);
        if (irecordstore.getNumRecords() == 0)
            {
            usercode = "";
            }
        else
            {
            irecordstore.getRecord(1, byteInputData, 0);
            usercode = inputDataStream.readUTF();
              
            }
        inputStream.reset();
        inputStream.close();
        inputDataStream.close();
        
        }
        catch(Exception error)
        {
           
            }
   }
    
    public boolean checkapplication()
    {
        try
        {
            readusercode();
            usercode = user_code+usercode.substring(5,29);
            gregcode = GenerateRegCode(usercode);
            gregcode = replace(gregcode,"-","");
            gregcode = gregcode.replace('A','1');
            gregcode = gregcode.replace('B','2');
            gregcode = gregcode.replace('C','3');
            gregcode = gregcode.replace('D','4');
            gregcode = gregcode.replace('E','5');
            gregcode = gregcode.replace('F','6');
          
            readregcode();
            if (sregcode.equals(gregcode))
                {
                return true;
                }
             else
                {
                    
                return false;
                }
        }
        catch (Exception ex)
        {
            return false;
            }
    
    }
    
    
    public String msgnum(String rst)
    {
        // number of 160-character messages needed
        int length = rst.length();
        int msg = length/160; 
        int num = msg+1;
        return String.valueOf(num);
    
    }

    public void getrebate(String plan)
    {
           
        rbate = new rebate();
        
            for(int i=0;i<=rbate.planrebate.length-1;i++)
                {
                if(rbate.planrebate[i][0] == Double.parseDouble(plan))
                    {
                    yearlyrebate = rbate.planrebate[i][1];
                    halfyearlyrebate = rbate.planrebate[i][2];
                    break;
                    }
                else
                    {
                    yearlyrebate =0;
                    halfyearlyrebate = 0;
                    }
                }
    
     }
    
    public void calc810(int index,String age,double ncv,String pmode)
    {
        try
        {
            getrates810(str+getfilename(index) ,age);// loads the plan 810 rates for the age
            if(pmode.equals("All"))
            {
                ypension(ncv);
                hpension(ncv);
                qpension(ncv);
                mpension(ncv);
            }
            else if(pmode.equals("Yearly"))
            {
                ypension(ncv);
            }
            else if(pmode.equals("Half Yearly"))
            {
                hpension(ncv);
            }
            else if(pmode.equals("Quarterly"))
            {
                qpension(ncv);
            }
            else if(pmode.equals("Monthly"))
            {
                mpension(ncv);
            }
        }
        catch(Exception ex) {}
    }
    
    
    public void ypension(double ncv)
    {
        try
        {
            if(ncv >= 250000 && ncv <= 499999)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*3.75,0);
            }
            else if(ncv >= 500000 && ncv <= 749999)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*4.00,0);
            }
            else if(ncv >= 750000 && ncv <= 999999)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*4.3,0);
            }
            else if(ncv >= 1000000)
            {
                yrlyPremium = round((ncv*yrate/1000),0)+round((ncv/1000)*4.35,0);
            }
            else
            {
                yrlyPremium = round((ncv*yrate/1000),0);
            }
            rs = rs + "\n YLY:" + String.valueOf(yrlyPremium) + "\n";
            
        }
        catch (Exception ex )
        { }
    }

   }
