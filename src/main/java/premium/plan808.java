package premium;

/**
 * Fixed maturity table; rows are matched on issue age and term.
 */
public class plan808 {

   public double[][] pl808 = {
/*
 *  Each row: issue age, term, maturity value per 1000 of single premium.
 */

   {  18,   10,      1650.00  } /*  18  */,
   {  25,   10,      1645.00  } /*  25  */,
   {  30,   10,      1640.00  } /*  30  */,
   {  40,   10,      1620.00  } /*  40  */,
   {  50,   10,      1580.00  } /*  50  */,
   };
}
