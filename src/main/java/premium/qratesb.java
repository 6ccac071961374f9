package premium;

/**
 * One row of four rate strings, descending, plus the text flag "True".
 */
public class qratesb {

/********************************************************************************
 *  DATA STRING:  qratesb construct - initialize variable qrate
 *
 *  This is a 2 dimensional String array: four values followed by a flag.
 */
	public String[][] qrate = {
	   {  "40"  ,"38"  ,"36"   ,"34"  ,"True"}  /*  1   */
	 };
	}
