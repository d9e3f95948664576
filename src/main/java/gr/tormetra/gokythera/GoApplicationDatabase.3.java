package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Read-only query helper over a database file shipped as an asset. Every table name is the current
 * language prefix joined to a fixed suffix, so each language needs its own full set of tables.
 * Every method returns an open Cursor that the caller owns and must close.
 */
public class GoApplicationDatabase extends SQLiteAssetHelper {

	private final Context myContext;
	Global global;

    //SPECS
    //GetCodeNumber
    public Cursor getCodeNumbersForCategory(String CodeNumber, String category) {
        SQLiteDatabase db = getReadableDatabase();
        // The Global is fetched on every call rather than once, so a language change made through
        // it takes effect on the next query without rebuilding this helper.
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // The language prefix is joined into the SQL text because a ? placeholder can bind only
        // values, not table names. The prefix must therefore be a valid identifier fragment that
        // names an existing table set. If it does not, rawQuery throws instead of returning an
        // empty cursor.
        String selectQuery = "SELECT ItemCodeNumber FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber=? AND CategoryDescription=?)";
        // Both values go in as bound arguments, so quotes or other SQL characters in them need no
        // escaping. String.valueOf turns a null argument into the text "null", which then matches
        // only rows holding that literal text rather than throwing.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber), String.valueOf(category)});
        // On Android, getCount makes the cursor run its query and fill its first window here. A
        // bad table or column name therefore surfaces inside this method, not later in the caller.
        Log.i("OK", " " + cursor.getCount());
        // An empty result is returned as a cursor with zero rows, never as null.
        return cursor;
    }

