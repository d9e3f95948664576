/*
 * Hosts the app's three top-level screens as tabs. onCreate builds one TabSpec per screen, and
 * each tab's content is a separate activity launched through its own Intent. The tabs are added in
 * this order: local guide, travel guide, map. Every tab indicator is then given a shared
 * background colour and a fixed height from a dimension resource. The class also answers one
 * runtime permission request code with a toast, and offers two connectivity checks that keep no
 * state and query the system on each call.
 */
package gr.tormetra.gokythera;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

public class AndroidTabLayoutActivity extends TabActivity {

	int counter, totalAssets, firstBundleVersionCodeDigits,
			firstRevisionVersionCodeDigits, bundleVersionLength;
	boolean answer;
	private ProgressBar pb;
	RelativeLayout progLayout;
	TextView currentAssetCounter, loadingText, loadingTitle;
	boolean isUpdateAvailable;
	AlertDialog.Builder builder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_android_tab_layout);

		// The progress overlay starts hidden. findViewById must find progressbar_layout in the
		// layout set just above, or setVisibility throws on null.
		progLayout = (RelativeLayout) findViewById(R.id.progressbar_layout);
		progLayout.setVisibility(View.GONE);

		TabHost tabHost = getTabHost();

		// Tab for the local guide
		TabHost.TabSpec cityspec = tabHost.newTabSpec("Local");
		// setting Title and Icon for the Tab
		cityspec.setIndicator("Local Guide",
				getResources().getDrawable(R.drawable.icon_city));
		// Each tab runs a whole activity inside this host, so the tab screens keep their own
		// lifecycles.
		Intent cityIntent = new Intent(this, CityGuideActivity.class);
		cityspec.setContent(cityIntent);

		// Tab for the travel guide
		TabHost.TabSpec travelspec = tabHost.newTabSpec("Travel");
		travelspec.setIndicator("Travel Guide",
				getResources().getDrawable(R.drawable.icon_travel));
		Intent travelIntent = new Intent(this, TravelGuide.class);
		travelspec.setContent(travelIntent);

		// Tab for the map
		TabHost.TabSpec mapspec = tabHost.newTabSpec("Map");
		// setting Title and Icon for the Tab
		mapspec.setIndicator("Map",
				getResources().getDrawable(R.drawable.icon_map));
		Intent mapIntent = new Intent(this, Map.class);
		mapspec.setContent(mapIntent);

		// Indicators are indexed by insertion order, so the getChildAt(0), (1) and (2) height
		// edits below assume exactly these three tabs in this order. Adding or reordering a tab
		// means updating those indexes too.
		tabHost.addTab(cityspec);
		tabHost.addTab(travelspec);
		tabHost.addTab(mapspec);

		// The background is applied by looping over the tab count, unlike the heights below, which
		// name each index directly.
		for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
			tabHost.getTabWidget().getChildAt(i)
					.setBackgroundResource(R.color.tabcolor);
		}

		// getDimension returns pixels as a float, and the cast truncates it. The layout params are
		// edited in place during onCreate, before the first layout pass.
		tabHost.getTabWidget()
				.getChildAt(0)
				.getLayoutParams()
				.height = (int) getResources().getDimension(R.dimen.tab_height);
		tabHost.getTabWidget()
				.getChildAt(1)
				.getLayoutParams()
				.height = (int) getResources().getDimension(R.dimen.tab_height);
		tabHost.getTabWidget()
				.getChildAt(2)
				.getLayoutParams()
				.height = (int) getResources().getDimension(R.dimen.tab_height);

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		Log.v("LOCATION FINALLY ", " " + permissions);
		// Only request code 123 is handled; any other code leaves the switch with no message.
		switch (requestCode) {
		case 123: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				// Only the first grant result is checked, so in a request for several permissions
				// the toast reflects permissions[0] alone.
				Toast.makeText(AndroidTabLayoutActivity.this,
						"Permission is granted", Toast.LENGTH_LONG).show();

			} else {

				Toast.makeText(AndroidTabLayoutActivity.this,
						"Please give your permission.", Toast.LENGTH_LONG)
						.show();
			}
			return;
		}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.android_tab_layout, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	/**
	 * Returns true only when the wifi NetworkInfo exists and reports connected. A null info, as on
	 * a device with no wifi type, counts as unavailable.
	 */
	public boolean isWifiAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
				.getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo WifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (WifiNetwork != null) {
			if (WifiNetwork.isConnected()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * True when wifi or mobile data is connected, also on a device with no wifi type.
	 */
	public boolean isInternetAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
				.getSystemService(CONNECTIVITY_SERVICE);

		// Both infos are fetched up front, and either may be null when the device lacks that
		// network type.
		NetworkInfo WifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo MobileNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		if (WifiNetwork != null) {
			// Connected through wifi or mobile data.
			if (WifiNetwork.isConnected()
					|| (MobileNetwork != null && MobileNetwork.isConnected())) {
				return true;
			} else {
				// We are not connected.
				return false;
			}
		} else {
			// With no wifi info, mobile data alone decides; a null mobile info also gives false.
			return MobileNetwork != null && MobileNetwork.isConnected();
		}
	}

}
