package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

/**
 * Read-only queries over a bundled database; each query is routed to a per-language copy of its
 * tables by prefixing the table name with the current language from Global.
 */
public class GoApplicationDatabase extends SQLiteAssetHelper {

	Global global;

	private final Context myContext;

	// Cursor to retrieve Event Code Numbers
	public Cursor getEventCodeNumbers() {
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		// The language is read again on every call rather than cached, so switching languages
		// takes effect on the next query without recreating this helper.
		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		// The language prefix is concatenated into the table name because table names cannot be
		// bound as arguments; it must name an existing table set or rawQuery throws.
		String q = "SELECT rowid,EventCodeNumber,EventDescription,EventSubTitle FROM "+currentLanguage+"Events";
		Log.i("OK",q);
        Cursor c = db.rawQuery(q, null);
		// getCount forces the cursor to run the query here, so an empty or missing table shows up
		// in the log at this point rather than later in the caller.
		Log.i("OK", " " + c.getCount());
		// The caller owns the returned cursor and must close it.
		return c;

	}

	// MAIN MAP

	// Cursor to retrieve Information Items for the Main Map according to category
	public Cursor getCategoryCoordinates(String mapCategory) {
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		// Getting the selected language - prefix of Language Tables
		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		// Both tables expose the same six columns in the same order, which UNION ALL requires;
		// duplicates across the two tables are kept, and rowid values may repeat because each part
		// reads rowid from a different table.
		String q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage + "GoDatabaseLocations WHERE (Main=?"
				+ " AND Enabled='1' AND ShowOnMap='1') "
				+ "UNION ALL "
				+ "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage + "GoDatabase WHERE (Main=?"
				+ " AND Enabled='1' AND ShowOnMap='1') ";

		// The category is bound as an argument in both parts of the union
		String category = String.valueOf(mapCategory);
		// The two placeholders are filled in order, one for each half of the union, so the array
		// must hold the category twice.
		Cursor c = db.rawQuery(q, new String[] { category, category });

		return c;

	}

	// Cursor to retrieve Settlements
		public Cursor getSettlements() {
			SQLiteDatabase db = getReadableDatabase();

			global = ((Global) myContext.getApplicationContext());
			String currentLanguage = global.get_currentLanguage();

			// Main='00' selects settlements; the ORDER BY qualifies Description with the same
			// prefixed table name, so the prefix must match the FROM clause exactly.
			String q = "SELECT rowid,* FROM " + currentLanguage
					+ "GoDatabaseLocations WHERE (Main='00' "
					+ "AND Enabled='1') " + "ORDER BY  " + currentLanguage
					+ "GoDatabaseLocations.Description ASC";

			Cursor c = db.rawQuery(q, null);

			return c;
		}

	/**
	 * Returns at most one row, because rowid is unique within a table; an id that is disabled or
	 * belongs to another category yields an empty cursor rather than an error.
	 */
	public Cursor getSettlementsSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		// The id is appended as text, so a null selectedID becomes the literal null, rowid=null
		// matches nothing, and the cursor is empty.
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='00' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Same lookup by rowid, restricted to Main='10' in the locations table.
	 */
	public Cursor getPersonalitiesSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='10' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getAboutSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='15' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getHistorySelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='09' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getMonumentsSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='01' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getBeachesSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='02' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Looks up a business entry by its CodeNumber, which is bound as an argument, and returns only
	 * rowid and Description.
	 */
	public Cursor getBusinessItemSelected(String selectedCodeNumber) {
		SQLiteDatabase db = getReadableDatabase();

		String q;

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		q = "SELECT rowid,Description FROM " + currentLanguage
				+ "GoDatabase WHERE (CodeNumber=?)";

		Log.i("OK", q);

		// String.valueOf turns a null code into the four-character text "null" instead of passing
		// a null bind value, so such a lookup matches only a row whose code is literally that
		// text.
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(selectedCodeNumber) });

