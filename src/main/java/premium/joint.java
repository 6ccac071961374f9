package premium;

/**
 * Joint-life age table; rows are matched on the age difference.
 */
public class joint {

   /**
    * Each row: difference between the two ages, years added to the younger age.
    */
   public int[][] jage = {
   {  0,     0  } /*  0   */,
   {  1,     1  } /*  1   */,
   {  2,     1  } /*  2   */,
   {  3,     2  } /*  3   */,
   {  4,     2  } /*  4   */,
   {  5,     3  } /*  5   */,
   {  6,     4  } /*  6   */,
   {  7,     4  } /*  7   */,
   {  8,     5  } /*  8   */,
   {  9,     6  } /*  9   */,
   {  10,    6  } /*  10  */,
   };
}
