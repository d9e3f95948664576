/*
 * Robolectric tests for the Local Guide and Travel Guide grids, the Culture and Places lists, the
 * deals screen and the soon-available screen. Each test builds the activity, clicks a cell or row
 * through click, and reads the intent that the shadow activity queued. assertOpens does most of
 * the checking: one click, one started intent, the expected screen class, and the MainCategory and
 * Title extras. The soon-available test changes the JVM default locale, so restoreLocale puts it
 * back after every test.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The two guide grids and the screens their sections open. */
@RunWith(RobolectricTestRunner.class)
public class GuideMenusTest {
	/**
	 * Captured when the test instance is created, before any test body runs, so it holds the
	 * locale in force before soonAvailableShowsTheSectionInTheDevicesLanguage switches to Greek.
	 */
	private final Locale defaultLocale = Locale.getDefault();

	/**
	 * Without this, the el_GR default would stay in place for every later test in the same JVM and
	 * change which locale-specific resources they get.
	 */
	@After
	public void restoreLocale() {
		Locale.setDefault(defaultLocale);
	}

	@Test
	public void localGuideSectionsOpenTheirScreens() {
		CityGuideActivity activity = Robolectric.buildActivity(CityGuideActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.cityGrid);
		// Worked case: cell 0 must start FiltersActivity with MainCategory "06" and Title
		// "Dining", and nothing else.
		assertOpens(activity, grid, 0, FiltersActivity.class, "06", "Dining");
		assertOpens(activity, grid, 1, FiltersActivity.class, "05", "Fun");
		assertOpens(activity, grid, 2, FiltersActivity.class, "07", "Shopping");
		assertOpens(activity, grid, 3, FiltersActivity.class, "22", "Activities");
		// Cells 6 and 8 skip the filters screen and go straight to the results list. Cells 4, 5
		// and 7 do not open an internal screen with these extras, so they are checked by hand
		// below.
		assertOpens(activity, grid, 6, TravelResultsActivity.class, "17", "Useful");
		assertOpens(activity, grid, 8, TravelResultsActivity.class, "16", "Links");

		// The queued intent is fed back into a real WebViewActivity, because the URL is known only
		// once that activity has loaded it.
		click(grid, 4);
		Intent events = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), events.getComponent().getClassName());
		WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, events).setup().get();
		// This assumes the WebView is the first and only child of the content frame, so the
		// activity sets it as its whole content view.
		WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://tockify.com/example-calendar/pinboard", shadowOf(page).getLastLoadedUrl());

		// Cell 7 leaves the app with an ACTION_VIEW intent, and only its host is pinned.
		click(grid, 7);
		Intent apps = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, apps.getAction());
		assertEquals("play.google.com", apps.getData().getHost());

		// This test seeds no deal rows, so cell 5 must start nothing and show the custom dialog
		// instead. Cancel has to close it.
		click(grid, 5);
		assertNull(shadowOf(activity).getNextStartedActivity());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("No deals available", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aCurrentDealOpensTheDealsList() {
		// The deal is linked to this business through CodeNumber, and the deals list takes its
		// subtext from the business name.
		TestData.business("en", "00006000000100000", "06", "Taverna Kythera", "00000000000000001", 36.15, 22.99);
		// The end date is today in dd/MM/yyyy form, so a deal whose last day is today must still
		// count as current and make cell 5 open the list instead of the dialog.
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		TestData.insert("enDeals", "DealCodeNumber", "D1", "CodeNumber", "00006000000100000",
				"DealDescription", "Free dessert", "DealDurationTo", today);
		CityGuideActivity activity = Robolectric.buildActivity(CityGuideActivity.class).setup().get();
		click((GridView) activity.findViewById(R.id.cityGrid), 5);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DealsListActivity.class.getName(), intent.getComponent().getClassName());

		DealsListActivity deals = Robolectric.buildActivity(DealsListActivity.class, intent).setup().get();
		assertEquals("Deals", ((TextView) deals.findViewById(R.id.activityTitle)).getText().toString());
		ListView list = (ListView) deals.findViewById(R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Free dessert", ((TextView) row.findViewById(R.id.maintext)).getText().toString());
		assertEquals("Taverna Kythera", ((TextView) row.findViewById(R.id.subtext)).getText().toString());
	}

	@Test
	public void travelGuideSectionsOpenTheirScreens() {
		TravelGuide activity = Robolectric.buildActivity(TravelGuide.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.travelGrid);
		assertOpens(activity, grid, 0, FiltersActivity.class, "04", "Accommodation");
		assertOpens(activity, grid, 1, FiltersActivity.class, "03", "Transport");
		// Codes for cells 2 to 8 in grid order. For example, i = 0 checks cell 2 for "02". Titles
		// come from the adapter's own items, so only the codes and the screen class are pinned
		// here.
		String[] codes = { "02", "01", "15", "10", "08", "00", "09" };
		for (int i = 0; i < codes.length; i++) {
			assertOpens(activity, grid, i + 2, TravelResultsActivity.class, codes[i], (String) grid.getAdapter().getItem(i + 2));
		}
	}

	@Test
	public void cultureAndPlacesRowsOpenTheirResults() {
		CultureActivity culture = Robolectric.buildActivity(CultureActivity.class).setup().get();
		ListView list = (ListView) culture.findViewById(R.id.listView);
		// Each Culture row opens the results list directly, with its own category code.
		assertOpens(culture, list, 0, TravelResultsActivity.class, "01", "Monuments");
		assertOpens(culture, list, 1, TravelResultsActivity.class, "09", "History");
		assertOpens(culture, list, 2, TravelResultsActivity.class, "10", "Personalities");

		PlacesActivity places = Robolectric.buildActivity(PlacesActivity.class).setup().get();
		list = (ListView) places.findViewById(R.id.listView);
		assertOpens(places, list, 0, TravelResultsActivity.class, "08", "Worth Seeing");
		assertOpens(places, list, 1, TravelResultsActivity.class, "02", "Beaches");
	}

	@Test
	public void soonAvailableShowsTheSectionInTheDevicesLanguage() {
		// Under the starting locale the English drawable is used. After switching to el_GR, the
		// same section resolves to the el_ variant.
		assertEquals(R.drawable.en_touring, soonAvailableBackground("touring"));
		Locale.setDefault(new Locale("el", "GR"));
		assertEquals(R.drawable.el_touring, soonAvailableBackground("touring"));
		assertEquals(R.drawable.el_gofilters, soonAvailableBackground("gofilters"));
	}

	/**
	 * Returns the resource id the soonAvailable view's background was inflated from, so callers
	 * compare R.drawable ids and not Drawable objects.
	 */
	private static int soonAvailableBackground(String section) {
		Intent intent = new Intent().putExtra("Section", section);
		SoonAvailableActivity activity = Robolectric.buildActivity(SoonAvailableActivity.class, intent).setup().get();
		Drawable background = activity.findViewById(R.id.soonAvailable).getBackground();
		return shadowOf(background).getCreatedFromResId();
	}

	/**
	 * The view argument is null and the id equals the position, so a listener under test may read
	 * only position and id.
	 */
	static void click(AdapterView<?> view, int position) {
		view.performItemClick(null, position, position);
	}

	/**
	 * The final assertNull empties the queue check: a click that starts two activities fails here.
	 * A leftover intent would also confuse the next assertOpens call on the same activity.
	 */
	static Intent assertOpens(Activity activity, AdapterView<?> view, int position, Class<?> screen, String mainCategory, String title) {
		click(view, position);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals(mainCategory, intent.getStringExtra("MainCategory"));
		assertEquals(title, intent.getStringExtra("Title"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		return intent;
	}
}
