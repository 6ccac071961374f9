package premium;

/**
 * Fixed maturity table for issue ages 30 to 39; rows are matched on age and term.
 */
public class plan165_39 {

   public int[][] plan39 = {
/*
 *  Each row: issue age, term, maturity value per 100 of monthly premium.
 */

   {  30,  10,     11780  } /*  30  */,
   {  30,  15,     17560  } /*  30  */,
   {  30,  20,     23280  } /*  30  */,
   {  39,  10,     11650  } /*  39  */,
   {  39,  15,     17300  } /*  39  */,
   {  39,  20,     22800  } /*  39  */,
   };
}
