package premium;

/**
 * One row of three rate strings, descending, plus the text flag "True".
 */
public class pratesb {

/********************************************************************************
 *  DATA STRING:  pratesb construct - initialize variable prate
 *
 *  This is a 2 dimensional String array: three values followed by a flag.
 */
	public String[][] prate = {
	   { "44"	,"42"  ,"38"  ,"True"}  /*  1   */

	 };
}
