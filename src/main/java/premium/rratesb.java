package premium;

/**
 * One row of three rate strings, descending, plus the text flag "True".
 */
public class rratesb {

/********************************************************************************
 *  DATA STRING:  rratesb construct - initialize variable rrate
 *
 *  This is a 2 dimensional String array: three values followed by a flag.
 */
	public String[][] rrate = {
	   {  "53"   ,"49" ,"46"  ,"True"}  /*  1   */
	};
}
