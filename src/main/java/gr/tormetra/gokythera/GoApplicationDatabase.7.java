package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

// Query builders that return shopping, activities and health results from the local database.
public class GoApplicationDatabase extends SQLiteAssetHelper {

	Global global;

	private final Context myContext;

	// -------------------------------------------------------------------------------------------------------------------------------------------------------
	// Shopping Menu
	public Cursor getShoppingResults(String selectedSettlement, String selectedShoppingSubCategory) {

		SQLiteDatabase db = this.getReadableDatabase();
		String myQuery;
		global = (Global)myContext.getApplicationContext();
		String currentLanguage = global.get_currentLanguage();

		if (selectedSettlement.equals("NO")) {
			if(selectedShoppingSubCategory.equals("NO")){
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '07' ) ORDER BY  " + currentLanguage +  "GoDatabase.Description COLLATE NOCASE ASC";
			}else{
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '07'  AND " + currentLanguage + "GoDatabase.CodeNumber IN (" + selectedShoppingSubCategory + ")) ORDER BY  " + currentLanguage +  "GoDatabase.Description COLLATE NOCASE ASC";
			}
		} else if (selectedShoppingSubCategory.equals("NO")) {
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '07'  AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description COLLATE NOCASE ASC";
		} else {
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '07'  AND " + currentLanguage + "GoDatabase.CodeNumber IN (" + selectedShoppingSubCategory + ") AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description COLLATE NOCASE ASC";
		}

		Cursor cursor = db.rawQuery(myQuery, null);
		Log.i("OK", " " + myQuery);
		Log.i("OK", " " + cursor.getCount());
		
		return cursor;
	}
	
	// -------------------------------------------------------------------------------------------------------------------------------------------------------
	// Activities Menu
	public Cursor getActivitiesResults(String selectedSettlement, String selectedActivitiesSubCategory) {

		SQLiteDatabase db = this.getReadableDatabase();
		String myQuery;
		global = (Global)myContext.getApplicationContext();
		String currentLanguage = global.get_currentLanguage();

		if (selectedSettlement.equals("NO")) {
			if(selectedActivitiesSubCategory.equals("NO")){
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ActivitiesCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '22' ) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}else{
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ActivitiesCategory,  " + currentLanguage +  "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '22'  AND " + currentLanguage +  "GoDatabase.CodeNumber IN (" + selectedActivitiesSubCategory + ")) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}
		} else if (selectedActivitiesSubCategory.equals("NO")) {
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ActivitiesCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '22'  AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC";
		} else {
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ActivitiesCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '22'  AND " + currentLanguage + "GoDatabase.CodeNumber IN (" + selectedActivitiesSubCategory + ") AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC";
		}

		Cursor cursor = db.rawQuery(myQuery, null);
		Log.i("OK", " " + myQuery);
		Log.i("OK", " " + cursor.getCount());

		return cursor;
	}
	
	
	// -------------------------------------------------------------------------------------------------------------------------------------------------------
	// Health Menu
	public Cursor getHealthResults(String selectedSettlement, String selectedHealthSubCategory) {

		SQLiteDatabase db = this.getReadableDatabase();
		String myQuery;
		global = (Global)myContext.getApplicationContext();
		String currentLanguage = global.get_currentLanguage();

		if (selectedSettlement.equals("NO")) {
			if(selectedHealthSubCategory.equals("NO")){
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '20' ) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}else{
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage +  "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '20'  AND " + currentLanguage +  "GoDatabase.CodeNumber IN (" + selectedHealthSubCategory + ")) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}
		} else if (selectedHealthSubCategory.equals("NO")) {
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '20'  AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC";
		} else {
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '20'  AND " + currentLanguage + "GoDatabase.CodeNumber IN (" + selectedHealthSubCategory + ") AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC";
		}

		Cursor cursor = db.rawQuery(myQuery, null);
		Log.i("OK", " " + myQuery);
		Log.i("OK", " " + cursor.getCount());

		return cursor;
	}
	
}
