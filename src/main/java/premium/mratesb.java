package premium;

/**
 * One row of three rate strings, descending, plus the text flag "True".
 */
public class mratesb {

/********************************************************************************
 *  DATA STRING:  mratesb construct - initialize variable mrate
 *
 *  This is a 2 dimensional String array: three values followed by a flag.
 */
	public String[][] mrate = {
	   { "46"	,"43"  ,"40"  ,"True"}  /*  1   */

	 };
}