    //Shopping
    public Cursor getShoppingCategories() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // GROUP BY collapses duplicate descriptions into one row each, and ORDER BY sorts them by
        // the database's default text collation. The main code here is a fixed literal rather than
        // a bound value, so changing it means editing the SQL text.
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='07') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Activities
    public Cursor getActivitiesCategories() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This uses the same grouped and sorted shape as the shopping query, with only the fixed
        // main code changed. A reader that takes the single column by index 0 relies on this
        // one-column select.
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='22') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Health
    public Cursor getHealthCategories() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This uses the same grouped and sorted form, filtered on the fixed main code for this
        // group.
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='20') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Dining
    public Cursor getDiningCategories() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This uses the same grouped and sorted form, filtered on the fixed main code for this
        // group.
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='06') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getDiningSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // The ...FIELDS tables have no WHERE clause, so every row is returned. The column list is
        // explicit, so renaming or reordering a column changes what a caller reading by position
        // receives.
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,PriceRange,OpeningHours,DaysClosed FROM "+ currentLanguage + "DiningSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getTransportSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This list matches the dining one plus a trailing MHTE column. A positional reader built
        // for one table cannot be reused on the other without that offset in mind.
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,PriceRange,OpeningHours,DaysClosed,MHTE FROM "+ currentLanguage + "TransportSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getAccommodationSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This list has no AmeaAccess, OpeningHours or DaysClosed columns. Indexes after Operation
        // differ from the dining and transport lists.
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,CreditCards,PriceRange,MHTE FROM "+ currentLanguage + "AccommodationSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getShoppingSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This list has no PriceRange column, so OpeningHours sits one position earlier than in
        // the dining list.
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,OpeningHours,DaysClosed FROM "+ currentLanguage + "ShoppingSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getActivitiesSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,OpeningHours,DaysClosed FROM "+ currentLanguage + "ActivitiesSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getHealthSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,OpeningHours,DaysClosed FROM "+ currentLanguage + "HealthSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getFitnessSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,OpeningHours,DaysClosed FROM "+ currentLanguage + "FitnessSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getWorthseeingsSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery;
        // The selected second column depends on the application number. "002" and "004" get
        // Access, and any other value gets Address. Every branch keeps two columns with
        // TravelCategory first, so position 0 means the same thing in all cases.
        if ((global.getAppUniqueNumber().equals("002")) || (global.getAppUniqueNumber().equals("004"))) {
            // getAppUniqueNumber must not return null here, or equals throws before any query
            // runs.
            selectQuery = "SELECT TravelCategory,Access FROM " + currentLanguage + "WorthseeingsSpecsBasicFIELDS";
        } else if (global.getAppUniqueNumber().equals("003")) {
            selectQuery = "SELECT TravelCategory,Address FROM " + currentLanguage + "WorthseeingsSpecsBasicFIELDS";
        } else {
            selectQuery = "SELECT TravelCategory,Address FROM " + currentLanguage + "WorthseeingsSpecsBasicFIELDS";
        }
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getSettlementsSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // Four columns are returned in a fixed order. A positional reader must follow this order.
        String selectQuery = "SELECT TravelCategory,Population,Direction,Access FROM "+ currentLanguage + "SettlementsSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getMonumentsSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT TravelCategory,TravelEra,TravelOpenDays,TravelCloseddays,TravelTicket FROM "+ currentLanguage + "MonumentsSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getBeachesSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // Every column here carries a Beach prefix, unlike the per-item beach query, which reads
        // Type and Access.
        String selectQuery = "SELECT BeachType,BeachAccess,BeachDirection,BeachOrganization FROM "+ currentLanguage + "BeachesSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getMuseumsSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This list uses Telephone1 and Telephone2 instead of Tel1 and Tel2, so a reader that
        // looks columns up by name must use these names for this table.
        String selectQuery = "SELECT Address,Telephone1,Telephone2,Fax,Email,WebSite,TravelOpenDays,TravelClosedDays,TravelTicket FROM "+ currentLanguage + "MuseumsSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getArtSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Address,Telephone1,Telephone2,Fax,Email,WebSite,TravelOpenDays,TravelClosedDays,TravelTicket FROM "+ currentLanguage + "ArtSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getPortSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // Six contact columns are returned, with no type or opening-hours fields.
        String selectQuery = "SELECT Address,Tel1,Tel2,Fax,Email,WebSite FROM "+ currentLanguage + "PortSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    public Cursor getFunSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,PriceRange,OpeningHours,DaysClosed FROM "+ currentLanguage + "FunSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //ITEM TIPS
    public Cursor getItemTips(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // Five tip columns are returned for the one code. A code with no row gives an empty
        // cursor, and a caller must check moveToFirst before reading.
        String selectQuery = "SELECT Tip01,Tip02,Tip03,Tip04,Tip05 FROM " + currentLanguage + "Tips "+
                "WHERE (CodeNumber=?)";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //ITEM BRANDS
    public Cursor getItemBrands(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This method runs the same query against the same table as getItemTips.
        String selectQuery = "SELECT Tip01,Tip02,Tip03,Tip04,Tip05 FROM " + currentLanguage + "Tips "+
                "WHERE (CodeNumber=?)";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //ITEMS
    //DINING
    public Cursor getDiningSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // The per-item table uses different column names from its ...FIELDS counterpart, for
        // example DiningCategory for Type and OpenHours for OpeningHours. The two lists match by
        // position, not by name.
        String selectQuery = "SELECT DiningCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite," +
                "FullYearOperation,AmeaAccess,CreditCards,PriceRange,OpenHours,DayClosed FROM " +
                currentLanguage + "DiningSpecsBasic "+
                "WHERE (CodeNumber=?)";
        // CodeNumber is bound, not joined into the SQL, so any text is accepted as the key.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //TRANSPORT
    public Cursor getTransportSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();

            String currentLanguage = global.get_currentLanguage();
            // The per-item transport columns line up by position with the transport ...FIELDS
            // list, including MHTE last.
            String selectQuery = "SELECT TransportCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite," +
                    "FullYearOperation,AmeaAccess,CreditCards,PriceRange,OpenHours,DayClosed,MHTE FROM " +
                    currentLanguage + "TransportSpecsBasic " +
                    "WHERE (CodeNumber=?)";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
            Log.i("OK", " " + selectQuery);
            Log.i("OK", " " + cursor.getCount());
            return cursor;

    }

    //worthseengs
    public Cursor getWorthseeingsSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery;
        // As in the FIELDS query, the application number picks the column set. The first column is
        // TravelCategory only when the number is "003", and Type otherwise.
        if ((global.getAppUniqueNumber().equals("002")) || (global.getAppUniqueNumber().equals("004"))) {
                selectQuery = "SELECT Type,Access FROM " + currentLanguage + "WorthseeingsSpecsBasic " + "WHERE (CodeNumber=?)";
            } else if (global.getAppUniqueNumber().equals("003")) {
                selectQuery = "SELECT TravelCategory,Address FROM " + currentLanguage + "WorthseeingsSpecsBasic " + "WHERE (CodeNumber=?)";
            } else {
                selectQuery = "SELECT Type,Address FROM " + currentLanguage + "WorthseeingsSpecsBasic " + "WHERE (CodeNumber=?)";
            }
            // All three branches bind the same single argument, so each string must keep exactly
            // one placeholder.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
            Log.i("OK", " " + selectQuery);
            Log.i("OK", " " + cursor.getCount());
            return cursor;
    }

    //settlements
    public Cursor getSettlementsSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This selects BeachDirection in the position where the settlements FIELDS query has
        // Direction. The two cursors line up by index, not by column name.
        String selectQuery = "SELECT TravelCategory,Population,BeachDirection,Access FROM "+ currentLanguage + "SettlementsSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Monuments
    public Cursor getMonumentsSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT TravelCategory,TravelEra,TravelOpenDays,TravelCloseddays,TravelTicket FROM "+ currentLanguage + "MonumentsSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Beaches
    public Cursor getBeachesSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // This reads Type and Access where the beach FIELDS query reads BeachType and BeachAccess.
        // Only the positions correspond.
        String selectQuery = "SELECT Type,Access,BeachDirection,BeachOrganization FROM "+ currentLanguage + "BeachesSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Museums
    public Cursor getMuseumsSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Address,Telephone1,Telephone2,Fax,Email,WebSite,TravelOpenDays,TravelClosedDays,TravelTicket FROM "+ currentLanguage + "MuseumsSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Art
    public Cursor getArtSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Address,Telephone1,Telephone2,Fax,Email,WebSite,TravelOpenDays,TravelClosedDays,TravelTicket FROM "+ currentLanguage + "ArtSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Port
    public Cursor getPortSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Address,Telephone1,Telephone2,Fax,Email,WebSite FROM "+ currentLanguage + "PortSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }


    //ACCOMMODATION
    public Cursor getAccommodationSpecsBasic(String CodeNumber) {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        // The eleven columns line up by position with the accommodation FIELDS list, with
        // FullYearOperation in the place of Operation.
        String selectQuery = "SELECT AccommodationCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite," +
                "FullYearOperation,CreditCards,PriceRange,MHTE FROM "+ currentLanguage + "AccommodationSpecsBasic " +
                "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

}
