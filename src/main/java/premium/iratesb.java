/*
 * Holds a one-row public string table: four numbers, then "True".
 */
package premium;

public class iratesb 
{
 public String [][]irate={{	
"32",	"28",	"25",	"20",	 "True"
} };
}
