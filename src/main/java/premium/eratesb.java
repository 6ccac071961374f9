/*
 * Holds a one-row public string table: three numbers, then "True".
 */
package premium;

public class eratesb
{
    public String[][] erate= {  {"48",	"44",	"40",	 "True"}
                             };
}
