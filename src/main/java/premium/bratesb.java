/*
 * Holds a one-row public string table: four numbers, then "True".
 */
package premium;

public class bratesb
{
 public String [][]brate={{		"48",	"42",	"38",	"34",	 "True"} };
}
