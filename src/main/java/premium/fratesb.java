/*
 * Holds a one-row public string table: five numbers, then "True".
 */
package premium;

public class fratesb
{
    public String[][] frate={   {"48",	"44",	"40",	"37",	"37",	"True"}
                             };
}
