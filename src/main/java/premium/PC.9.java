package premium;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.midlet.MIDlet;

// Premium calculator MIDlet: age range for each plan code, the SB option choice group and its
// value, and the loading of plan tables from resource files.
public class PC
    extends MIDlet
    implements CommandListener, ItemStateListener, Runnable
{
    private ChoiceGroup     sbChoiceGroup;
    private int             ageMin;
    private int             ageMax;
    private String[]        s1;
    private String[]        s2;
    private String[][]      s3;
    private int             i;
    private int             j;
    
    plan165_19      pl165_19;
    plan165_29      pl165_29;
    plan165_39      pl165_39;
    plan165_49      pl165_49;
    plan165_60      pl165_60;

    /**
     * Plan codes are matched as exact text, so " 2" or "02" reach the last branch. The first
     * matching branch wins, and any code not listed gets the range 0 to 0.
     */
    public void setAgeMinMax(String plan)
    {
        if(plan.equals("2"))
        {
            this.ageMin     =   15;
            this.ageMax     =   60;
        }
        else if(plan.equals("5"))
        {
            this.ageMin     =   12;
            this.ageMax     =   60;
        }
        else if(plan.equals("14"))
        {
            this.ageMin     =   8;
            this.ageMax     =   55;
        }
        else if(plan.equals("41"))
        {
            // The literals 00 here and 06 for plan 831 are octal; they equal 0 and 6, but a
            // two-digit form such as 08 or 09 would not compile.
            this.ageMin     =   00;
            this.ageMax     =   17;
        }
        else if(plan.equals("48"))
        {
            this.ageMin     =   12;
            this.ageMax     =   65;
        }
        else if(plan.equals("75"))
        {
            this.ageMin     =   13;
            this.ageMax     =   50;
        }
        else if(plan.equals("88"))
        {
            this.ageMin     =   18;
            this.ageMax     =   50;
        }
        else if(plan.equals("89"))
        {
            this.ageMin     =   20;
            this.ageMax     =   50;
        }
        else if(plan.equals("90"))
        {
            this.ageMin     =   18;
            this.ageMax     =   60;
        }
        else if(plan.equals("91"))
        {
            this.ageMin     =   18;
            this.ageMax     =   50;
        }
        else if(plan.equals("93"))
        {
            this.ageMin     =   13;
            this.ageMax     =   45;
        }
        else if(plan.equals("102"))
        {
            this.ageMin     =   0;
            this.ageMax     =   12;
        }
        else if(plan.equals("103"))
        {
            this.ageMin     =   18;
            this.ageMax     =   47;
        }
        else if(plan.equals("106"))
        {
            this.ageMin     =   14;
            this.ageMax     =   55;
        }
        else if(plan.equals("107"))
        {
            this.ageMin     =   14;
            this.ageMax     =   50;
        }
        else if(plan.equals("108"))
        {
            this.ageMin     =   14;
            this.ageMax     =   45;
        }
        else if(plan.equals("133"))
        {
            this.ageMin     =   18;
            this.ageMax     =   50;
        }
        else if(plan.equals("147"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("148"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("149"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("159"))
        {
            this.ageMin     =   0;
            this.ageMax     =   10;
        }
        else if(plan.equals("162"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("164"))
        {
            this.ageMin     =   18;
            this.ageMax     =   55;
        }
        else if(plan.equals("167"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("168"))
        {
            this.ageMin     =   20;
            this.ageMax     =   60;
        }
        else if(plan.equals("169"))
        {
            this.ageMin     =   18;
            this.ageMax     =   65;
        }
        else if(plan.equals("171"))
        {
            this.ageMin     =   13;
            this.ageMax     =   70;
        }
        else if(plan.equals("175"))
        {
            this.ageMin     =   15;
            this.ageMax     =   66;
        }
        else if(plan.equals("178"))
        {
            this.ageMin     =   0;
            this.ageMax     =   60;
        }
        else if(plan.equals("179"))
        {
            this.ageMin     =   14;
            this.ageMax     =   57;
        }
        else if(plan.equals("184"))
        {
            this.ageMin     =   0;
            this.ageMax     =   12;
        }
        else if(plan.equals("185"))
        {
            this.ageMin     =   0;
            this.ageMax     =   12;
        }
        else if(plan.equals("186"))
        {
            this.ageMin     =   12;
            this.ageMax     =   60;
        }
        else if(plan.equals("190"))
        {
            this.ageMin     =   18;
            this.ageMax     =   60;
        }
        else if(plan.equals("192"))
        {
            this.ageMin     =   18;
            this.ageMax     =   55;
        }
        else if(plan.equals("165"))
        {
            this.ageMin     =   12;
            this.ageMax     =   60;
        }
        else if(plan.equals("807"))
        {
            this.ageMin     =   00;
            this.ageMax     =   17;
        }
        else if(plan.equals("808"))
        {
            this.ageMin     =   8;
            this.ageMax     =   50;
        }
        else if(plan.equals("809"))
        {
            this.ageMin     =   8;
            this.ageMax     =   65;
        }
        else if(plan.equals("189"))
        {
            this.ageMin     =   30; 
            this.ageMax     =   85;
        }
        else if(plan.equals("812"))
        {
            this.ageMin     =   20; 
            this.ageMax     =   60;
        }
        else if(plan.equals("813"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   45;
        }
        else if(plan.equals("903"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   65;
        }
        else if(plan.equals("904"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   65;
        }
        else if(plan.equals("814"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   55;
        }
        else if(plan.equals("830"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   62;
        }
        else if(plan.equals("831"))
        {
            this.ageMin     =   06; 
            this.ageMax     =   50;
        }
        else if(plan.equals("832"))
        {
            this.ageMin     =   0; 
            this.ageMax     =   12;
        }
        else if(plan.equals("834"))
        {
            this.ageMin     =   0; 
            this.ageMax     =   12;
        }
        else if(plan.equals("833"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   50;
        }
        else if(plan.equals("914"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   55;
        }
        else if(plan.equals("827"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   55;
        }
        else if(plan.equals("815"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   50;
        }
        else if(plan.equals("816"))
        {
            this.ageMin     =   15; 
            this.ageMax     =   66;
        }
        else if(plan.equals("826"))
        {
            this.ageMin     =   8; 
            this.ageMax     =   45;
        }
        else if(plan.equals("817"))
        {
            this.ageMin     =   0; 
            this.ageMax     =   65;
        }
        else if(plan.equals("818"))
        {
            this.ageMin     =   20; 
            this.ageMax     =   60;
        }
        else if(plan.equals("820"))
        {
            this.ageMin     =   13; 
            this.ageMax     =   50;
        }
        else if(plan.equals("821"))
        {
            this.ageMin     =   13; 
            this.ageMax     =   45;
        }
        else if(plan.equals("822"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   55;
        }
        else if(plan.equals("823"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   60;
        }
        else if(plan.equals("904"))
        {
            this.ageMin     =   18; 
            this.ageMax     =   65;
        }
        else
        {
            this.ageMin     =   0;
            this.ageMax     =   0;
        }
    }

    /**
     * The group is built once and reused. Every call resets the selection to "No SB", so a choice
     * made earlier is lost if this is called again.
     */
    public ChoiceGroup getSbOption()
    {
        if (sbChoiceGroup == null)
        {
            sbChoiceGroup = new ChoiceGroup("SB Option", Choice.POPUP);
            sbChoiceGroup.append("No SB", null);
            sbChoiceGroup.append("5% of Sum", null);
            sbChoiceGroup.append("10% of Sum", null);
            sbChoiceGroup.append("15% of Sum", null);
        }

        sbChoiceGroup.setSelectedIndex(0, true);
        return sbChoiceGroup;
    }

    //This function returns the value associated by the user with his selected choice of SB option

    public String getSbOptionValue()
    {
        String optionValue = "";

        // getSbOption must run first, or sbChoiceGroup is null and this throws. The match is on
        // label text, so these labels must stay identical to those appended in getSbOption. The
        // codes are "1" to "4" in list order, and any other label returns "".
        String selected_value = sbChoiceGroup.getString(sbChoiceGroup.getSelectedIndex());

        if(selected_value.equalsIgnoreCase("No SB"))
            optionValue = "1";
        else if(selected_value.equalsIgnoreCase("5% of Sum"))
            optionValue = "2";
        else if(selected_value.equalsIgnoreCase("10% of Sum"))
            optionValue = "3";
        else if(selected_value.equalsIgnoreCase("15% of Sum"))
            optionValue = "4";

        return optionValue;
    }

    /**
     * Overwrites ageMin and ageMax as a side effect. Example: plan "88" gives "Partner's Age (From
     * 18 to 50)", and an unknown plan gives "From 0 to 0".
     */
    public String getAgeRangeOfPlan89(String plan)
    {
        String Question = "";
        setAgeMinMax(plan);
        Question = "Partner's Age "+"(From "+ageMin+" to "+ageMax+")";
        return Question;
    }
    /**
     * True only for the plan codes listed. Every other code, including 165 and 89, gives false.
     */
    public boolean checkppt(String plan)
    {
        if(plan.equals("2") || plan.equals("41") || plan.equals("830") || plan.equals("48") || plan.equals("102") || plan.equals("106") || plan.equals("820") || plan.equals("821") || plan.equals("816") || plan.equals("817") || plan.equals("818") || plan.equals("107") || plan.equals("108") || plan.equals("147") || plan.equals("148") || plan.equals("159") || plan.equals("162") || plan.equals("164") || plan.equals("167") || plan.equals("168") || plan.equals("169") || plan.equals("171") || plan.equals("175") || plan.equals("178") || plan.equals("179") || plan.equals("184") || plan.equals("185") || plan.equals("186") || plan.equals("190") || plan.equals("192") || plan.equals("807") || plan.equals("812") || plan.equals("822") || plan.equals("823") || plan.equals("826") || plan.equals("831") || plan.equals("832") || plan.equals("833") || plan.equals("834"))
        {
            return true;
        }
        else
            return false;
    }

    /**
     * Parses a tab-separated table, one row per non-blank line, into five columns. Short rows
     * leave trailing cells null. A row with more than five fields throws inside the loop and makes
     * the whole result null, as does a missing resource.
     */
    public String[][] getpptarray(String path)
    {
        s1 = null;
        s2 = null;
        s3 = null;
        try
        {
            s1 = Split(file(path),"\r\n");
            s3 = new String[s1.length][5];
            for(i = 0;i < s1.length;i++)
            {
                s2 = Split(s1[i],"\t");
                for(j = 0;j < s2.length ;j++)
                    s3[i][j] = s2[j];
            }
        }
        catch(Exception ex)
        {
            s3 = null;
        }
        return s3;
    }
    /**
     * Returns column 1 of every row whose column 0 equals the age in val. The rows come from the
     * table for that age's band: 12-19, 20-29, 30-39, 40-49 or 50-60. An age outside 12 to 60
     * gives an empty array. A non-numeric val is caught and printed, and gives null.
     */
    public String[] get165array(String val)
    {
        String[] finalterm = null;
        int z = 0;
        Vector tokens = new Vector();
        StringBuffer token = new StringBuffer();
        String[] splitArray = null;
        try
        {
            // A new table object is created on every call, and the field keeps only the latest
            // one.
            if(Integer.parseInt(val) >= 12 && Integer.parseInt(val) <= 19)
            {
                pl165_19 = new plan165_19();
                for(int y = 0;y<pl165_19.plan19.length;y++)
                {
                    if(pl165_19.plan19[y][0] == Integer.parseInt(val))
                    {
                        tokens.addElement(String.valueOf(pl165_19.plan19[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(val) >= 20 && Integer.parseInt(val) <= 29)
            {
                pl165_29 = new plan165_29();
                for(int y = 0;y<pl165_29.plan29.length;y++)
                {
                    if(pl165_29.plan29[y][0] == Integer.parseInt(val))
                    {
                        tokens.addElement(String.valueOf(pl165_29.plan29[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(val) >= 30 && Integer.parseInt(val) <= 39)
            {
                pl165_39 = new plan165_39();
                for(int y = 0;y<pl165_39.plan39.length;y++)
                {
                    if(pl165_39.plan39[y][0] == Integer.parseInt(val))
                    {
                        tokens.addElement(String.valueOf(pl165_39.plan39[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(val) >= 40 && Integer.parseInt(val) <= 49)
            {
                pl165_49 = new plan165_49();
                for(int y = 0;y<pl165_49.plan49.length;y++)
                {
                    if(pl165_49.plan49[y][0] == Integer.parseInt(val))
                    {
                        tokens.addElement(String.valueOf(pl165_49.plan49[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
            else if(Integer.parseInt(val) >= 50 && Integer.parseInt(val) <= 60)
            {
                pl165_60 = new plan165_60();
                for(int y = 0;y<pl165_60.plan60.length;y++)
                {
                    if(pl165_60.plan60[y][0] == Integer.parseInt(val))
                    {
                        tokens.addElement(String.valueOf(pl165_60.plan60[y][1]));
                        tokens.trimToSize();
                    }
                }
            }
                
            splitArray = new String[tokens.size()];
            for (int y=0; y<splitArray.length; y++)
                splitArray[y]= (String)tokens.elementAt(y);
        }
        catch(Exception ex)
        {
            System.out.print(ex.getMessage());
        }
        return splitArray;
    }
    /**
     * Same parsing as getpptarray but with four columns, so any row with a fifth field makes the
     * result null.
     */
    public String[][] get186pptarray(String path)
    {
        s1 = null;
        s2 = null;
        s3 = null;
        try
        {
            s1 = Split(file(path),"\r\n");
            s3 = new String[s1.length][4];
            for(i = 0;i < s1.length;i++)
            {
                s2 = Split(s1[i],"\t");
                
                for(j = 0;j < s2.length ;j++)
                {
                    s3[i][j] = s2[j];
                    
                }
            }
        }
        catch(Exception ex)
        {
            s3 = null;
        }
        return s3;
    }
    /**
     * Line 0 holds the term range as two tab-separated numbers after its first ten characters.
     * Line 1 is skipped, and each line from 2 on fills column 1 in order. Example: if line 0 reads
     * "5\t7" after ten characters, column 0 gets 5, 6 and 7, and lines 2 to 4 supply their values.
     * More data lines than rows throw and give null; fewer leave column 1 null.
     */
    public String[][] getnonpptarray(String path)
    {
        String term[] = null;
        String[][] finalterm = null;
        int z = 0;
        try
        {
            s1 = null;
            s2 = null;
            s3 = null;
            s1 = Split(file(path),"\r\n");
            if(s1 != null)
            {
                term = Split(s1[0].substring(10),"\t");
                if(term != null)
                {
                    int beginterm = Integer.parseInt(term[0]);
                    int endterm = Integer.parseInt(term[1]);
                    // If endterm is below beginterm the size is negative, which throws and returns
                    // null.
                    finalterm = new String[endterm-beginterm+1][2];
                    for(int i = beginterm; i<=endterm;i++)
                    {
                        finalterm[z][0] = String.valueOf(i);
                        z++;
                    }
                    z = 0;
                    for(int i = 2;i < s1.length;i++)
                    {
                        finalterm[z][1] = String.valueOf(s1[i]).trim();
                        z++;
                    }
                }
            }

        }
        catch(Exception ex)
        {
            finalterm = null;
        }
        return finalterm;
    }
    
    /**
     * Reads one byte at a time and casts each byte to a char, so only single-byte text comes
     * through unchanged. A missing resource makes read throw on the null stream, and this returns
     * null. Split then throws in the callers, which ends in their catch blocks.
     */
    public String file(String path)
    {
        InputStream is =
            getClass().getResourceAsStream(path);
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        try
        {
            while ((i=is.read()) != -1)
                buffer.append((char)i);
            return buffer.toString();
        }
        catch(Exception e)
        {
            System.out.println(e.getMessage());
            return null;
        }
    }

    /**
     * Every character of delimiter is a separator on its own, not the string as a sequence, so
     * "\r\n" also splits on a lone \r or \n. Empty tokens are dropped, so blank lines vanish and
     * two tabs in a row act as one. An empty field therefore shifts later fields one column left:
     * "a\t\tb" gives {"a","b"}. A null splitStr throws NullPointerException.
     */
    public String[] Split(String splitStr, String delimiter)
    {
        StringBuffer token = new StringBuffer();
        Vector tokens = new Vector();
        // split
        char[] chars = splitStr.toCharArray();
        for (int i=0; i < chars.length; i++)
        {
            if (delimiter.indexOf(chars[i]) != -1)
            {
                if (token.length() > 0)
                {
                    tokens.addElement(token.toString());
                    token.setLength(0);
                }
            }
            else
            {
                token.append(chars[i]);
            }
        }
        if (token.length() > 0)
        {
            tokens.addElement(token.toString());
        }
        // convert vector into String
        String[] splitArray = new String[tokens.size()];
        for (int i=0; i<splitArray.length; i++)
        {
            splitArray[i]= (String)tokens.elementAt(i);
        }
        return(splitArray);
    }

    /**
     * Collects distinct integers from column 0 in first-seen order, starting at row 1, so row 0 is
     * never read. The result is trimmed to the count found. Only the copy loop is guarded, so a
     * non-numeric or null cell throws NumberFormatException to the caller.
     */
    public int[] UniqueInt(String[][] nonUniqueArray)
    {
        int[] UniqueArray = new int[nonUniqueArray.length];
        int UniqueArrayIndex = 0;
        int temp = 0;

        for(int i = 1;i < nonUniqueArray.length;i++)
        {
            temp = Integer.parseInt(nonUniqueArray[i][0]);
            boolean unique = true;
            for(int j=0; j<UniqueArray.length; j++)
            {
                if(temp == UniqueArray[j])
                {
                    unique = false;
                    break;
                }
            }
            if(unique)
            {
               UniqueArray[UniqueArrayIndex] = temp;
               UniqueArrayIndex++;
            }
        }
        int[] finalarray = new int[UniqueArrayIndex];
        try
        {
            for(int i = 0;i<=UniqueArrayIndex-1;i++)
                finalarray[i] = UniqueArray[i];
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
        return finalarray;
    }
    /**
     * Joins column 1 of every row whose column 0 equals val, adding a comma after each, so the
     * result keeps a trailing comma. Example: rows {"20","10"} and {"20","15"} with val "20" give
     * "10,15,"; no match gives "".
     */
    public String searchppt(String[][] elements,String val)
    {
        String ppt = "";
        for(int i = 0;i<elements.length;i++)
        {
            if(val.equals(elements[i][0]))
                ppt+=elements[i][1]+",";
        }
        return ppt;
    }
    /**
     * Finds item by equals and returns its position, or -1 when the form does not hold it.
     */
    private int getItemIndex(Item item, Form form)
    {
        int size = form.size();
        for (int i = 0; i < size; i++)
            if (form.get(i).equals(item))
                return i;

        return -1;
    }
}
