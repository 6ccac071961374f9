/*
 * Keeps a one-row string table in a public, mutable field.
 */
package premium;

public class nratesb {
	/**
	 * Two numeric strings, then a flag string.
	 */
	public String nrate[][] =
		{		
		{ "40", "38", "True" }

		};	
}
