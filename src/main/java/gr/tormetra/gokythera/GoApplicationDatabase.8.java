package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/*
 * Query builders that read transport and fitness results from the database, filtered
 * by the chosen settlements and categories ("NO" means no filter).
 */
public class GoApplicationDatabase extends SQLiteAssetHelper {

    Global global;
    private final Context myContext;
    

    
    
    
    public Cursor getTransportResults (String settlementsSelection, String categoriesSelection) {
        
        //Now load database
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c = null;
        
        String q = null;
        
        global = ((Global) myContext.getApplicationContext());
        String currentLanguage = global.get_currentLanguage();
        
        //Now the main query is built.
        if ((settlementsSelection.equals("NO"))) {
            
            if ((categoriesSelection.equals("NO"))) {
                // if both arrays are empty, display all.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.ActivitiesCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '03' )" +
                        " ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";
            } else {
                //if only categories array has something display only given categories values for all settlements.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.ActivitiesCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance " +
                        "FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '03'  AND "+currentLanguage+"GoDatabase.CodeNumber IN (" +
                        categoriesSelection+")) ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";
            }
        } else {
            // if settlements array has something to show...
            if ((categoriesSelection.equals("NO"))) {
                // and categories array is empty, filter by settlements only.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.ActivitiesCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations " +
                        "ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '03'  AND  "+currentLanguage+"GoDatabaseLocations.Description IN (" +
                        settlementsSelection+")) ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";

            } else {
                //if categories array is not empty either, filter by both.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.ActivitiesCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations " +
                        "ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '03'  AND "+currentLanguage+"GoDatabase.CodeNumber IN (" +
                        categoriesSelection +") AND  "+currentLanguage+"GoDatabaseLocations.Description IN (" +
                        settlementsSelection+")) ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";

            }
        }
        
        
        c = db.rawQuery(q, null);

        Log.i("OK", " "+q);
        Log.i("OK", " "+c.getCount());
        
        return c;
    }
    
    
    
    
    
    
    
    public Cursor getFitnessResults (String settlementsSelection, String categoriesSelection) {
        
        //Now load database
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c = null;
        
        String q = null;
        
        global = ((Global) myContext.getApplicationContext());
        String currentLanguage = global.get_currentLanguage();
        
        //Now the main query is built.
        if ((settlementsSelection.equals("NO"))) {
            
            if ((categoriesSelection.equals("NO"))) {
                // if both arrays are empty, display all.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.FitnessCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '23' )" +
                        " ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";
            } else {
                //if only categories array has something display only given categories for all settlements.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.FitnessCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance " +
                        "FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '23'  AND "+currentLanguage+"GoDatabase.CodeNumber IN (" +
                        categoriesSelection+")) ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";
            }
        } else {
            // if settlements array has something to show...
            if ((categoriesSelection.equals("NO"))) {
                // and categories array is empty, filter by settlements only.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.FitnessCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations " +
                        "ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '23'  AND  "+currentLanguage+"GoDatabaseLocations.Description IN (" +
                        settlementsSelection+")) ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";

            } else {
                //if categories array is not empty either, filter by both.
                q = "SELECT  "+currentLanguage+"GoDatabase.rowid, "+currentLanguage+"GoDatabase.CodeNumber,  "+currentLanguage+"GoDatabase.RelativeSettlement,  "+currentLanguage+"GoDatabaseLocations.Description AS SettlementDescription, "+currentLanguage+"GoDatabase.FitnessCategory,  "+currentLanguage+"GoDatabase.Description,  "+currentLanguage+"GoDatabase.SubTitle,  "+currentLanguage+"GoDatabase.Address, "+currentLanguage+"GoDatabase.IsBrand, "+currentLanguage+"GoDatabase.Latitude,  "+currentLanguage+"GoDatabase.Longitude,  "+currentLanguage+"GoDatabase.Distance FROM  "+currentLanguage+"GoDatabase INNER JOIN  "+currentLanguage+"GoDatabaseLocations " +
                        "ON  "+currentLanguage+"GoDatabase.RelativeSettlement =  "+currentLanguage+"GoDatabaseLocations.CodeNumber WHERE ("+currentLanguage+"GoDatabase.Main = '23'  AND "+currentLanguage+"GoDatabase.CodeNumber IN (" +
                        categoriesSelection +") AND  "+currentLanguage+"GoDatabaseLocations.Description IN (" +
                        settlementsSelection+")) ORDER BY  "+currentLanguage+"GoDatabase.Description ASC";

            }
        }
        
        
        
        c = db.rawQuery(q, null);
        
        Log.i("OK", " "+q);
        Log.i("OK", " "+c.getCount());
        
        return c;
    }
    
    
    
    
}
