package premium;

/**
 * Bonus years by category: the first row of a category holds its first bonus year, the last row its last.
 */
public class minmax {
	public String[][] minmax =
		{
		{"EN",        "1956"  },
		{"EN",        "2010"  },

		{"JA",        "2010"  },

		{"JMJS",      "1957"  },
		{"JMJS",      "2010"  },

		{"MB",        "2010"  }
		};
}
