/*
 * Shows points of interest from GoApplicationDatabase as pins on a map fragment, and opens details
 * or directions when a pin's info window is tapped. onCreate reads the IsBrandCategory extra, asks
 * for location permission on API 23 and later, opens the database and then calls createMap.
 * createMap picks a query, turns each cursor row into a marker whose icon follows the Main column,
 * and records per-marker data in six HashMaps keyed by Marker. The info-window listener reads
 * those maps back, so they must come from the same createMap call that added the marker. The
 * cursor and the database opened here are closed in onDestroy.
 */
package gr.tormetra.gokythera;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

public class Map extends FragmentActivity {
	
    /**
     * Fetched from the map fragment in onCreate and fetched again at the start of each createMap
     * call.
     */
    private GoogleMap map;
    private GoApplicationDatabase db;
	/**
	 * Holds the cursor of the latest createMap call; onDestroy closes it.
	 */
	private Cursor databaseCursor;
	/**
	 * Keyed by marker with the row's rowid as value; each marker goes into exactly one of this map
	 * and itemTravelElements, chosen by its Main string.
	 */
	private HashMap<Marker, Long> itemCityElements;
	private HashMap<Marker, Long> itemTravelElements;
	private HashMap<Marker, String> itemCategory;
	private HashMap<Marker, String> itemDescription;
	/**
	 * Latitude and longitude are kept as the database text, so the directions URL carries the
	 * stored value rather than the float read used for the marker position.
	 */
	private HashMap<Marker, String> itemLatitude;
	private HashMap<Marker, String> itemLongtitude;
	/**
	 * Request code handed to the Play Services error dialog in servicesOK.
	 */
	private final static int GPS_ERRORDIALOG_REQUEST=0;
	/**
	 * Only the exact value "Yes" switches createMap to the brand query; any other value, including
	 * the default set in onCreate, keeps the category queries.
	 */
	private String IsBrand;
	private LatLngBounds bounds;
	/**
	 * Created only on API 23 and later, so it stays null below that level.
	 */
	private MarshmellowPermission marshMellowPermission;
	/**
	 * Set from the application context in createMap, which casts it to Global.
	 */
	Global global;
	
	static final LatLng HAMBURG = new LatLng(37.943047, 23.644338);
    static final LatLng KIEL = new LatLng(53.551, 9.993);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	super.onCreate(savedInstanceState);	
		 
	// The result is only logged; setup goes on whether or not Play Services are available.
	if(servicesOK()) {
		 Log.i("Map ", "OK");  
		} else {
			Log.i("Map ", "Problem");
		}
		
	 // The layout has to be set before the findFragmentById call below, which looks up R.id.map
	 // inside it.
	 setContentView(R.layout.map_layout);
	
	 Log.i("I AM IN MAP FOR BRANDS!!!", " ");
	 
	 // No extras, or extras without IsBrandCategory, both give "Not Brand Category"; an extra of
	 // "Yes" selects brand coordinates.
	 Intent intent = getIntent();		
		Bundle myBundle=null;
		/* Check if there is any Bundle */
		if ( intent.getExtras()!=null ) {
			myBundle = intent.getExtras();
			
				if (myBundle.getString("IsBrandCategory")!=null ) { 
					IsBrand = myBundle.getString("IsBrandCategory");
				} else{
					IsBrand = "Not Brand Category";
				}
		} else{
			IsBrand = "Not Brand Category";
		}
	 
	//Implementation for MarshMellow.
			if ( Build.VERSION.SDK_INT >= 23 ) {
				// The request is asynchronous; the user's answer arrives later in
				// onRequestPermissionsResult.
				marshMellowPermission = new MarshmellowPermission(this);
			    if(!marshMellowPermission.checkLocationPermission()){
			    	marshMellowPermission.requestPermissionForLocation();
			    } 
		      }
			 
		        
	 // The database has to exist before createMap runs, since createMap queries it at once.
	 db = new GoApplicationDatabase(this);
	 
    SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
     map = fm.getMap();	
     // A permission granted before, or at install below API 23, turns my-location on at once.
     if (Build.VERSION.SDK_INT < 23 || marshMellowPermission.checkLocationPermission()) map.setMyLocationEnabled(true);
              
