/*
 * Holds a one-row public string table: four numbers, then "True".
 */
package premium;

public class jratesb 
{
 public String [][]jrate={{	
"44",	"42",	"40",	"38",	 "True"
} };
}
