package premium;

/**
 * Bonus rate rows for sums assured 0 to 25000: category, year, SA from, SA to, term from, term to, count, rate.
 */
public class nb25000 {
	public String nb25000[][] =
		{
		{"EN",        "2010",  "0",        "25000",        "21",      "99",       "0",        "42"      },

		{"JMJS",      "2010",  "0",        "25000",        "21",      "99",       "0",        "42"      }
		};
}
