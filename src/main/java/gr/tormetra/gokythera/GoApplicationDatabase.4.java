package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.ArrayList;

// Query builders that read category, facility and results data from the local
// database, choosing the language-specific tables and filters at run time.
public class GoApplicationDatabase extends SQLiteAssetHelper {

    Global global;

    private final Context myContext;

    public Cursor getFunSpecsBasic(String CodeNumber) {

        String SelectFunSpecsBasic;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectFunSpecsBasic = "SELECT FunCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite,FullYearOperation,AmeaAccess,CreditCards,PriceRange,OpenHours,DayClosed FROM " + currentLanguage + "FunSpecsBasic WHERE " + "(CodeNumber=?)" ;

        Cursor c = db.rawQuery(SelectFunSpecsBasic, new String[]{String.valueOf(CodeNumber)});

        Log.i("OK", " " + SelectFunSpecsBasic);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getShoppingSpecsBasic(String CodeNumber) {

        String SelectShoppingSpecsBasic;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectShoppingSpecsBasic = "SELECT ShoppingCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite,FullYearOperation,AmeaAccess,CreditCards,OpenHours,DayClosed FROM " + currentLanguage + "ShoppingSpecsBasic WHERE " + "(CodeNumber=?)" ;

        Cursor c = db.rawQuery(SelectShoppingSpecsBasic, new String[]{String.valueOf(CodeNumber)});

        Log.i("OK", " " + SelectShoppingSpecsBasic);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getActivitiesSpecsBasic(String CodeNumber) {

        String SelectActivitiesSpecsBasic;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectActivitiesSpecsBasic = "SELECT ActivitiesCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite,FullYearOperation,AmeaAccess,CreditCards,OpenHours,DayClosed FROM " + currentLanguage + "ActivitiesSpecsBasic WHERE " + "(CodeNumber=?)" ;

        Cursor c = db.rawQuery(SelectActivitiesSpecsBasic, new String[]{String.valueOf(CodeNumber)});

        Log.i("OK", " " + SelectActivitiesSpecsBasic);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getHealthSpecsBasic(String CodeNumber) {

        String SelectHealthSpecsBasic;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectHealthSpecsBasic = "SELECT HealthCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite,FullYearOperation,AmeaAccess,CreditCards,OpenHours,DayClosed FROM " + currentLanguage + "HealthSpecsBasic WHERE " + "(CodeNumber=?)" ;

        Cursor c = db.rawQuery(SelectHealthSpecsBasic, new String[]{String.valueOf(CodeNumber)});

        Log.i("OK", " " + SelectHealthSpecsBasic);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getFitnessSpecsBasic(String CodeNumber) {

        String SelectFitnessSpecsBasic;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectFitnessSpecsBasic = "SELECT FitnessCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite,FullYearOperation,AmeaAccess,CreditCards,OpenHours,DayClosed FROM " + currentLanguage + "FitnessSpecsBasic WHERE " + "(CodeNumber=?)" ;

        Cursor c = db.rawQuery(SelectFitnessSpecsBasic, new String[]{String.valueOf(CodeNumber)});

        Log.i("OK", " " + SelectFitnessSpecsBasic);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getDiningBasicFacilities() {

        String SelectDiningBasicFacilities;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectDiningBasicFacilities = "SELECT DinFac1,DinFac2,DinFac3,DinFac4,DinFac5,DinFac6,DinFac7,DinFac8,DinFac9,DinFac10,DinFac11,DinFac12,DinFac13,DinFac14,DinFac15 FROM " + currentLanguage + "DiningFacilitiesFIELDS";

        Cursor c = db.rawQuery(SelectDiningBasicFacilities, null);

        Log.i("OK", " " + SelectDiningBasicFacilities);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getFunBasicFacilities() {

        String SelectFunBasicFacilities;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectFunBasicFacilities = "SELECT FunFac1,FunFac2,FunFac3,FunFac4,FunFac5,FunFac6,FunFac7,FunFac8,FunFac9,FunFac10,FunFac11,FunFac12,FunFac13 FROM " + currentLanguage + "FunFacilitiesFIELDS";

        Cursor c = db.rawQuery(SelectFunBasicFacilities, null);

        Log.i("OK", " " + SelectFunBasicFacilities);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getAccommodationBasicFacilities() {

        String SelectAccommodationBasicFacilities;

        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        if (global.getAppUniqueNumber().equals("002")) { // This app has fewer accommodation facility columns
            SelectAccommodationBasicFacilities = "SELECT AccFac1,AccFac2,AccFac3,AccFac4,AccFac5,AccFac6,AccFac7,AccFac8,AccFac9,AccFac10,AccFac11,AccFac12,AccFac13,AccFac14 FROM " + currentLanguage + "AccommodationFacilitiesFIELDS";
        } else {
            SelectAccommodationBasicFacilities = "SELECT AccFac1,AccFac2,AccFac3,AccFac4,AccFac5,AccFac6,AccFac7,AccFac8,AccFac9,AccFac10,AccFac11,AccFac12,AccFac13,AccFac14,AccFac15,AccFac16,AccFac17 FROM " + currentLanguage + "AccommodationFacilitiesFIELDS";
        }

        Cursor c = db.rawQuery(SelectAccommodationBasicFacilities, null);

        Log.i("OK", " " + SelectAccommodationBasicFacilities);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    public Cursor getFunResults(String passedLocations,String passedCategories,ArrayList<String> passedFacilities) {

        String funResults;
        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        if (passedLocations.equals("NO")) { // Esoteric settlements filter is not selected, so don't filter by settlements

            if (passedCategories.equals("NO")) { // Esoteric categories filter is not selected, so don't filter by categories

                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' " + " AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;

            } else { // Esoteric categories filter is selected, so don't filter by settlements, but filter by categories

                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' AND " + currentLanguage + "GoDatabase.CodeNumber IN" + " (" + passedCategories + ")" + "  AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;
            }

        } else { // Esoteric settlements filter is selected, so filter by settlements ...

            if (passedCategories.equals("NO")) { // Esoteric categories filter is not selected, filter by settlements, but don't filter by categories

                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' AND " + " " + currentLanguage + "GoDatabaseLocations.Description IN" + " (" + passedLocations + ")" + "  AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;

            } else { // Esoteric categories filter is selected, so filter by settlements, and also by the selected categories

                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' AND " + currentLanguage + "GoDatabase.CodeNumber IN " + "(" + passedCategories + ")" + " AND " + " " + currentLanguage + "GoDatabaseLocations.Description IN" + " (" + passedLocations + ")" + "  AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;

            }

        }

        // Facility filter values, bound in the order of the LIKE placeholders
        String[] facilityArgs = new String[13];
        for (int i = 0; i < facilityArgs.length; i++) {
            facilityArgs[i] = String.valueOf(passedFacilities.get(i));
        }

        Cursor funResultsCursor = db.rawQuery(funResults, facilityArgs);

        Log.i("OK", " " + funResults);
        Log.i("OK", " " + funResultsCursor.getCount());
        return funResultsCursor;
    }

}
