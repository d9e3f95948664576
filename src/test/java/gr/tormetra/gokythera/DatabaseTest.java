/*
 * Robolectric tests of GoApplicationDatabase. The first test runs every query method once against
 * the bundled schema. The second shows that the default locale chooses between the "en" and "el"
 * tables on each query. The third shows that deals and events stay listed through their last day.
 * Tests change the process-wide default Locale, so restoreLocale resets it after each test.
 */
package gr.tormetra.gokythera;

import android.database.Cursor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Every query on the shipped schema, the language prefix and the date rule. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
	/**
	 * Captured when JUnit creates the instance, which it does for each test, so this is the locale
	 * in force before the test changes it.
	 */
	private final Locale defaultLocale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(defaultLocale);
	}

	@Test
	public void everyQueryRunsOnTheShippedSchema() {
		GoApplicationDatabase db = new GoApplicationDatabase(RuntimeEnvironment.getApplication());
		// An item code in the same 17-character form as the fixture codes in FiltersTest. It need
		// not match a row, because only the query text is being exercised.
		String code = "00006000000100000";
		// Quoted, comma-joined names: the form FiltersTest shows FiltersActivity sending as
		// "SettlementsSelections".
		String list = "'Chora','Kapsali'";
		// Each list holds "%%", the value FiltersTest shows an unticked facility carrying. The
		// counts are what each results query takes: 14 for accommodation, 15 for dining (matching
		// the 15 facility rows in FiltersTest) and 13 for fun.
		ArrayList<String> acc = facilities(14), din = facilities(15), fun = facilities(13);
		// Suppliers delay each call so that all of them run in the loop below, with one per query
		// method.
		List<Supplier<Cursor>> queries = Arrays.asList(
				() -> db.getLinks(code), () -> db.getLinksURL(code, "Facebook"), db::getWorthseeings, db::getBookingStatus,
				db::getPort, db::getLocal, db::getPortMAP, db::getBrands, () -> db.getBrandsSelected(1L), db::getLinks,
				() -> db.getLinksSelected(1L), db::getMonuments, db::getUseful, db::getBeaches, db::getMuseums, db::getArt,
				db::getEvents, db::getEventsAvailable, db::getDeals, db::getDealsAvailable, () -> db.getDealSelected("D1"),
				() -> db.getEventSelected(1L), db::getPersonalities, db::getAbout, db::getHistory,
				() -> db.getAllCoordinatesWithCategory("00"), () -> db.getAllCoordinatesWithCategory("06"),
				db::getAllCoordinates, db::getBrandsAllCoordinates, () -> db.getItemElements(code), db::getEventCodeNumbers,
				() -> db.getCategoryCoordinates("06"), db::getSettlements, () -> db.getSettlementsSelected(1L),
				() -> db.getPersonalitiesSelected(1L), () -> db.getAboutSelected(1L), () -> db.getHistorySelected(1L),
				() -> db.getMonumentsSelected(1L), () -> db.getBeachesSelected(1L), () -> db.getBusinessItemSelected(code),
				() -> db.getLocationItemSelected(code), () -> db.getMuseumsSelected(1L), () -> db.getArtSelected(1L),
				() -> db.getFunSelected(1L), () -> db.getDiningSelected(1L), () -> db.getAccommodationSelected(1L),
				() -> db.getShoppingSelected(1L), () -> db.getFitnessSelected(1L), () -> db.getTransportSelected(1L),
				() -> db.getActivitiesSelected(1L), () -> db.getHealthSelected(1L), () -> db.getWorthseeingsSelected(1L),
				() -> db.getTravelDistances(code), db::getTravelDistancesFIELDS, () -> db.getPortSelected(1L),
				() -> db.getLocalSelected(1L), db::getFunSettlements, db::getDiningSettlements,
				db::getAccommodationSettlements, db::getActivitiesSettlements, db::getHealthSettlements,
				db::getShoppingSettlements, db::getFitnessSettlements, db::getTransportSettlements, db::getFunCategories,
				db::getAccommodationCategories, db::getFitnessCategories, db::getTransportCategories,
				() -> db.getCodeNumbersForCategory("06", "Taverna"), db::getShoppingCategories, db::getActivitiesCategories,
				db::getHealthCategories, db::getDiningCategories, db::getDiningSpecsBasicFIELDS,
				db::getTransportSpecsBasicFIELDS, db::getAccommodationSpecsBasicFIELDS, db::getShoppingSpecsBasicFIELDS,
				db::getActivitiesSpecsBasicFIELDS, db::getHealthSpecsBasicFIELDS, db::getFitnessSpecsBasicFIELDS,
				db::getWorthseeingsSpecsBasicFIELDS, db::getSettlementsSpecsBasicFIELDS, db::getMonumentsSpecsBasicFIELDS,
				db::getBeachesSpecsBasicFIELDS, db::getMuseumsSpecsBasicFIELDS, db::getArtSpecsBasicFIELDS,
				db::getPortSpecsBasicFIELDS, db::getFunSpecsBasicFIELDS, () -> db.getItemTips(code),
				() -> db.getItemBrands(code), () -> db.getDiningSpecsBasic(code), () -> db.getTransportSpecsBasic(code),
				() -> db.getWorthseeingsSpecsBasic(code), () -> db.getSettlementsSpecsBasic(code),
				() -> db.getMonumentsSpecsBasic(code), () -> db.getBeachesSpecsBasic(code), () -> db.getMuseumsSpecsBasic(code),
				() -> db.getArtSpecsBasic(code), () -> db.getPortSpecsBasic(code), () -> db.getAccommodationSpecsBasic(code),
				() -> db.getFunSpecsBasic(code), () -> db.getShoppingSpecsBasic(code), () -> db.getActivitiesSpecsBasic(code),
				() -> db.getHealthSpecsBasic(code), () -> db.getFitnessSpecsBasic(code), db::getDiningBasicFacilities,
				db::getFunBasicFacilities, db::getAccommodationBasicFacilities, () -> db.getSectionIndex("06"));
		for (Supplier<Cursor> query : queries) {
			// getCount makes each cursor actually run its statement, so a wrong table or column
			// name fails here and is not left unnoticed.
			query.get().getCount();
		}
		// Four cases: no filter ("NO" for both), settlements only, item code only, and both
		// together.
		for (String[] sel : new String[][] { { "NO", "NO" }, { list, "NO" }, { "NO", "'" + code + "'" }, { list, "'" + code + "'" } }) {
			db.getFunResults(sel[0], sel[1], fun).getCount();
			db.getDiningResults(sel[0], sel[1], din).getCount();
			db.getAccommodationResults(sel[0], sel[1], acc).getCount();
			db.getShoppingResults(sel[0], sel[1]).getCount();
			db.getActivitiesResults(sel[0], sel[1]).getCount();
			db.getHealthResults(sel[0], sel[1]).getCount();
			db.getTransportResults(sel[0], sel[1]).getCount();
			db.getFitnessResults(sel[0], sel[1]).getCount();
		}
		// doesTableExist must find a table the schema ships and must not find a name it lacks.
		assertTrue(db.doesTableExist("uniLinks", false));
		assertFalse(db.doesTableExist("noSuchTable", true));
		Cursor labels = db.getDiningSpecsBasicFIELDS();
		labels.moveToFirst();
		// The third column of the first dining field-label row must equal the app's tel01 string,
		// which ties that query to the string resources.
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tel01), labels.getString(2));
		db.close();
	}

	@Test
	public void aGreekDeviceReadsTheElTables() {
		TestData.location("en", "00000000000000001", "00", "Chora", 36.15, 22.99);
		TestData.location("el", "00000000000000001", "00", "Χώρα", 36.15, 22.99);
		// With a Greek default locale, the settlement query must return the "el" row's
		// description.
		Locale.setDefault(new Locale("el", "GR"));
		GoApplicationDatabase db = new GoApplicationDatabase(RuntimeEnvironment.getApplication());
		Cursor c = db.getSettlements();
		assertTrue(c.moveToFirst());
		assertEquals("Χώρα", c.getString(c.getColumnIndex("Description")));
		// Switching back to US on the same open database returns the "en" row, so the language is
		// chosen per query and not once at opening.
		Locale.setDefault(Locale.US);
		c = db.getSettlements();
		assertTrue(c.moveToFirst());
		assertEquals("Chora", c.getString(c.getColumnIndex("Description")));
		db.close();
	}

	@Test
	public void dealsAndEventsAreCurrentUntilTheirLastDay() {
		String today = day(0), yesterday = day(-1);
		Calendar nextMonth = Calendar.getInstance();
		nextMonth.add(Calendar.MONTH, 1);
		// The first day of next month is later than today even when its day number is smaller.
		// With today the 20th, for example, its "01/" prefix sorts before today's text, so a
		// comparison of the text as written would drop it.
		nextMonth.set(Calendar.DAY_OF_MONTH, 1);
		String laterMonth = new SimpleDateFormat("dd/MM/yyyy").format(nextMonth.getTime());
		// substring(0, 6) keeps yesterday's "dd/MM/" and the year is raised by one. The result
		// starts like yesterday's date but is a year ahead, which proves the year is part of the
		// comparison.
		String laterYear = yesterday.substring(0, 6) + (Integer.parseInt(yesterday.substring(6)) + 1);
		for (String date : new String[] { today, yesterday, laterMonth, laterYear }) {
			// Each date also serves as the row's code, so the codes returned below show which rows
			// passed the date rule.
			TestData.insert("enDeals", "DealCodeNumber", date, "DealDurationTo", date);
			TestData.insert("enEvents", "EventCodeNumber", date, "EventStopDate", date);
		}
		GoApplicationDatabase db = new GoApplicationDatabase(RuntimeEnvironment.getApplication());
		// Yesterday is the only row left out. The list is sorted because codes() sorts too, and
		// the query's row order is not relied on.
		List<String> current = new ArrayList<String>(Arrays.asList(today, laterMonth, laterYear));
		Collections.sort(current);
		assertEquals(current, codes(db.getDealsAvailable(), "DealCodeNumber"));
		assertEquals(current, codes(db.getEventsAvailable(), "EventCodeNumber"));
		db.close();
	}

	/**
	 * Formats now plus offset days as dd/MM/yyyy, the form the rows store.
	 */
	private static String day(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, offset);
		return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
	}

	/**
	 * Reads column from each remaining row, then sorts, so comparisons do not depend on cursor
	 * order.
	 */
	private static List<String> codes(Cursor c, String column) {
		List<String> codes = new ArrayList<String>();
		while (c.moveToNext()) {
			codes.add(c.getString(c.getColumnIndex(column)));
		}
		Collections.sort(codes);
		return codes;
	}

	private static ArrayList<String> facilities(int count) {
		return new ArrayList<String>(Collections.nCopies(count, "%%"));
	}
}
