package gr.tormetra.gokythera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.special.utils.UITabs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Nearly all state lives in fields, because the tab listener, the child-click listener and the
 * permission callback all run after onCreate has returned and need the same entry data.
 */
public class MultiBrowseActivity extends FragmentActivity {

	private WebView mWebview;
	/**
	 * Two-digit category code from the "MainCategory" extra, such as "00", "03" or "28". It is
	 * compared with equals() throughout to choose the query, the layout, the visible tabs and the
	 * summary groups.
	 */
	private String MainCategory;
	/**
	 * Value of the CodeNumber column for the selected row. It is the key for every later query and
	 * forms part of each asset file name, so it must be at least 12 characters long for the
	 * substring in onCreate.
	 */
	private String selectedCodeNumber;
	/**
	 * Reassigned by onCreate, createMap, createItemPhotoGallery, prepareSummaryData and the links
	 * click handler, so it holds whichever query ran last; onDestroy closes only that one.
	 */
	private Cursor databaseCursor;
	private GoApplicationDatabase db;

	Global global;
	/**
	 * urlString is read from the OnlineBooking column only for categories "03" and "04". A
	 * non-empty value there chooses the five-segment layout and the booking tab. leftCodeNumber is
	 * the first 12 characters of selectedCodeNumber and prefixes every image asset name.
	 */
	private String activityTitle, urlString, leftCodeNumber;

	private LinearLayout detailFrameLayout, progressFrameLayout;
	private ProgressBar pb;
	private GridView gridView;
	private ArrayList itemImage;

	private static final String TAG_ENTRY_TYPE = "Entry Type";
	private static final String TAG_LOCAL = "Local";
	private static final String TAG_SETTLEMENTS = "Settlements";
	private static final String TAG_MONUMENTS = "Monuments";
	private static final String TAG_BEACHES = "Beaches";
	private static final String TAG_TRANSPORT = "Transport";
	private static final String TAG_ACCOMMODATION = "Accommodation";
	private static final String TAG_ENTERTAINMENT = "Entertainment";
	private static final String TAG_DINING = "Dining";
	private static final String TAG_SHOPPING = "Shopping";
	private static final String TAG_WORTHSEEINGS = "Worthseeings";
	private static final String TAG_HISTORY = "History";
	private static final String TAG_PERSONALITIES = "Personalities";
	/**
	 * RowId passed by the caller; onCreate only logs it and uses the extra again directly for the
	 * selection query.
	 */
	private long selectedID;

	private ArrayList<String> summarySectionsText;

	/**
	 * radioBOOKING is looked up only for categories "03"/"04" when urlString is non-empty. Outside
	 * the toggle5 branch, every use of it is wrapped in that same category-and-URL test.
	 */
	private RadioButton radioINFO, radioSPECS, radioMAP, radioPHOTOS, radioBOOKING;

	private static final String TAG_ACTIVITIES = "Activities";
	private static final String TAG_BRANDS = "Brands";
	private static final String TAG_FITNESS = "Fitness";
	private static final String TAG_ART = "Art";
	private static final String TAG_HEALTHFITNESS = "Health Fitness";
	private static final String TAG_LINKS = "Links";
	private static final String TAG_ABOUT = "About";
	private static final String TAG_ENTRY = "Entry";
	private static final String TAG_PORT = "Port";
	private static final String TAG_MUSEUMS = "Museums";

	/**
	 * Colour from Global.getSectionColor for this category; it paints the segmented bar background
	 * and the text of the selected tab, while unselected tabs get white text.
	 */
	int sectionColor;

	//GOOGLE MAPS v2

	private GoogleMap map;
	private SupportMapFragment fm;
	private LocationManager locationManager;
	/**
	 * Set in onResume: true below API 23, where location permission is granted at install time.
	 * createMap then sets up location itself instead of waiting for onRequestPermissionsResult.
	 */
	private boolean isOldSdk;

	/**
	 * Created again on each resume and on each phone-row click, so it always wraps this activity.
	 */
	private MarshmellowPermission marshMellowPermission; 
	/**
	 * Child row of the phone number the user tapped. The call-phone permission result arrives
	 * later in onRequestPermissionsResult, which dials this row, so it must be stored before the
	 * request is made.
	 */
	private int positionForCallPhone;


