/*
 * Read-only query layer over a SQLite database that is packaged with the app and opened through
 * SQLiteAssetHelper. Each query method gets the readable database, builds one SQL string and
 * returns the raw Cursor still open, so the caller must read and close it. Most methods also read
 * the current language from the Global application object and prepend it to table names, which
 * selects that language's copy of GoDatabase, GoDatabaseLocations, Events, Deals, Categories and
 * the Specs, FIELDS and Settlements tables. List and detail methods filter by a fixed Main code,
 * and most of them also require Enabled='1'. The search methods take settlement and category lists
 * in which the exact text "NO" turns the filter off, and some add facility LIKE filters. Several
 * column sets change with the app number that Global reports ("002", "003", "004"), so a header
 * (FIELDS) query and its matching value query must change together.
 */
package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Extends SQLiteAssetHelper, so the database file is copied from the app's packaged assets rather
 * than built with CREATE statements. This class adds no create or upgrade logic of its own, only
 * read queries against that copied file.
 */
public class GoApplicationDatabase extends SQLiteAssetHelper {

	/**
	 * Context passed to the constructor. Every query calls getApplicationContext() on it and casts
	 * the result to Global, so the application class must be Global or the cast throws
	 * ClassCastException.
	 */
	private final Context myContext;
	/**
	 * Passed to the helper as the schema version and also used as the forced-upgrade version.
	 * Raising this number is what makes an installed older copy be replaced by the packaged file.
	 */
	private static final int DATABASE_VERSION = 43;
	/**
	 * Package-visible reference to the Global application object. Each query method reassigns it
	 * before reading the language or app number, so it carries nothing between calls except the
	 * last assignment.
	 */
	Global global;

	/**
	 * File name the helper looks for among the packaged assets and uses for the on-device copy.
	 * The language prefix applies only to table names inside this file, never to the file name.
	 */
	private static final String DATABASE_NAME = "iKythera.sqlite";

	/**
	 * Wires the helper to the packaged file and keeps the context for the Global lookups done by
	 * the query methods.
	 */
	public GoApplicationDatabase(Context context) {
		// A null cursor factory means each rawQuery below returns the platform's default SQLite
		// cursor.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// With the forced-upgrade version equal to the current version, an installed database at
		// any lower version is overwritten with the asset copy instead of migrated. Any data
		// written into the old file on the device is therefore lost on a version bump.
		setForcedUpgradeVersion(DATABASE_VERSION);
		this.myContext = context;
	}

	/**
	 * Returns true when sqlite_master has any entry whose tbl_name equals the given name. tbl_name
	 * is also set for indexes and triggers on that table, and DISTINCT folds them into one row.
	 * With openDb false it uses whatever getReadableDatabase returns. With openDb true it first
	 * makes sure a handle is open, and reopens it if that handle is not read-only.
	 */
	public boolean doesTableExist(String table, boolean openDb) {

		Cursor checkCursor;
		boolean exist = false;
		// Fetched before the openDb check, so the database is opened at least once even when
		// openDb is false, which is how getLinks calls it.
		SQLiteDatabase mDatabase = this.getReadableDatabase();
		if (openDb) {
			// Only reached when openDb is true. A missing or closed handle is replaced before the
			// query so rawQuery is not run on a closed database.
			if (mDatabase == null || !mDatabase.isOpen()) {
				mDatabase = this.getReadableDatabase();
			}
			if (!mDatabase.isReadOnly()) {
				// Closing goes through the helper's single cached connection, so the following
				// getReadableDatabase call opens it again from scratch.
				mDatabase.close();
				mDatabase = this.getReadableDatabase();
			}
		}
		// The name is bound rather than spliced. String.valueOf turns a null name into the text
		// "null", which only matches a table literally called that.
		checkCursor = mDatabase
				.rawQuery(
						"select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
						new String[] { String.valueOf(table) });
		if (checkCursor != null) {
			// Any row means the name exists. The cursor is closed on this early return and on the
			// fall-through path, so the check never leaves a cursor open.
			if (checkCursor.getCount() > 0) {
				exist = true;
				checkCursor.close();
				return exist;
			}
			checkCursor.close();
		}
		// Reached with false when the query found no row, or when rawQuery returned null and no
		// cursor was opened.
		return exist;
	}

	/**
	 * Returns link rows for one code number, but the column shape depends on the schema. If
	 * uniLinks exists, the cursor has one SocialMedia column with one row per link. If it does
	 * not, the cursor has rowid plus every column of the language's GoDatabase row for that code.
	 * Callers must cope with both shapes.
	 */
	public Cursor getLinks(String codeNumber) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "";
		// Passing false reuses the current handle. The existence check opens and closes its own
		// cursor before this method runs its own query.
		if (doesTableExist("uniLinks", false) == true) {
			q = "SELECT SocialMedia FROM uniLinks WHERE (CodeNumber=?)";
		} else {
			// With a language prefix P the fallback reads table PGoDatabase. uniLinks has no
			// prefix, so its rows are shared by all languages.
			q = "SELECT rowid,* FROM " + currentLanguage
					+ "GoDatabase WHERE (CodeNumber=?)";

		}

