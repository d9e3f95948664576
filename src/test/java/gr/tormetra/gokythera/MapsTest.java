/*
 * Robolectric tests for the main Map activity and the per-category MapCategory activity: which
 * rows become pins, each pin's icon and position, the starting camera, and what tapping an info
 * window starts. The helpers mapOf, pin and titles pull the GoogleMap out of the activity's map
 * fragment and inspect its markers. The last two tests cover location: the permission request that
 * turns on my-location, and GPSTracker and MyLocation reading the last known fixes.
 */
package gr.tormetra.gokythera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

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

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main map, the category map, and the location they use. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

	/**
	 * Looks up the fragment by layout id and casts it. If that id holds another kind of fragment,
	 * the cast throws.
	 */
	static GoogleMap mapOf(android.support.v4.app.FragmentActivity activity, int id) {
		return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(id)).getMap();
	}

	/**
	 * Returns the first marker whose title matches exactly, including case. If none matches, it
	 * fails the test with the missing title named.
	 */
	static Marker pin(GoogleMap map, String title) {
		for (Marker marker : map.getMarkers()) {
			if (marker.getTitle().equals(title)) {
				return marker;
			}
		}
		throw new AssertionError("no pin " + title);
	}

	/**
	 * Sorted so that assertions do not depend on marker order. String order is case-sensitive, so
	 * "Grill" sorts before "cafe" because upper-case letters come before lower-case ones.
	 */
	static List<String> titles(GoogleMap map) {
		List<String> titles = new ArrayList<String>();
		for (Marker marker : map.getMarkers()) {
			titles.add(marker.getTitle());
		}
		Collections.sort(titles);
		return titles;
	}

	@Test
	public void mainMapPinsEveryMappableRowAndOpensItsDetail() {
		// ShowOnMap "0" marks Hidden as not mappable, and the six-marker count below expects it to
		// be left out. The category-41 row adds a pin with a third icon kind.
		new FiltersTest().diningWorld();
		long hidden = TestData.location("en", "00001000000100000", "01", "Hidden", 36.1, 23.0);
		TestData.update("enGoDatabaseLocations", hidden, "ShowOnMap", "0");
		TestData.location("en", "00041000000100000", "41", "ATM", 36.149, 22.989);
		Map activity = Robolectric.buildActivity(Map.class).setup().get();
		// Drops any intents started during setup, so the info-window checks below see only what
		// each tap starts.
		shadowOf(activity).clearNextStartedActivities();
		GoogleMap map = mapOf(activity, R.id.map);
		assertEquals(6, map.getMarkers().size());
		// The icon follows the row's category: the settlement pin for Chora, the dining pin for
		// category 06, and the bank pin for category 41.
		assertEquals(R.drawable.settlementpin, pin(map, "Chora").getIcon().getResourceId());
		assertEquals(R.drawable.diningpin, pin(map, "Taverna").getIcon().getResourceId());
		assertEquals(R.drawable.bankpin, pin(map, "ATM").getIcon().getResourceId());
		assertEquals(36.151, pin(map, "Taverna").getPosition().latitude, 1e-4);
		// The camera opens at a fixed centre at zoom 11 and is not fitted to the pins. The
		// empty-map test expects the same latitude.
		assertEquals(36.257441, map.getCameraTarget().latitude, 1e-9);
		assertEquals(11, map.getCameraZoom(), 0);

		// A tap on a category row's info window opens its detail screen. RowId comes from that row
		// and MainCategory from its category, so the Kapsali pin carries "00".
		map.getOnInfoWindowClickListener().onInfoWindowClick(pin(map, "Taverna"));
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(MultiBrowseActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(1, detail.getLongExtra("RowId", 0));
		assertEquals("06", detail.getStringExtra("MainCategory"));
		map.getOnInfoWindowClickListener().onInfoWindowClick(pin(map, "Kapsali"));
		assertEquals("00", shadowOf(activity).getNextStartedActivity().getStringExtra("MainCategory"));

		// The category-41 pin opens no screen. It asks through an AlertDialog instead. An
		// AlertDialog button listener is delivered through the main looper, so the looper is idled
		// before the directions intent is read.
		map.getOnInfoWindowClickListener().onInfoWindowClick(pin(map, "ATM"));
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		AlertDialog directions = ShadowAlertDialog.getLatestAlertDialog();
		directions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		Intent maps = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, maps.getAction());
		// The destination is the row's latitude and longitude from its TestData.location call,
		// 36.149 and 22.989.
		assertEquals("http://maps.google.com/maps?f=d&daddr=36.149,22.989", maps.getDataString());
	}

	@Test
	public void brandMapShowsTheBrandsOnly() {
		new FiltersTest().diningWorld();
		// Row 2 becomes a brand. The activity is given IsBrandCategory "Yes", while the column
		// holds "YES", and it then pins that row alone.
		TestData.update("enGoDatabase", 2, "IsBrand", "YES");
		Map activity = Robolectric.buildActivity(Map.class, new Intent().putExtra("IsBrandCategory", "Yes")).setup().get();
		assertEquals(Collections.singletonList("cafe"), titles(mapOf(activity, R.id.map)));
	}

	@Test
	public void categoryMapShowsTheSelectedRowsAndOpensTheirDetail() {
		new FiltersTest().diningWorld();
		// The extras mirror a filtered search: settlement 'Kapsali', "NO" for no category filter,
		// and fifteen "%%" wildcards meaning no facility is required.
		Intent intent = new Intent().putExtra("MainCategory", "06").putExtra("Title", "Results")
				.putExtra("SettlementsSelections", "'Kapsali'").putExtra("CategoriesSelections", "NO")
				.putStringArrayListExtra("Facilities", new ArrayList<String>(Collections.nCopies(15, "%%")));
		// Position 0 of the results list is its Map row. The intent it starts is used as-is to
		// build MapCategory, so the test covers the extras that TravelResultsActivity passes on.
		TravelResultsActivity results = Robolectric.buildActivity(TravelResultsActivity.class, intent).setup().get();
		((ListView) results.findViewById(R.id.resultslist)).performItemClick(null, 0, 0);
		MapCategory activity = Robolectric.buildActivity(MapCategory.class, shadowOf(results).getNextStartedActivity()).setup().get();
		GoogleMap map = mapOf(activity, R.id.map);
		assertEquals(Arrays.asList("Grill", "cafe"), titles(map));
		assertEquals(R.drawable.diningpin, pin(map, "Grill").getIcon().getResourceId());

		// The detail intent takes its Title from the tapped pin and its MainCategory from the
		// search, "06".
		map.getOnInfoWindowClickListener().onInfoWindowClick(pin(map, "cafe"));
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(MultiBrowseActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(2, detail.getLongExtra("RowId", 0));
		assertEquals("cafe", detail.getStringExtra("Title"));
		assertEquals("06", detail.getStringExtra("MainCategory"));
	}

	/**
	 * With an empty database, the main map has no markers and keeps the same fixed centre.
	 */
	@Test
	public void mapsWithNoMappableRowOpenEmptyAtTheCentre() {
		GoogleMap main = mapOf(Robolectric.buildActivity(Map.class).setup().get(), R.id.map);
		assertTrue(main.getMarkers().isEmpty());
		assertEquals(36.257441, main.getCameraTarget().latitude, 1e-9);

		// The only category-28 row is hidden from the map. The results list still offers a Map
		// row, and the category map it opens must also be empty at the centre.
		long port = TestData.location("en", "00028000000100000", "28", "Diakofti", 36.26, 23.1);
		TestData.update("enGoDatabaseLocations", port, "ShowOnMap", "0");
		Intent intent = new Intent().putExtra("MainCategory", "28").putExtra("Title", "Port");
		TravelResultsActivity results = Robolectric.buildActivity(TravelResultsActivity.class, intent).setup().get();
		((ListView) results.findViewById(R.id.resultslist)).performItemClick(null, 0, 0);
		MapCategory activity = Robolectric.buildActivity(MapCategory.class, shadowOf(results).getNextStartedActivity()).setup().get();
		assertTrue(mapOf(activity, R.id.map).getMarkers().isEmpty());
		assertEquals(36.257441, mapOf(activity, R.id.map).getCameraTarget().latitude, 1e-9);
	}

	/**
	 * Setup already requests location permission, but my-location stays off until the result
	 * reports it granted.
	 */
	@Test
	public void aGrantedLocationPermissionTurnsOnMyLocation() {
		TestData.location("en", "00000000000000001", "00", "Chora", 36.15, 22.99);
		Map activity = Robolectric.buildActivity(Map.class).setup().get();
		assertEquals(MarshmellowPermission.LOCATION_PERMISSION_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
		GoogleMap map = mapOf(activity, R.id.map);
		assertFalse(map.isMyLocationEnabled());
		activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertTrue(map.isMyLocationEnabled());
	}

	/**
	 * The first tracker is built before the permission is granted and must report that it cannot
	 * locate.
	 */
	@Test
	public void gpsTrackerAndMyLocationGiveTheDevicesFix() {
		assertFalse(new GPSTracker(RuntimeEnvironment.getApplication()).canGetLocation());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
		// A network fix and a GPS fix are both installed with different coordinates, so the
		// asserts show which one the tracker reports: the GPS one, 36.15 and 22.99.
		Location old = new Location(LocationManager.NETWORK_PROVIDER);
		old.setLatitude(1);
		old.setTime(1);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(36.15);
		fix.setLongitude(22.99);
		fix.setTime(2);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, old);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

		GPSTracker tracker = new GPSTracker(RuntimeEnvironment.getApplication());
		assertTrue(tracker.canGetLocation());
		assertEquals(36.15, tracker.latitude, 1e-9);
		assertEquals(22.99, tracker.longitude, 1e-9);
		// One-slot array so the anonymous callback can store its result. got[0] is read right
		// after getLocation returns, so the callback must have run inside that call.
		final Location[] got = new Location[1];
		assertTrue(new MyLocation().getLocation(RuntimeEnvironment.getApplication(), new MyLocation.LocationResult() {
			@Override
			public void gotLocation(Location location) {
				got[0] = location;
			}
		}));
		assertEquals(36.15, got[0].getLatitude(), 1e-9);
	}
}
