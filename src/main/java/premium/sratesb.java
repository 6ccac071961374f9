package premium;

public class sratesb {

/********************************************************************************
 *  DATA STRING:  sratesb construct - initialize variable srate
 *
 *  This is a 2 dimensional String array: three values followed by a flag.
 */
	public String[][] srate = {
	   {  "30"           ,"30"       ,"30"     ,"True"}  /*  1   */


	};
}
