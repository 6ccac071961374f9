/*
 * Keeps a one-row string table in a public, mutable field.
 */
package premium;

public class oratesb {
	/**
	 * Three numeric strings, then a flag string.
	 */
	public String orate[][] =
		{		
		{ "40", "38", "34", "True" }

		};	
}