	/**
	 * The order matters. The entry's code must be known before the layout is chosen, the layout
	 * must be set before any findViewById, and the fields used by the tab listener must be filled
	 * before the listener is attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The application object must be a Global; this cast fails otherwise.
		global=(Global) getApplicationContext();

		Log.i("I AM IN", "MULTIBROWSE");
		// Getting the Category
		Intent in = getIntent();
		// The extras bundle and its MainCategory string are dereferenced without checks, so
		// callers must always supply them along with Title and RowId.
		Bundle extras = in.getExtras();

		// Setting Title Bar
		activityTitle = extras.getString("Title");
		setTitle(activityTitle);

		//RowId of selected item
		selectedID = extras.getLong("RowId");

		Log.i("ok", "rowid paased = "+selectedID);
		MainCategory = extras.getString("MainCategory");

		// connect to database

		db = new GoApplicationDatabase(this);


		// Each supported category code has its own query by RowId. The cursor is moved to the
		// first row and CodeNumber is read from it, so the RowId must match a row in that
		// category. A code missing from this chain leaves selectedCodeNumber null, and the
		// substring below then fails.
		if (MainCategory.equals("00")) {

			databaseCursor = db.getSettlementsSelected(extras.getLong( "RowId"));
			// moveToFirst's result is not checked, so an empty cursor makes the following
			// getString throw rather than fall back.
			databaseCursor.moveToFirst();


			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));

		} else if (MainCategory.equals("01")) {

			databaseCursor = db.getMonumentsSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));

		} else if (MainCategory.equals("02")) {

			databaseCursor = db.getBeachesSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));

		} else if (MainCategory.equals("03")) {

			databaseCursor = db.getTransportSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
			urlString=databaseCursor.getString(databaseCursor.getColumnIndex("OnlineBooking"));


		} else if (MainCategory.equals("04")) {

			databaseCursor = db.getAccommodationSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
			urlString=databaseCursor.getString(databaseCursor.getColumnIndex("OnlineBooking"));


		} else if (MainCategory.equals("05")) {

			databaseCursor = db.getFunSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));

		} else if (MainCategory.equals("06")) {

			databaseCursor = db.getDiningSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));

		} else if (MainCategory.equals("07")) {

			databaseCursor = db.getShoppingSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
			Log.i("HELLO MAN I AM GOING THE RIGHT WAY" , " "+selectedCodeNumber);

		} else if (MainCategory.equals("08")) {

			databaseCursor = db.getWorthseeingsSelected(extras.getLong( "RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));

		}else if (MainCategory.equals("09")) {

			databaseCursor = db.getHistorySelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		} else if (MainCategory.equals("10")) {

			databaseCursor = db.getPersonalitiesSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		} else if (MainCategory.equals("15")) {

			databaseCursor = db.getAboutSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}else if (MainCategory.equals("16")) {

			databaseCursor = db.getLinksSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}else if (MainCategory.equals("19")) {

			databaseCursor = db.getMuseumsSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}else if (MainCategory.equals("20")) {

			databaseCursor = db.getHealthSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}else if (MainCategory.equals("22")) {

			databaseCursor = db.getActivitiesSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}else if (MainCategory.equals("23")) {

			databaseCursor = db.getFitnessSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}else if (MainCategory.equals("25")) {

			databaseCursor = db.getArtSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}
		else if (MainCategory.equals("27")) {

			databaseCursor = db.getLocalSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}
		else if (MainCategory.equals("28")) {

			databaseCursor = db.getPortSelected(extras.getLong("RowId"));
			databaseCursor.moveToFirst();

			selectedCodeNumber = databaseCursor
					.getString(databaseCursor
							.getColumnIndex("CodeNumber"));

		}

		// SETTING UP THE PROPER LAYOUT


		if (MainCategory.equals("04")||MainCategory.equals("03")) {


			// The five-segment layout, which adds the booking tab and the web panel, is used only
			// when there is a non-empty booking address; otherwise these two categories share the
			// multiline layout with everyone else.
			if(urlString != null && ! urlString.isEmpty()){
				setContentView(R.layout.multibrowse_5segments_layout);
				// webLayout exists only in the five-segment layout and stays null otherwise, which
				// is why every later use sits behind the same URL test.
				webLayout = (RelativeLayout) findViewById(R.id.webLayout);

			}else{
				setContentView(R.layout.multibrowse_multiline_layout);

			}
		} else {

			setContentView(R.layout.multibrowse_multiline_layout);

		}

		//LAYOUTS

		detailLayout = (ScrollView) findViewById(R.id.detailLayout);
		summaryLayout = (LinearLayout) findViewById(R.id.summaryLayout);
		mapLayout = (RelativeLayout) findViewById(R.id.mapItemLayout);
		photoLayout = (RelativeLayout) findViewById(R.id.photoItemLayout);

		// The info panel is the default view, matching the INFO tab being coloured as selected
		// further down.
		detailLayout.setVisibility(View.VISIBLE);
		summaryLayout.setVisibility(View.INVISIBLE);
		mapLayout.setVisibility(View.INVISIBLE);
		photoLayout.setVisibility(View.INVISIBLE);

		// SETTING UP FOR 5 SEGMENT
		if(MainCategory.equals("04")||MainCategory.equals("03")){

			if(urlString != null && ! urlString.isEmpty()){
				// The booking panel starts hidden; only the toggle5 handler makes it visible.
				webLayout.setVisibility(View.INVISIBLE);
			}
		}	

		// SETTING UP THE UI  


		sectionColor = global.getSectionColor(MainCategory);

		// Calling the top banner
		LinearLayout mainBar = (LinearLayout) findViewById(R.id.itemTitleBar);
		mainBar.setBackgroundColor(Color.WHITE);

		// Setting the basic information
		TextView itemTitle = (TextView) findViewById(R.id.itemTitle);
		itemTitle.setBackgroundColor(Color.WHITE);

		itemTitle.setTextColor(Color.DKGRAY);
		itemTitle.setGravity(Gravity.CENTER);
		itemTitle.setText(extras.getString("Title"));


		// FIND THE LEFT CODE FOR THE IMAGES
		leftCodeNumber = selectedCodeNumber.substring(0, 12);

		// Segmented Bar
		LinearLayout segmentedBar = (LinearLayout) findViewById(R.id.segmentedBar);
		// The tab bar takes the section colour while selected tab text also uses it, so the
		// selected label reads against the white or coloured cells defined in the layout.
		segmentedBar.setBackgroundColor(sectionColor);


		//CHECKING WHAT TYPE OF CATEGORY WE HAVE SELECTED

		UITabs tab = (UITabs) findViewById(R.id.toggle);

		// Text-only entries: local, history, personalities, settlements, about, and every port
		// entry except code "00328000000100000". They keep just the INFO tab.
		if (MainCategory.equals("27") || MainCategory.equals("09") || MainCategory.equals("10")||MainCategory.equals("00") || MainCategory.equals("15") || (MainCategory.equals("28") && !selectedCodeNumber.equals("00328000000100000"))) {


			radioINFO = (RadioButton) findViewById(R.id.toggle1);
			radioSPECS = (RadioButton) findViewById(R.id.toggle2);
			radioMAP = (RadioButton) findViewById(R.id.toggle3);
			radioPHOTOS = (RadioButton) findViewById(R.id.toggle4);

			if (MainCategory.equals("04")) {
				radioBOOKING = (RadioButton) findViewById(R.id.toggle5);
			}


			// Hidden as GONE, so these tabs take no space in the segmented bar.
			radioSPECS.setVisibility(View.GONE);
			radioMAP.setVisibility(View.GONE);
			radioPHOTOS.setVisibility(View.GONE);


		} else if (MainCategory.equals("00")) {

			radioINFO = (RadioButton) findViewById(R.id.toggle1);
			radioSPECS = (RadioButton) findViewById(R.id.toggle2);
			radioMAP = (RadioButton) findViewById(R.id.toggle3);
			radioPHOTOS = (RadioButton) findViewById(R.id.toggle4);


			radioSPECS.setVisibility(View.GONE);

			radioPHOTOS.setVisibility(View.GONE);


		}else if (MainCategory.equals("04")||MainCategory.equals("03")) {

			// Transport and accommodation keep all four tabs. The booking button is bound only
			// when the five-segment layout, which contains toggle5, was chosen above.
			radioINFO = (RadioButton) findViewById(R.id.toggle1);
			radioSPECS = (RadioButton) findViewById(R.id.toggle2);
			radioMAP = (RadioButton) findViewById(R.id.toggle3);
			radioPHOTOS = (RadioButton) findViewById(R.id.toggle4);

			if(urlString != null && ! urlString.isEmpty()){
				radioBOOKING = (RadioButton) findViewById(R.id.toggle5);
			}


		}
		
		else if (MainCategory.equals("16")) {

			// Links entries drop the summary and map tabs but keep INFO and PHOTOS.
			radioINFO = (RadioButton) findViewById(R.id.toggle1);
			radioSPECS = (RadioButton) findViewById(R.id.toggle2);
			radioMAP = (RadioButton) findViewById(R.id.toggle3);
			radioPHOTOS = (RadioButton) findViewById(R.id.toggle4);		


			radioSPECS.setVisibility(View.GONE);

			radioMAP.setVisibility(View.GONE);
			
		}
		
		else {

			// Every other category shows INFO, SPECS, MAP and PHOTOS with nothing hidden.
			radioINFO = (RadioButton) findViewById(R.id.toggle1);
			radioSPECS = (RadioButton) findViewById(R.id.toggle2);
			radioMAP = (RadioButton) findViewById(R.id.toggle3);

			radioPHOTOS = (RadioButton) findViewById(R.id.toggle4);
			

		}

	
		// Everything later code needs from the selection query has already been copied into
		// fields, so the cursor and connection are closed here; later queries open their own.
		databaseCursor.close();
		db.close();

		// SETTING DEFAULT UI
		radioINFO.setTextColor(sectionColor);
		Log.i("how long has it taken", " ?");

		// CALLING THE CORRECT METHOD
		createDetailView();

		// ADDING THE LISTENER
		tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup rg, int which) {

				if ((which == R.id.toggle1)) {
					
					//SHOWING THE INFO LAYOUT
					detailLayout.setVisibility(View.VISIBLE);

					summaryLayout.setVisibility(View.INVISIBLE);
					mapLayout.setVisibility(View.INVISIBLE);
					photoLayout.setVisibility(View.INVISIBLE);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){	
							webLayout.setVisibility(View.INVISIBLE);
						}

					}
					radioINFO.setTextColor(sectionColor);
					radioSPECS.setTextColor(Color.WHITE);
					radioMAP.setTextColor(Color.WHITE);
					radioPHOTOS.setTextColor(Color.WHITE);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){
							radioBOOKING.setTextColor(Color.WHITE);
						}
					}
					// The detail text and image are reloaded from assets on every return to INFO.
					createDetailView();

				} else if ((which == R.id.toggle2)) {

					detailLayout.setVisibility(View.INVISIBLE);

					summaryLayout.setVisibility(View.VISIBLE);
					mapLayout.setVisibility(View.INVISIBLE);
					photoLayout.setVisibility(View.INVISIBLE);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){	
							webLayout.setVisibility(View.INVISIBLE);
						}

					}
					radioINFO.setTextColor(Color.WHITE);
					radioSPECS.setTextColor(sectionColor);
					radioMAP.setTextColor(Color.WHITE);
					radioPHOTOS.setTextColor(Color.WHITE);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){
							radioBOOKING.setTextColor(Color.WHITE);
						}
					}
					// Queries the summary lists again and installs a new adapter each time the tab
					// is chosen.
					createSummaryView();

				} else if ((which == R.id.toggle3)) {

					detailLayout.setVisibility(View.INVISIBLE);

					summaryLayout.setVisibility(View.INVISIBLE);
					mapLayout.setVisibility(View.VISIBLE);
					photoLayout.setVisibility(View.INVISIBLE);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){	
							webLayout.setVisibility(View.INVISIBLE);
						}

					}


					radioINFO.setTextColor(Color.WHITE);
					radioSPECS.setTextColor(Color.WHITE);
					radioMAP.setTextColor(sectionColor);
					radioPHOTOS.setTextColor(Color.WHITE);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){
							radioBOOKING.setTextColor(Color.WHITE);
						}
					}

					// The map panel is drawn from the database each time the MAP tab is chosen.
					createMap(selectedCodeNumber);

				} else if ((which == R.id.toggle4)) {

					detailLayout.setVisibility(View.INVISIBLE);

					summaryLayout.setVisibility(View.INVISIBLE);
					mapLayout.setVisibility(View.INVISIBLE);
					photoLayout.setVisibility(View.VISIBLE);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){	
							webLayout.setVisibility(View.INVISIBLE);
						}

					}

					radioINFO.setTextColor(Color.WHITE);
					radioSPECS.setTextColor(Color.WHITE);
					radioMAP.setTextColor(Color.WHITE);
					radioPHOTOS.setTextColor(sectionColor);

					if(MainCategory.equals("04")||MainCategory.equals("03")){

						if(urlString != null && ! urlString.isEmpty()){
							radioBOOKING.setTextColor(Color.WHITE);
						}
					}

					// An IOException from listing the assets is only printed. The grid then gets
					// the previous adapter, or null the first time.
					try {
						itemPhotoAdapter = new PhotoItemViewAdapter(

								MultiBrowseActivity.this,
								R.layout.photo_item_gridview_row,
								createItemPhotoGallery(selectedCodeNumber));

					} catch (IOException e) {
						e.printStackTrace();
					}

					// The photo grid only exists once the photos panel is shown, so it is looked
					// up here rather than in onCreate.
					gridView = (GridView) findViewById(R.id.itemGrid);
					gridView.setAdapter(itemPhotoAdapter);


					gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> a, View v,
								int position, long id) {

							Intent intent = new Intent(MultiBrowseActivity.this,
									SingleImageActivity.class);
							Bundle extras = new Bundle();

							// Grid position maps straight to imageArray because
							// createItemPhotoGallery adds each bitmap and its file name in the
							// same step, so both lists keep the same order and length.
							extras.putString("FileName", imageArray.get(position));
							intent.putExtras(extras);

							startActivity(intent);

						}

					});
				
				} else if ((which == R.id.toggle5)) {

					detailLayout.setVisibility(View.INVISIBLE);

					summaryLayout.setVisibility(View.INVISIBLE);
					mapLayout.setVisibility(View.INVISIBLE);
					photoLayout.setVisibility(View.INVISIBLE);

					// The web panel exists only in the five-segment layout, and that is the only
					// layout offering this tab.
					webLayout.setVisibility(View.VISIBLE);

					radioINFO.setTextColor(Color.WHITE);
					radioSPECS.setTextColor(Color.WHITE);
					radioMAP.setTextColor(Color.WHITE);
					radioPHOTOS.setTextColor(Color.WHITE);
					radioBOOKING.setTextColor(sectionColor);

					// The page is loaded again on every selection of the booking tab.
					createBookingView(selectedCodeNumber);
				}

			}

		});

		// GOOGLE MAPS v2


		MapsInitializer.initialize(getApplicationContext());
		fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapItemMap);
		// map is assigned only here, at the end of onCreate; createMap, drawMarker and the
		// location branch of onRequestPermissionsResult all rely on it.
		map = fm.getMap();


	}


	/**
	 * Handles the answers to the two runtime requests made through MarshmellowPermission:
	 * location, requested from onResume, and phone, requested from the summary click handler.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
		case MarshmellowPermission.LOCATION_PERMISSION_REQUEST_CODE: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

				locationManager = (LocationManager) this
						.getSystemService(Context.LOCATION_SERVICE);

				// The blue my-location layer is switched on at this point only when the GPS
				// provider is enabled.
				if ( locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
					map.setMyLocationEnabled(true);
				}

				Criteria criteria = new Criteria();
				// With enabledOnly true, getBestProvider returns only a provider the user has
				// currently enabled.
				String provider = locationManager.getBestProvider(criteria, true);

				if ( locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)  ) {
					// Permissions are checked again just before getLastKnownLocation; if neither
					// fine nor coarse location is held, the method returns at this point.
					if (ActivityCompat.checkSelfPermission(this,
							Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
					{
						return;
					}

					// The last known location is fetched but its result is not kept.
					locationManager.getLastKnownLocation(provider);

				} 
				LocationListener locationListener = new LocationListener() {

					@Override
					public void onLocationChanged(Location location) {

						//drawing marker on the map
						drawMarker(location);

					}

					@Override
					public void onProviderDisabled(String provider) {
					}

					@Override
					public void onProviderEnabled(String provider) {
					}

					@Override
					public void onStatusChanged(String provider, int status,
							Bundle extras) {
					}
				};	

				// This call runs whether or not GPS is enabled, so by now the my-location layer is
				// always on after a grant.
				map.setMyLocationEnabled(true);

				MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {

					@Override
					public void gotLocation(Location location) {
					}
				};

				MyLocation myLocation = new MyLocation();

				// MyLocation.getLocation is given a callback whose gotLocation has an empty body.
				myLocation.getLocation(this, locationResult); 
			}
			return;
		}
		case MarshmellowPermission.CALL_PHONE_PERMISSION_REQUEST_CODE: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Dials the row saved in positionForCallPhone before the request was shown, since
				// the click that started the request has already returned.
				callPhone(positionForCallPhone);
			}
			return;
		}
		}

	}



	/**
	 * Sets up the booking WebView with scrollbars, pinch and built-in zoom, and JavaScript, then
	 * loads the stored booking address.
	 */
	public void createBookingView(String selectedCodeNumber) {

		mWebview  = (WebView) findViewById(R.id.webView);
		mWebview.setHorizontalScrollBarEnabled(true);
		mWebview.setVerticalScrollBarEnabled(true);
		mWebview.getSettings().setSupportZoom(true);
		mWebview.getSettings().setBuiltInZoomControls(true);
		mWebview.getSettings().setJavaScriptEnabled(true);

		// A WebViewClient keeps followed links and redirects inside this WebView instead of
		// handing them to another app. onReceivedError has an empty body, so load failures leave
		// the view as it is.
		mWebview.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			}
			
		});



		String finalUrl = "http://"+urlString;

		mWebview.loadUrl(finalUrl);
	}

	/**
	 * Fills the info panel. Text-only categories get just the language-specific text file with the
	 * picture hidden; all other categories get the text plus the main picture, scaled to screen
	 * width.
	 */
	public void createDetailView() {

		global=(Global) getApplicationContext();
		// The language prefix is part of the asset name: with prefix L and code C the file opened
		// is L + C + ".txt".
		String currentLanguage = global.get_currentLanguage();

		Log.i("main and code ", " "+MainCategory+" "+selectedCodeNumber);

		if(MainCategory.equals("27") || MainCategory.equals("09") || MainCategory.equals("10")||MainCategory.equals("00")|| MainCategory.equals("15")|| (MainCategory.equals("28") && !selectedCodeNumber.equals("00328000000100000"))){
			
			ImageView detailImage = (ImageView) findViewById(R.id.imagePhoto);
			// GONE rather than INVISIBLE, so the text moves up into the picture's space.
			detailImage.setVisibility(ImageView.GONE);
			
			sectionColor = global.getSectionColor(MainCategory);

			// Loading the information for the Textview from the ASSET FILE
			TextView detailText = (TextView) findViewById(R.id.tvHeaderText);
			AssetManager assetManager = getAssets();

			InputStream inputStream = null;

			try {

				inputStream = assetManager.open(currentLanguage
						+ selectedCodeNumber + ".txt");

				String text = loadTextFile(inputStream);
				detailText.setText(text);

			} catch (IOException e) {
				// A missing asset file shows this message in place of the text instead of failing
				// the screen.
				detailText.setText("Couldn't load file");

			} finally {
				// The stream is closed in finally so it is released whether reading succeeded or
				// threw.
				if (inputStream != null)
					try {
						inputStream.close();
					} catch (IOException e) {
						detailText.setText("Couldn't close file");
					}
			}

		}

		else{

			if (MainCategory.equals("28") && selectedCodeNumber == "00328000000100000"){

				setContentView(R.layout.multibrowse_layout);

			}

			// Loading the information for the Textview from the ASSET FILE
			TextView detailText = (TextView) findViewById(R.id.tvHeaderText);
			AssetManager assetManager = getAssets();

			InputStream inputStream = null;

			try {

				inputStream = assetManager.open(currentLanguage
						+ selectedCodeNumber + ".txt");

				String text = loadTextFile(inputStream);
				detailText.setText(text);

			} catch (IOException e) {
				detailText.setText("Couldn't load file");

			} finally {
				if (inputStream != null)
					try {
						inputStream.close();
					} catch (IOException e) {
						detailText.setText("Couldn't close file");
					}
			}

			Log.i("I AM IN INFO IMAGE", "Initial");

			// The main picture always uses the fixed suffix "03002.jpg" after the 12-character
			// prefix.
			ImageView detailImage = (ImageView) findViewById(R.id.imagePhoto);
			String mFileName = leftCodeNumber;
			String mFileExtension = "03002.jpg";
			InputStream ims = null;

			try {
				ims = assetManager.open(mFileName+mFileExtension);

				Bitmap bitmap = BitmapFactory.decodeStream(ims);


				detailImage.setImageBitmap(bitmap);



				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				int height = displaymetrics.heightPixels;
				int width = displaymetrics.widthPixels;


				// Scales the picture to the full screen width while keeping its aspect ratio. For
				// example, a 1080-pixel-wide screen and a 540x360 bitmap give a ratio of 2.0, so
				// the view height becomes 720.
				double viewWidthToBitmapWidthRatio = (double)width / (double)bitmap.getWidth();


				// apply the ratio to the height
				detailImage.getLayoutParams().height = (int) (bitmap.getHeight() * viewWidthToBitmapWidthRatio);


				Log.i("I AM IN INFO IMAGE", "detailImage.getWidth() " + (double)detailImage.getWidth()+ "bitmap.getWidth() "+ (double)bitmap.getWidth());

			} catch (IOException e) {
				e.printStackTrace();
			} finally  {
				if (ims != null)
					try {

						ims.close();
					} catch (IOException e) {

						detailText.setText("Couldn't close file");
					}
			}

		}
	}

	/**
	 * Builds the summary panel: an expandable list of the entry's basic information, distances,
	 * tips or links, plus the main picture. It also attaches the click handler for phone, website,
	 * e-mail and link rows.
	 */
	@SuppressLint("NewApi")
	public void createSummaryView() {

		ExpandableListView expListView = (ExpandableListView) findViewById(R.id.summaryListView);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;


		// setIndicatorBoundsRelative exists only from API 18, so older devices use
		// setIndicatorBounds with the same values.
		if(Build.VERSION.SDK_INT < 18)
		{

			// Puts the expand arrow between 50 dp and 10 dp from the right edge. For example, a
			// 1080-pixel screen at density 3 gives bounds 930 to 1050.
			expListView.setIndicatorBounds(width - GetPixelFromDips(50), width -GetPixelFromDips(10));

		}
		else
		{
			expListView.setIndicatorBoundsRelative(width - GetPixelFromDips(50), width -GetPixelFromDips(10));

		}




		// preparing list data
		prepareSummaryData();

		// distancesRight, basicInfoRight, extraTips and links go to the adapter as separate lists;
		// only the label lists are in listDataChild.
		listAdapter = new SummaryExpandableListAdapter(this, MainCategory, listDataHeader, listDataChild, basicInfoRight, extraTips, links, distancesRight);

		expListView.setAdapter(listAdapter);
		expListView.setClickable(true);




		AssetManager assetManager = getAssets();

		Log.i("I AM IN INFO IMAGE", "Initial");

		ImageView detailImage = (ImageView) findViewById(R.id.summaryPhoto);
		String mFileName = leftCodeNumber;

		Log.i("left code number", " "+leftCodeNumber);

		String mFileExtension = "03002.jpg";
		InputStream ims = null;

		try {
			// Same asset name as the info panel's main picture. A missing file is only printed,
			// leaving the image view empty.
			ims = assetManager.open(mFileName + mFileExtension);

			Bitmap bitmap = BitmapFactory.decodeStream(ims);

			detailImage.setImageBitmap(bitmap);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (ims != null)
				try {

					ims.close();

				} catch (IOException e) {

				}

		}


		if(MainCategory.equals("08")||MainCategory.equals("02")||MainCategory.equals("01")||MainCategory.equals("00")||MainCategory.equals("19")|| MainCategory.equals("25")){

		}else if(MainCategory.equals("28")){

		}

		else{

		}

		// Replaces the connection with a fresh one for the click handler, whose links branch
		// queries getLinksURL at click time.
		db.close();
		db = new GoApplicationDatabase(this);
		// Listview on child click listener
		expListView
		.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {

				// Labels of the first group (basic information). Each label's value is at the same
				// index in basicInfoRight, so the FIELDS query and the per-code query must return
				// columns in the same order.
				final List<String> data = listDataChild.get(listDataHeader.get(0));



				Log.i("data child size" , " "+data.size());
				boolean itemClicked = false;
				//check which view 
				if(groupPosition == 0){

					Log.i("groupposition, child position, label" , " "+groupPosition+", "+childPosition+", "+data.get(childPosition));
					Log.i("right status " , " "+basicInfoRight);

					// Only rows whose label matches a phone, website or e-mail string act on a
					// click. A null value, "-" or "" means no data, so the click is not consumed.
					if((data.get(childPosition).equals(getResources().getString(R.string.tel01)))|| (data.get(childPosition).equals(getResources().getString(R.string.tel02)))){

						if ((basicInfoRight.get(childPosition) != null)&&(!basicInfoRight.get(childPosition).equals("-"))&&(! basicInfoRight.get(childPosition).equals(""))){
							itemClicked = true;


							// Stored before the permission request so that
							// onRequestPermissionsResult can dial the same row once access is
							// granted.
							positionForCallPhone = childPosition;

							// From API 23 the phone permission must be granted at runtime. Where it
							// is not yet, the dial happens in onRequestPermissionsResult, in its
							// call-phone case. On older versions, or once granted, it dials at once.
							if(Build.VERSION.SDK_INT >= 23) {


								// A new helper is made per click so it wraps the current activity;
								// a refusal means nothing is dialled.
								marshMellowPermission = new MarshmellowPermission(MultiBrowseActivity.this);

								if (!marshMellowPermission.checkCallPhonePermission()) {
									marshMellowPermission.requestPermissionForCallPhone();
								} else {
									callPhone(childPosition);
								}
							}else {
								callPhone(childPosition);
							}


						}

					}else if((data.get(childPosition).equals(getResources().getString(R.string.website)))){


						if ((basicInfoRight.get(childPosition) != null)&&(!basicInfoRight.get(childPosition).equals("-"))&&(! basicInfoRight.get(childPosition).equals(""))){
							itemClicked = true;


							// Website rows open in the app's own WebViewActivity, with the value
							// passed unchanged as the "Url" extra.
							Intent intent = new Intent(MultiBrowseActivity.this,WebViewActivity.class);
							Bundle extras = new Bundle();



							extras.putString("Url", basicInfoRight.get(childPosition));
							intent.putExtras(extras);

							startActivity(intent);


						}

					} else if((data.get(childPosition).equals(getResources().getString(R.string.email)))){



						if ((basicInfoRight.get(childPosition) != null)&&(!basicInfoRight.get(childPosition).equals("-"))&&(! basicInfoRight.get(childPosition).equals(""))){
							itemClicked = true;

							// The message/rfc822 type narrows the chooser to e-mail apps, and
							// EXTRA_EMAIL takes an array even for a single address.
							Intent i = new Intent(Intent.ACTION_SEND);
							i.setType("message/rfc822");
							i.putExtra(Intent.EXTRA_EMAIL  , new String[]{basicInfoRight.get(childPosition)});

							try {
								// Copies the launcher icon to image.png in external storage and
								// attaches it. If the copy throws, the exception is logged and the
								// URI is still attached.
								InputStream is = getResources().openRawResource(R.drawable.ic_launcher);
								OutputStream out=new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "image.png"));
								copyFile(is, out);
								is.close();
								out.flush();
								out.close();


							} catch (Exception e) {
								Log.e("tag", e.getMessage());
								e.printStackTrace();
							}

							Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.png"));
							i.putExtra(Intent.EXTRA_STREAM, imageUri);
							startActivity(Intent.createChooser(i, "Send email..."));	

						}

					}


				}else if(groupPosition == 2){


					//for the variable database we need the most updated values

					databaseCursor = db.getLinksURL(selectedCodeNumber, links.get(childPosition));
					databaseCursor.moveToFirst();
					String urlString= databaseCursor.getString(databaseCursor.getColumnIndex("Link"));

					// A null, "-" or empty URL counts as no link, so the click falls through
					// unconsumed.
					if ((urlString != null)&&(!urlString.equals("-"))&&(! urlString.equals(""))){
						itemClicked = true;



						Intent intent = new Intent(MultiBrowseActivity.this,WebViewActivity.class);
						Bundle extras = new Bundle();



						extras.putString("Url", urlString);
						intent.putExtras(extras);

						startActivity(intent);


					}

				}

				// Returning false for rows without an action lets ExpandableListView apply its
				// default click handling.
				return itemClicked;
			}


		});



	}



	/////////////// To call phone



	public void callPhone(int pos){

		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+basicInfoRight.get(pos)));
		startActivity(intent);

	}	








	/**
	 * Converts density-independent pixels to pixels, rounding to nearest. For example, 10 dp at
	 * density 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26.
	 */
	public int GetPixelFromDips(float pixels) {
		// Get the screen's density scale
		final float scale = getResources().getDisplayMetrics().density;
		// Convert the dps to pixels, based on density scale
		return (int) (pixels * scale + 0.5f);
	}



	/**
	 * Copies in 1024-byte chunks until read returns -1 at end of stream. Neither stream is closed
	 * here; the caller closes both.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while((read = in.read(buffer)) != -1){
			out.write(buffer, 0, read);
		}
	}


	/**
	 * Places one pin for the entry on the map, with its icon chosen from the row's Main column,
	 * and centres the camera on it at zoom 15. The entry row comes from getItemElements by code
	 * number.
	 */
	public void createMap(String SelectedCodeNumber) {
		
		databaseCursor = db.getItemElements(SelectedCodeNumber);
		databaseCursor.moveToFirst();
		Log.i("DATABASE COUNT:", " " + databaseCursor.getCount());

		Log.i("RECORD MAIN:", " " + Integer.parseInt(databaseCursor
				.getString(databaseCursor
						.getColumnIndex("Main"))));

	

		LatLngBounds.Builder bld = new LatLngBounds.Builder();
		HashMap<Marker, Long> markerIds = new HashMap<Marker, Long>();
		Marker markerApp = null;

		Log.i("I AM in record!", " YES");

		int i;

		// Main is stored as text and parsed here, so a non-numeric value throws
		// NumberFormatException.
		i = Integer.parseInt(databaseCursor
				.getString(databaseCursor.getColumnIndex("Main")));


		Log.i("Main", " " + i);


		Log.i("Lat",
				" "
						+ databaseCursor.getFloat(databaseCursor
								.getColumnIndex("Latitude")));

		Log.i("Lon",
				" "
						+ databaseCursor.getFloat(databaseCursor
								.getColumnIndex("Longitude")));



		//GOOGLE MAPS SUPPORT
		int status = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this.getBaseContext());

		// Showing status
		if (status != ConnectionResult.SUCCESS) { // Google Play Services are
			// not available

			int requestCode = 10;
			Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this,
					requestCode);
			dialog.show();

		} else if(isOldSdk){
			locationManager = (LocationManager) this
					.getSystemService(Context.LOCATION_SERVICE);

			if ( locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
				map.setMyLocationEnabled(true);
			}

			Criteria criteria = new Criteria();
			String provider = locationManager.getBestProvider(criteria, true);

			if ( locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)  ) {
				locationManager.getLastKnownLocation(provider);
			} 
			LocationListener locationListener = new LocationListener() {

				@Override
				public void onLocationChanged(Location location) {

					//drawing marker on the map
					drawMarker(location);

				}

				@Override
				public void onProviderDisabled(String provider) {
				}

				@Override
				public void onProviderEnabled(String provider) {
				}

				@Override
				public void onStatusChanged(String provider, int status,
						Bundle extras) {
				}
			};	
		}


		// Main values 0 to 8, 19, 20, 22, 23, 25 and 27 each select their own pin drawable. Any
		// other value falls to default, which adds a marker with the standard icon and the same
		// position and title.
		switch (i) {
		case 0:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.settlementpin)));
			break;

		case 1:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.monumentspin)));
			break;
		case 2:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.beachespin)));
			break;

		case 3:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.transportpin)));
			break;
		case 4:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.accommodationpin)));
			break;
		case 5:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.funpin)));
			break;

		case 6:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.diningpin)));
			break;

		case 7:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.shoppingpin)));
			break;

		case 8:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.worthseeingspin)));
			break;
		case 19:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.museumspin)));
			break;
		case 20:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.healthpin)));
			break;

		case 22:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.activitiespin)));
			break;
		case 23:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.fitnesspin)));
			break;
		case 25:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.artpin)));
			break;

		case 27:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description")))
															.icon(BitmapDescriptorFactory
																	.fromResource(R.drawable.localpin)));

			break;

		default:
			markerApp = map
			.addMarker(new MarkerOptions()
			.position(
					new LatLng( databaseCursor
							.getFloat(databaseCursor
									.getColumnIndex("Latitude")),  databaseCursor
									.getFloat(databaseCursor
											.getColumnIndex("Longitude"))))
											.title(databaseCursor
													.getString(databaseCursor
															.getColumnIndex("Description"))));
			break;

		}



		// The marker is mapped to the entry's rowid and its position is added to a bounds builder,
		// but the camera below centres on the marker rather than on these bounds.
		markerIds.put(markerApp, databaseCursor
				.getLong(databaseCursor.getColumnIndex("rowid")));
		bld.include(markerApp.getPosition());

		LatLngBounds bound = bld.build();

		// CENTERING ON THE MARKER
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(
				markerApp.getPosition(), 15));
		// ZOOMING ANIMATION
		map.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);



		// On older SDKs MyLocation.getLocation is started with a callback whose gotLocation has an
		// empty body.
		if(isOldSdk){
			MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {

				@Override
				public void gotLocation(Location location) {
				}
			};

			MyLocation myLocation = new MyLocation();

			myLocation.getLocation(this, locationResult); 
		}
	}

	// PHOTO GALLERY

	private PhotoItemViewAdapter itemPhotoAdapter;

	private ArrayList<String> imageArray;
	// Reference to Images
	public ArrayList createItemPhotoGallery(String selectedCodeNumber)
			throws IOException {

		ArrayList imageItems = new ArrayList();

		// for getting the pictures
		String path = "";

		AssetManager assetManager = getAssets();
		String[] fileList = assetManager.list(path);

		// imageArray is replaced on every call, so the grid click handler always sees names for
		// the adapter built from this call.
		imageArray = new ArrayList<String>();

		databaseCursor = db.getItemElements(selectedCodeNumber);
		databaseCursor.moveToFirst();

		Log.i("I AM IN:", " ITEM GALLERY WITH CODE " + selectedCodeNumber);

		// Same prefix rule as the leftCodeNumber field. For example, "00328000000100000" matches
		// "00328000000103002.jpg", so the main picture also appears in the gallery.
		String leftCodeNumber = selectedCodeNumber.substring(0, 12);

		// Files come in the order AssetManager.list returns them, and that order decides the grid
		// order.
		for (String itemPhoto : fileList) {
			Log.i("Founded Item:", " " + itemPhoto);

			if (itemPhoto.startsWith(leftCodeNumber) && itemPhoto.endsWith(".jpg")) {

				InputStream ims = null;

				try {
					ims = assetManager.open(itemPhoto);


					Bitmap bitmap = BitmapFactory.decodeStream(ims);

					// Bitmap and name are added together after a successful open, so a file that
					// fails to open is left out of both lists.
					imageItems.add(new PhotoItemImage(bitmap));
					imageArray.add(itemPhoto);

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (ims != null)
						try {

							ims.close();

						} catch (IOException e) {

							Log.i("FILE RESULT:", "Couldn't close file");
						}

				}

				Log.i("Founded Item:", " " + itemPhoto);

			} else {
				Log.i("None ", "Found");
			}

		}

		return imageItems;

	}

	// LOADING TEXT FILE
	public String loadTextFile(InputStream inputStream) throws IOException {

		final int BUFFER_SIZE = 4096;

		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[BUFFER_SIZE];
		int len;
		while ((len = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, len);
		}

		return new String(outputStream.toByteArray(), "UTF8");

	}

	//PROGRESSDIALOG


	class Task extends AsyncTask<String, Void, String> {

		public Task(Context ctx) {
		}


		@Override
		protected void onCancelled(){


			Log.i("pressed cancel"," ????????????????? ");


		}

		@Override
		protected void onPreExecute() {

			gridView = (GridView) findViewById(R.id.sectionGrid);

			progressFrameLayout.setVisibility(View.VISIBLE);

			detailLayout.setVisibility(View.GONE);

			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(String result) {

			progressFrameLayout.setVisibility(View.GONE);
			detailLayout.setVisibility(View.VISIBLE);
			super.onPostExecute("Executed");
		}

		@Override
		protected String doInBackground(String... params) {

			createMainSetUp();


			return "Executed";

		}

	}

	/**
	 * Loads the info text and the main picture the same way as the non-text path of
	 * createDetailView: language + code + ".txt", then prefix + "03002.jpg" with the height scaled
	 * to the screen width.
	 */
	public void createMainSetUp(){

		global=(Global) getApplicationContext();
		String currentLanguage = global.get_currentLanguage();

		// Loading the information for the Textview from the ASSET FILE
		TextView detailText = (TextView) findViewById(R.id.tvHeaderText);
		AssetManager assetManager = getAssets();

		InputStream inputStream = null;

		try {

			inputStream = assetManager.open(currentLanguage
					+ selectedCodeNumber + ".txt");

			String text = loadTextFile(inputStream);
			detailText.setText(text);

		} catch (IOException e) {
			detailText.setText("Couldn't load file");

		} finally {
			if (inputStream != null)
				try {
					inputStream.close();
				} catch (IOException e) {
					detailText.setText("Couldn't close file");
				}
		}

		Log.i("I AM IN INFO IMAGE", "Initial");

		ImageView detailImage = (ImageView) findViewById(R.id.imagePhoto);
		String mFileName = leftCodeNumber;
		String mFileExtension = "03002.jpg";
		InputStream ims = null;

		try {
			ims = assetManager.open(mFileName+mFileExtension);

			Bitmap bitmap = BitmapFactory.decodeStream(ims);


			detailImage.setImageBitmap(bitmap);



			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int height = displaymetrics.heightPixels;
			int width = displaymetrics.widthPixels;


			// Worked example: a 720-pixel-wide screen and a 1440x960 bitmap give a ratio of 0.5,
			// so the view height is set to 480.
			double viewWidthToBitmapWidthRatio = (double)width / (double)bitmap.getWidth();


			// apply the ratio to the height
			detailImage.getLayoutParams().height = (int) (bitmap.getHeight() * viewWidthToBitmapWidthRatio);


			Log.i("I AM IN INFO IMAGE", "detailImage.getWidth() " + (double)detailImage.getWidth()+ "bitmap.getWidth() "+ (double)bitmap.getWidth());

		} catch (IOException e) {
			e.printStackTrace();
		} finally  {
			if (ims != null)
				try {

					ims.close();
				} catch (IOException e) {

					detailText.setText("Couldn't close file");
				}
		}

	}



	// ACTIONBAR

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home (up) button closes this activity and returns to the previous screen; other
		// items go to the default handler.
		switch (item.getItemId()) {

		case android.R.id.home:

			this.finish();

			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}


	/**
	 * Panel containers toggled by the tab listener; webLayout stays null unless the five-segment
	 * layout was chosen.
	 */
	View detailLayout, summaryLayout, photoLayout, webLayout, mapLayout;
	SummaryExpandableListAdapter listAdapter;
	ArrayList<ArrayList<String>> listCheckedChild;
	List<String> listDataHeader;
	/**
	 * Filled by prepareSummaryData. basicInfoRight and distancesRight hold values at the same
	 * indexes as their label lists, while extraTips and links are both the displayed rows and the
	 * lookup keys for clicks.
	 */
	List<String> basicInfoRight, distancesRight, extraTips, links;
	/**
	 * Maps each header string to its list of child rows, in the order the headers were added to
	 * listDataHeader.
	 */
	HashMap<String, List<String>> listDataChild;

	

	// GOOGLE MAPS v2
	static final LatLng HAMBURG = new LatLng(37.943047 ,23.644338);


	/**
	 * Puts a single fixed string into summarySectionsText.
	 */
	public void prepareList(){

		summarySectionsText = new ArrayList<String>();
		summarySectionsText.add("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");

	}

	

	/*
	 * Preparing the list data
	 */
	private void prepareSummaryData() {

		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		List<String> checkedChild = new ArrayList<String>();


		// header data
		List<String> basicInfoLeft = new ArrayList<String>();
		basicInfoRight = new ArrayList<String>();

		List<String> distancesLeft = new ArrayList<String>();
		distancesRight= new ArrayList<String>();

		extraTips = new ArrayList<String>();
		links = new ArrayList<String>();
		
		if (MainCategory.equals("00")) {

			// Each branch opens its own connection, replacing the one createSummaryView closed, so
			// calling this method more than once is fine.
			db = new GoApplicationDatabase(this);
			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.distances));

			// Adding child data
			databaseCursor = db.getSettlementsSpecsBasicFIELDS();

			// moveToNext from the initial position visits every row; an empty cursor adds nothing,
			// and the group is then shown with no children.
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}

			databaseCursor = db.getSettlementsSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}


			databaseCursor = db.getTravelDistancesFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					distancesLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("DISTANCE Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}

			databaseCursor = db.getTravelDistances(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					distancesRight.add(databaseCursor.getString(i));

					Log.i("DISTANCE Right Count ", " " +databaseCursor.getColumnCount());

				}
			}



			// Only the label lists go into the map; the matching value lists reach the adapter as
			// separate constructor arguments.
			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), distancesLeft);

		}
		else if (MainCategory.equals("01")) {

			db = new GoApplicationDatabase(this);
			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.distances));

			// Adding child data
			databaseCursor = db.getMonumentsSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getMonumentsSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}


			databaseCursor = db.getTravelDistancesFIELDS();
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					distancesLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("DISTANCE Left Count ", " " +databaseCursor.getColumnCount());

				}
			}





			databaseCursor = db.getTravelDistances(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					distancesRight.add(databaseCursor.getString(i));

					Log.i("DISTANCE Right Count ", " " +databaseCursor.getColumnCount());

				}
			}

			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), distancesLeft);




		}


		else if (MainCategory.equals("02")) {

			db = new GoApplicationDatabase(this);
			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.distances));

			// Adding child data
			databaseCursor = db.getBeachesSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getBeachesSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}






			databaseCursor = db.getTravelDistancesFIELDS();
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					distancesLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("DISTANCE Left Count ", " " +databaseCursor.getColumnCount());

				}
			}





			databaseCursor = db.getTravelDistances(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					distancesRight.add(databaseCursor.getString(i));

					Log.i("DISTANCE Right Count ", " " +databaseCursor.getColumnCount());

				}
			}



			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), distancesLeft);



		}

		else if (MainCategory.equals("03")) {

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.basicinfo));
			// Categories with tips and links use three headers, so the click handler's group 2
			// refers to links only for them.
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data

			databaseCursor = db.getTransportSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getTransportSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}




			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					// Null and empty tip columns are skipped, so extraTips may be shorter than the
					// column count and holds only real text.
					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}


			databaseCursor = db.getLinks(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){
						// Null and empty link columns are skipped too. The kept values are the
						// keys that getLinksURL looks up on click.
						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}
				}
			}


			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);

		}

		else if (MainCategory.equals("04")) {

			db = new GoApplicationDatabase(this);


			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data

			databaseCursor = db.getAccommodationSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getAccommodationSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}




			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}





			databaseCursor = db.getLinks(selectedCodeNumber);


			Log.i("LINKS --------->", " "+databaseCursor.getCount());

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}





			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);

		}

		else if (MainCategory.equals("05")) {

			db = new GoApplicationDatabase(this);


			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data
			databaseCursor = db.getFunSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getFunSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}

			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}



			//CREATE THE LINKS FOR DATABASE



			databaseCursor = db.getLinks(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}



			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);

		}

		else if (MainCategory.equals("06")) {

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data
			databaseCursor = db.getFunSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getDiningSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}


			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}

			//CREATE THE LINKS FOR DATABASE


			databaseCursor = db.getLinks(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}




			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);

		}


		else if (MainCategory.equals("07")) {

			List<String> shoppingLeft = new ArrayList<String>();


			db = new GoApplicationDatabase(this);


			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data
			databaseCursor = db.getShoppingSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getShoppingSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}

			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}


			//CREATE THE LINKS FOR DATABASE


			databaseCursor = db.getLinks(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}



			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);



		}

		else if (MainCategory.equals("08")) {

			db = new GoApplicationDatabase(this);



			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.distances));

			// Adding child data
			databaseCursor = db.getWorthseeingsSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getWorthseeingsSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}

			
			databaseCursor = db.getTravelDistancesFIELDS();
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					distancesLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("DISTANCE Left Count ", " " +databaseCursor.getColumnCount());

				}
			}





			databaseCursor = db.getTravelDistances(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					distancesRight.add(databaseCursor.getString(i));

					Log.i("DISTANCE Right Count ", " " +databaseCursor.getColumnCount());

				}
			}

			

			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), distancesLeft);


		}

		else if (MainCategory.equals("19")) {

			db = new GoApplicationDatabase(this);
			listDataHeader.add(getResources().getString(R.string.basicinfo));


			// Adding child data
			databaseCursor = db.getMuseumsSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getMuseumsSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}

			


			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 



		}

		else if (MainCategory.equals("20")) {

			db = new GoApplicationDatabase(this);


			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data
			databaseCursor = db.getHealthSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getHealthSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}


			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}


			//CREATE THE LINKS FOR DATABASE


			databaseCursor = db.getLinks(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}



			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);

		}

		else if (MainCategory.equals("22")) {

			db = new GoApplicationDatabase(this);


			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data

			databaseCursor = db.getActivitiesSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getActivitiesSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}




			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}

			//CREATE THE LINKS FOR DATABASE


			databaseCursor = db.getLinks(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}




			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);

		}

		else if (MainCategory.equals("23")) {

			db = new GoApplicationDatabase(this);


			listDataHeader.add(getResources().getString(R.string.basicinfo));
			listDataHeader.add(getResources().getString(R.string.extratips));
			listDataHeader.add(getResources().getString(R.string.links));

			// Adding child data
			databaseCursor = db.getFitnessSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getFitnessSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}


			databaseCursor = db.getItemTips(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						extraTips.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}

			//CREATE THE LINKS FOR DATABASE


			databaseCursor = db.getLinks(selectedCodeNumber);


			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					if(databaseCursor.getString(i) != null && !databaseCursor.getString(i).isEmpty()){

						links.add(databaseCursor.getString(i));

						Log.i("Right Count ", " " +databaseCursor.getColumnCount());

					}

				}
			}



			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 
			listDataChild.put(listDataHeader.get(1), extraTips);
			listDataChild.put(listDataHeader.get(2), links);

		}


		else if (MainCategory.equals("25")) {

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.basicinfo));

			// Adding child data
			databaseCursor = db.getArtSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getArtSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}



			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 

		}
		
		else if (MainCategory.equals("28")) {

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.basicinfo));

			// Adding child data
			databaseCursor = db.getPortSpecsBasicFIELDS();

			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {

					basicInfoLeft.add(databaseCursor.getString(i));
					checkedChild.add("NO");

					Log.i("Left Count ", " "+databaseCursor.getColumnCount() );

				}
			}


			databaseCursor = db.getPortSpecsBasic(selectedCodeNumber);
			while (databaseCursor.moveToNext()) {
				for (int i = 0; i < databaseCursor.getColumnCount(); i++) {


					basicInfoRight.add(databaseCursor.getString(i));

					Log.i("Right Count ", " " +databaseCursor.getColumnCount());

				}
			}



			listDataChild.put(listDataHeader.get(0), basicInfoLeft); 

		}


	}



	/**
	 * Clears every marker on the map, including the entry's pin from createMap, and adds one at
	 * the reported location. The snippet is built by concatenation, so latitude 1.5 and longitude
	 * 2.5 give "Lat:1.5Lng:2.5".
	 */
	private void drawMarker(Location location){
		//Clearing all the markers
		map.clear();


		//Setting the position for the marker
		LatLng latLng = new LatLng(location.getLatitude(),location.getLongitude());


		//Adding the marker to the Google Maps
		map.addMarker(new MarkerOptions().position(latLng).snippet("Lat:"+location.getLatitude()+"Lng:"+location.getLongitude())); 
	}

	@Override
	protected void onStart() {
		super.onStart();

		Global global = (Global) getApplicationContext();
		// Reads the API key from Global into a local variable only.
		String apiKeyPromotionSAK = global.getProdAskingPointApiKey();
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	/**
	 * The SDK check runs on every resume. From API 23 a missing location permission is requested,
	 * and the result arrives in onRequestPermissionsResult with the location request code.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if(Build.VERSION.SDK_INT >= 23) {

			isOldSdk = false;
			marshMellowPermission = new MarshmellowPermission(this);
			if (!marshMellowPermission.checkLocationPermission()) {
				marshMellowPermission.requestPermissionForLocation();
			}
		}else {
			// Below API 23 permissions come with installation, so createMap handles location
			// itself when this flag is true.
			isOldSdk = true;
		}

	}

	/**
	 * Looks up the fragment with id R.id.map only while map is still null, and draws the entry's
	 * pin once a map is available.
	 */
	private void setUpMapIfNeeded() {
		// Do a null check to confirm that we have not already instantiated the
		// map.
		if (map == null) {
			// Try to obtain the map from the SupportMapFragment.
			map = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			// Check if we were successful in obtaining the map.
			if (map != null) {

				createMap(selectedCodeNumber);

			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// For every category except "15", closes the last assigned cursor and the current
		// connection when the activity is destroyed.
		if(!MainCategory.equals("15")){
			databaseCursor.close();
			db.close();
		}
		
	}
	

}
