package premium;

/**
 * Fixed maturity table for issue ages 40 to 49; rows are matched on age and term.
 */
public class plan165_49 {

   public int[][] plan49 = {
/*
 *  Each row: issue age, term, maturity value per 100 of monthly premium.
 */

   {  40,  10,     11600  } /*  40  */,
   {  40,  15,     17200  } /*  40  */,
   {  40,  20,     22600  } /*  40  */,
   {  49,  10,     11350  } /*  49  */,
   {  49,  15,     16700  } /*  49  */,
   {  49,  20,     21700  } /*  49  */,
   };
}
