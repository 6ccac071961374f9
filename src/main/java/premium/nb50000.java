package premium;

/**
 * Bonus rate rows for sums assured 25001 to 50000: category, year, SA from, SA to, term from, term to, count, rate.
 */
public class nb50000 {
	public String nb50000[][] =
		{
		{"EN",        "2010",  "25001",    "50000",        "21",      "99",       "0",        "45"      },

		{"JMJS",      "2010",  "25001",    "50000",        "21",      "99",       "0",        "45"      }
		};
}
