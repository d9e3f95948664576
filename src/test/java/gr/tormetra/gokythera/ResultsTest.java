/*
 * Robolectric tests for TravelResultsActivity and the GoApplicationDatabase queries behind it.
 * open builds the activity from a category code and name/value extras. list and text read rows by
 * inflating them from the adapter, so each check sees what the row would display. The tests cover
 * the Map and Photo gallery rows placed ahead of the items, A-to-Z versus near-me sorting, the
 * empty state, and what a row click starts in different categories. The last test calls the dining
 * and accommodation searches directly with settlement, category and facility filters.
 */
package gr.tormetra.gokythera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The results list, its sorting, its rows and the search rules under it. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	/**
	 * Codes of the two beach rows that beaches() inserts, in category 02.
	 */
	static final String KALADI = "00002000000100000", PELAGIA = "00002000000200000";

	/**
	 * The extras are read in pairs as name, then value. An odd count throws
	 * ArrayIndexOutOfBoundsException on the last name. Title is always "Section".
	 */
	static TravelResultsActivity open(String mainCategory, String... extras) {
		Intent intent = new Intent().putExtra("MainCategory", mainCategory).putExtra("Title", "Section");
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(TravelResultsActivity.class, intent).setup().get();
	}

	static ListView list(TravelResultsActivity activity) {
		return (ListView) activity.findViewById(R.id.resultslist);
	}

	/**
	 * Passes a null convertView, so each call inflates a fresh row view and never reuses a
	 * recycled one.
	 */
	static String text(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static void beaches() {
		TestData.location("en", KALADI, "02", "Kaladi", 36.20, 23.05);
		TestData.location("en", PELAGIA, "02", "agia Pelagia", 36.33, 22.98);
	}

	/**
	 * "agia Pelagia" comes before "Kaladi" even though a lower-case 'a' sorts after 'K' in plain
	 * String order. So the A-to-Z sort ignores case. Without near-me sorting, the distance text is
	 * empty.
	 */
	@Test
	public void resultsListMapAndGalleryThenTheItemsAToZ() {
		beaches();
		ListView list = list(open("02"));
		// Four rows: the Map row, the Photo gallery row, and the two beaches.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("Map", text(list, 0, R.id.maintext));
		assertEquals("Photo gallery", text(list, 1, R.id.maintext));
		assertEquals("agia Pelagia", text(list, 2, R.id.maintext));
		assertEquals("Kaladi", text(list, 3, R.id.maintext));
		assertEquals("Kaladi subtitle", text(list, 3, R.id.subtext));
		assertEquals("", text(list, 3, R.id.distance));
	}

	/**
	 * The GPS fix sits exactly on Kaladi, so Kaladi shows "0 km". The other rows are ordered by
	 * growing distance: Diakofti at 7.58 km, then agia Pelagia at 15.76 km.
	 */
	@Test
	public void nearMeSortsByDistanceFromTheFix() {
		beaches();
		TestData.location("en", "00002000000300000", "02", "Diakofti", 36.26, 23.09);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(36.20);
		fix.setLongitude(23.05);
		fix.setTime(1);
		LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		// Checking toggle2 switches to distance order. Checking toggle1 goes back to A to Z on the
		// same list, which shows that the adapter is re-sorted in place.
		TravelResultsActivity activity = open("02");
		((RadioButton) activity.findViewById(R.id.toggle2)).setChecked(true);
		ListView list = list(activity);
		assertEquals("Kaladi", text(list, 2, R.id.maintext));
		assertEquals("0 km", text(list, 2, R.id.distance));
		assertEquals("Diakofti", text(list, 3, R.id.maintext));
		assertEquals("7.58 km", text(list, 3, R.id.distance));
		assertEquals("agia Pelagia", text(list, 4, R.id.maintext));
		assertEquals("15.76 km", text(list, 4, R.id.distance));

		((RadioButton) activity.findViewById(R.id.toggle1)).setChecked(true);
		assertEquals("agia Pelagia", text(list, 2, R.id.maintext));
	}

	/**
	 * No category-01 row exists. The list is made INVISIBLE, not GONE, and the noResults text is
	 * shown.
	 */
	@Test
	public void noRowsShowsTheNoResultsText() {
		TravelResultsActivity activity = open("01");
		TextView noResults = (TextView) activity.findViewById(R.id.noResults);
		assertEquals(View.VISIBLE, noResults.getVisibility());
		assertEquals("No results", noResults.getText().toString());
		assertEquals(View.INVISIBLE, list(activity).getVisibility());
	}

	/**
	 * The SubTitle column of row 1 holds the phone number, and clicking the row dials "tel:" plus
	 * that value. A count of 1 means category 17 gets no Map or Gallery rows.
	 */
	@Test
	public void usefulNumbersDialTheItemsNumber() {
		TestData.location("en", "00017000000100000", "17", "Police", 36.15, 22.99);
		TestData.update("enGoDatabaseLocations", 1, "SubTitle", "2736031206");
		TravelResultsActivity activity = open("17");
		ListView list = list(activity);
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:2736031206", dial.getDataString());
	}

	/**
	 * Category 16 has no leading Map or Gallery rows either, so positions 0 and 1 are the two
	 * items. Each click passes the shown text as Title and that row's id as RowId.
	 */
	@Test
	public void plainListRowsOpenTheRowTheyShow() {
		long bus = TestData.business("en", "00016000000100000", "16", "Kythera Bus Timetable", "x", 36.15, 22.99);
		long forum = TestData.business("en", "00016000000200000", "16", "eKythera Forum", "x", 36.15, 22.99);
		TravelResultsActivity activity = open("16");
		ListView list = list(activity);
		long[] rows = { bus, forum };
		for (int position = 0; position < 2; position++) {
			list.performItemClick(null, position, position);
			Intent item = shadowOf(activity).getNextStartedActivity();
			assertEquals(text(list, position, R.id.maintext), item.getStringExtra("Title"));
			assertEquals(rows[position], item.getLongExtra("RowId", 0));
		}
	}

	/**
	 * The settlement filter 'Chora' leaves one dining row, so the list holds Map, Photo gallery
	 * and Taverna. The Map and Gallery rows carry RowIds 99000 and 99001 in place of database ids.
	 */
	@Test
	public void mapGalleryAndItemRowsOpenTheirScreens() {
		new FiltersTest().diningWorld();
		Intent intent = new Intent().putExtra("MainCategory", "06").putExtra("Title", "Results")
				.putExtra("SettlementsSelections", "'Chora'").putExtra("CategoriesSelections", "NO")
				.putStringArrayListExtra("Facilities", new ArrayList<String>(Collections.nCopies(15, "%%")));
		TravelResultsActivity activity = Robolectric.buildActivity(TravelResultsActivity.class, intent).setup().get();
		ListView list = list(activity);
		assertEquals(3, list.getAdapter().getCount());

		list.performItemClick(null, 0, 0);
		Intent map = shadowOf(activity).getNextStartedActivity();
		assertEquals(MapCategory.class.getName(), map.getComponent().getClassName());
		assertEquals(99000, map.getLongExtra("RowId", 0));
		assertEquals("06", map.getStringExtra("MainCategory"));
		// The settlement filter is passed on as "Selection" and the category filter as
		// "CategoriesSelection", not under the names this activity received them by.
		assertEquals("'Chora'", map.getStringExtra("Selection"));
		assertEquals(15, map.getStringArrayListExtra("Facilities").size());
		assertEquals("NO", map.getStringExtra("CategoriesSelection"));

		list.performItemClick(null, 1, 1);
		Intent gallery = shadowOf(activity).getNextStartedActivity();
		assertEquals(PhotoGallerySectionActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals(99001, gallery.getLongExtra("RowId", 0));

		list.performItemClick(null, 2, 2);
		Intent item = shadowOf(activity).getNextStartedActivity();
		assertEquals(MultiBrowseActivity.class.getName(), item.getComponent().getClassName());
		assertEquals("Taverna", item.getStringExtra("Title"));
		assertEquals(1, item.getLongExtra("RowId", 0));
		assertEquals("06", item.getStringExtra("MainCategory"));
	}

	/**
	 * Under category 43 with IsBrand "Yes", the Map row opens the main Map in brand mode. The item
	 * at position 2 opens with its own category, 07, not 43.
	 */
	@Test
	public void brandsOpenTheMainMapAndTheBrandsOwnCategory() {
		long row = TestData.business("en", "00007000000100000", "07", "Brand shop", "x", 36.15, 22.99, "IsBrand", "YES");
		TravelResultsActivity activity = open("43", "IsBrand", "Yes");
		ListView list = list(activity);
		list.performItemClick(null, 0, 0);
		Intent map = shadowOf(activity).getNextStartedActivity();
		assertEquals(Map.class.getName(), map.getComponent().getClassName());
		assertEquals("Yes", map.getStringExtra("IsBrandCategory"));
		list.performItemClick(null, 2, 2);
		Intent item = shadowOf(activity).getNextStartedActivity();
		assertEquals("07", item.getStringExtra("MainCategory"));
		assertEquals(row, item.getLongExtra("RowId", 0));
	}

	/**
	 * In category 27, both the Map and Gallery positions show the same information dialog instead
	 * of starting a screen. Each dialog is dismissed before the next click.
	 */
	@Test
	public void localProductsRowsShowTheInformationDialog() {
		TestData.location("en", "00027000000100000", "27", "Honey", 36.15, 22.99);
		TravelResultsActivity activity = open("27");
		for (int position = 0; position < 2; position++) {
			list(activity).performItemClick(null, position, position);
			assertNull(shadowOf(activity).getNextStartedActivity());
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertNotNull(dialog);
			assertEquals("No content is available yet.", shadowOf(dialog).getMessage().toString());
			dialog.dismiss();
		}
	}

	/**
	 * Dining search: "NO" as settlements or categories means no filter, a quoted name restricts to
	 * it, and each "%%" facility slot matches anything. Worked case: Kapsali with index 0 set to
	 * "Ναι" leaves only Grill, the rows in both the Kapsali set and the index-0 set.
	 */
	@Test
	public void searchQueriesKeepOnlyTheSelectedRows() {
		new FiltersTest().diningWorld();
		GoApplicationDatabase db = new GoApplicationDatabase(RuntimeEnvironment.getApplication());
		ArrayList<String> none = new ArrayList<String>(Collections.nCopies(15, "%%"));
		ArrayList<String> meat = new ArrayList<String>(none);
		meat.set(0, "Ναι");
		assertEquals(Arrays.asList("Grill", "Taverna", "cafe"), titles(db.getDiningResults("NO", "NO", none)));
		assertEquals(Arrays.asList("Grill", "cafe"), titles(db.getDiningResults("'Kapsali'", "NO", none)));
		assertEquals(Arrays.asList("Grill", "Taverna"), titles(db.getDiningResults("NO", "NO", meat)));
		assertEquals(Arrays.asList("Grill"), titles(db.getDiningResults("'Kapsali'", "NO", meat)));
		assertEquals(Arrays.asList("Taverna"), titles(db.getDiningResults("NO", "'" + FiltersTest.TAVERNA + "'", none)));

		// The accommodation search takes 14 facility slots, not 15. Index 5 is the slot matched
		// against the AccPool value that only Hotel has.
		TestData.business("en", "00004000000100000", "04", "Hotel", FiltersTest.CHORA, 36.15, 22.99, "AccPool", "Ναι");
		TestData.business("en", "00004000000200000", "04", "Rooms", FiltersTest.KAPSALI, 36.15, 22.99);
		ArrayList<String> pool = new ArrayList<String>(Collections.nCopies(14, "%%"));
		pool.set(5, "Ναι");
		assertEquals(Arrays.asList("Hotel"), titles(db.getAccommodationResults("NO", "NO", pool)));
		assertEquals(Arrays.asList("Rooms"), titles(db.getAccommodationResults("'Kapsali'", "NO", new ArrayList<String>(Collections.nCopies(14, "%%")))));
		// The database helper is closed here, but the cursors returned by the searches are not.
		db.close();
	}

	/**
	 * Reads the Description column from the cursor's current position to its end without closing
	 * it, so the cursor is used up after one call.
	 */
	private static List<String> titles(android.database.Cursor c) {
		List<String> titles = new ArrayList<String>();
		while (c.moveToNext()) {
			titles.add(c.getString(c.getColumnIndex("Description")));
		}
		return titles;
	}
}
