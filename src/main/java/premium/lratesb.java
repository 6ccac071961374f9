/*
 * Holds a one-row public string table: three numbers, then "True".
 */
package premium;

public class lratesb
{
public String[][] lrate={{"50",	"45",	"40",	 "True"}};
}
