/*
 * Holds a one-row public string table: four numbers, then "True".
 */
package premium;

public class hratesb 
{
 public String [][]hrate={{	
"35",	"31",	"31",	"21",	 "True"
} };
}
