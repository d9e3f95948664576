/*
 * Shows the places of one category as pins on a Google map. onCreate reads the caller's extras and
 * the current main category held by the Global application object, and on API 23 and above asks
 * for location permission. It then calls createMap. createMap picks a database query by that
 * category number and adds one marker per row with a category pin. It also keeps each marker's
 * rowid in itemElements, so tapping a marker's info window can open MultiBrowseActivity for that
 * row. The cursor and database opened here are closed in onDestroy.
 */
package gr.tormetra.gokythera;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The silenced deprecation warnings include SupportMapFragment.getMap, which both onCreate and
 * createMap use to reach the map.
 */
@SuppressWarnings("deprecation")
public class MapCategory extends FragmentActivity {

	/**
	 * Map from the R.id.map fragment in map_category_layout; set in onCreate and set again in
	 * createMap before the markers are added.
	 */
	private GoogleMap map;
	/**
	 * Opened in onCreate, queried in createMap and closed in onDestroy after the cursor that came
	 * from it.
	 */
	private GoApplicationDatabase db;
	private Intent in;
	/**
	 * Links each marker added in createMap to the rowid of its database row, so the info window
	 * click can pass that row on. A marker missing from this map would make the unboxing to long
	 * in the click handler throw NullPointerException.
	 */
	private HashMap<Marker, Long> itemElements;
	/**
	 * Box around all marker positions; set only when the query returned at least one row.
	 */
	private LatLngBounds bounds;
	/**
	 * Result of the query chosen in createMap; it stays open while the activity lives and is
	 * closed in onDestroy.
	 */
	private Cursor databaseCursor;
	/**
	 * Selections holds the SettlementsSelections extra and CategoriesSelections the
	 * CategoriesSelections extra; both are forwarded only for the categories tested in the info
	 * window handler. MainCategory is the two-digit string form, such as 03.
	 */
	private String Selections, CategoriesSelections, MainCategory;
	/**
	 * Facility filters, passed only to the accommodation, fun and dining queries.
	 */
	private ArrayList<String> FacilitiesSelections;
	private Bundle extras;
	Global global;
	/**
	 * Created only on API 23 and above and null on older versions, so each use sits behind an SDK
	 * check.
	 */
	private MarshmellowPermission marshMellowPermission;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_category_layout);

		// Runtime permissions exist only from API 23. The user's answer arrives later in
		// onRequestPermissionsResult, so the map may first appear without the my-location layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			marshMellowPermission = new MarshmellowPermission(MapCategory.this);
			if (!marshMellowPermission.checkLocationPermission()) {
				marshMellowPermission.requestPermissionForLocation();
			}
		}

		db = new GoApplicationDatabase(this);

		in = getIntent();
		// getExtras returns null when the intent carries no extras, and the reads below use the
		// Bundle at once, so callers must pass one with at least MainCategory and Title.
		extras = in.getExtras();
		MainCategory= extras.getString("MainCategory");
		Selections = extras.getString("SettlementsSelections");
		CategoriesSelections = extras.getString("CategoriesSelections");
		FacilitiesSelections = extras.getStringArrayList("Facilities");
        
        Log.i("PASSED POINT 1 -------------", " " );
		
		// The title is a leading space, then the caller's Title extra, then the map string
		// resource.
		setTitle(" "+extras.getString("Title") + getResources().getString(R.string.map));
        
        Log.i("PASSED POINT 2 -------------", " " );

		//Super Globals
		Global g=(Global)getApplication();
		// The category used for the query and the pins comes from Global, not from the
		// MainCategory extra. parseInt turns a code such as 04 into 4 and throws
		// NumberFormatException on non-numeric text.
		int mainCat=Integer.parseInt(g.get_currentMainCategory());


		// OBTAIN A SUPPORTMAPFRAGMENT using the FragmentManager and store it in a GoogleMap object
		SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		// In the my-location check that follows, the SDK test comes first, so
		// marshMellowPermission, which is null below API 23, is read only when it exists.
		map = fm.getMap(); 
		// A permission granted before, or at install below API 23, turns my-location on at once.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || marshMellowPermission.checkLocationPermission()) map.setMyLocationEnabled(true);
		
		// Runs before any permission answer arrives, because the markers do not depend on location
		// access.
		createMap(mainCat);

}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The other permissions in the request are not checked, only the first result.
		switch (requestCode) {
			// Matches the code sent by MarshmellowPermission.requestPermissionForLocation.
			case MarshmellowPermission.LOCATION_PERMISSION_REQUEST_CODE:
				// grantResults is empty when the request is cancelled, hence the length test
				// before reading index 0.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					map.setMyLocationEnabled(true);
				}
				break;
		}
	}

	/**
	 * main picks both the query in the first switch and the pin icon in the loop. For example,
	 * beaches (2) has a query but no icon case, so its rows get the default marker.
	 */
	public void createMap(Integer main){
		
		// Alimentation of the correct Cursor With Objects
		switch(main){
		case 0:
			databaseCursor = db.getSettlements();
			break;
		case 1:
			databaseCursor = db.getMonuments();
			break;
		case 2:
			databaseCursor = db.getBeaches();
			break;
		case 3:
			// The filtered queries read the Selection and CategoriesSelection extras directly.
			// Those keys differ from the SettlementsSelections extra stored in Selections.
			databaseCursor = db.getTransportResults(extras.getString("Selection"), extras.getString("CategoriesSelection"));
			break;
		case 4:
			databaseCursor = db.getAccommodationResults(extras.getString("Selection"), extras.getString("CategoriesSelection"), FacilitiesSelections);
			break;
		case 5:
			databaseCursor = db.getFunResults(extras.getString("Selection"), extras.getString("CategoriesSelection"), FacilitiesSelections);
			break;
		case 6:
			databaseCursor = db.getDiningResults(extras.getString("Selection"),
					extras.getString("CategoriesSelection"), FacilitiesSelections);
			break;
		case 7:
			databaseCursor = db.getShoppingResults(extras.getString("Selection"), extras.getString("CategoriesSelection"));
			break;
		case 8:
			databaseCursor = db.getWorthseeings();
			break;
		case 19:
			databaseCursor = db.getMuseums();
			break;
		case 20:
			databaseCursor = db.getHealthResults(extras.getString("Selection"), extras.getString("CategoriesSelection"));
			break;
		case 22:
			databaseCursor = db.getActivitiesResults(extras.getString("Selection"), extras.getString("CategoriesSelection"));
			break;
		case 23:
			databaseCursor = db.getFitnessResults(extras.getString("Selection"), extras.getString("CategoriesSelection"));
			break;
		case 25:
			databaseCursor = db.getArt();
			break;
		case 28:
			databaseCursor = db.getPortMAP();
			break;
		}
		
	
		Log.i("CURSOR SIZE ?????????????????????????"," "+databaseCursor.getColumnCount());

		// Grows to cover every marker position and is used only to compute bounds.
		LatLngBounds.Builder builder = new LatLngBounds.Builder();

		// Adds an icon for each tourism type. Also holds a connection of marker-item in HashMap so as to able
		// to match when marker is clicked 
		itemElements = new HashMap<Marker, Long>();

		SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		map = fm.getMap(); 

		Marker mapMarker;
		
		// A fresh cursor sits before its first row, so moveToNext visits each row once. An empty
		// result skips the loop and leaves itemElements empty.
		while (databaseCursor.moveToNext()) {
			Log.i("Main", " " + main);
			// getColumnIndex gives -1 for an absent column, so every query used here has to return
			// Latitude, Longitude, Description and rowid.
			Log.i("Lat", " " + databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")));
			Log.i("Lon", " " + databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude")));
			// MainCategory defines the pin Icon
			switch (main ) {
			case 0:
				// Coordinates are read with getFloat before LatLng widens them to double. Near 36
				// degrees, adjacent float values are 2^-18 degrees apart, about 3.8e-6 degrees or
				// roughly 0.4 m of latitude. Description becomes the info window title.
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
				.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.settlementpin)));
			break;
			
			case 1:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
				.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.monumentspin)));
			break;
			
			case 3:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
				.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.transportpin)));
			break;
			
			case 4:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.accommodationpin)));
			break;
			
			case 5:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.funpin)));
			break;
			
			case 6:
				Log.i("PASSED POINT 4 -------------", " " );
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.diningpin)));
			break;
			
			case 7:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.shoppingpin)));
			break;			
						
			case 8:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.worthseeingspin)));
			break;

			case 19:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.museumspin)));
			break;

			case 20:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.healthpin)));
			break;

			case 22:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.activitiespin)));
			break;

			case 23:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.fitnesspin)));
			break;

			case 25:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.artpin)));
			break;

			case 27:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.localpin)));
			break;

			// Numbers with no case of their own, such as 2 and 28, get the map's default marker
			// icon.
			default:
				mapMarker = map.addMarker(new MarkerOptions()
				.position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
						.title(databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
			break;
			}
			// Read while the cursor is still on this row, so the stored rowid belongs to the
			// marker just added.
			itemElements.put(mapMarker, databaseCursor.getLong(databaseCursor.getColumnIndex("rowid")));

			// builds the boundaries of the current place depending on the markers
			builder.include(mapMarker.getPosition());


		}

		// build() throws IllegalStateException if no point was included, so it runs only when the
		// cursor had rows; bounds is kept but the camera below uses the Global centre, not these bounds.
		if (databaseCursor.getCount() > 0) bounds = builder.build();

		//Info Window Click Listener for InfoWindows in Map
		map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

			// Sends the marker's rowid, its title and MainCategory to MultiBrowseActivity. The
			// filter strings are added only for 03 to 07, 20, 22 and 23, the same numbers whose
			// queries above take Selection filters.
			public void onInfoWindowClick(Marker marker) {

				Intent intent = new Intent(MapCategory.this,MultiBrowseActivity.class);
				Bundle extras = new Bundle();
				// MainCategory is compared as a two-digit string, so category 3 must arrive as 03
				// for its filters to be forwarded.
				if (MapCategory.this.MainCategory.equals("03")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");
				}else 
				if (MapCategory.this.MainCategory.equals("04")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");
				}	else
				if (MapCategory.this.MainCategory.equals("05")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");
				}	else
				if (MapCategory.this.MainCategory.equals("06")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");

				}	else
				if (MapCategory.this.MainCategory.equals("07")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");
				}	else
				if (MapCategory.this.MainCategory.equals("20")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");
				}	else
				if (MapCategory.this.MainCategory.equals("22")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");
				}	else
				if (MapCategory.this.MainCategory.equals("23")) {
					extras.putString("Selection",Selections);
					extras.putString("CategoriesSelection",CategoriesSelections);
					Log.i("I AM IN SERIOUS FIELDS"," "+Selections+"!!!!!!!!!!!!!!!!");
				}	

				// Every marker on the map comes from the loop above and was registered in
				// itemElements, so this lookup finds its rowid.
				long rowID = itemElements.get(marker);

				extras.putLong("RowId",rowID);
				extras.putString("Title", marker.getTitle());
				extras.putString("MainCategory", MapCategory.this.MainCategory);
				intent.putExtras(extras);

				MapCategory.this.startActivity(intent);

			}

		});

		// Centre and zoom come from Global rather than from bounds. The camera therefore shows the
		// chosen region even if some pins fall outside the view.
		global = (Global) getApplicationContext();
		//Set Up Camera to selected region
		LatLng Center = new LatLng(global.getCenterLat(),global.getCenterLong());

		float defaultZoomLevel = global.getZoomLevel();

		map.moveCamera(CameraUpdateFactory.newLatLngZoom(Center, defaultZoomLevel)); 

		Log.i("Zoom "," "+defaultZoomLevel);
	}
	

	
	/**
	 * Clears every marker, the category pins included, then adds one at the given location with
	 * its coordinates as snippet. itemElements keeps its old entries after the clear.
	 */
	private void drawMarker(Location location){
		//Clear the small map and add the updated location to the map
		map.clear();
		LatLng currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
		map.addMarker(new MarkerOptions().position(currentPosition).snippet("Lat:" + location.getLatitude() + "Lng:"+ location.getLongitude()));

	}

	/**
	 * The home or Up item closes this activity and returns to the screen that started it; other
	 * items get the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean consumed;

		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			consumed = true;
			break;

		default:

			consumed = super.onOptionsItemSelected(item);
			break;
		}

		return consumed;
	}	

	
	/**
	 * This and the next three lifecycle overrides only log the transition after calling super.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		 Log.i("Activity Life Cycle: ","Stopped");
	}
	  
	@Override
	protected void onStart() {
		super.onStart();
		Log.i("Activity Life Cycle: ","Started");

	}
	
	@Override
	public void onPause(){

		super.onPause();
		Log.i("Activity Life Cycle: ","Paused");
	}

	@Override
	public void onResume(){

		super.onResume();
		Log.i("Activity Life Cycle: ","Resumed");

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The cursor is closed before the database it came from. Both were opened in onCreate and
		// createMap, so this assumes createMap has run.
		databaseCursor.close();
		db.close();
}

}