		return c;
	}

	/**
	 * Same as the business lookup, but against the locations table.
	 */
	public Cursor getLocationItemSelected(String selectedCodeNumber) {
		SQLiteDatabase db = getReadableDatabase();

		String q;

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		q = "SELECT rowid,Description FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (CodeNumber=?)";

		Log.i("OK", q);

		Cursor c = db.rawQuery(q, new String[] { String.valueOf(selectedCodeNumber) });

		return c;
	}

	public Cursor getMuseumsSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='19' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getArtSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='25' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Fun, dining, accommodation, shopping, fitness, transport, activities and health items are
	 * read from the GoDatabase table, while the other categories come from GoDatabaseLocations;
	 * the table and the Main code must be changed together.
	 */
	public Cursor getFunSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='05' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getDiningSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='06' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getAccommodationSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='04' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getShoppingSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='07' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		// Logging the count runs the query before the cursor is returned.
		Log.i("COUNT", " " + c.getCount());

		return c;
	}

	public Cursor getFitnessSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='23' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getTransportSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='03' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getActivitiesSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='22' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getHealthSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='20' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getWorthseeingsSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		// SQLite column names are case-insensitive, so RowId here is the same as rowid in the
		// other queries.
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='08' "
				+ "AND Enabled='1' AND RowId=" + selectedID + ")";
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Returns the distance columns of one enabled location. The column count follows the app
	 * variant and must match the number of Point columns returned by getTravelDistancesFIELDS for
	 * the same variant.
	 */
	public Cursor getTravelDistances(String selectedCodeNumber) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "";
		String[] args = null;

		// The number of distance columns depends on the app variant
		if (global.getAppUniqueNumber().equals("002")) {
			q = "SELECT Distance01,Distance02,Distance03,Distance04,Distance05,Distance06"
					+ " FROM "
					+ currentLanguage
					+ "GoDatabaseLocations WHERE (Enabled='1' AND CodeNumber=?)";
			// For example, variant 002 yields six columns, Distance01 to Distance06, and one bound
			// code.
			args = new String[] { String.valueOf(selectedCodeNumber) };
		} else if (global.getAppUniqueNumber().equals("003")) {
			q = "SELECT Distance01,Distance02,Distance03,Distance04,Distance05"
					+ " FROM "
					+ currentLanguage
					+ "GoDatabaseLocations WHERE (Enabled='1' AND CodeNumber=?)";
			args = new String[] { String.valueOf(selectedCodeNumber) };
		} else if (global.getAppUniqueNumber().equals("004")) {
			q = "SELECT Distance01,Distance02,Distance03,Distance04"
					+ " FROM "
					+ currentLanguage
					+ "GoDatabaseLocations WHERE (Enabled='1' AND CodeNumber=?)";
			args = new String[] { String.valueOf(selectedCodeNumber) };

		}

		Cursor c = db.rawQuery(q, args);

		return c;

	}

	// Cursor to retrieve Field Names for Distances
	public Cursor getTravelDistancesFIELDS() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "";

		// The number of distance fields depends on the app variant
		if (global.getAppUniqueNumber().equals("002")) {
			q = "SELECT Point01,Point02,Point03,Point04,Point05,Point06 FROM "
					+ currentLanguage + "UniSpecsDistancesFIELDS";
		} else if (global.getAppUniqueNumber().equals("003")) {
			q = "SELECT Point01,Point02,Point03,Point04,Point05 FROM "
					+ currentLanguage + "UniSpecsDistancesFIELDS";

		} else if (global.getAppUniqueNumber().equals("004")) {
			q = "SELECT Point01,Point02,Point03,Point04 FROM "
					+ currentLanguage + "UniSpecsDistancesFIELDS";

		}

		Cursor c = db.rawQuery(q, null);
		return c;

	}

	public Cursor getPortSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='28' "
				+ "AND Enabled='1' AND RowId=" + selectedID + ")";

		Cursor c = db.rawQuery(q, null);

		return c;
	}

	public Cursor getLocalSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='27' "
				+ "AND Enabled='1' AND RowId=" + selectedID + ")";

		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Returns the code and description list from the per-language FunSettlements table; the
	 * settlement getters below differ only in the table name.
	 */
	public Cursor getFunSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "FunSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}
	
	public Cursor getDiningSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "DiningSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}
	
	public Cursor getAccommodationSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "AccommodationSettlements";
		Cursor c = db.rawQuery(q, null);

		// This log line also prints the language prefix, which shows the table that was actually
		// read.
		Log.i("OK settlements", " " + c.getCount() + " " + currentLanguage);
		return c;
	}
	
	public Cursor getActivitiesSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "ActivitiesSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}
	
	public Cursor getHealthSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "HealthSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}
	
	public Cursor getShoppingSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "ShoppingSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}
	
	public Cursor getFitnessSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "FitnessSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}
	
	public Cursor getTransportSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "TransportSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}

	// CATEGORIES Page
	public Cursor getFunCategories() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CategoryDescription FROM " + currentLanguage
				+ "Categories WHERE (ItemMainCodeNumber='05') "
				+ "GROUP BY CategoryDescription ORDER BY CategoryDescription";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}

	public Cursor getAccommodationCategories() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CategoryDescription FROM " + currentLanguage
				+ "Categories WHERE (ItemMainCodeNumber='04') "
				+ "GROUP BY CategoryDescription ORDER BY CategoryDescription";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + c.getCount());
		return c;
	}

	public Cursor getFitnessCategories() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CategoryDescription FROM " + currentLanguage
				+ "Categories WHERE (ItemMainCodeNumber='23') "
				+ "GROUP BY CategoryDescription ORDER BY CategoryDescription";
		Cursor c = db.rawQuery(q, null);

		// This logs the SQL text rather than the row count, so the query is not forced to run
		// here.
		Log.i("OK", " " + q);
		return c;
	}

	public Cursor getTransportCategories() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CategoryDescription FROM " + currentLanguage
				+ "Categories WHERE (ItemMainCodeNumber='03') "
				+ "GROUP BY CategoryDescription ORDER BY CategoryDescription";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + q);
		return c;
	}

}
