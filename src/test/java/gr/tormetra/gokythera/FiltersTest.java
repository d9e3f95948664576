/*
 * Robolectric tests of FiltersActivity. diningWorld seeds two settlements, three dining businesses
 * and their categories before each test. Tests tap filter children and press Go, then check the
 * extras sent to TravelResultsActivity. Settlements travel as quoted names and categories as
 * quoted item codes, comma-joined, or "NO" when nothing is ticked. Facilities travel as a list of
 * "Ναι" and "%%". The last test covers the A–Z tab, which opens MultiBrowseActivity.
 */
package gr.tormetra.gokythera;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The filters screen, its selections and its A–Z tab. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
	/**
	 * Codes that DetailTest and DatabaseTest also use, so their rows line up with these fixtures.
	 */
	static final String CHORA = "00000000000000001", KAPSALI = "00000000000000002";
	static final String TAVERNA = "00006000000100000", CAFE = "00006000000200000", GRILL = "00006000000300000";
	/**
	 * Row ids returned by TestData.business; the A–Z test expects the Taverna row's id in "RowId".
	 */
	long tavernaRow, cafeRow;

	@Before
	public void diningWorld() {
		TestData.location("en", CHORA, "00", "Chora", 36.15, 22.99);
		TestData.location("en", KAPSALI, "00", "Kapsali", 36.14, 22.99);
		// Taverna and Grill have DinMeat set to "Ναι", while cafe has no facility value.
		tavernaRow = TestData.business("en", TAVERNA, "06", "Taverna", CHORA, 36.151, 22.991, "DinMeat", "Ναι");
		cafeRow = TestData.business("en", CAFE, "06", "cafe", KAPSALI, 36.141, 22.992);
		TestData.business("en", GRILL, "06", "Grill", KAPSALI, 36.142, 22.993, "DinMeat", "Ναι");
		TestData.insert("enCategories", "ItemMainCodeNumber", "06", "CategoryDescription", "Taverna", "ItemCodeNumber", TAVERNA);
		TestData.insert("enCategories", "ItemMainCodeNumber", "06", "CategoryDescription", "Taverna", "ItemCodeNumber", GRILL);
		// Grill sits in two categories, so the Type group has three distinct names, Cafe, Meat and
		// Taverna, from four rows.
		TestData.insert("enCategories", "ItemMainCodeNumber", "06", "CategoryDescription", "Meat", "ItemCodeNumber", GRILL);
		TestData.insert("enCategories", "ItemMainCodeNumber", "06", "CategoryDescription", "Cafe", "ItemCodeNumber", CAFE);
	}

	static FiltersActivity open(String mainCategory, String title) {
		Intent intent = new Intent().putExtra("MainCategory", mainCategory).putExtra("Title", title);
		return Robolectric.buildActivity(FiltersActivity.class, intent).setup().get();
	}

	/** Taps child c of filter group g, and returns the row that was tapped. */
	static View tap(FiltersActivity activity, int g, int c) {
		// Returns the tapped row so a test can read its check box afterwards.
		return TestData.clickChild((ExpandableListView) activity.findViewById(R.id.filtersListView), g, c);
	}

	static Intent go(FiltersActivity activity) {
		((Button) activity.findViewById(R.id.goButton)).performClick();
		// Returns the intent that Go started, or null if it started none.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void diningFiltersSelectAndOpenTheResults() {
		FiltersActivity activity = open("06", "Dining");
		ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.filtersListView)).getExpandableListAdapter();
		// Dining has three groups: district, type and 15 basic facilities, with Meat first.
		assertEquals(3, adapter.getGroupCount());
		assertEquals(Arrays.asList("District", "Type", "Basic facilities"),
				Arrays.asList(adapter.getGroup(0), adapter.getGroup(1), adapter.getGroup(2)));
		assertEquals(2, adapter.getChildrenCount(0));
		assertEquals("Kapsali", adapter.getChild(0, 1));
		// Type names are listed once each, in alphabetical order.
		assertEquals(Arrays.asList("Cafe", "Meat", "Taverna"),
				Arrays.asList(adapter.getChild(1, 0), adapter.getChild(1, 1), adapter.getChild(1, 2)));
		assertEquals(15, adapter.getChildrenCount(2));
		assertEquals("Meat", adapter.getChild(2, 0));

		// Ticking Kapsali, Cafe and the first facility gives one quoted name, the quoted code of
		// the item filed under Cafe, and "Ναι" at facility 0 with "%%" everywhere else.
		View row = tap(activity, 0, 1);
		assertTrue(((CheckBox) row.findViewById(R.id.cb)).isChecked());
		tap(activity, 1, 0);
		tap(activity, 2, 0);
		Intent intent = go(activity);
		assertEquals(TravelResultsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("06", intent.getStringExtra("MainCategory"));
		assertEquals("Results", intent.getStringExtra("Title"));
		assertEquals("'Kapsali'", intent.getStringExtra("SettlementsSelections"));
		assertEquals("'" + CAFE + "'", intent.getStringExtra("CategoriesSelections"));
		List<String> facilities = intent.getStringArrayListExtra("Facilities");
		assertEquals(15, facilities.size());
		assertEquals("Ναι", facilities.get(0));
		assertEquals("%%", facilities.get(1));
	}

	@Test
	public void shoppingFiltersHaveNoFacilitiesAndNoSelectionIsNO() {
		// Shopping has only two groups. With nothing ticked, both selections are "NO" and no
		// Facilities extra is sent at all.
		FiltersActivity activity = open("07", "Shopping");
		ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.filtersListView)).getExpandableListAdapter();
		assertEquals(2, adapter.getGroupCount());
		Intent intent = go(activity);
		assertEquals("NO", intent.getStringExtra("SettlementsSelections"));
		assertEquals("NO", intent.getStringExtra("CategoriesSelections"));
		assertNull(intent.getStringArrayListExtra("Facilities"));
	}

	@Test
	public void aCategoryWithoutFilterListsOpensGoesAndCloses() {
		// The controller is kept so the test can also run the activity's destroy step at the end.
		org.robolectric.android.controller.ActivityController<FiltersActivity> controller = Robolectric.buildActivity(
				FiltersActivity.class, new Intent().putExtra("MainCategory", "08").putExtra("Title", "Worth Seeing")).setup();
		FiltersActivity activity = controller.get();
		ExpandableListAdapter adapter = ((ExpandableListView) activity.findViewById(R.id.filtersListView)).getExpandableListAdapter();
		// Worth Seeing still shows two groups, but the first has no children, and Go sends "NO"
		// for both.
		assertEquals(2, adapter.getGroupCount());
		assertEquals(0, adapter.getChildrenCount(0));
		Intent intent = go(activity);
		assertEquals("08", intent.getStringExtra("MainCategory"));
		assertEquals("NO", intent.getStringExtra("SettlementsSelections"));
		assertEquals("NO", intent.getStringExtra("CategoriesSelections"));
		controller.destroy();
	}

	@Test
	public void selectionsListEveryTickedChildAndASecondTapUnticks() {
		FiltersActivity activity = open("06", "Dining");
		tap(activity, 0, 0);
		tap(activity, 0, 1);
		tap(activity, 1, 1);
		tap(activity, 1, 2);
		tap(activity, 2, 3);
		View facility = tap(activity, 2, 3);
		assertFalse(((CheckBox) facility.findViewById(R.id.cb)).isChecked());
		Intent intent = go(activity);
		assertEquals("'Chora','Kapsali'", intent.getStringExtra("SettlementsSelections"));
		String categories = intent.getStringExtra("CategoriesSelections");
		assertEquals(new HashSet<String>(Arrays.asList("'" + TAVERNA + "'", "'" + GRILL + "'")),
				new HashSet<String>(Arrays.asList(categories.split(","))));
		assertEquals("%%", intent.getStringArrayListExtra("Facilities").get(3));
	}

	@Test
	public void azTabListsTheItemsAndOpensOne() {
		// Checking the second radio button shows the A–Z list of the category's items.
		FiltersActivity activity = open("06", "Dining");
		((RadioButton) activity.findViewById(R.id.toggle2)).setChecked(true);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.azLayout).getVisibility());
		ListView list = (ListView) activity.findViewById(R.id.azListView);
		assertEquals(3, list.getAdapter().getCount());
		// The list order is Grill, Taverna, cafe, so lower-case "cafe" comes after the capitalised
		// names, and position 1 is Taverna.
		assertEquals("Grill", list.getAdapter().getItem(0));
		list.performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MultiBrowseActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Taverna", intent.getStringExtra("Title"));
		// The opened item is identified by its database row id.
		assertEquals(tavernaRow, intent.getLongExtra("RowId", -1));
		assertEquals("06", intent.getStringExtra("MainCategory"));
	}
}
