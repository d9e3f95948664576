/*
 * Robolectric tests for the launcher activity, which holds three tabs: Local Guide, Travel Guide
 * and Map. The tests depend on the real TabHost and LocalActivityManager running, which
 * RealTabShadows arranges, because each tab's content is an activity created when that tab is
 * selected. The second test feeds ConnectivityManager states through its shadow and checks the
 * launcher's wifi and internet checks against them.
 */
package gr.tormetra.gokythera;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, its three tabs and the network checks. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void launcherShowsTheThreeTabsAndEachGrid() {
		AndroidTabLayoutActivity activity = Robolectric.buildActivity(AndroidTabLayoutActivity.class).setup().get();
		TabHost tabHost = activity.getTabHost();
		assertEquals(3, tabHost.getTabWidget().getTabCount());
		assertEquals("Local Guide", tabTitle(tabHost, 0));
		assertEquals("Travel Guide", tabTitle(tabHost, 1));
		assertEquals("Map", tabTitle(tabHost, 2));

		// The Local Guide tab is current straight after setup, so its grid can be read without
		// switching.
		GridView city = (GridView) tabHost.getCurrentView().findViewById(R.id.cityGrid);
		assertEquals(9, city.getAdapter().getCount());
		assertEquals("Dining", city.getAdapter().getItem(0));

		// Switching tabs starts the tab's activity, and that work is finished only after the main
		// looper is idled. Without the idle, getCurrentView would not yet hold travelGrid.
		tabHost.setCurrentTab(1);
		shadowOf(getMainLooper()).idle();
		GridView travel = (GridView) tabHost.getCurrentView().findViewById(R.id.travelGrid);
		assertEquals(9, travel.getAdapter().getCount());
		assertEquals("Accommodation", travel.getAdapter().getItem(0));
		assertEquals("History", travel.getAdapter().getItem(8));

		// The row is inserted before switching, because the Map tab's activity is created only
		// when the tab is selected.
		TestData.location("en", "00000000000000001", "00", "Chora", 36.15, 22.99);
		tabHost.setCurrentTab(2);
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.getLocalActivityManager().getCurrentActivity() instanceof Map);
	}

	@Test
	public void networkChecksFollowTheConnectionState() {
		AndroidTabLayoutActivity activity = Robolectric.buildActivity(AndroidTabLayoutActivity.class).setup().get();
		// Both checks read the NetworkInfo entries set on this shadow, so each state is installed
		// before the asserts that depend on it.
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(ConnectivityManager.class);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isWifiAvailable());
		assertTrue(activity.isInternetAvailable());

		// With wifi down and mobile up, isWifiAvailable turns false while isInternetAvailable
		// stays true. So the internet check also accepts a mobile connection, not only wifi.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertFalse(activity.isWifiAvailable());
		assertTrue(activity.isInternetAvailable());
	}

	/**
	 * Reads the standard android.R.id.title TextView inside the tab indicator. A tab built with a
	 * custom indicator view lacking that id would fail here.
	 */
	private static String tabTitle(TabHost tabHost, int index) {
		View tab = tabHost.getTabWidget().getChildTabViewAt(index);
		return ((TextView) tab.findViewById(android.R.id.title)).getText().toString();
	}
}
