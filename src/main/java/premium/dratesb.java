/*
 * Holds a one-row public string table: three numbers, then "True".
 */
package premium;

public class dratesb
{
    public String[][] drate={   {"50",	"41",	"34",	 "True"}
                             };
}
