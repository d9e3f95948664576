package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GoApplicationDatabase extends SQLiteAssetHelper {

	private final Context myContext;
	private static final int DATABASE_VERSION = 43;
	Global global;

	private static final String DATABASE_NAME = "iKythera.sqlite";

	/**
	 * Forcing an upgrade at the same number as DATABASE_VERSION makes SQLiteAssetHelper replace
	 * the on-device copy with the asset whenever the stored version is older, so bumping
	 * DATABASE_VERSION is how a new iKythera.sqlite reaches installed apps, and any data written
	 * locally is lost on that upgrade.
	 */
	public GoApplicationDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		setForcedUpgradeVersion(DATABASE_VERSION);
		this.myContext = context;
	}

	/**
	 * Returns true only when sqlite_master has a table named exactly as given; a name matching no
	 * table, or a null table turned into the text "null", gives false. The cursor is closed on
	 * every path where it is non-null.
	 */
	public boolean doesTableExist(String table, boolean openDb) {

		Cursor checkCursor;
		boolean exist = false;
		// A readable database is always fetched first; the openDb branch only ever replaces it
		// with another handle from getReadableDatabase.
		SQLiteDatabase mDatabase = this.getReadableDatabase();
		if (openDb) {
			if (mDatabase == null || !mDatabase.isOpen()) {
				mDatabase = this.getReadableDatabase();
			}
			// When the handle from getReadableDatabase is writable, it is closed and requested
			// again before querying.
			if (!mDatabase.isReadOnly()) {
				mDatabase.close();
				mDatabase = this.getReadableDatabase();
			}
		}
		checkCursor = mDatabase
				.rawQuery(
						"select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
						new String[] { String.valueOf(table) });
		if (checkCursor != null) {
			if (checkCursor.getCount() > 0) {
				exist = true;
				checkCursor.close();
				return exist;
			}
			checkCursor.close();
		}
		return exist;
	}

	public Cursor getLinks(String codeNumber) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "";
		// Links come from the shared uniLinks table when the packaged database has it, otherwise
		// from the per-language GoDatabase table, so the returned cursor has different columns
		// (SocialMedia alone versus rowid and all columns) and callers must read by column name.
		if (doesTableExist("uniLinks", false) == true) {
			q = "SELECT SocialMedia FROM uniLinks WHERE (CodeNumber=?)";
		} else {
			// The table name is built by prefixing the current language, so get_currentLanguage
			// must return a prefix for which <prefix>GoDatabase exists in the asset; table names
			// cannot be bound as ? parameters, which is why it is concatenated.
			q = "SELECT rowid,* FROM " + currentLanguage
					+ "GoDatabase WHERE (CodeNumber=?)";

		}

		Log.i("Links Query", " " + q);
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(codeNumber) });
		return c;
	}

	public Cursor getLinksURL(String codeNumber, String linkName) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());

		String q = "SELECT Link FROM uniLinks WHERE (CodeNumber=?  AND SocialMedia=?)";

		Cursor c = db.rawQuery(q, new String[] { String.valueOf(codeNumber),
				String.valueOf(linkName) });
		return c;
	}

	public Cursor getWorthseeings() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// Every category list follows the same shape: rows of the language's GoDatabaseLocations
		// table whose Main code matches, limited to Enabled='1', sorted by Description. Main and
		// Enabled are compared as text, so '08' does not match a stored 8.
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='08' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	public Cursor getBookingStatus() {
		final SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT EnableBooking FROM AppSettings";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

	public Cursor getPort() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabaseLocations WHERE (Main='28' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabaseLocations.Description ASC";
		Cursor c = db.rawQuery(q, null);
		return c;
	}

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

	public Cursor getBrands() {
		SQLiteDatabase db = this.getReadableDatabase();
		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (IsBrand='YES' AND "
				+ "Enabled='1') ORDER BY  " + currentLanguage
				+ "GoDatabase.Description ASC";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

	/**
	 * selectedID is concatenated into the SQL; a null Long yields "rowid=null", which matches no
	 * row and gives an empty cursor.
	 */
	public Cursor getBrandsSelected(Long selectedID) {
		SQLiteDatabase db = this.getReadableDatabase();
		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,Main FROM " + currentLanguage
				+ "GoDatabase WHERE (rowid=" + selectedID + ")";
		Log.i("OK", q);

		Cursor c = db.rawQuery(q, null);
		return c;
	}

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

	public Cursor getLinksSelected(Long selectedID) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,* FROM " + currentLanguage
				+ "GoDatabase WHERE (Main='16' AND Enabled='1' AND RowId="
				+ selectedID + ")";

		Cursor c = db.rawQuery(q, null);
		return c;
	}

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

	public Cursor getEvents() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,EventCodeNumber,EventStartDate,EventStopDate,EventDescription,EventSubTitle,EventOwnerName,EventOwnerCodeNumber,EventStartTime FROM "
				+ currentLanguage + "Events";

		Cursor c = db.rawQuery(q, null);
		// getCount forces the query to run now, so the count is logged before the cursor is
		// returned; the caller owns the cursor and must close it.
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	public Cursor getEventsAvailable() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		Format formatter = new SimpleDateFormat("dd/MM/yyyy");
		java.util.Date date = new Date();
		Log.i("Today ", "Date " + date);
		String today = formatter.format(date);
		Log.i("Today ", "String " + today);
		// Offsets 0-2, 3-5 and 6-10 pick day, month and year out of "dd/MM/yyyy"; for example
		// "07/03/2024" gives day "07", month "03", year "2024".
		String day = today.substring(0, 2);
		String month = today.substring(3, 5);
		String year = today.substring(6, 10);
		Log.i("Day Month Year", " " + day + " " + month + " " + year);

		// Compare the stop date as yyyyMMdd so that later months/years are not dropped
		String q = "SELECT rowid,EventCodeNumber,EventStartDate,EventStopDate,EventDescription,EventSubTitle,EventOwnerName,EventOwnerCodeNumber,EventStartTime FROM "
				+ currentLanguage
				+ "Events WHERE (SUBSTR(EventStopDate,7,4) || SUBSTR(EventStopDate,4,2) || SUBSTR(EventStopDate,1,2)>='"
				+ year + month + day + "')";

		// A stop date equal to today still matches because of >=, so an event ending today is
		// listed until the day after.
		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	public Cursor getDeals() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();

		// Each deal is paired with its owner through CodeNumber; the owner's Description, SubTitle
		// and Address are aliased with an Owner prefix so they do not clash with deal columns. A
		// deal whose CodeNumber has no row in GoDatabase is left out by the inner join.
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

		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	public Cursor getDealsAvailable() {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		Format formatter = new SimpleDateFormat("dd/MM/yyyy");
		java.util.Date date = new Date();
		Log.i("Today ", "Date " + date);
		String today = formatter.format(date);
		Log.i("Today ", "String " + today);
		String day = today.substring(0, 2);
		Log.i("Deal DAY", " " + day);
		String month = today.substring(3, 5);
		Log.i("Deal MONTH", " " + month);

		String year = today.substring(6, 10);
		Log.i("Deal YEAR", " " + year);
		// The date is rebuilt as yyyyMMdd so a plain string comparison orders it chronologically;
		// "07/03/2024" becomes "20240307", which sorts after "20231231" even though "07/03" sorts
		// before "31/12".
		String convertedDate = year + month + day;

		// SUBSTR is 1-based, so positions 7,4 then 4,2 then 1,2 turn a stored "dd/MM/yyyy"
		// DealDurationTo into yyyyMMdd before comparing with today; a stored date in any other
		// layout compares as garbage and may be kept or dropped.
		String q = "SELECT DealCodeNumber FROM "
				+ currentLanguage
				+ "Deals WHERE (SUBSTR(DealDurationTo,7,4) || SUBSTR(DealDurationTo,4,2) || SUBSTR(DealDurationTo,1,2)>='"
				+ convertedDate + "')";

		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK-----------------------", countE);
		return c;
	}

	public Cursor getDealSelected(String dealCodeNumber) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// Unqualified columns such as DealType and DealCodeNumber resolve only while they exist in
		// just one of the two joined tables; adding a same-named column to GoDatabase would make
		// the query ambiguous.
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
		Log.i("sql", sql);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

	public Cursor getEventSelected(Long selectedID) {
		SQLiteDatabase db = this.getReadableDatabase();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "SELECT rowid,EventDateDescription,EventOwnerName,EventDescription,EventSubTitle,EventTicket,EventReservationTelephone1,EventBasicNotes,EventStartTime FROM "
				+ currentLanguage + "Events WHERE (rowid=" + selectedID + ")";

		Cursor c = db.rawQuery(q, null);
		String countE = " " + c.getCount();
		Log.i("OK", countE);
		return c;
	}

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

	public Cursor getAllCoordinatesWithCategory(String mainCode) {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		String q = "";

		// These Main codes are the categories that live in GoDatabaseLocations, so they map from
		// the locations table and any other code maps from GoDatabase. Either way the result holds
		// every enabled, mappable row of that table, not just rows of mainCode; a null mainCode
		// throws here.
		if (mainCode.equals("00") || mainCode.equals("01")
				|| mainCode.equals("02") || mainCode.equals("08")
				|| mainCode.equals("19") || mainCode.equals("25")
				|| mainCode.equals("27") || mainCode.equals("28")) {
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

	public Cursor getAllCoordinates() {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// UNION ALL keeps duplicates and relies on both selects listing the same six columns in
		// the same order; rowid values come from two tables and can repeat, so they do not
		// identify a row on their own.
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

	public Cursor getItemElements(String codeNumber) {
		SQLiteDatabase db = this.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		global = ((Global) myContext.getApplicationContext());
		String currentLanguage = global.get_currentLanguage();
		// The code number is bound twice because each half of the union has its own placeholder;
		// it can match in both tables, returning two rows.
		String q = "SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage
				+ "GoDatabaseLocations WHERE (CodeNumber=?)"
				+ " UNION ALL SELECT rowid,CodeNumber,Main,Description,Latitude,Longitude FROM "
				+ currentLanguage
				+ "GoDatabase WHERE (CodeNumber=?) ";

		Log.i("OK", q);
		Cursor c = db.rawQuery(q, new String[] { String.valueOf(codeNumber),
				String.valueOf(codeNumber) });
		Log.i("OK", " " + c.getCount());
		return c;
	}
}
