package premium;

/**
 * Fixed maturity table for issue ages 20 to 29; rows are matched on age and term.
 */
public class plan165_29 {

   public int[][] plan29 = {
/*
 *  Each row: issue age, term, maturity value per 100 of monthly premium.
 */

   {  20,  10,     11870  } /*  20  */,
   {  20,  15,     17740  } /*  20  */,
   {  20,  20,     23600  } /*  20  */,
   {  29,  10,     11800  } /*  29  */,
   {  29,  15,     17600  } /*  29  */,
   {  29,  20,     23350  } /*  29  */,
   };
}