   // Passing "All" means no category filter, unless IsBrand is "Yes", in which case the argument
   // is not read.
   createMap("All");
	 
 }
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
	    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	    switch(requestCode){
	        // Only the location request code is handled; other codes are ignored.
	        case MarshmellowPermission.LOCATION_PERMISSION_REQUEST_CODE:
	            // Only the first result is checked, and an empty array (no answer given) leaves
	            // my-location off.
	            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                 map.setMyLocationEnabled(true);
	            } 
	            break;
	    }
	}
	    
		/**
		 * Fills the map with one marker per cursor row and rebuilds all six lookup maps, so after
		 * a call the info-window listener only knows markers added by that call.
		 */
		public void createMap(String mapCategories){
			 
			 // The brand query ignores mapCategories entirely; otherwise "All" reads every
			 // coordinate and any other string is passed to the category query.
			 if (IsBrand.equals("Yes")) {
				databaseCursor = db.getBrandsAllCoordinates();
				Log.i("MAP ITEMS COUNT " , " " + databaseCursor.getCount());
			 } else {
			   if (mapCategories.equals("All")){
				databaseCursor = db.getAllCoordinates();
			   }else{
				databaseCursor = db.getCategoryCoordinates(mapCategories);  
			   }
			 }
		     
	
			
		 // Every marker position is added to this builder as the rows are read.
		 LatLngBounds.Builder builder = new LatLngBounds.Builder();
			
		 // This hashmap will carry the city elements that are needed for MultiBrowseActivity//
		 itemCityElements = new HashMap<>();  
		 // This hashmap will carry the elements that are needed for MultiBrowseActivity //
		 itemTravelElements = new HashMap<>(); 
		 
		 
		 // This hashmap will keep the numeric category of the marker //
		 itemCategory= new HashMap<>();
		 // This hashmap will keep the description title of the marker//
		 itemDescription= new HashMap<>();
		 // These hashmaps will be used in order to take the longitude and latitude of a marker when the user presses "Directions"  //
		 itemLatitude= new HashMap<>();
		 itemLongtitude= new HashMap<>();
		   
		 
		    SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		    map = fm.getMap();
		    Marker mapMarker;
		 
		 // A fresh cursor starts before the first row, so moveToNext visits every row once; an
		 // empty cursor adds no markers and leaves bounds unchanged.
		 while(databaseCursor.moveToNext()) {  
			 
			 // The category decides which pin icon the marker gets.
			 int main=Integer.parseInt(databaseCursor.getString(databaseCursor.getColumnIndex("Main")));
			 Log.i("Main", " " + main);
			 Log.i("Lat", " " + databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")));
			 Log.i("Lon", " " + databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude")));
		     // Integer.parseInt throws NumberFormatException on a non-numeric Main. Example: "08"
		     // parses to 8 and gets the worthseeingspin icon, while a code with no case, such as
		     // 9, falls to default.
		     switch (main) {
		     case 0: mapMarker =map.addMarker(new MarkerOptions()
		                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
		                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
		                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.settlementpin)));
	                  
	                    break;
		     case 1: mapMarker =map.addMarker(new MarkerOptions()
		             .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
		             .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
		             .icon(BitmapDescriptorFactory.fromResource(R.drawable.monumentspin)));     
	                  
	                    break;
		     case 2:  mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.beachespin)));
	                  
	                    break;
		     case 3:  mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.transportpin)));
	                  
	                    break;
		     case 4: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.accommodationpin)));
	                  
	                    break;
		     case 5: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.funpin)));
	                  
	                    break;
		     case 6: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.diningpin)));
	                  
	                    break;
		     case 7: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.shoppingpin)));
	                  
	                    break;
		     case 8: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.worthseeingspin)));
	                  
	                    break;
		     case 19: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.museumspin)));
	                  
	                    break;
		     case 20:  mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.healthpin)));
	                  
	                    break;
		     case 22: mapMarker  =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.activitiespin)));
	                  
	                    break;
		     case 23: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.fitnesspin)));
	    
	                    break;
		     case 25: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.artpin)));
	                  
	                    break;
		     case 27: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.localpin)));
	                 
	                    break;
		     // Codes 28 and 41 share the bank pin.
		     case 28: case 41: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.bankpin)));
	                  
	            break;
		     case 42: mapMarker =map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description")))
	                  .icon(BitmapDescriptorFactory.fromResource(R.drawable.olppin)));
	                  
	                    break;
		        
		     // No icon is set here, so the library's default marker is drawn.
		     default: mapMarker=map.addMarker(new MarkerOptions()
	                  .position(new LatLng(databaseCursor.getFloat(databaseCursor.getColumnIndex("Latitude")), databaseCursor.getFloat(databaseCursor.getColumnIndex("Longitude"))))
	                  .title(databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
	     }
	        
	      // These categories are city elements, the rest are travel elements//
	      String Main=databaseCursor.getString(databaseCursor.getColumnIndex("Main"));
	      // This test compares the raw string, not the parsed number. "08" is a city element, but
	      // a stored "8" would still get the case 8 icon and yet be filed under travel elements.
	      if (Main.equals("00") || Main.equals("01") || Main.equals("02") || Main.equals("08") ||Main.equals("19") ||Main.equals("25") || Main.equals("27") || Main.equals("28") || Main.equals("41") || Main.equals("42"))
	        {
	          itemCityElements.put(mapMarker, databaseCursor.getLong(databaseCursor.getColumnIndex("rowid")));
	        }
	        else{
	          itemTravelElements.put(mapMarker, databaseCursor.getLong(databaseCursor.getColumnIndex("rowid")));  
	        }
	      // Category, title and coordinates are recorded for every marker, whichever of the two
	      // rowid maps it went into.
	      itemCategory.put(mapMarker, databaseCursor.getString(databaseCursor.getColumnIndex("Main")));  
	      itemDescription.put(mapMarker, databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
	      itemLatitude.put(mapMarker, databaseCursor.getString(databaseCursor.getColumnIndex("Latitude")));
	      itemLongtitude.put(mapMarker, databaseCursor.getString(databaseCursor.getColumnIndex("Longitude")));
	      Log.i("Map LatLong ", " " + mapMarker.getPosition());
	      builder.include(mapMarker.getPosition());
	     }
		 // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
		 // the bounds are built only when the cursor had rows. They are stored but the camera below
		 // is placed from Global, not from them.
		 if (databaseCursor.getCount() > 0) bounds=builder.build();
		 			    
        // Setting the listener again on each call replaces the previous one; it reads the HashMaps
        // rebuilt just above.
        map.setOnInfoWindowClickListener(new OnInfoWindowClickListener() { 


            public void onInfoWindowClick(final Marker marker) {
            	Intent intent = new Intent(Map.this, MultiBrowseActivity.class);
	   			Bundle extras = new Bundle();
	    		// Categories 41 and 42 offer directions instead of details
	    		if (itemCategory.get(marker).equals("41") || itemCategory.get(marker).equals("42")) { 
            		long rowID=itemCityElements.get(marker);
            		AlertDialog.Builder altBx = new AlertDialog.Builder(Map.this); 
                	altBx.setTitle("Directions"); 
                	altBx.setMessage("Are you sure you want to show directions?");
                	altBx.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() { 
                    	public void onClick(DialogInterface dialog, int which) { 
            				Log.i("Coordinates", "Latitude=" + itemLatitude.get(marker));
                    		// The stored latitude and longitude strings are joined as "lat,lng"
                    		// into the daddr parameter of the maps URL.
                    		Intent intent= new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?f=d&daddr=" + itemLatitude.get(marker) + "," +itemLongtitude.get(marker) ));
                			// Setting an explicit component sends the intent straight to that
                			// activity instead of letting the system choose a handler.
                			intent.setComponent(new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"));
                			startActivity(intent);
                    	} 
                		});
                	// The negative button only dismisses the dialog.
                	altBx.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() { 
                    	public void onClick(DialogInterface dialog, int which) { 
                    	// do nothing
                    	} 
                    	});
                	altBx.show();
	    		}
	    		 
	    		else if (itemCategory.get(marker).equals("00") || itemCategory.get(marker).equals("01") || itemCategory.get(marker).equals("02") || itemCategory.get(marker).equals("08") || itemCategory.get(marker).equals("19") ||itemCategory.get(marker).equals("25") || itemCategory.get(marker).equals("27") || itemCategory.get(marker).equals("28")){ 
	    			// putLong takes a primitive, so the Long is unboxed here.
	    			Long rowID=itemCityElements.get(marker);
	    			extras.putLong("RowId", rowID);
		    		extras.putString("Title", itemDescription.get(marker)); 
		    		extras.putString("MainCategory", itemCategory.get(marker));
		    		intent.putExtras(extras);
		    		startActivity(intent);
            	}else{          		
            		Long rowID=itemTravelElements.get(marker);	            		 
	    			extras.putLong("RowId", rowID);
		    		extras.putString("Title", itemDescription.get(marker)); 
		    		extras.putString("MainCategory", itemCategory.get(marker));
		    		intent.putExtras(extras);
		    		startActivity(intent);
	    			}
            }
        });	 
	
		 // The cast requires the manifest's application class to be Global; otherwise it throws
		 // ClassCastException.
		 global = (Global) getApplicationContext();
	        
	/* The center of the screen is provided by the parameters of the local area. */
   	   LatLng Center = new LatLng(global.getCenterLat(), global.getCenterLong());
   	   float defaultZoomLevel = global.getZoomLevel();
   	   // The camera uses the area center and zoom from Global, whatever positions the markers
   	   // have.
   	   map.moveCamera(CameraUpdateFactory.newLatLngZoom(Center, defaultZoomLevel));
	      
	 }
	
	
	/**
	 * Replaces everything on the map with a single marker at the given location. Because map.clear
	 * removes createMap's markers too while the HashMaps still hold them, it should not be mixed
	 * with createMap's markers.
	 */
	private void drawMarker(Location location){
		 map.clear();
	 LatLng currentPosition = new LatLng(location.getLatitude(),location.getLongitude());
	 // The snippet has no separator between the parts; a location of 37.5, 23.0 gives
	 // "Lat:37.5Lng:23.0".
	 map.addMarker(new MarkerOptions().position(currentPosition).snippet("Lat:" + location.getLatitude() + "Lng:" + location.getLongitude()));
	}
	
	/**
	 * Returns true only when Play Services report SUCCESS. A user-recoverable error shows the
	 * library's error dialog, and any other error shows a toast; false is returned in both cases.
	 */
	public boolean servicesOK(){
		boolean result = true;
		int isAvailable=GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
			if (isAvailable!=ConnectionResult.SUCCESS){
				if (GooglePlayServicesUtil.isUserRecoverableError(isAvailable)){
					Dialog dialog = GooglePlayServicesUtil.getErrorDialog(isAvailable,this,GPS_ERRORDIALOG_REQUEST);
					dialog.show();
				} else {
					Toast.makeText(this,"Can't connect to Google Play Services",Toast.LENGTH_LONG).show();
				}
			result=false;
		}
	    return result;	
	}
	 /**
	  * This and the following three lifecycle callbacks only log the transition after calling
	  * super.
	  */
	 @Override
     protected void onStop() {
		  super.onStop();
			  Log.i("Activity Life Cycle: " , "Stopped");
	}
	 
	 @Override
     protected void onStart() {
		  super.onStart();
		  Log.i("Activity Life Cycle: " , "Started");
	}
	
	 @Override
     public void onPause(){
		super.onPause();
		Log.i("Activity Life Cycle: " , "Paused");
		 }
		 
	 
	 @Override
     public void onResume(){
		super.onResume();
		Log.i("Activity Life Cycle: " , "Resumed");
    }
		 
	 /**
	  * Closes the cursor from the latest createMap call, then the database it came from.
	  */
	 @Override
     protected void onDestroy(){
	super.onDestroy();	
	databaseCursor.close();
	db.close();
	 }
}
