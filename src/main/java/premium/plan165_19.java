package premium;

/**
 * Fixed maturity table for issue ages 12 to 19; rows are matched on age and term.
 */
public class plan165_19 {

   public int[][] plan19 = {
/*
 *  Each row: issue age, term, maturity value per 100 of monthly premium.
 */

   {  12,  10,     11900  } /*  12  */,
   {  12,  15,     17800  } /*  12  */,
   {  12,  20,     23700  } /*  12  */,
   {  19,  10,     11880  } /*  19  */,
   {  19,  15,     17760  } /*  19  */,
   {  19,  20,     23640  } /*  19  */,
   };
}
