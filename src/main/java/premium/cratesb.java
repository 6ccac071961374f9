/*
 * Holds a one-row public string table: four numbers, then "True".
 */
package premium;

public class cratesb
{
 public String [][]crate={{		"44",	"39",	"32",	"32",	 "True"} };
}