		Log.i("Links Query", " " + q);
		// The code number is bound, not concatenated. String.valueOf sends the text "null" for a
		// null code, which matches no normal code.
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(codeNumber) });
		return c;
	}

	/**
	 * Returns the Link column from uniLinks for one code number and one SocialMedia name, both
	 * bound in that order. Unlike getLinks it does not check that uniLinks exists, so the table
	 * must be present in the packaged database.
	 */
	public Cursor getLinksURL(String codeNumber, String linkName) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());

		String q = "SELECT Link FROM uniLinks WHERE (CodeNumber=?  AND SocialMedia=?)";

		Cursor c = db.rawQuery(q, new String[] { String.valueOf(codeNumber),
				String.valueOf(linkName) });
		return c;
	}

	/**
	 * Lists enabled rows of the language's locations table whose Main is the text '08'. It returns
	 * rowid plus all columns, sorted ascending by Description.
	 */
	public Cursor getWorthseeings() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// The prefix is applied both in FROM and in ORDER BY. With prefix P the sort key is
		// PGoDatabaseLocations.Description, so a change to table naming must touch both places.
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='08' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		// No bind arguments are needed because every value in this query is a fixed literal or the
		// language prefix.
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Reads EnableBooking from AppSettings, a table with no language prefix. Every row of that
	 * table is returned, in table order.
	 */
	public Cursor getBookingStatus() {
		final SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// The language read above plays no part in this query, because the settings table is
		// shared by all languages.
		String q = "SELECT EnableBooking FROM AppSettings";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '28', sorted by Description, without the ShowOnMap
	 * filter that getPortMAP adds.
	 */
	public Cursor getPort() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='28' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		// The returned cursor includes rowid as its first column. The matching detail lookup,
		// getPortSelected, takes that rowid.
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '27', sorted by Description. The matching detail
	 * lookup is getLocalSelected, which takes a rowid from this cursor.
	 */
	public Cursor getLocal() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='27' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Same category and sort as getPort, but it keeps only rows with ShowOnMap='1'. Items hidden
	 * from the map therefore still appear in getPort.
	 */
	public Cursor getPortMAP() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='28' AND "
				+ "Enabled='1' AND ShowOnMap='1') ORDER BY  "
				+ currentLanguage + "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled rows of the business table (GoDatabase, not the locations table) marked
	 * IsBrand='YES', sorted by Description. SQLite's default = comparison is case-sensitive, so a
	 * stored 'yes' would not match.
	 */
	public Cursor getBrands() {
		SQLiteDatabase db = this.getReadableDatabase();
		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (IsBrand='YES' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabase.Description ASC";

		// Returns rowid plus all GoDatabase columns, so a caller can pass the rowid on to
		// getBrandsSelected.
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Looks up one business row by rowid and returns only rowid and its Main code. There is no
	 * Main or Enabled filter, so any row of the table can be found, including disabled ones.
	 */
	public Cursor getBrandsSelected(Long selectedID) {
		SQLiteDatabase db = this.getReadableDatabase();
		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// The Long is concatenated, so a value such as 42 becomes rowid=42. A null Long becomes
		// rowid=null, which SQL never treats as true, and the cursor comes back empty.
		String q = "SELECT rowid,Main FROM " + currentLanguage
				+ "GoDatabase WHERE (rowid=" + selectedID + ")";
		Log.i("OK", q);

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Overload with no argument that has nothing in common with getLinks(String). It lists enabled
	 * GoDatabase rows whose Main is '16', sorted by Description.
	 */
	public Cursor getLinks() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='16' AND " + "Enabled='1') ORDER BY  "
				+ currentLanguage + "GoDatabase.Description ASC";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Detail lookup for one row returned by getLinks(): the row must still have Main '16' and
	 * Enabled '1', otherwise the cursor is empty.
	 */
	public Cursor getLinksSelected(Long selectedID) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// RowId and rowid name the same column because SQLite identifiers are case-insensitive.
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='16' AND Enabled='1' AND RowId="
				+ selectedID + ")";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '01', sorted by Description. getMonumentsSelected
	 * resolves a rowid from this list.
	 */
	public Cursor getMonuments() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='01' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '17'. Unlike most lists it is sorted by CodeNumber
	 * instead of Description, so the order follows the codes rather than the names.
	 */
	public Cursor getUseful() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='17' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.CodeNumber ASC";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '02', sorted by Description. getBeachesSelected
	 * resolves a rowid from this list.
	 */
	public Cursor getBeaches() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='02' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '19', sorted by Description. getMuseumsSelected
	 * resolves a rowid from this list.
	 */
	public Cursor getMuseums() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='19' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '25', sorted by Description. getArtSelected resolves a
	 * rowid from this list.
	 */
	public Cursor getArt() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='25' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Returns every row of the language's Events table with no date or Enabled filter and no ORDER
	 * BY. Rows come back in the order SQLite reads them.
	 */
	public Cursor getEvents() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// The nine columns are named explicitly, so callers can read them by position: rowid is 0
		// and EventStartTime is 8.
		String q = "SELECT rowid,EventCodeNumber,EventStartDate,EventStopDate,EventDescription,EventSubTitle,EventOwnerName,EventOwnerCodeNumber,EventStartTime FROM "
				+ currentLanguage + "Events";

		Cursor c = db.rawQuery(q, null);
		// getCount runs the query now so the row count can be logged. It does not move the cursor,
		// which stays before the first row for the caller.
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	/**
	 * Returns events whose stop date is today or later, with the same nine columns as getEvents.
	 * EventStopDate must be stored as dd/MM/yyyy with two-digit day and month, or the SUBSTR
	 * positions pick the wrong characters.
	 */
	public Cursor getEventsAvailable() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// Today is formatted in the same dd/MM/yyyy layout as the stored dates, so the Java
		// substrings below line up with the SQL SUBSTR positions. The formatter uses the device's
		// default time zone.
		Format formatter = new SimpleDateFormat("dd/MM/yyyy");
		java.util.Date date = new Date();
		Log.i("Today ", "Date " + date);
		String today = formatter.format(date);
		Log.i("Today ", "String " + today);
		// Java substring is zero-based and end-exclusive, while SQL SUBSTR is one-based with a
		// length. So substring(0,2) matches SUBSTR(x,1,2) for the day, (3,5) matches SUBSTR(x,4,2)
		// for the month, and (6,10) matches SUBSTR(x,7,4) for the year.
		String day = today.substring(0, 2);
		String month = today.substring(3, 5);
		String year = today.substring(6, 10);
		Log.i("Day Month Year", " " + day + " " + month + " " + year);

		// Compare the stop date as yyyyMMdd so that later months/years are not dropped
		String q = "SELECT rowid,EventCodeNumber,EventStartDate,EventStopDate,EventDescription,EventSubTitle,EventOwnerName,EventOwnerCodeNumber,EventStartTime FROM "
				+ currentLanguage
				+ "Events WHERE (SUBSTR(EventStopDate,7,4) || SUBSTR(EventStopDate,4,2) || SUBSTR(EventStopDate,1,2)>='"
				+ year + month + day + "')";

		// The comparison is between two eight-character digit strings. Text order equals date
		// order only because every field has a fixed width: year digits decide first, then month,
		// then day. Using >= keeps events that end today.
		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	/**
	 * Joins each deal to its owning business row on CodeNumber and returns all deals, with no date
	 * filter. The inner join drops any deal whose CodeNumber has no GoDatabase row.
	 */
	public Cursor getDeals() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		// The owner's Description, SubTitle and Address are aliased to OwnerDescription,
		// OwnerSubTitle and OwnerAddress. This keeps them apart from the deal's own columns and
		// lets callers read them by those names.
		String q = "SELECT " + currentLanguage + "Deals.DealCodeNumber,"
				+ currentLanguage + "Deals.DealDurationFrom," + currentLanguage
				+ "Deals.DealDurationTo," + currentLanguage
				+ "Deals.DealDescription," + currentLanguage
				+ "Deals.DealPhotoImage," + currentLanguage
				+ "GoDatabase" + ".Description AS OwnerDescription,"
				+ currentLanguage + "GoDatabase"
				+ ".SubTitle AS OwnerSubTitle," + currentLanguage
				+ "GoDatabase" + ".Address AS OwnerAddress FROM "
				+ currentLanguage + "GoDatabase INNER JOIN " + currentLanguage
				+ "Deals ON " + currentLanguage + "Deals.CodeNumber = "
				+ currentLanguage + "GoDatabase.CodeNumber";

		// No placeholders are used. Every name in the join comes from the language prefix.
		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	/**
	 * Returns only DealCodeNumber for deals whose DealDurationTo is today or later. It rearranges
	 * dd/MM/yyyy the same way getEventsAvailable does. There is no join, so a deal with no owner
	 * row is counted here but is missing from getDeals.
	 */
	public Cursor getDealsAvailable() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		Format formatter = new SimpleDateFormat("dd/MM/yyyy");
		java.util.Date date = new Date();
		Log.i("Today ", "Date " + date);
		String today = formatter.format(date);
		Log.i("Today ", "String " + today);
		// Same zero-based cuts as getEventsAvailable: characters 0–1 are the day, 3–4 the month,
		// 6–9 the year of the formatted date.
		String day = today.substring(0, 2);
		Log.i("Deal DAY", " " + day);
		String month = today.substring(3, 5);
		Log.i("Deal MONTH", " " + month);

		String year = today.substring(6, 10);
		Log.i("Deal YEAR", " " + year);
		// The result is an eight-digit yyyyMMdd string, the same shape the SQL builds from
		// DealDurationTo, so the >= text comparison orders the two values by date.
		String convertedDate = year + month + day;

		String q = "SELECT DealCodeNumber FROM "
				+ currentLanguage
				+ "Deals WHERE (SUBSTR(DealDurationTo,7,4) || SUBSTR(DealDurationTo,4,2) || SUBSTR(DealDurationTo,1,2)>='"
				+ convertedDate + "')";

		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK-----------------------", countE);
		return c;
	}

	/**
	 * Fetches one deal by its DealCodeNumber, bound as a parameter, together with the owner's
	 * description, subtitle, code number and first telephone. The inner join means a deal without
	 * an owner row returns no row.
	 */
	public Cursor getDealSelected(String dealCodeNumber) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// The Deal columns are not qualified with a table name. They must exist only in the Deals
		// table, or SQLite rejects the query as ambiguous.
		String q = "SELECT DealType,DealDurationFrom,DealDurationTo,DealPeriodicalityHour,DealPeriodicalityDay,DealDescription,"
				+ currentLanguage + "GoDatabase.Description AS OwnerDescription,"
				+ currentLanguage + "GoDatabase.SubTitle AS OwnerSubTitle,"
				+ currentLanguage + "GoDatabase.CodeNumber,"
				+ currentLanguage + "GoDatabase.Telephone1 FROM  "
				+ currentLanguage + "GoDatabase INNER JOIN " + currentLanguage
				+ "Deals ON " + currentLanguage + "Deals.CodeNumber = "
				+ currentLanguage + "GoDatabase.CodeNumber WHERE (DealCodeNumber=?)";

		Cursor c = db.rawQuery(q, new String[] { String.valueOf(dealCodeNumber) });
		String sql = " " + q;
		// The full SQL is logged before the row count, so a failing join shows up with its
		// statement in the log.
		Log.i("sql", sql);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	/**
	 * Fetches one event by rowid. That is the rowid returned as the first column of getEvents and
	 * getEventsAvailable, since all three read the same Events table.
	 */
	public Cursor getEventSelected(Long selectedID) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// selectedID is concatenated. A null value yields rowid=null, which matches nothing, and
		// the cursor is empty.
		String q = "SELECT rowid,EventDateDescription,EventOwnerName,EventDescription,EventSubTitle,EventTicket,EventReservationTelephone1,EventBasicNotes,EventStartTime FROM "
				+ currentLanguage + "Events WHERE (rowid=" + selectedID + ")";

		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	/**
	 * Lists enabled locations whose Main is '10', sorted by Description. getPersonalitiesSelected
	 * resolves a rowid from this list.
	 */
	public Cursor getPersonalities() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='10' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Lists enabled locations whose Main is '15', sorted by Description. getAboutSelected resolves
	 * a rowid from this list.
	 */
	public Cursor getAbout() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='15' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);
		return c;

	}

	/**
	 * Lists enabled locations whose Main is '09'. Like getUseful it sorts by CodeNumber rather
	 * than Description.
	 */
	public Cursor getHistory() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='09' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.CodeNumber ASC";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * mainCode only chooses the table. It never appears in the WHERE clause, so the cursor holds
	 * every enabled, map-visible row of the chosen table, whatever the category. A null mainCode
	 * throws NullPointerException at the first equals call.
	 */
	public Cursor getAllCoordinatesWithCategory(String mainCode) {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "";

		// The eight listed codes go to the locations table. Any other value, including an unknown
		// one, goes to GoDatabase. For example, '02' reads locations and '06' reads GoDatabase.
		if (mainCode.equals("00") || mainCode.equals("01")
				|| mainCode.equals("02") || mainCode.equals("08")
				|| mainCode.equals("19") || mainCode.equals("25")
				|| mainCode.equals("27") || mainCode.equals("28")) {
			// Both branches select the same six columns in the same order, so callers read rowid,
			// CodeNumber, Main, Description, Latitude and Longitude at positions 0 to 5 in either
			// case.
			q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
					+ currentLanguage
					+ "GoDatabaseLocations WHERE (Enabled='1' AND ShowOnMap='1')";
		} else {
			q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
					+ currentLanguage
					+ "GoDatabase WHERE (Enabled='1' AND ShowOnMap='1') ";
		}

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Returns every enabled, map-visible row of both tables, with the locations table first and
	 * GoDatabase second. UNION ALL keeps duplicates. rowid values come from two separate tables
	 * and can repeat, so rowid alone does not identify a row in this cursor.
	 */
	public Cursor getAllCoordinates() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// Both halves must keep the same column count and order, because UNION ALL pairs columns
		// by position. Adding a column to one half without the other makes SQLite reject the
		// statement.
		String q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage
				+ "GoDatabaseLocations WHERE (Enabled='1' AND "
				+ "ShowOnMap='1') "
				+ " UNION ALL SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage
				+ "GoDatabase WHERE (Enabled='1' AND ShowOnMap='1') ";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Map rows limited to enabled, visible brand entries of GoDatabase. It uses the same six
	 * columns as the other coordinate queries, so the same map code can read it.
	 */
	public Cursor getBrandsAllCoordinates() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage
				+ "GoDatabase WHERE (Enabled='1' AND ShowOnMap='1' AND IsBrand='YES')";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * Looks up one code number in both tables. The cursor has no row if the code is in neither
	 * table, one row if it is in one, and two rows if the code exists in both.
	 */
	public Cursor getItemElements(String codeNumber) {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage
				+ "GoDatabaseLocations WHERE (CodeNumber=?)"
				+ " UNION ALL SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage
				+ "GoDatabase WHERE (CodeNumber=?) ";

		Log.i("OK", q);
		// The same code is bound twice because each half of the union has its own placeholder, and
		// SQLite fills placeholders left to right.
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(codeNumber),
				String.valueOf(codeNumber) });
		Log.i("OK", " " + c.getCount());
		return c;
	}




	// Cursor to retrieve Event Code Numbers
	public Cursor getEventCodeNumbers() {
		// Returns every event in the language's Events table with no date filter, and only four
		// columns: rowid, code number, description and subtitle.
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		// The query text and the row count are both logged, so an empty result can be told apart
		// from a wrong table prefix.
		String q = "SELECT rowid,EventCodeNumber,EventDescription,EventSubTitle FROM "+currentLanguage+"Events";
		Log.i("OK",q);
        Cursor c = db.rawQuery(q, null);
		Log.i("OK", " " + c.getCount());
		return c;

	}

	// MAIN MAP

	// Cursor to retrieve Information Items for the Main Map according to category
	public Cursor getCategoryCoordinates(String mapCategory) {
		// Both halves filter on the same Main value and on Enabled and ShowOnMap. Rows from the
		// locations table come first, and there is no ORDER BY, so callers must not rely on
		// sorting by name.
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		// Getting the selected language - prefix of Language Tables
		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage + "GoDatabaseLocations WHERE (Main=?"
				+ " AND Enabled='1' AND ShowOnMap='1') "
				+ "UNION ALL "
				+ "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage + "GoDatabase WHERE (Main=?"
				+ " AND Enabled='1' AND ShowOnMap='1') ";

		// The category is bound as an argument in both parts of the union
		String category = String.valueOf(mapCategory);
		// String.valueOf sends the text "null" when mapCategory is null, so that case returns an
		// empty cursor instead of throwing.
		Cursor c = db.rawQuery(q, new String[] { category, category });

		return c;

	}

	// Cursor to retrieve Settlements
		public Cursor getSettlements() {
			// Lists enabled locations whose Main is '00', sorted by Description.
			// getSettlementsSelected resolves a rowid from this list.
			SQLiteDatabase db = getReadableDatabase();

			global = ((Global) myContext.getApplicationContext());
			String currentLanguage = global.get_currentLanguage();

			String q = "SELECT rowid,* FROM " + currentLanguage
					+ "GoDatabaseLocations WHERE (Main='00' "
					+ "AND Enabled='1') " + "ORDER BY  " + currentLanguage
					+ "GoDatabaseLocations.Description ASC";

			Cursor c = db.rawQuery(q, null);

			return c;
		}

	/**
	 * Detail lookup by rowid that also requires Main '00' and Enabled '1'. A rowid from another
	 * category or from a disabled row yields an empty cursor instead of the wrong record.
	 */
	public Cursor getSettlementsSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='00' "
				+ "AND Enabled='1' AND rowid=" + selectedID + ")";

		// The logged SQL shows the spliced rowid, which helps when a selection returns nothing.
		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Same rowid lookup pattern, restricted to Main '10' and enabled rows in the locations table.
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

	/**
	 * Same rowid lookup pattern, restricted to Main '15' and enabled rows in the locations table.
	 */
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

	/**
	 * Same rowid lookup pattern, restricted to Main '09' and enabled rows in the locations table.
	 */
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

	/**
	 * Same rowid lookup pattern, restricted to Main '01' and enabled rows in the locations table.
	 */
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

	/**
	 * Same rowid lookup pattern, restricted to Main '02' and enabled rows in the locations table.
	 */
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
	 * Finds a business row by CodeNumber, bound as a parameter, and returns only its rowid and
	 * Description. There is no Enabled or Main filter, so disabled rows are also returned.
	 */
	public Cursor getBusinessItemSelected(String selectedCodeNumber) {
		SQLiteDatabase db = getReadableDatabase();

		String q;

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		q = "SELECT rowid,Description FROM " + currentLanguage
				+ "GoDatabase WHERE (CodeNumber=?)";

		Log.i("OK", q);

		Cursor c = db.rawQuery(q, new String[] { String.valueOf(selectedCodeNumber) });

		return c;
	}

	/**
	 * Same lookup as getBusinessItemSelected, but against the locations table. Trying both methods
	 * tells which table holds a given code.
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

	/**
	 * Same rowid lookup pattern, restricted to Main '19' and enabled rows in the locations table.
	 */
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

	/**
	 * Same rowid lookup pattern, restricted to Main '25' and enabled rows in the locations table.
	 */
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
	 * Same rowid lookup pattern against GoDatabase rather than the locations table, restricted to
	 * Main '05'. That is the same code getFunResults and getFunCategories filter on.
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

	/**
	 * Rowid lookup in GoDatabase restricted to Main '06', the code used by getDiningResults and
	 * getDiningCategories.
	 */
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

	/**
	 * Rowid lookup in GoDatabase restricted to Main '04', the code used by getAccommodationResults
	 * and getAccommodationCategories.
	 */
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

	/**
	 * Rowid lookup in GoDatabase restricted to Main '07', the code used by getShoppingResults and
	 * getShoppingCategories.
	 */
	public Cursor getShoppingSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='07' " + "AND Enabled='1' AND rowid="
				+ selectedID + ")";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, null);

		// The count is logged so that a rowid from another category, which returns zero rows,
		// shows up in the log.
		Log.i("COUNT", " " + c.getCount());

		return c;
	}

	/**
	 * Rowid lookup in GoDatabase restricted to Main '23', the code used by getFitnessResults and
	 * getFitnessCategories.
	 */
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

	/**
	 * Rowid lookup in GoDatabase restricted to Main '03', the code used by getTransportResults and
	 * getTransportCategories.
	 */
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

	/**
	 * Rowid lookup in GoDatabase restricted to Main '22', the code used by getActivitiesResults
	 * and getActivitiesCategories.
	 */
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

	/**
	 * Rowid lookup in GoDatabase restricted to Main '20', the code used by getHealthResults and
	 * getHealthCategories.
	 */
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

	/**
	 * Rowid lookup in the locations table restricted to Main '08' and enabled rows, pairing with
	 * getWorthseeings.
	 */
	public Cursor getWorthseeingsSelected(Long selectedID) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='08' "
				+ "AND Enabled='1' AND RowId=" + selectedID + ")";
		Cursor c = db.rawQuery(q, null);

		return c;
	}

	/**
	 * Returns the distance columns of one enabled location found by CodeNumber. The app number
	 * sets how many columns there are: six for "002", five for "003", four for "004". For any
	 * other app number q stays empty and args stays null.
	 */
	public Cursor getTravelDistances(String selectedCodeNumber) {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "";
		// args is filled inside each branch together with q, so the bound values always match the
		// single placeholder of whichever query was chosen.
		String[] args = null;

		// The number of distance columns depends on the app variant
		if (global.getAppUniqueNumber().equals("002")) {
			q = "SELECT Distance01,Distance02,Distance03,Distance04,Distance05,Distance06"
					+ " FROM "
					+ currentLanguage
					+ "GoDatabaseLocations WHERE (Enabled='1' AND CodeNumber=?)";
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
		// Returns the one-row header table of point names for distances. For each app number the
		// column count is the same as in getTravelDistances (6, 5 or 4), so Point01 lines up with
		// Distance01 by position, and so on.
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "";

		// The number of distance fields depends on the app variant
		if (global.getAppUniqueNumber().equals("002")) {
			// No WHERE clause: every row of the FIELDS table comes back, and callers normally read
			// the first.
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

	/**
	 * Rowid lookup in the locations table restricted to Main '28' and enabled rows. Map-only rows
	 * from getPortMAP resolve here as well.
	 */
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

	/**
	 * Rowid lookup in the locations table restricted to Main '27' and enabled rows, pairing with
	 * getLocal.
	 */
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
	 * Returns CodeNumber and Description pairs from the language's FunSettlements table, with no
	 * filter and no ORDER BY, so the table's own row order is kept.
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
	
	/**
	 * Same pair of columns from the language's DiningSettlements table, unfiltered and unsorted.
	 */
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
	
	/**
	 * Same pair of columns from the language's AccommodationSettlements table. The language is
	 * logged too, because an empty result is usually a prefix with no matching table rows.
	 */
	public Cursor getAccommodationSettlements() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CodeNumber,Description FROM " + currentLanguage
				+ "AccommodationSettlements";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK settlements", " " + c.getCount() + " " + currentLanguage);
		return c;
	}
	
	/**
	 * Same pair of columns from the language's ActivitiesSettlements table, unfiltered and
	 * unsorted.
	 */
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
	
	/**
	 * Same pair of columns from the language's HealthSettlements table, unfiltered and unsorted.
	 */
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
	
	/**
	 * Same pair of columns from the language's ShoppingSettlements table, unfiltered and unsorted.
	 */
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
	
	/**
	 * Same pair of columns from the language's FitnessSettlements table, unfiltered and unsorted.
	 */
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
	
	/**
	 * Same pair of columns from the language's TransportSettlements table, unfiltered and
	 * unsorted.
	 */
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
		// Returns the distinct category descriptions for items with main code '05', sorted
		// alphabetically. GROUP BY collapses repeats: three Categories rows with the same
		// description give one row.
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

	/**
	 * Distinct, sorted category descriptions for main code '04'.
	 */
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

	/**
	 * Distinct, sorted category descriptions for main code '23'. This method logs the SQL text
	 * rather than the row count.
	 */
	public Cursor getFitnessCategories() {
		SQLiteDatabase db = getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		String q = "SELECT CategoryDescription FROM " + currentLanguage
				+ "Categories WHERE (ItemMainCodeNumber='23') "
				+ "GROUP BY CategoryDescription ORDER BY CategoryDescription";
		Cursor c = db.rawQuery(q, null);

		Log.i("OK", " " + q);
		return c;
	}

	/**
	 * Distinct, sorted category descriptions for main code '03'. Like the fitness version it logs
	 * the SQL instead of the count.
	 */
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



    //SPECS
    //GetCodeNumber
    public Cursor getCodeNumbersForCategory(String CodeNumber, String category) {
        // Turns one category description back into the item code numbers filed under it for the
        // given main code. Both values are bound, and each matching Categories row gives one
        // ItemCodeNumber row.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT ItemCodeNumber FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber=? AND CategoryDescription=?)";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber), String.valueOf(category)});
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Shopping
    public Cursor getShoppingCategories() {
        // Distinct, sorted category descriptions for main code '07'.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='07') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Activities
    public Cursor getActivitiesCategories() {
        // Distinct, sorted category descriptions for main code '22'.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='22') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Health
    public Cursor getHealthCategories() {
        // Distinct, sorted category descriptions for main code '20'.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='20') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Dining
    public Cursor getDiningCategories() {
        // Distinct, sorted category descriptions for main code '06'.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT CategoryDescription FROM " + currentLanguage + "Categories "+
                "WHERE (ItemMainCodeNumber='06') GROUP BY CategoryDescription ORDER BY CategoryDescription";
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Reads the header row of dining field labels. Its 13 columns pair by position with the 13
     * values from getDiningSpecsBasic, for example Tel1 with Telephone1 and OpeningHours with
     * OpenHours. Adding a column to one query means adding it to the other at the same position.
     */
    public Cursor getDiningSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,PriceRange,OpeningHours,DaysClosed FROM "+ currentLanguage + "DiningSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Transport header row: the dining set plus MHTE, 14 columns, matching the 14 values of
     * getTransportSpecsBasic position by position.
     */
    public Cursor getTransportSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,PriceRange,OpeningHours,DaysClosed,MHTE FROM "+ currentLanguage + "TransportSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Accommodation header row of 11 columns. It lacks AmeaAccess, OpeningHours and DaysClosed,
     * and has MHTE at the end, matching the 11 values of getAccommodationSpecsBasic.
     */
    public Cursor getAccommodationSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,CreditCards,PriceRange,MHTE FROM "+ currentLanguage + "AccommodationSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Shopping header row of 12 columns, without PriceRange, matching the 12 values of
     * getShoppingSpecsBasic.
     */
    public Cursor getShoppingSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Address,Tel1,Tel2,Fax,Email,WebSite,Operation,AmeaAccess,CreditCards,OpeningHours,DaysClosed FROM "+ currentLanguage + "ShoppingSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Activities header row with the same 12 labels as shopping, paired with
     * getActivitiesSpecsBasic.
     */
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

    /**
     * Health header row with the same 12 labels, paired with getHealthSpecsBasic.
     */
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

    /**
     * Fitness header row with the same 12 labels, paired with getFitnessSpecsBasic.
     */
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

    /**
     * Two-column header row whose second label depends on the app number: Access for "002" and
     * "004", Address for everything else. The first column is always TravelCategory.
     */
    public Cursor getWorthseeingsSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery;
        if ((global.getAppUniqueNumber().equals("002")) || (global.getAppUniqueNumber().equals("004"))) {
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

    /**
     * Four settlement labels. They pair by position with getSettlementsSpecsBasic, whose third
     * column is BeachDirection where the label is Direction.
     */
    public Cursor getSettlementsSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT TravelCategory,Population,Direction,Access FROM "+ currentLanguage + "SettlementsSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Five monument labels, paired one to one with the five values of getMonumentsSpecsBasic.
     */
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

    /**
     * Four beach labels named BeachType and BeachAccess, which pair with Type and Access in
     * getBeachesSpecsBasic.
     */
    public Cursor getBeachesSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT BeachType,BeachAccess,BeachDirection,BeachOrganization FROM "+ currentLanguage + "BeachesSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Nine museum labels, paired with the nine values of getMuseumsSpecsBasic. The labels use
     * Telephone1 and Telephone2 rather than Tel1 and Tel2.
     */
    public Cursor getMuseumsSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Address,Telephone1,Telephone2,Fax,Email,WebSite,TravelOpenDays,TravelClosedDays,TravelTicket FROM "+ currentLanguage + "MuseumsSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Nine art labels in the same layout as museums, paired with getArtSpecsBasic.
     */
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

    /**
     * Six port labels, paired with the six values of getPortSpecsBasic.
     */
    public Cursor getPortSpecsBasicFIELDS() {
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Address,Tel1,Tel2,Fax,Email,WebSite FROM "+ currentLanguage + "PortSpecsBasicFIELDS" ;
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    /**
     * Thirteen fun labels, the same layout as dining, paired with getFunSpecsBasic.
     */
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
        // Returns the five tip columns for one code number. A code with no Tips row gives an empty
        // cursor rather than null columns.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Tip01,Tip02,Tip03,Tip04,Tip05 FROM " + currentLanguage + "Tips "+
                "WHERE (CodeNumber=?)";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //ITEM BRANDS
    public Cursor getItemBrands(String CodeNumber) {
        // Reads the same Tips table and the same five columns as getItemTips for the given code
        // number.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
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
        // Returns the 13 dining detail values for one code number, in the same order as the labels
        // from getDiningSpecsBasicFIELDS.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT DiningCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite," +
                "FullYearOperation,AmeaAccess,CreditCards,PriceRange,OpenHours,DayClosed FROM " +
                currentLanguage + "DiningSpecsBasic "+
                "WHERE (CodeNumber=?)";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //TRANSPORT
    public Cursor getTransportSpecsBasic(String CodeNumber) {
        // Returns the 14 transport detail values, ending in MHTE, in the order of
        // getTransportSpecsBasicFIELDS.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();

            String currentLanguage = global.get_currentLanguage();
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
        // Returns two detail values chosen by app number: Type and Access for "002" and "004",
        // TravelCategory and Address for "003", Type and Address otherwise. The second column
        // follows the same Access or Address split as getWorthseeingsSpecsBasicFIELDS.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery;
        if ((global.getAppUniqueNumber().equals("002")) || (global.getAppUniqueNumber().equals("004"))) {
                selectQuery = "SELECT Type,Access FROM " + currentLanguage + "WorthseeingsSpecsBasic " + "WHERE (CodeNumber=?)";
            } else if (global.getAppUniqueNumber().equals("003")) {
                selectQuery = "SELECT TravelCategory,Address FROM " + currentLanguage + "WorthseeingsSpecsBasic " + "WHERE (CodeNumber=?)";
            } else {
                selectQuery = "SELECT Type,Address FROM " + currentLanguage + "WorthseeingsSpecsBasic " + "WHERE (CodeNumber=?)";
            }
            // The code number is bound the same way in all three branches, since each has exactly
            // one placeholder.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
            Log.i("OK", " " + selectQuery);
            Log.i("OK", " " + cursor.getCount());
            return cursor;
    }

    //settlements
    public Cursor getSettlementsSpecsBasic(String CodeNumber) {
        // Returns four settlement values for one code. The third comes from a column named
        // BeachDirection and sits under the Direction label.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT TravelCategory,Population,BeachDirection,Access FROM "+ currentLanguage + "SettlementsSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Monuments
    public Cursor getMonumentsSpecsBasic(String CodeNumber) {
        // Returns the five monument values for one code, in label order.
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
        // Returns four beach values for one code: Type and Access, then BeachDirection and
        // BeachOrganization.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT Type,Access,BeachDirection,BeachOrganization FROM "+ currentLanguage + "BeachesSpecsBasic " + "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

    //Museums
    public Cursor getMuseumsSpecsBasic(String CodeNumber) {
        // Returns the nine museum values for one code: contact details, then opening days, closed
        // days and ticket.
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
        // Returns the nine art values for one code in the same layout as museums.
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
        // Returns the six port contact values for one code.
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
        // Returns the 11 accommodation values for one code, ending in MHTE, in the order of
        // getAccommodationSpecsBasicFIELDS.
        SQLiteDatabase db = getReadableDatabase();
        global = (Global) myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage();
        String selectQuery = "SELECT AccommodationCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite," +
                "FullYearOperation,CreditCards,PriceRange,MHTE FROM "+ currentLanguage + "AccommodationSpecsBasic " +
                "WHERE (CodeNumber=?)" ;
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(CodeNumber)});
        Log.i("OK", " " + selectQuery);
        Log.i("OK", " " + cursor.getCount());
        return cursor;
    }

// Query builders that read category, facility and results data from the local
// database, choosing the language-specific tables and filters at run time.



    public Cursor getFunSpecsBasic(String CodeNumber) {

        String SelectFunSpecsBasic;

        // Returns the 13 fun detail values for one code number, in the same order as
        // getFunSpecsBasicFIELDS.
        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        SelectFunSpecsBasic = "SELECT FunCategory,Address,Telephone1,Telephone2,Fax,Email,WebSite,FullYearOperation,AmeaAccess,CreditCards,PriceRange,OpenHours,DayClosed FROM " + currentLanguage + "FunSpecsBasic WHERE " + "(CodeNumber=?)" ;

        Cursor c = db.rawQuery(SelectFunSpecsBasic, new String[]{String.valueOf(CodeNumber)});

        Log.i("OK", " " + SelectFunSpecsBasic);
        Log.i("OK", " " + c.getCount());
        return c;
    }

    /**
     * Returns the 12 shopping detail values for one code, without PriceRange, matching
     * getShoppingSpecsBasicFIELDS.
     */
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

    /**
     * Returns the 12 activities detail values for one code, matching
     * getActivitiesSpecsBasicFIELDS.
     */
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

    /**
     * Returns the 12 health detail values for one code, matching getHealthSpecsBasicFIELDS.
     */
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

    /**
     * Returns the 12 fitness detail values for one code, matching getFitnessSpecsBasicFIELDS.
     */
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

    /**
     * Reads the 15 dining facility labels. The count matches the 15 LIKE filters that
     * getDiningResults binds, so label n can sit beside filter value n.
     */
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

    /**
     * Reads the 13 fun facility labels, matching the 13 LIKE filters that getFunResults binds.
     */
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

    /**
     * Reads the accommodation facility labels: 14 columns for app "002", 17 otherwise. These match
     * the 14 or 17 filter values that getAccommodationResults reads from accFilters.
     */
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

    /**
     * Searches main code '05' items joined to their settlement. It filters optionally by
     * settlement names and category code numbers, and always by 13 facility LIKE patterns. The
     * exact text "NO" switches a list filter off. Anything else is inserted as-is inside IN (...),
     * so it must already be a comma-separated list of SQL literals.
     */
    public Cursor getFunResults(String passedLocations,String passedCategories,ArrayList<String> passedFacilities) {

        String funResults;
        SQLiteDatabase db = this.getReadableDatabase();

        global = (Global)myContext.getApplicationContext();
        String currentLanguage = global.get_currentLanguage(); // Get current user language

        if (passedLocations.equals("NO")) { // Esoteric settlements filter is not selected, so don't filter by settlements

            if (passedCategories.equals("NO")) { // Esoteric categories filter is not selected, so don't filter by categories

                // The select list is the same in all four branches; only the WHERE clause changes.
                // The inner join on RelativeSettlement means an item whose settlement code has no
                // locations row never appears.
                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' " + " AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;

            } else { // Esoteric categories filter is selected, so don't filter by settlements, but filter by categories

                // The category filter matches GoDatabase.CodeNumber, so passedCategories holds
                // item code numbers, not category descriptions.
                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' AND " + currentLanguage + "GoDatabase.CodeNumber IN" + " (" + passedCategories + ")" + "  AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;
            }

        } else { // Esoteric settlements filter is selected, so filter by settlements ...

            if (passedCategories.equals("NO")) { // Esoteric categories filter is not selected, filter by settlements, but don't filter by categories

                // The settlement filter matches the settlement's Description, so passedLocations
                // holds settlement names rather than codes.
                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' AND " + " " + currentLanguage + "GoDatabaseLocations.Description IN" + " (" + passedLocations + ")" + "  AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;

            } else { // Esoteric categories filter is selected, so filter by settlements, and also by the selected categories

                // Both IN lists are applied together, so an item must match one of the codes and
                // one of the settlement names.
                funResults = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.FunCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address,  " + currentLanguage + "GoDatabase.FunSweet, " + currentLanguage + "GoDatabase.FunIceCream,  " + currentLanguage + "GoDatabase.FunCrepe,  " + currentLanguage + "GoDatabase.FunWaffle,  " + currentLanguage + "GoDatabase.FunWiFi,  " + currentLanguage + "GoDatabase.FunSnack, " + currentLanguage + "GoDatabase.FunMezedes,  " + currentLanguage + "GoDatabase.FunNova,  " + currentLanguage + "GoDatabase.FunOTETV,  " + currentLanguage + "GoDatabase.FunCoffee,  " + currentLanguage + "GoDatabase.FunDrink, " + currentLanguage + "GoDatabase.FunBreakfast,  " + currentLanguage + "GoDatabase.FunInternetCorner,  " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '05' AND " + currentLanguage + "GoDatabase.CodeNumber IN " + "(" + passedCategories + ")" + " AND " + " " + currentLanguage + "GoDatabaseLocations.Description IN" + " (" + passedLocations + ")" + "  AND FunSweet LIKE ? AND FunIceCream LIKE ? AND FunCrepe LIKE ? AND FunWaffle LIKE ? AND FunWiFi LIKE ? AND FunSnack LIKE ? " + " AND FunMezedes LIKE ? AND FunNova LIKE ? AND FunOTETV LIKE ? AND FunCoffee LIKE ? AND FunDrink LIKE ? " + " AND FunBreakfast LIKE ? AND FunInternetCorner LIKE ? ) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC" ;

            }

        }

        // Facility filter values, bound in the order of the LIKE placeholders
        String[] facilityArgs = new String[13];
        // passedFacilities must hold at least 13 entries or ArrayList.get throws
        // IndexOutOfBoundsException; extra entries are ignored. Entry 0 binds FunSweet and entry
        // 12 binds FunInternetCorner. Binding % matches any non-null value, and a null entry
        // becomes the text "null".
        for (int i = 0; i < facilityArgs.length; i++) {
            facilityArgs[i] = String.valueOf(passedFacilities.get(i));
        }

        // Only the 13 facility placeholders are bound. The settlement and category lists are
        // already part of the SQL text.
        Cursor funResultsCursor = db.rawQuery(funResults, facilityArgs);

        Log.i("OK", " " + funResults);
        Log.i("OK", " " + funResultsCursor.getCount());
        return funResultsCursor;
    }

    // Get Search Results for Accommodation List from Database
    public Cursor getAccommodationResults(String settSQL, String catSQL,
                                          ArrayList<String>  accFilters) {

        // Searches main code '04' items joined to their settlement, with optional settlement-name
        // and category-code filters ("NO" disables each) and facility LIKE patterns taken from
        // accFilters. The patterns are written into the SQL text as quoted literals, not bound, so
        // rawQuery gets no arguments.
        String theQuery;

        SQLiteDatabase db = getReadableDatabase();

        global = ((Global) myContext.getApplicationContext());

        String CurrentLanguage = global.get_currentLanguage();

        String appUniqueNumber = global.getAppUniqueNumber();

        // App "002" uses 14 facility filters (indexes 0–13). Any other app number uses 17, adding
        // AccSpa, AccMiniBar and AccRoomService at indexes 14–16. accFilters must hold at least
        // that many entries.
        if (appUniqueNumber.equals("002")) {

            Log.i("I AM IN OLD", " ! ");

            // The old app variant: no Spa, MiniBar and RoomService filters
            if (settSQL.equals("NO")){

                if (catSQL.equals("NO")) {

                    // Filter order is 0 AccTV, 1 AccKitchen, 2 AccRefrigerator, 3 AccAC, 4
                    // restaurant, 5 AccPool, 6 AccPetsAllowed, 7 AccWiFi, 8 AccGym, 9 AccParking,
                    // 10 AccCafeBar, 11 AccSat, 12 AccAmea, 13 AccWashing. Accrestaurant matches
                    // the AccRestaurant column because SQLite column names ignore case.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "') ORDER BY  " + CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    // Same 14 filters, plus a category clause on GoDatabase.CodeNumber taken from
                    // catSQL, a ready list of code literals.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }else {

                if (catSQL.equals("NO")) {

                    // Same 14 filters, plus a settlement clause on the settlement's Description
                    // taken from settSQL, a ready list of name literals.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND  " + CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    // Same 14 filters with both the category and the settlement clauses, so a row
                    // must satisfy both IN lists.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ") AND  " +
                            CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }

        }else{

            if (settSQL.equals("NO")){

                if (catSQL.equals("NO")) {

                    // The 17-filter form also selects AccSpa, AccMiniBar and AccRoomService. This
                    // shifts later columns by three: IsBrand is at index 25 and Distance at 28,
                    // compared with 22 and 25 in the "002" form. Reading columns by name works for
                    // both forms.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "') ORDER BY  " + CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    // 17 filters plus the category clause from catSQL.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }else {

                if (catSQL.equals("NO")) {

                    // 17 filters plus the settlement-name clause from settSQL.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "' AND  " + CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    // 17 filters with both the category and settlement clauses.
                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ") AND  " +
                            CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }

        }

        // A null argument array is correct here, because the query has no placeholders.
        Cursor c = db.rawQuery(theQuery, null);

        // Log the query and its result count
        Log.i("OK"," "+theQuery);
        Log.i("OK"," "+c.getCount());

        return c;
    }

    //Getting Results for Dining (Search)
    public Cursor getDiningResults(String SettlementsSelection, String CategoriesSelection, ArrayList<String> ObjectsList)
    {
        // Searches main code '06' items joined to their settlement, with optional settlement-name
        // and category-code lists ("NO" disables each) and 15 bound facility LIKE patterns. All
        // four branches select the same 27 columns in the same order.
        SQLiteDatabase db = getReadableDatabase();
        global  = ((Global) myContext.getApplicationContext());
        String language = global.get_currentLanguage();
        String selectQueryEn = "";

        if(SettlementsSelection.equals("NO"))
        {
            //If categories is NO
            if(CategoriesSelection.equals("NO"))
            {
                // This branch qualifies each Din column with the table name, while the other
                // branches use bare names. Both forms resolve to GoDatabase, and the placeholder
                // order is identical.
                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  " + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, " + language + "GoDatabase.DiningCategory,  "
                        + language + "GoDatabase.Description,  " + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, " + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  "
                        + language + "GoDatabase.DinFish,  " + language + "GoDatabase.DinCasarole,  " + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  " + language + "GoDatabase.DinCrepe,  "
                        + language + "GoDatabase.DinWaffle,  " + language + "GoDatabase.DinMezedes,  " + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, " + language + "GoDatabase.Latitude,  " + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance"
                        + " FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  "+  language + "GoDatabase.RelativeSettlement =  " + language + "GoDatabaseLocations.CodeNumber"
                        + " WHERE (" + language + "GoDatabase.Main = '06'  AND " + language + "GoDatabase.DinMeat LIKE ? AND " + language + "GoDatabase.DinPizza LIKE ? AND " + language + "GoDatabase.DinSouvlaki LIKE ? AND "
                        + language + "GoDatabase.DinFish LIKE ? AND " + language + "GoDatabase.DinCasarole LIKE ? AND " + language + "GoDatabase.DinSweet LIKE ?  AND " + language + "GoDatabase.DinIceCream LIKE ?"
                        + " AND " + language + "GoDatabase.DinCrepe LIKE ? AND " + language + "GoDatabase.DinWaffle LIKE ? AND " + language + "GoDatabase.DinMezedes LIKE ? AND " + language + "GoDatabase.DinNova LIKE ?"
                        + "  AND " + language + "GoDatabase.DinOTETV LIKE ? AND " + language + "GoDatabase.DinWiFi LIKE ? AND " + language + "GoDatabase.DinCoffee LIKE ? AND " + language + "GoDatabase.DinPasta LIKE ?)"
                        + " ORDER BY  " + language + "GoDatabase.Description ASC";
            }

            else
            {
                // The category list is placed unquoted inside IN (...), so CategoriesSelection
                // must already be comma-separated code literals.
                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  " + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, " + language + "GoDatabase.DiningCategory,  "
                        + language + "GoDatabase.Description,  " + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, " + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  "
                        + language + "GoDatabase.DinFish,  " + language + "GoDatabase.DinCasarole,  " + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  " + language + "GoDatabase.DinCrepe,  "
                        + language + "GoDatabase.DinWaffle,  " + language + "GoDatabase.DinMezedes,  " + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, " + language + "GoDatabase.Latitude,  " + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance"
                        + " FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  "+  language + "GoDatabase.RelativeSettlement =  " + language + "GoDatabaseLocations.CodeNumber"
                        + " WHERE ( " + language + "GoDatabase.Main = '06' AND " + language + "GoDatabase.CodeNumber IN (" + CategoriesSelection + ")  AND DinMeat LIKE ? AND DinPizza LIKE ? AND DinSouvlaki LIKE ? AND "
                        + "DinFish LIKE ? AND DinCasarole LIKE ? AND DinSweet LIKE ?  AND DinIceCream LIKE ?"
                        + " AND DinCrepe LIKE ? AND DinWaffle LIKE ? AND DinMezedes LIKE ? AND DinNova LIKE ?"
                        + "  AND DinOTETV LIKE ? AND DinWiFi LIKE ? AND DinCoffee LIKE ? AND DinPasta LIKE ?)"
                        + "  ORDER BY  " + language + "GoDatabase.Description ASC";
            }


        }


        else
        {

            if(CategoriesSelection.equals("NO"))
            {

                // The settlement list matches the settlement's Description column, so it carries
                // names, not codes.
                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  " + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, "
                        + language + "GoDatabase.DiningCategory,  " + language + "GoDatabase.Description,  " + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, "
                        + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  " + language + "GoDatabase.DinFish,  " + language + "GoDatabase.DinCasarole,  "
                        + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  " + language + "GoDatabase.DinCrepe,  " + language + "GoDatabase.DinWaffle,  "
                        + language + "GoDatabase.DinMezedes,  " + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, " + language + "GoDatabase.Latitude,  "
                        + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  " +  language + "GoDatabase.RelativeSettlement =  "
                        + language + "GoDatabaseLocations.CodeNumber WHERE ( " + language + "GoDatabase.Main = '06' AND  " + language + "GoDatabaseLocations.Description IN (" + SettlementsSelection + ")  AND DinMeat LIKE ?"
                        + " AND DinPizza LIKE ? AND DinSouvlaki LIKE ? AND DinFish LIKE ?"
                        + " AND DinCasarole LIKE ? AND DinSweet LIKE ?  AND DinIceCream LIKE ? AND DinCrepe LIKE ? AND DinWaffle LIKE ?"
                        + " AND DinMezedes LIKE ? AND DinNova LIKE ?  AND DinOTETV LIKE ? AND DinWiFi LIKE ?"
                        + " AND DinCoffee LIKE ? AND DinPasta LIKE ?)  ORDER BY  " + language + "GoDatabase.Description ASC";
            }


            else
            {

                // Both lists apply, and an item must satisfy both, followed by the same 15
                // facility placeholders.
                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  "
                        + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, "
                        + language + "GoDatabase.DiningCategory,  " + language + "GoDatabase.Description,  "
                        + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, "
                        + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  " + language + "GoDatabase.DinFish,  "
                        + language + "GoDatabase.DinCasarole,  " + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  "
                        + language + "GoDatabase.DinCrepe,  " + language + "GoDatabase.DinWaffle,  " + language + "GoDatabase.DinMezedes,  "
                        + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, "
                        + language + "GoDatabase.Latitude,  " + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance"
                        + " FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  "+  language + "GoDatabase.RelativeSettlement =  "
                        + language + "GoDatabaseLocations.CodeNumber WHERE ( " + language + "GoDatabase.Main = '06' AND " + language + "GoDatabase.CodeNumber IN (" + CategoriesSelection + ") AND  "
                        + language + "GoDatabaseLocations.Description IN (" + SettlementsSelection + ")  AND DinMeat LIKE ? AND DinPizza LIKE ?"
                        + " AND DinSouvlaki LIKE ? AND DinFish LIKE ? AND DinCasarole LIKE ? AND DinSweet LIKE ?"
                        + "  AND DinIceCream LIKE ? AND DinCrepe LIKE ? AND DinWaffle LIKE ? AND DinMezedes LIKE ?"
                        + " AND DinNova LIKE ?  AND DinOTETV LIKE ? AND DinWiFi LIKE ? AND DinCoffee LIKE ?"
                        + " AND DinPasta LIKE ?)  ORDER BY  " + language + "GoDatabase.Description ASC";

            }


        }



        String selectQuery;
        // Every branch above assigns selectQueryEn, so the empty initial value is never sent to
        // rawQuery.
        selectQuery = selectQueryEn;

        // Facility filters are bound as LIKE arguments, in the order of their columns
        String[] facilityArgs = new String[15];
        for (int i = 0; i < facilityArgs.length; i++)
        {
            // ObjectsList needs at least 15 entries. Entry 0 binds DinMeat, 1 DinPizza, 2
            // DinSouvlaki, 3 DinFish, 4 DinCasarole, 5 DinSweet, 6 DinIceCream, 7 DinCrepe, 8
            // DinWaffle, 9 DinMezedes, 10 DinNova, 11 DinOTETV, 12 DinWiFi, 13 DinCoffee and 14
            // DinPasta.
            facilityArgs[i] = String.valueOf(ObjectsList.get(i));
        }

        Cursor cursor = db.rawQuery(selectQuery, facilityArgs);
        Log.i("OK"," " + selectQuery);
        Log.i("OK"," " + cursor.getCount());
        return cursor;

    }


    //Index
    public Cursor getSectionIndex(String MainCategory)
    {


        // Returns rowid, code, description and subtitle of every GoDatabase row with the given
        // Main code, bound as a parameter and sorted by Description. There is no Enabled filter,
        // so disabled rows also appear in the index.
        SQLiteDatabase db = getReadableDatabase();
        global  = ((Global) myContext.getApplicationContext());
        String language = global.get_currentLanguage();

        String selectQuery =  "SELECT  " + language + "GoDatabase.rowid,CodeNumber,Description,SubTitle FROM " + language + "GoDatabase WHERE Main=? ORDER BY  " + language + "GoDatabase.Description ASC"  ;

        // A null MainCategory is sent as the text "null" and matches no rows.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(MainCategory)});
        Log.i("OK"," " + selectQuery);
        Log.i("OK"," " + cursor.getCount());
        return cursor;

    }

// Query builders that return shopping, activities and health results from the local database.



	// -------------------------------------------------------------------------------------------------------------------------------------------------------
	// Shopping Menu
	public Cursor getShoppingResults(String selectedSettlement, String selectedShoppingSubCategory) {

		// Searches main code '07' items joined to their settlement, with optional settlement-name
		// and category-code lists. There are no facility filters. Results are sorted by
		// Description with COLLATE NOCASE, so names differing only in letter case sort together,
		// unlike the other result queries.
		SQLiteDatabase db = this.getReadableDatabase();
		String myQuery;
		global = (Global)myContext.getApplicationContext();
		String currentLanguage = global.get_currentLanguage();

		// "NO" for both lists returns every shopping item that has a matching settlement row.
		if (selectedSettlement.equals("NO")) {
			if(selectedShoppingSubCategory.equals("NO")){
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '07' ) ORDER BY  " + currentLanguage +  "GoDatabase.Description COLLATE NOCASE ASC";
			}else{
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '07'  AND " + currentLanguage + "GoDatabase.CodeNumber IN (" + selectedShoppingSubCategory + ")) ORDER BY  " + currentLanguage +  "GoDatabase.Description COLLATE NOCASE ASC";
			}
		} else if (selectedShoppingSubCategory.equals("NO")) {
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '07'  AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description COLLATE NOCASE ASC";
		} else {
			// Both lists were given, so both IN clauses are ANDed together.
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ShoppingCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '07'  AND " + currentLanguage + "GoDatabase.CodeNumber IN (" + selectedShoppingSubCategory + ") AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description COLLATE NOCASE ASC";
		}

		// No placeholders: both lists are already in the SQL text, so no arguments are passed.
		Cursor cursor = db.rawQuery(myQuery, null);
		Log.i("OK", " " + myQuery);
		Log.i("OK", " " + cursor.getCount());
		
		return cursor;
	}
	
	// -------------------------------------------------------------------------------------------------------------------------------------------------------
	// Activities Menu
	public Cursor getActivitiesResults(String selectedSettlement, String selectedActivitiesSubCategory) {

		// Searches main code '22' items joined to their settlement, with the same four "NO"
		// combinations as shopping. It sorts by Description with the default case-sensitive
		// collation.
		SQLiteDatabase db = this.getReadableDatabase();
		String myQuery;
		global = (Global)myContext.getApplicationContext();
		String currentLanguage = global.get_currentLanguage();

		// Both lists "NO" means only the main code limits the results.
		if (selectedSettlement.equals("NO")) {
			if(selectedActivitiesSubCategory.equals("NO")){
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ActivitiesCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '22' ) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}else{
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ActivitiesCategory,  " + currentLanguage +  "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '22'  AND " + currentLanguage +  "GoDatabase.CodeNumber IN (" + selectedActivitiesSubCategory + ")) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}
		} else if (selectedActivitiesSubCategory.equals("NO")) {
			// Settlement-name filter only.
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.ActivitiesCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '22'  AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC";
		} else {
			// Category-code and settlement-name filters together.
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

		// Searches main code '20' items joined to their settlement, with the same four "NO"
		// combinations and a case-sensitive sort by Description.
		SQLiteDatabase db = this.getReadableDatabase();
		String myQuery;
		global = (Global)myContext.getApplicationContext();
		String currentLanguage = global.get_currentLanguage();

		// Both lists "NO" means only the main code limits the results.
		if (selectedSettlement.equals("NO")) {
			if(selectedHealthSubCategory.equals("NO")){
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage +  "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '20' ) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}else{
				myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage +  "GoDatabase.Description,  " + currentLanguage +  "GoDatabase.SubTitle,  " + currentLanguage +  "GoDatabase.Address, " + currentLanguage +  "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage +  "GoDatabase.Longitude,  " + currentLanguage +  "GoDatabase.Distance FROM  " + currentLanguage +  "GoDatabase INNER JOIN  " + currentLanguage +  "GoDatabaseLocations ON  " + currentLanguage +  "GoDatabase.RelativeSettlement =  " + currentLanguage +  "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage +  "GoDatabase.Main = '20'  AND " + currentLanguage +  "GoDatabase.CodeNumber IN (" + selectedHealthSubCategory + ")) ORDER BY  " + currentLanguage +  "GoDatabase.Description ASC";
			}
		} else if (selectedHealthSubCategory.equals("NO")) {
			// Settlement-name filter only.
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '20'  AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC";
		} else {
			// Category-code and settlement-name filters together.
			myQuery = "SELECT  " + currentLanguage + "GoDatabase.rowid, " + currentLanguage + "GoDatabase.CodeNumber,  " + currentLanguage + "GoDatabase.RelativeSettlement,  " + currentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " + currentLanguage + "GoDatabase.HealthCategory,  " + currentLanguage + "GoDatabase.Description,  " + currentLanguage + "GoDatabase.SubTitle,  " + currentLanguage + "GoDatabase.Address, " + currentLanguage + "GoDatabase.IsBrand, " + currentLanguage + "GoDatabase.Latitude,  " + currentLanguage + "GoDatabase.Longitude,  " + currentLanguage + "GoDatabase.Distance FROM  " + currentLanguage + "GoDatabase INNER JOIN  " + currentLanguage + "GoDatabaseLocations ON  " + currentLanguage + "GoDatabase.RelativeSettlement =  " + currentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" + currentLanguage + "GoDatabase.Main = '20'  AND " + currentLanguage + "GoDatabase.CodeNumber IN (" + selectedHealthSubCategory + ") AND  " + currentLanguage + "GoDatabaseLocations.Description IN (" + selectedSettlement + ")) ORDER BY  " + currentLanguage + "GoDatabase.Description ASC";
		}

		Cursor cursor = db.rawQuery(myQuery, null);
		Log.i("OK", " " + myQuery);
		Log.i("OK", " " + cursor.getCount());

		return cursor;
	}

/*
 * Query builders that read transport and fitness results from the database, filtered
 * by the chosen settlements and categories ("NO" means no filter).
 */

    

    
    
    
    public Cursor getTransportResults (String settlementsSelection, String categoriesSelection) {
        
        //Now load database
        SQLiteDatabase db=this.getReadableDatabase();
        // Both c and q start as null, but each of the four branches assigns q before rawQuery
        // runs.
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
        
        
        // The category column selected for main code '03' rows is named ActivitiesCategory.
        // Callers read that name from this cursor.
        c = db.rawQuery(q, null);

        Log.i("OK", " "+q);
        Log.i("OK", " "+c.getCount());
        
        return c;
    }
    
    
    
    
    
    
    
    /**
     * Searches main code '23' items joined to their settlement, with the same four "NO"
     * combinations as the other result queries, and returns FitnessCategory among 12 columns,
     * sorted by Description.
     */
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
        
        
        
        // Both lists are already written into q, so no bind arguments are passed.
        c = db.rawQuery(q, null);
        
        Log.i("OK", " "+q);
        Log.i("OK", " "+c.getCount());
        
        return c;
    }
}
