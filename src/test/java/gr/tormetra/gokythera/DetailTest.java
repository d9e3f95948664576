/*
 * Robolectric tests that drive MultiBrowseActivity, the item detail screen, through its
 * radio-button tabs. The tabs are Info with its text and header image, a Specs expandable list, a
 * Map pin, a Photos grid leading to SingleImageActivity, and a Booking web view. Each test seeds
 * rows through TestData, often reusing FiltersTest's dining data, then checks views and the
 * intents the activity starts. This includes the permission requests made before phone and
 * location actions.
 */
package gr.tormetra.gokythera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** An item's detail screen, its tabs, and the single image. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
	/**
	 * Shares FiltersTest's code so that link rows attach to the Taverna business that diningWorld
	 * seeds.
	 */
	static final String TAVERNA = FiltersTest.TAVERNA;

	/**
	 * The detail screen reads the "RowId", "MainCategory" and "Title" extras. setup runs the
	 * activity through create, start and resume.
	 */
	static MultiBrowseActivity open(long rowId, String mainCategory, String title) {
		Intent intent = new Intent().putExtra("RowId", rowId).putExtra("MainCategory", mainCategory).putExtra("Title", title);
		return Robolectric.buildActivity(MultiBrowseActivity.class, intent).setup().get();
	}

	/**
	 * Checking a radio button switches tabs through the activity's own change handling.
	 */
	static void tab(MultiBrowseActivity activity, int id) {
		((RadioButton) activity.findViewById(id)).setChecked(true);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void beachDetailShowsInfoSpecsMapAndPhotos() {
		// Reuses ResultsTest's beach rows, then gives row 1 the type, access and first-distance
		// values shown on the Specs tab.
		ResultsTest.beaches();
		TestData.update("enGoDatabaseLocations", 1, "Type", "Pebbles", "Access", "Dirt road", "Distance01", "12 km");
		MultiBrowseActivity activity = open(1, "02", "Kaladi");
		assertEquals("Kaladi", text(activity.getWindow().getDecorView(), R.id.itemTitle));
		assertEquals("A pebble beach below the village.\n", text(activity.getWindow().getDecorView(), R.id.tvHeaderText));
		assertEquals(64, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imagePhoto)).getDrawable()).getBitmap().getWidth());

		tab(activity, R.id.toggle2);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.summaryLayout).getVisibility());
		ExpandableListView specs = (ExpandableListView) activity.findViewById(R.id.summaryListView);
		ExpandableListAdapter adapter = specs.getExpandableListAdapter();
		// Group 1 holds distances, and its first child, labelled "Port", shows the Distance01
		// value.
		assertEquals("Distances", adapter.getGroup(1));
		View type = adapter.getChildView(0, 0, false, null, specs);
		assertEquals("Type", text(type, R.id.label));
		assertEquals("Pebbles", text(type, R.id.text));
		View port = adapter.getChildView(1, 0, false, null, specs);
		assertEquals("Port", text(port, R.id.label));
		assertEquals("12 km", text(port, R.id.text));

		tab(activity, R.id.toggle3);
		SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapItemMap);
		// The item map carries exactly one marker, with the item's title, its latitude and the
		// beach pin icon.
		assertEquals(1, fragment.getMap().getMarkers().size());
		Marker pin = fragment.getMap().getMarkers().get(0);
		assertEquals("Kaladi", pin.getTitle());
		assertEquals(36.20, pin.getPosition().latitude, 1e-4);
		assertEquals(R.drawable.beachespin, pin.getIcon().getResourceId());

		tab(activity, R.id.toggle4);
		GridView photos = (GridView) activity.findViewById(R.id.itemGrid);
		assertEquals(2, photos.getAdapter().getCount());
		// Tapping the first photo starts SingleImageActivity with that photo's file name. The test
		// then builds that activity from the same intent to check it shows an image.
		photos.performItemClick(null, 0, 0);
		Intent single = shadowOf(activity).getNextStartedActivity();
		assertEquals("00002000000101001.jpg", single.getStringExtra("FileName"));
		SingleImageActivity image = Robolectric.buildActivity(SingleImageActivity.class, single).setup().get();
		assertEquals(48, ((BitmapDrawable) ((ImageView) image.findViewById(R.id.fullImage)).getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void textOnlyCategoriesShowInfoAloneAndSayWhenTheTextIsMissing() {
		// Category "09" is text only. With no text file for the item, the Info tab shows "Couldn't
		// load file", and tabs 2 to 4 and the header image are hidden.
		TestData.location("en", "00009000000100000", "09", "Venetian years", 36.15, 22.99);
		MultiBrowseActivity activity = open(1, "09", "Venetian years");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.toggle1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.toggle2).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.toggle3).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.toggle4).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.imagePhoto).getVisibility());
		assertEquals("Couldn't load file", text(activity.getWindow().getDecorView(), R.id.tvHeaderText));
	}

	@Test
	public void specsRowsDialBrowseAndMail() {
		// Runs FiltersTest's @Before method by hand, since this class does not inherit it.
		new FiltersTest().diningWorld();
		TestData.update("enGoDatabase", 1, "Telephone1", "2736031111", "Telephone2", "-",
				"Email", "info@example.com", "WebSite", "www.example.com");
		TestData.insert("uniLinks", "CodeNumber", TAVERNA, "SocialMedia", "Facebook", "Link", "facebook.com/taverna");
		MultiBrowseActivity activity = open(1, "06", "Taverna");
		tab(activity, R.id.toggle2);
		ExpandableListView specs = (ExpandableListView) activity.findViewById(R.id.summaryListView);
		// Discards any activity started while opening, so later checks see only what each tap
		// starts.
		shadowOf(activity).getNextStartedActivity();

		// Without location permission, child 3 requests it and starts nothing.
		TestData.clickChild(specs, 0, 3);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(MarshmellowPermission.LOCATION_PERMISSION_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

		TestData.clickChild(specs, 0, 2);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(MarshmellowPermission.CALL_PHONE_PERMISSION_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
		// Granting the pending request makes the activity place the call it was asked for.
		activity.onRequestPermissionsResult(2, new String[] { Manifest.permission.CALL_PHONE },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals("tel:2736031111", shadowOf(activity).getNextStartedActivity().getDataString());
		// Once the permission is already held, the same tap dials directly without a request.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		TestData.clickChild(specs, 0, 2);
		assertEquals("tel:2736031111", shadowOf(activity).getNextStartedActivity().getDataString());

		// The website row passes the stored address unchanged; WebViewActivity adds the scheme.
		TestData.clickChild(specs, 0, 6);
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("www.example.com", web.getStringExtra("Url"));

		// Mail goes through a chooser that wraps the send intent and carries the address as
		// EXTRA_EMAIL.
		TestData.clickChild(specs, 0, 5);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("info@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		// Group 2 lists the item's links: each row shows the SocialMedia name, and a tap opens its
		// Link in WebViewActivity.
		assertEquals("Facebook", text(specs.getExpandableListAdapter().getChildView(2, 0, false, null, specs), R.id.linksLabel));
		TestData.clickChild(specs, 2, 0);
		assertEquals("facebook.com/taverna", shadowOf(activity).getNextStartedActivity().getStringExtra("Url"));
	}

	@Test
	public void specsRowsWithNoValueDoNothing() {
		new FiltersTest().diningWorld();
		// A link with no Link value, and a business with no phone, mail or website values.
		TestData.insert("uniLinks", "CodeNumber", TAVERNA, "SocialMedia", "Facebook");
		// The permission is granted up front, so only the missing number can stop a dial.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		MultiBrowseActivity activity = open(1, "06", "Taverna");
		tab(activity, R.id.toggle2);
		ExpandableListView specs = (ExpandableListView) activity.findViewById(R.id.summaryListView);
		shadowOf(activity).getNextStartedActivity();
		// Phone, mail, website and the first link must all start nothing when their value is
		// missing.
		for (int[] row : new int[][] { { 0, 2 }, { 0, 5 }, { 0, 6 }, { 2, 0 } }) {
			TestData.clickChild(specs, row[0], row[1]);
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void bookingTabLoadsTheBookingAddress() {
		TestData.business("en", "00004000000100000", "04", "Hotel", FiltersTest.CHORA, 36.15, 22.99,
				"OnlineBooking", "booking.example.com/hotel");
		MultiBrowseActivity activity = open(1, "04", "Hotel");
		tab(activity, R.id.toggle5);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.webLayout).getVisibility());
		WebView web = (WebView) activity.findViewById(R.id.webView);
		assertEquals("http://booking.example.com/hotel", shadowOf(web).getLastLoadedUrl());
	}
}
