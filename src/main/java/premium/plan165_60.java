package premium;

/**
 * Fixed maturity table for issue ages 50 to 60; rows are matched on age and term.
 */
public class plan165_60 {

   public int[][] plan60 = {
/*
 *  Each row: issue age, term, maturity value per 100 of monthly premium.
 */

   {  50,  10,     11300  } /*  50  */,
   {  50,  15,     16600  } /*  50  */,
   {  55,  10,     11000  } /*  55  */,
   {  55,  15,     16100  } /*  55  */,
   {  60,  10,     10700  } /*  60  */,
   };
}
