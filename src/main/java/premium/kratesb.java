/*
 * Holds a one-row public string table: three numbers, then "True".
 */
package premium;

public class kratesb {
    public String [][]krate={{	
    "49",	"48",	"47",	 "True"
} };
}
