/*
 * Holds one public string table of 18 rows, each the tag "CI", an index from 0 to 17, and a
 * decimal amount.
 */
package premium;

public class Childinsured
{
    public String childarray[][]={{"CI","0","792"},{"CI","1","792"},{"CI","2","792"},{"CI","3","792.5"},{"CI","4","793.4"},{"CI","5","794.75"},
        {"CI","6","796.7"},{"CI","7","799.25"},{"CI","8","802.6"},{"CI","9","806.9"},{"CI","10","812.35"},{"CI","11","819.35"},{"CI","12","828.15"},
        {"CI","13","839.15"},{"CI","14","853.05"},{"CI","15","870.75"},{"CI","16","893.85"},{"CI","17","924.2"}};
        
}
