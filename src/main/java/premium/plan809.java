package premium;

/**
 * Fixed premium table; rows are matched on issue age and term.
 */
public class plan809 {

   public double[][] pl809 = {
/*
 *  Each row: issue age, term, rate.
 */

   {  20,   10,       555.00  } /*  20  */,
   {  20,   15,       420.00  } /*  20  */,
   {  30,   10,       565.00  } /*  30  */,
   {  30,   15,       432.00  } /*  30  */,
   {  40,   10,       630.00  } /*  40  */,
   {  40,   15,       505.00  } /*  40  */,
   {  50,   10,       755.00  } /*  50  */,
   {  50,   15,       640.00  } /*  50  */,
   };
}
