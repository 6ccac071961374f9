/*
 * Lists comma-separated medical tests for each pair of sum band and age band in one public 28-row
 * string table. The sum bands start at 0, 200001, 500001, 1000001, 1500001, 3500001 and 5000001,
 * and each has four age rows covering 0 to 100. Every cell is a string, so bounds must be parsed
 * before they are compared.
 */
package premium;

public class medical 
{
    /**
     * Columns are lower sum, upper sum, lower age, upper age and tests. Adjacent bands differ by
     * one, as with 35 and then 36, so a whole-number age falls in exactly one row per sum band. An
     * empty last cell means no tests are listed.
     */
    public String[][] medical={   {"0",	"200000",	"36",	"45",	""},
                                 {"0",	"200000",	"46",	"55",	""},                            
                                 {"0",	"200000",	"56",	"100",	"Rest ECG,FBS"},
                                 {"0",	"200000",	"0",	"35",	""},
                                 {"200001",	"500000",	"0",	"35",	""},
                                 {"200001",	"500000",	"36",	"45",	""},                         
                                 {"200001",	"500000",	"46",	"55",	"Rest ECG,FBS"},
                                 {"200001",	"500000",	"56",	"100",	"Rest ECG, Lipidogram, FBS, RUA, Hb%"},
                                 {"500001",	"1000000",	"0",	"35",	""},                             
                                 {"500001",	"1000000",	"36",	"45",	""},                           
                                 {"500001",	"1000000",	"46",	"55",	"Rest ECG, Lipidogram, FBS, RUA, Hb%"},
                                 {"500001",	"1000000",	"56",	"100",	"Rest ECG, Lipidogram, FBS, RUA, Hb%"},
                                 {"1000001",	"1500000",	"46",	"55",	"Rest ECG, SBT-13, RUA, Hb%"},
                                 {"1000001",	"1500000",	"36",	"45",	"Lipidogram, FBS, RUA, Elisa for HIV Hb%"},
                                 {"1000001",	"1500000",	"56",	"100",	"Rest ECG, Haemogram, SBT-13, RUA, CTMT"},                            
                                 {"1000001",	"1500000",	"0",	"35",	""},                             
                                 {"1500001",	"3500000",	"0",	"35",	"FBS,Lipidogram Elisa for HIV Hb%"},                            
                                 {"1500001",	"3500000",	"36",	"45",	"Rest ECG, SBT 13, RUA, Hb%"},                            
                                 {"1500001",	"3500000",	"46",	"55",	"Rest ECG, Haemogram, SBT 13, RUA, CTMT"},                           
                                 {"1500001",	"3500000",	"56",	"100",	"Rest ECG, Haemogram,  SBT 13, RUA, CTMT,  HbA1c"},                            
                                 {"3500001",	"5000000",	"0",	"35",	"Rest ECG, SBT 13, RUA, Hb%"},                            
                                 {"3500001",	"5000000",	"36",	"45",	"Rest ECG,Haemogram, SBT 13, RUA, CTMT"},                            
                                 {"3500001",	"5000000",	"46",	"55",	"Rest ECG, Haemogram, SBT 13, RUA, CTMT,  HbA1c",}, 
                                 {"3500001",	"5000000",	"56",	"100",	"Rest ECG,  Haemogram,  SBT-13, RUA, CTMT, HbA1c Chest X Ray"},                                  
                                 {"5000001",	"0",	"56",	"100",	"Rest ECG, Haemogram, SBT-13, RUA, CTMT, HbA1c, Chest X Ray"},                           
                                 {"5000001",	"0",	"0",	"35",	"Rest ECG, Haemogram, SBT 13,  RUA"},                            
                                 {"5000001",	"0",	"36",	"45",	"Rest ECG, Haemogram, SBT 13, RUA, CTMT, HbA1c"},                           
                                 {"5000001",	"0",	"46",	"55",	"Rest ECG, Haemogram, SBT 13, RUA, CTMT, HbA1c, Chest X-Ray"}
};
}
