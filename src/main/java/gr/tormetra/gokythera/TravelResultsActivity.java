/*
 * Lists the places of one app category read from GoApplicationDatabase, chosen by the
 * "MainCategory" code in the launching intent along with its settlement, category and facility
 * selections. onCreate picks a query by that code and turns each cursor row into a ResultsList
 * entry, with a straight-line distance from the GPSTracker fix when one is available. For most
 * categories it puts a map row and a photo gallery row ahead of the places. The plain categories
 * 09, 10, 11, 15, 16 and 17 use a simple two-text adapter without those rows; the others use an
 * adapter over resultsList, which the toggle re-sorts by title or by distance. Tapping a row
 * starts the map, gallery or detail screen with extras describing the row, or opens the dialler in
 * category 17; databaseCursor stays open until onDestroy closes it together with db.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.special.utils.UITabs;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TravelResultsActivity extends Activity {
	/**
	 * Database helper created in onCreate and closed in onDestroy.
	 */
	private GoApplicationDatabase db;
	/**
	 * Result cursor of the category query. The brand tap branch closes it and reassigns it;
	 * onDestroy closes whichever cursor it holds last.
	 */
	private Cursor databaseCursor;
	/**
	 * Two-digit category code from the intent, such as "04" or "43"; every branch below compares
	 * it as a string.
	 */
	private String MainCategory;
	/**
	 * Category code sent to the detail screen: the brand's own "Main" column for brand rows,
	 * otherwise the same as MainCategory.
	 */
	private String detailMainCategory;
	/**
	 * Settlement selection string, passed to the filtered queries and forwarded as the "Selection"
	 * extra.
	 */
	private String Selections;
	private String CategoriesSelections;
	/**
	 * Rows behind mAdapter: the optional map and gallery rows first, then one per cursor row.
	 * Sorting happens in place, so the adapter shows the new order after notifyDataSetChanged.
	 */
	private List<ResultsList> resultsList;
	private String sectionTitle;
	private ListView listView;
	private ArrayList<String> listDistances;
	/**
	 * Parallel to listSubText and to rowIdsList in cursor order; the plain adapter and taps in
	 * plain categories index them by list position.
	 */
	private ArrayList<String> listMainText;
	private ArrayList<String> listSubText;
	private RadioButton radioAZ;
	/**
	 * "Yes" marks a brand category; the default "Not Brand Category" makes every equals("Yes")
	 * check false.
	 */
	private String IsBrand;
	private RadioButton radioNearMe;
	/**
	 * "YES" or "NO" from GPSTracker.canGetLocation, set before the cursor loop reads it.
	 */
	private String isGPSEnabled;
	Dialog dialog;
	/**
	 * Section color used for the top bar and for the text of the selected toggle; unselected
	 * toggle text is white.
	 */
	int sectionColor;
	Button btn;
	Button btnCancel;
	/**
	 * Facility selections used by the accommodation, fun and dining queries and forwarded to the
	 * map and gallery screens.
	 */
	private ArrayList<String> FacilitiesSelections;
	private ResultsListViewAdapterWithClass mAdapter;
	private ResultsListViewWOMapPhotosAdapter nAdapter;

		
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.resultslist_layout);
		Log.i("Pass 1","");
		// The application object records the current main category and supplies the section color
		// for it.
		Global g = ((Global)this.getApplication());
		
		
		db = new GoApplicationDatabase(this);
		/*
		 * Step 2 : Get the data from the previous screen through intents from the extras. 
		 */
			
		
		// Retrived the data from the intent
		Intent in = getIntent();
		Bundle extras = in.getExtras();
		
		Log.i("Pass 2","");
		// The launching intent must carry extras holding at least MainCategory and Title.
		g.set_currentMainCategory(extras.getString("MainCategory"));
		Log.i("Pass 3","");
		Log.i("I AM IN"," ");
		
		MainCategory = extras.getString("MainCategory");
		if (extras.getString("IsBrand") != null) {
			IsBrand = extras.getString("IsBrand");
		}
		else {
			IsBrand = "Not Brand Category";
		}
		Selections = extras.getString("SettlementsSelections");
		CategoriesSelections = extras.getString("CategoriesSelections");
		FacilitiesSelections = extras.getStringArrayList("Facilities");
		Log.i("I AM IN"," ");
		Log.i("Pass 4","");
		
		sectionColor = g.getSectionColor(MainCategory);
		// Added Rectangle in Top of the List View
		LinearLayout l = (LinearLayout) this.findViewById(R.id.segmentedBar);
		l.setBackgroundColor(sectionColor);
		Log.i("i am before uitabs","");
		// Toggle Choice Button Top/Above
		UITabs tab = (UITabs) this.findViewById(R.id.toggle);	
		// Plain categories hide the near-me toggle and leave only A-Z.
		if ((MainCategory.equals("09")) || (MainCategory.equals("10")) || (MainCategory.equals("11")) || (MainCategory.equals("15")) || (MainCategory.equals("17")) || (MainCategory.equals("16"))) {
			Log.i("i am in uitabs","");
			radioAZ = (RadioButton) this.findViewById(R.id.toggle1);
			radioNearMe = (RadioButton) this.findViewById(R.id.toggle2);
			radioNearMe.setVisibility(android.view.View.GONE);
			radioAZ.setTextColor(sectionColor);
			
			radioAZ.setClickable(true);
		}		    
		else {
			// Other categories show both toggles, with A-Z drawn as selected to match the initial
			// title sort.
			radioAZ = (RadioButton) this.findViewById(R.id.toggle1);
			radioNearMe = (RadioButton) this.findViewById(R.id.toggle2);
						
			radioAZ.setTextColor(sectionColor);
			radioNearMe.setTextColor(Color.WHITE);
			
		}
				
		Log.i("i am after uitabs","");
		// Request the current location of the user 
		GPSTracker gpsTracker = new GPSTracker(TravelResultsActivity.this);
		createResultsList();
		
		if (gpsTracker.canGetLocation()) {
		
			isGPSEnabled = "YES";

	        String stringLatitude = String.valueOf(gpsTracker.latitude);
	 
	        String stringLongitude = String.valueOf(gpsTracker.longitude);
			
	        Log.i("User Location:", " " + stringLatitude + " / " + stringLongitude);
			
		}
		else {
			isGPSEnabled = "NO";
		}
		
		// Declare the No Results TextView 
		TextView mTVNoResults = (TextView) this.findViewById(R.id.noResults);
		mTVNoResults.setText(getResources().getString(R.string.noresults));;
		mTVNoResults.setVisibility(android.view.View.INVISIBLE);		
							
				
		// Codes 03, 04, 05, 06, 07, 20, 22 and 23 run filtered queries with the selections from
		// the intent; the others load the whole table for their category.
		if (MainCategory.equals("00")) {
			databaseCursor = db.getSettlements();
		}
		else if (MainCategory.equals("01")) {
			databaseCursor = db.getMonuments(); 
		}
		else if (MainCategory.equals("02")) {
			databaseCursor = db.getBeaches(); 
		}
		else if (MainCategory.equals("03")) {
			databaseCursor = db.getTransportResults(Selections,CategoriesSelections); 
		}
		else if (MainCategory.equals("04")) {
			databaseCursor = db.getAccommodationResults(Selections,CategoriesSelections,FacilitiesSelections); 
		}
		else if (MainCategory.equals("05")) {
			databaseCursor = db.getFunResults(Selections,CategoriesSelections,FacilitiesSelections); 
		}
		else if (MainCategory.equals("06")) {
			databaseCursor = db.getDiningResults(Selections,CategoriesSelections,FacilitiesSelections); 
		}
		
		else if (MainCategory.equals("07")) {
			databaseCursor = db.getShoppingResults(Selections,CategoriesSelections); 
		}
		else if (MainCategory.equals("08")) {
			databaseCursor = db.getWorthseeings(); 
		}
		else if (MainCategory.equals("09")) {
			databaseCursor = db.getHistory(); 
		}
		else if (MainCategory.equals("10")) {
			databaseCursor = db.getPersonalities(); 
		}
		else if (MainCategory.equals("15")) {
			databaseCursor = db.getAbout(); 
		}
		else if (MainCategory.equals("16")) {
			databaseCursor = db.getLinks(); 
		}
		else if (MainCategory.equals("17")) {
			databaseCursor = db.getUseful(); 
		}
		else if (MainCategory.equals("19")) {
			databaseCursor = db.getMuseums(); 
		}
		else if (MainCategory.equals("20")) {
			databaseCursor = db.getHealthResults(Selections,CategoriesSelections); 
		}
		else if (MainCategory.equals("22")) {
			databaseCursor = db.getActivitiesResults(Selections,CategoriesSelections); 
		}
		else if (MainCategory.equals("23")) {
			databaseCursor = db.getFitnessResults(Selections,CategoriesSelections); 
		}
		else if (MainCategory.equals("25")) {
			databaseCursor = db.getArt(); 
		}
		else if (MainCategory.equals("27")) {
			databaseCursor = db.getLocal(); 
		}
		else if (MainCategory.equals("28")) {
			databaseCursor = db.getPort(); 
		}
		else if (MainCategory.equals("43")) {
			databaseCursor = db.getBrands(); 
		}
		
		// The Title extra becomes the window title and is forwarded as "Title" to the map and
		// gallery screens.
		setTitle(" " + extras.getString("Title"));
		sectionTitle = extras.getString("Title");
		Log.i("PASSED POINT AFTER TITLE"," ");
		if (databaseCursor.getCount() > 0) {
			List<String> pointsList = new ArrayList<String>();
			ArrayList<Long> rowIdsList = new ArrayList<Long>();
			listMainText = new ArrayList<String>();
			listSubText = new ArrayList<String>();
			listDistances = new ArrayList<String>();
			resultsList = new ArrayList<ResultsList>();
			
			// ADD FIRST THE MAP AND PHOTOS GALLERY
			if (!(MainCategory.equals("10")) && !(MainCategory.equals("09"))&& !(MainCategory.equals("17"))&& !(MainCategory.equals("15"))&& !(MainCategory.equals("11"))&& !(MainCategory.equals("16"))) {
				Log.i("PASSED POINT IN MAP PHOTOS"," ");
				pointsList.add(getResources().getString(R.string.map));
				pointsList.add(getResources().getString(R.string.photogallery));
				
				listMainText.add(getResources().getString(R.string.map));
				listMainText.add(getResources().getString(R.string.photogallery));
				
				listSubText.add(getResources().getString(R.string.mapSubText));
				listSubText.add(getResources().getString(R.string.photogallerySubText));
			
				listDistances.add("");
				listDistances.add("");
				
				ResultsList ob  = new ResultsList();
				ob.setResultTitle("00aa"+getResources().getString(R.string.map));
				ob.setResultSubTitle(getResources().getString(R.string.mapSubText));
				ob.setResultDistance("");
				ob.setResultDistanceNumber(0);
				ob.setRowId(Long.parseLong("0"));
				resultsList.add(ob);
				
				ResultsList ob1  = new ResultsList();
				ob1.setResultTitle("01aa"+getResources().getString(R.string.photogallery));
				ob1.setResultSubTitle(getResources().getString(R.string.photogallerySubText));
				ob1.setResultDistance("");
				ob1.setResultDistanceNumber(0);
				ob1.setRowId(Long.parseLong("0"));
				resultsList.add(ob1);
			}
			Log.i("PASSED POINT OUT MAP PHOTOS"," ");
			// Only a log counter; it reads 2 for the first cursor row.
			int i = 1;

			Log.i("ROW NUMBER: ", " " + databaseCursor.getCount());

				
			// Each cursor row needs the Description, SubTitle and rowid columns, plus Longitude
			// and Latitude when a distance is computed.
			while (databaseCursor.moveToNext()) {
				i++;
				String title = databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
				String subTitle = databaseCursor.getString(databaseCursor.getColumnIndex("SubTitle"));
				Log.i("Array Position / Title ", " " + i + " / " + title);
				pointsList.add(title);
				listMainText.add(title);
				listSubText.add(subTitle);
				ResultsList ob  = new ResultsList();
				ob.setResultTitle(title);
				ob.setResultSubTitle(subTitle);
				ob.setRowId(databaseCursor.getLong(databaseCursor.getColumnIndex("rowid")));
				// Check to see if GPS is enabled
				if (isGPSEnabled.equals("YES")) {
					if (!(MainCategory.equals("10")) && !(MainCategory.equals("09")) && !(MainCategory.equals("17")) && !(MainCategory.equals("15")) && !(MainCategory.equals("16"))) {
						// Calculate the distance of points with current user location
						double Longitude = databaseCursor.getDouble(databaseCursor.getColumnIndex("Longitude"));	
						double Latitude = databaseCursor.getDouble(databaseCursor.getColumnIndex("Latitude"));
						// The returned text uses '.' and at most two decimals, so
						// Double.parseDouble reads it back; for example "1.11" becomes the label
						// "1.11 km" and the sort key 1.11.
						String distance = calculateDistance(Longitude,Latitude,gpsTracker.longitude,gpsTracker.latitude);
						Log.i("Distance Item", " " + i + "-> " + distance + " ///// " + Double.parseDouble(distance)); 
						String result = String.format("%s km", distance);
						listDistances.add(result);
						ob.setResultDistance(result);
						ob.setResultDistanceNumber(Double.parseDouble(distance));
					}
				}
				else {
					listDistances.add("");
					ob.setResultDistance("");
					ob.setResultDistanceNumber(999999);
				}
				resultsList.add(ob);
				rowIdsList.add(databaseCursor.getLong(databaseCursor.getColumnIndex("rowid")));	
					
			}
			// Category 09 keeps the order the cursor returned. All other categories are sorted A-Z
			// by title, matching the default toggle; the plain lists of 10 15 16 17 still show and
			// open their rows in cursor order, from listMainText, listSubText and rowIdsList.
			if (!(MainCategory.equals("09"))) {
			Collections.sort(resultsList, new Comparator<ResultsList>() 
				{
					@Override
					public int compare(ResultsList emp1, ResultsList emp2) {
						return emp1.getResultTitle().compareToIgnoreCase(emp2.getResultTitle());
					}
				});
			}
			
					
			
			// Find the ListView resource. 
			listView = (ListView) this.findViewById(R.id.resultslist);

			Log.i("PASSED POINT BEFORE ADAPTER"," ");
			// Do Not add Map and Photo to these categories
			if ((MainCategory.equals("09")) || (MainCategory.equals("10")) || (MainCategory.equals("11")) || (MainCategory.equals("15")) || (MainCategory.equals("17")) || (MainCategory.equals("16"))) {
			nAdapter = new ResultsListViewWOMapPhotosAdapter(TravelResultsActivity.this,listMainText,listSubText);
			listView.setAdapter(nAdapter);
			}
			else {
			mAdapter = new ResultsListViewAdapterWithClass(TravelResultsActivity.this, resultsList);
			listView.setAdapter(mAdapter);
			}
			
			// Both branches sort resultsList in place and then refresh mAdapter so the list
			// redraws in the new order.
			tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			    @Override
			    public void onCheckedChanged(RadioGroup group, int checkedId) {

			        if (checkedId == R.id.toggle1) {
			            radioAZ.setTextColor(sectionColor);
			            radioNearMe.setTextColor(Color.WHITE);
			        	Collections.sort(resultsList, new Comparator<ResultsList>()
		      				{
		      					@Override
		      					public int compare(ResultsList emp1, ResultsList emp2) {
		      						return emp1.getResultTitle().compareToIgnoreCase(emp2.getResultTitle());
		      					}
		      				});
		      		mAdapter.notifyDataSetChanged();
			   
			        }	    
			        else if (checkedId == R.id.toggle2) { 
			            radioAZ.setTextColor(Color.WHITE);
			            radioNearMe.setTextColor(sectionColor);
			        	// Sort by distance
		      		Collections.sort(resultsList, new Comparator<ResultsList>()
		      				{
		      					@Override
		      					public int compare(ResultsList c1, ResultsList c2) {
		      						return Double.compare(c1.getResultDistanceNumber(), c2.getResultDistanceNumber());
		      					}
		      				});
		      		mAdapter.notifyDataSetChanged();
			        }
	 
			    }
			});		
			
			// The tap position is mapped to a row through the list that the active adapter
			// displays.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					 long rowID;
					 ResultsList ob;
					// An empty resultsList ignores the tap.
					if (resultsList.size() == 0) {
					}
					else {
			// Do Not add Map and Photo to these categories
					if ((MainCategory.equals("09")) || (MainCategory.equals("10")) || (MainCategory.equals("17")) || (MainCategory.equals("15")) || (MainCategory.equals("16"))) {		
					long idPosition = nAdapter.getItemId(position);
					Log.i("Testing","The row selected is " + idPosition);
					Log.i("Testing","The position selected is " + position);
					// The tapped row as shown: cursor order, not the sorted resultsList.
					rowID = rowIdsList.get(position);
					String description = listMainText.get(position);
					Log.i("Test", "The description selected is " + description);
					// Rows outside category 17 open MultiBrowseActivity with the row's title and
					// database rowid.
					if (!MainCategory.equals("17")) {
					Bundle extras = new Bundle();
					extras.putString("MainCategory", MainCategory);
					Intent i = new Intent(TravelResultsActivity.this,MultiBrowseActivity.class);
					extras.putString("Title", description);
					extras.putLong("RowId", rowID);
					Log.i("ROW ID ------------ ", " " + rowID);
					i.putExtras(extras);
					startActivity(i);
					}
					else {
						String subTitle = listSubText.get(position);
					    // ACTION_DIAL fills the dialler with the subtitle as a tel: number and
					    // leaves placing the call to the user.
					    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+subTitle));
					    startActivity(intent);
					}
					}
					
					else {
					
					long idPosition = mAdapter.getItemId(position);
					Log.i("Testing","The row selected is " + idPosition);
					Log.i("Testing","The position selected is " + position);
					// The position indexes the sorted resultsList, which is the order mAdapter
					// displays.
					ob = resultsList.get(position);
					rowID = ob.getRowId();
					Log.i("Test", "The row id selected is " + rowID);
					Log.i("position","The idPosition is " + idPosition);
					String description = ob.getResultTitle();
					Log.i("Test", "The description selected is " + description);
					
					Bundle extras = new Bundle();
					// For place rows the detail branch below replaces this Title with the row's
					// description.
					extras.putString("Title", sectionTitle);
					
					// The click handler treats item id 0 as the map row and id 1 as the gallery
					// row.
					if (idPosition==0) {
						// Brand categories open the plain Map screen and flag IsBrandCategory
						// "Yes".
						if (IsBrand.equals("Yes")) {
							Intent i = new Intent(TravelResultsActivity.this,Map.class);
							extras.putLong("RowId", 99000);
							extras.putString("IsBrandCategory", "Yes");
							extras.putString("MainCategory", MainCategory);
							i.putExtras(extras);
							Log.i("I AM GETTING IN MAP FOR BRANDS!!!"," ");
							startActivity(i);
						}
						else if (MainCategory.equals("27")) {
							AlertDialog.Builder builder1 = new AlertDialog.Builder(TravelResultsActivity.this);
							  builder1.setTitle(getResources().getString(R.string.information));
							  builder1.setMessage(getResources().getString(R.string.nocontent));
							  builder1.setCancelable(true);
							  builder1.setNeutralButton("OK",
							    new DialogInterface.OnClickListener() {
							           public void onClick(DialogInterface dialog, int id) {
							                dialog.cancel();
							                }
							            });
							  
							  builder1.setIcon(R.drawable.info);
							  
							  AlertDialog alert11 = builder1.create();
							  alert11.show();

					}
						else {
							// Check if the Category is for DataBase Search based on Criteria or not
							if ((MainCategory.equals("05")) || (MainCategory.equals("06")) || (MainCategory.equals("07")) || (MainCategory.equals("22")) || (MainCategory.equals("23")) || (MainCategory.equals("04")) || (MainCategory.equals("03")) || (MainCategory.equals("20"))) {
								extras.putString("Selection", Selections);
								extras.putString("CategoriesSelection", CategoriesSelections);
								extras.putStringArrayList("Facilities", FacilitiesSelections);	
								Log.i("I AM IN SERIOUS FIELDS", " " + Selections + "!!!!!!!!!!!!!!!!");
								}	
							Intent i = new Intent(TravelResultsActivity.this,MapCategory.class);
							// The RowId extra carries 99000 for the map row and 99001 for the
							// gallery row, in place of a database row id.
							rowID = 99000;
							extras.putLong("RowId", rowID);
							extras.putString("MainCategory", MainCategory);
							extras.putString("IsBrandCategory", "No");
							i.putExtras(extras);
							startActivity(i);
						}
					}
					else if (idPosition==1) {
						if (IsBrand.equals("Yes")) {
							Intent i = new Intent(TravelResultsActivity.this,PhotoGallerySectionActivity.class);
							extras.putLong("RowId", 99001);
							extras.putString("IsBrandCategory", "Yes");
							extras.putString("MainCategory", MainCategory);
							i.putExtras(extras);
							startActivity(i);
				}
						else if (MainCategory.equals("27")) {
							AlertDialog.Builder builder1 = new AlertDialog.Builder(TravelResultsActivity.this);
							  builder1.setTitle(getResources().getString(R.string.information));
							  builder1.setMessage(getResources().getString(R.string.nocontent));
							  builder1.setCancelable(true);
							  builder1.setNeutralButton("OK",
							    new DialogInterface.OnClickListener() {
							           public void onClick(DialogInterface dialog, int id) {
							                dialog.cancel();
							                }
							            });
							  
							  builder1.setIcon(R.drawable.info);
							  
							  AlertDialog alert11 = builder1.create();
							  alert11.show();	
						
					}
						else {
							
							// Check if the Category is for DataBase Search based on Criteria or not
							if ((MainCategory.equals("05")) || (MainCategory.equals("06")) || (MainCategory.equals("07")) || (MainCategory.equals("22")) || (MainCategory.equals("23"))  || (MainCategory.equals("04")) || (MainCategory.equals("03")) || (MainCategory.equals("20"))) {
								extras.putString("Selection", Selections);
								extras.putString("CategoriesSelection", CategoriesSelections);
								extras.putStringArrayList("Facilities", FacilitiesSelections);								
							}
							Intent i = new Intent(TravelResultsActivity.this,PhotoGallerySectionActivity.class);
							extras.putLong("RowId", 99001);
							extras.putString("IsBrandCategory", "No");
							extras.putString("MainCategory", MainCategory);
							i.putExtras(extras);
							startActivity(i);
						}
					}
					else {
			// Any other row is a place and opens its detail screen.
			Log.i("BRAND MAIN CATEGORY ----->", " " +MainCategory);
						if (IsBrand.equals("Yes")) {
							
							// A brand row opens under the brand's own main category, read from the
							// "Main" column of its first row. The previous cursor is closed before
							// databaseCursor is reassigned; the last one is closed in onDestroy.
							databaseCursor.close();
							databaseCursor = db.getBrandsSelected(ob.getRowId());
							Log.i("ROW NUMBER: ", " " + databaseCursor.getCount());
							
						// getBrandsSelected must return at least one row, since its first row
						// supplies the "Main" column.
						databaseCursor.moveToFirst();
								detailMainCategory = databaseCursor.getString(databaseCursor.getColumnIndex("Main"));
								Log.i("BRAND MAIN CATEGORY ----->", " " +MainCategory);
							
						}
						else {
							detailMainCategory = MainCategory;
						}
						Log.i("BRAND MAIN CATEGORY ----->", " " +MainCategory);
			// Check if the Category is for DataBase Search based on Criteria or not
						if ((MainCategory.equals("05")) || (MainCategory.equals("06")) || (MainCategory.equals("07")) || (MainCategory.equals("22")) || (MainCategory.equals("23")) || (MainCategory.equals("04")) || (MainCategory.equals("03")) || (MainCategory.equals("20"))) {
							extras.putString("Selection", Selections);
							extras.putString("CategoriesSelection", CategoriesSelections);
							}	
			
						Intent i = new Intent(TravelResultsActivity.this,MultiBrowseActivity.class);
						// This overwrites the section title set above with the tapped row's
						// description.
						extras.putString("Title", description);
						extras.putLong("RowId", rowID);
						extras.putString("MainCategory", detailMainCategory);
			
						Log.i("ROW ID ------------ ", " " + rowID);
						i.putExtras(extras);
						startActivity(i);
						}
					}
				}
				}
								
				
				});
			
		}
		else {
			// With no rows the list is hidden and the no-results text is shown in its place.
			ListView listView = (ListView) this.findViewById(R.id.resultslist);
			listView.setVisibility(android.view.View.INVISIBLE);
			mTVNoResults.setVisibility(android.view.View.VISIBLE);
		}		
				
	}
	
	/**
	 * Opens the named file under the app's assets, decodes it with BitmapFactory and closes the
	 * stream. An IOException from open reaches the caller, and decodeStream returns null when the
	 * data cannot be decoded as an image.
	 */
	private Bitmap getBitmapFromAsset(String strName) throws IOException {
		AssetManager assetManager = getAssets();
		InputStream istr = assetManager.open(strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
		return bitmap;
	}

	
	private void createResultsList(){
		
	
	}
	
	/**
	 * Haversine great-circle distance in km, computed in float precision and rounded to
	 * hundredths. Example: points 0.01 degrees of latitude apart on the same longitude give dLat ≈
	 * 0.0001745 rad, c ≈ 0.0001745 and d ≈ 1.112 km; then 111.2 rounds to 111, which gives 1.11
	 * and the string "1.11". The result is the same whichever point is passed first.
	 */
	private String calculateDistance (double fromLong, double fromLat, double toLong, double toLat) {
	    // English symbols force '.' as the separator in any device locale, and "#.##" drops
	    // trailing zeros, so 2.50 prints as "2.5" and 3.00 as "3".
	    DecimalFormat twoDForm = new DecimalFormat("#.##",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
		int r = 6371; // average radius of the earth in km
		
		float dLat = (float) Math.toRadians(toLat - fromLat);
		float dLon = (float) Math.toRadians(toLong - fromLong);
		
		float a = (float) (Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(fromLat)) * Math.cos(Math.toRadians(toLat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2));
				
		float c = (float) (2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a)));
		float d = r * c;
		// Shrink the d to 2 digits after the comma

		// Rounding Double to 2 numbers after the decimal point
		double val = d*100;
		// Multiplying by 100, rounding to the nearest whole number and dividing by 100 keeps two
		// decimal places, for example 1.112 becomes 111.2, then 111, then 1.11.
		val = Math.round(val);
		val = val/100;
		Log.i("Double", " " + d + " Val " + val + " String " + twoDForm.format(val));
		return (twoDForm.format(val));
}

	protected void onStart() {
		super.onStart();
		Global applicationContext = (Global)getApplicationContext();
		
		// The activity is about to become visible.
	}
	protected void onStop() {
		super.onStop();
		
		// The activity is no longer visible (it is now "stopped")
	}
	public void onResume() {
	    super.onResume();  // Always call the superclass method first

	}
	
	/**
	 * Closes the cursor before the database helper that produced it; both were opened in onCreate,
	 * so databaseCursor must have been assigned there.
	 */
	protected void onDestroy() {
		super.onDestroy();
		// The activity is about to be destroyed.		
		
		
	databaseCursor.close();
	db.close();	
	}	
	
}
