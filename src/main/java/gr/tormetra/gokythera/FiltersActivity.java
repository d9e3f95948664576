/*
 * Shows a two-tab filter screen for the category code passed in the launching intent, and turns
 * the user's choices into query strings for a results screen. onCreate reads the code and calls
 * prepareListData, which fills parallel structures from GoApplicationDatabase: group headers,
 * child names and checked-state strings. onCreate then binds these to an expandable list, whose
 * child clicks flip the state strings in place. The Go button runs getSettlementsSelections and
 * getCategoriesSelections over those states and starts TravelResultsActivity. Switching to the
 * second tab runs createAZView, which lists the section index and opens MultiBrowseActivity for a
 * tapped row. All methods share the db and databaseCursor fields, which each query replaces and
 * onDestroy closes.
 */
package gr.tormetra.gokythera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.special.utils.UITabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * All filter state lives in the fields below. onCreate builds it once, and the list, tab and
 * button listeners then read or change it.
 */
@SuppressLint("NewApi")
public class FiltersActivity extends Activity {

	/**
	 * Category code from the intent extras. Every branch in prepareListData keys on it, as do the
	 * checkbox styling, the background image, the Go button's facilities rule and both launched
	 * intents.
	 */
	private String MainCategory;
	View azLayout;
	View filtersLayout;
	Intent in;
	Bundle extras;
	/**
	 * Database helper. prepareListData, createAZView and getCategoriesSelections each replace it
	 * with a new instance, and onDestroy closes whichever instance is current.
	 */
	private GoApplicationDatabase db;
	/**
	 * Result of the most recent query. Each query reassigns it, so it only ever refers to the last
	 * result set opened.
	 */
	private Cursor databaseCursor;
	Intent intent;
	/**
	 * Colour that Global returns for the category. It fills the tab bar background and colours the
	 * text of whichever tab is selected.
	 */
	int sectionColor;
	Dialog dialog;
	GPSTracker gpsTracker;
	Button goButton;
	Button btnCancel;
	Button btn;
	/**
	 * When set, these are the same objects stored at indexes 0, 1 and 2 of listCheckedChild, so a
	 * change made through either reference is seen through both.
	 */
	private ArrayList<String> settlementsList;
	private ArrayList<String> categoriesList;
	private ArrayList<String> facilitiesList;
	/**
	 * Description and subtitle of each section index row, in cursor order. createAZView rebuilds
	 * them on every switch to the second tab, and the A–Z adapter and click handler read them by
	 * position.
	 */
	private ArrayList<String> listMainText;
	private ArrayList<String> listSubText;
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Group titles, in group order. Each title's text is also its key into listDataChild.
	 */
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;
	/**
	 * One state list per group, index-aligned with that group's child names. "Ναι" marks a checked
	 * child; an unchecked child holds "NO" in groups 0 and 1, or "%%" in group 2.
	 */
	ArrayList<ArrayList<String>> listCheckedChild;
	private ListView listView;
	private IndexListViewAdapter nAdapter;
	private RadioButton radioFilters;
	private RadioButton radioAZ;

	/**
	 * The launching intent must carry extras with a non-null "MainCategory" and a "Title", since
	 * both are read unguarded and MainCategory is compared throughout.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filters_layout);

		filtersLayout = (LinearLayout) findViewById(R.id.filtersLayout);  
		azLayout = (LinearLayout) findViewById(R.id.azLayout);  

		Global g = (Global)getApplication();

		in = getIntent();
		extras = in.getExtras();
		MainCategory = extras.getString("MainCategory");
		// Records the code in the application object, then asks that object for the section
		// colour.
		g.set_currentMainCategory(MainCategory);
		sectionColor = g.getSectionColor(MainCategory);

		db = new GoApplicationDatabase(this);

		// goButton is looked up for every category: the click listener set below and the tab
		// listener both dereference it.
		goButton = (Button) findViewById(R.id.goButton);

		View segmentedBar = (LinearLayout) findViewById(R.id.filtersBar);
		segmentedBar.setBackgroundColor(sectionColor);

		TextView text = (TextView) findViewById(R.id.textView);
		text.setTextColor(Color.BLACK);
		text.setText(extras.getString("Title"));

		UITabs tab = (UITabs) findViewById(R.id.toggle);
		radioFilters = (RadioButton) findViewById(R.id.toggle1);
		radioAZ = (RadioButton) findViewById(R.id.toggle2);

		// Starts in the Filters state, which is the same look the toggle1 branch of the tab
		// listener restores.
		radioFilters.setTextColor(sectionColor);
		radioAZ.setTextColor(Color.WHITE);

		filtersLayout.setVisibility(View.VISIBLE);
		azLayout.setVisibility(View.INVISIBLE);

		// A tab switch swaps which layout is visible and which tab's text takes the section
		// colour. The Go button is hidden on the A–Z tab, and every switch to that tab calls
		// createAZView, so the index is queried again each time.
		tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedID) {
				Log.i("toggle number"," !!!!!!!!!!!!!!!!!" + R.id.toggle1);
				Log.i("toggle number"," !!!!!!!!!!!!!!!!!" + R.id.toggle2);

				if (checkedID == R.id.toggle1)
				{
					radioFilters.setTextColor(sectionColor);
					radioAZ.setTextColor(Color.WHITE);
					filtersLayout.setVisibility(View.VISIBLE);
					azLayout.setVisibility(View.INVISIBLE);
					goButton.setVisibility(View.VISIBLE);
				}
				else if (checkedID == R.id.toggle2)
				{
					radioFilters.setTextColor(Color.WHITE);
					radioAZ.setTextColor(sectionColor);
					filtersLayout.setVisibility(View.INVISIBLE);
					azLayout.setVisibility(View.VISIBLE);
					goButton.setVisibility(View.INVISIBLE);
					createAZView();
				}
			}
		});

		gpsTracker = new GPSTracker(this);

		// Both selection strings are built at click time, so they reflect every child click made
		// before the button was pressed.
		goButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				String settlementsSelections = getSettlementsSelections();
				String categoriesSelections = getCategoriesSelections();

				// The results screen gets the category, both selection strings and, for the 04, 05
				// and 06 style categories, the raw facility state list rather than names.
				intent = new Intent(FiltersActivity.this, TravelResultsActivity.class);
				Bundle extras = new Bundle();
				extras.putString("Title", getResources().getString(R.string.results));
				extras.putString("MainCategory", MainCategory);
				extras.putString("SettlementsSelections", settlementsSelections);
				extras.putString("CategoriesSelections", categoriesSelections);

				// Facilities are only passed for categories that build a third filter group in
				// prepareListData (04, 05, 06). Any other code that reaches this line passes the
				// empty facilities list of prepareListData's final else branch.
				if (!MainCategory.equals("07")&&!MainCategory.equals("03")&&!MainCategory.equals("22")&&!MainCategory.equals("23")&&!MainCategory.equals("20"))
					extras.putStringArrayList("Facilities", facilitiesList);	

				Log.i("Settlements Selections ?????????????", " " + settlementsSelections);						
				intent.putExtras(extras);
				startActivity(intent);
			}
		});


		//  on screen listview 

		expListView = (ExpandableListView) findViewById(R.id.filtersListView);

		// preparing list data
		prepareListData();

		// Must follow prepareListData, which creates the three structures passed here.
		listAdapter = new ExpandableListAdapter(FiltersActivity.this, listDataHeader, listDataChild,listCheckedChild);

		// Groups 0 and 1 are always the settlement and type lists; prepareListData adds at least
		// two checked lists for every category.
		settlementsList = listCheckedChild.get(0);
		categoriesList = listCheckedChild.get(1);

		// Only categories with a basic-facilities group have a third checked list with children;
		// the final else branch of prepareListData adds an empty one.
		if (!MainCategory.equals("07")&&!MainCategory.equals("22")&&!MainCategory.equals("23")&&!MainCategory.equals("03")&&!MainCategory.equals("20"))
		{	facilitiesList = listCheckedChild.get(2);

		}

		// setting list adapter
		expListView.setAdapter(listAdapter);
		expListView.setClickable(true);

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			public void onGroupExpand(int groupPosition) 
			{
			}
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() 
		{
			public void onGroupCollapse(int groupPosition) 
			{
			}
		});

		// Listview on child click listener
		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() 
		{
			// Flips the clicked child's state string, then toggles the row checkbox to match.
			// Example: clicking the second settlement while its state is "NO" sets index 1 of list
			// 0 to "Ναι", and a second click restores "NO".
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,int groupPosition,int childPosition, long id) 
			{

				if (groupPosition==0) 
				{
					// Re-reading from listCheckedChild keeps settlementsList pointing at the
					// group's current state list before it is changed.
					settlementsList = listCheckedChild.get(groupPosition);
					if (settlementsList.get(childPosition).equals("Ναι"))
					{
						settlementsList.set(childPosition, "NO");
						listCheckedChild.set(groupPosition, settlementsList);
						Log.i("CHECK WAS YES AND CHANGED TO NO", " ");
					}
					else
					{
						settlementsList.set(childPosition, "Ναι");
						listCheckedChild.set(groupPosition, settlementsList);
						Log.i("CHECK WAS NO AND CHANGED TO YES", " ");
					}
				} 
				else if (groupPosition==1) 
				{
					categoriesList = listCheckedChild.get(groupPosition);
					if (categoriesList.get(childPosition).equals("Ναι"))
					{
						categoriesList.set(childPosition, "NO");
						listCheckedChild.set(groupPosition, categoriesList);
						Log.i("CHECK WAS YES AND CHANGED TO NO", " ");
					}
					else 
					{
						categoriesList.set(childPosition, "Ναι");
						listCheckedChild.set(groupPosition, categoriesList);
						Log.i("CHECK WAS NO AND CHANGED TO YES", " ");
					}

				} 
				else if (groupPosition==2) 
				{
					facilitiesList = listCheckedChild.get(groupPosition);

					if (facilitiesList.get(childPosition).equals("Ναι"))
					{
						// Unchecking a facility restores "%%", the value prepareListData gives
						// every facility, rather than "NO". The facilities list sent by the Go
						// button therefore holds only "Ναι" or "%%".
						facilitiesList.set(childPosition, "%%");
						listCheckedChild.set(groupPosition, facilitiesList);
						Log.i("CHECK WAS YES AND CHANGED TO NO", " ");
					}
					else 
					{
						facilitiesList.set(childPosition, "Ναι");
						listCheckedChild.set(groupPosition, facilitiesList);
						Log.i("CHECK WAS NO AND CHANGED TO YES", " ");
					}

				}

				//above is toggle code
				CheckBox cb = (CheckBox) v.findViewById(R.id.cb);
				// If the row has no view with id cb, only the state string changes.
				if (cb != null) {
					cb.toggle();
				}

				//set checkbox drawable per category

				if (MainCategory.equals("00")) 
				{
				} 
				else if (MainCategory.equals("01")) 
				{
				} 
				else if (MainCategory.equals("02")) 
				{
				} 
				else if (MainCategory.equals("03")) 
					// Transports ======================================================================
				{
					// Only codes 03, 04, 05, 06, 07, 20, 22 and 23 restyle the clicked checkbox;
					// the empty branches leave its drawable as the layout set it.
					cb.setButtonDrawable(R.drawable.checkbox_transport);
				} 
				else if (MainCategory.equals("04")) 
					// Accommodation ======================================================================
				{
					cb.setButtonDrawable(R.drawable.checkbox_accommodation);
				} 
				else if (MainCategory.equals("05")) 
					// Fun, Clubbing ======================================================================
				{
					cb.setButtonDrawable(R.drawable.checkbox_fun);
				} 
				else if (MainCategory.equals("06")) 
					// Dining ======================================================================
				{
					cb.setButtonDrawable(R.drawable.checkbox_food);
				} 
				else if (MainCategory.equals("07")) 
					// Shopping ======================================================================
				{
					cb.setButtonDrawable(R.drawable.checkbox_shopping);
				} 
				else if (MainCategory.equals("08")) 
				{
				} 
				else if (MainCategory.equals("09")) 
				{

				} 
				else if (MainCategory.equals("10")) 
				{

				} 
				else if (MainCategory.equals("15")) 
				{

				} 
				else if (MainCategory.equals("19")) 
				{
				} 
				else if (MainCategory.equals("20")) 
					// Health ======================================================================
				{
					cb.setButtonDrawable(R.drawable.checkbox_health);
				} 
				else if (MainCategory.equals("22")) 
					// Activities ======================================================================
				{
					cb.setButtonDrawable(R.drawable.checkbox_activities);
				} 
				else if (MainCategory.equals("23")) 
					// Fitness ======================================================================
				{
					cb.setButtonDrawable(R.drawable.checkbox_fitness);
				} 
				else if (MainCategory.equals("25")) 
				{

				} 
				else if (MainCategory.equals("27")) 
				{

				} 
				else if (MainCategory.equals("28")) 
				{
				}



				// Returning false reports the click as unhandled, so the list's default
				// child-click handling still runs.
				return false;
			}
		});


		ImageView photo = (ImageView) findViewById(R.id.photo);


		// Only these six codes set a background image; any other code keeps the image from the
		// layout.
		if (MainCategory.equals("03")) 
		{
			photo.setImageDrawable(getResources().getDrawable(R.drawable.transport_backround));
		}
		else if (MainCategory.equals("04")) 
		{
			photo.setImageDrawable(getResources().getDrawable(R.drawable.accommodation_backround));
		}
		else if (MainCategory.equals("05")) 
		{
			photo.setImageDrawable(getResources().getDrawable(R.drawable.clubbing_backround));
		}
		else if (MainCategory.equals("06")) 
		{
			photo.setImageDrawable(getResources().getDrawable(R.drawable.dining_backround));
		}
		else if (MainCategory.equals("07")) 
		{
			photo.setImageDrawable(getResources().getDrawable(R.drawable.shopping_backround));
		}
		else if (MainCategory.equals("22")) 
		{
			photo.setImageDrawable(getResources().getDrawable(R.drawable.activities_background));
		}

	}



	/**
	 * Rebuilds the A–Z list from the current category's section index. Each cursor row adds its
	 * Description, SubTitle and rowid at the same index of listMainText, listSubText and
	 * rowIdsList, so the three lists stay aligned with the adapter's positions.
	 */
	public void createAZView()
	{

		List<String> pointsList = new ArrayList<String >();
		ArrayList<Long> rowIdsList = new ArrayList <Long>();
		String description;
		String subtitle;
		long rowID;



		listMainText = new ArrayList<String>();
		listSubText = new ArrayList<String>();

		// the previous tab switch's cursor and helper are released first
		if (databaseCursor != null)
			databaseCursor.close();
		db.close();
		db = new GoApplicationDatabase(this);

		// The returned cursor must expose Description, SubTitle and rowid columns; each column
		// index is looked up again on every row.
		databaseCursor = db.getSectionIndex(MainCategory);

		int counter = 1;

		while (databaseCursor.moveToNext()) 
		{
			counter = counter + 1;

			description = databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
			subtitle = databaseCursor.getString(databaseCursor.getColumnIndex("SubTitle"));
			Log.i("Array Position / Title "," "+counter+" / "+description);
			pointsList.add(description);
			listMainText.add(description);
			listSubText.add(subtitle);
			rowID = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
			rowIdsList.add(rowID);

		}




		Collections.sort(pointsList, String.CASE_INSENSITIVE_ORDER);

		listView = (ListView) findViewById(R.id.azListView);

		nAdapter = new IndexListViewAdapter(FiltersActivity.this, listMainText, listSubText);

		listView.setAdapter(nAdapter);

		// The listener captures this call's rowIdsList, so each tab switch installs a new listener
		// over the new lists. It takes the row id from rowIdsList at the clicked position, and the
		// title from listMainText at the index the adapter's getItemId returns.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{

				// With an empty index there is no row to open, so the click does nothing.
				if (rowIdsList.size()==0)
				{
					// nothing to open
				}
				else
				{

					long idPosition = nAdapter.getItemId(position);
					long rowID = rowIdsList.get(position);

					String selectedDescription = listMainText.get((int) idPosition);

					Bundle extras = new Bundle();
					extras.putString("MainCategory", MainCategory);

					Intent intent = new Intent(FiltersActivity.this, MultiBrowseActivity.class);
					extras.putString("Title", selectedDescription);
					extras.putLong("RowId", rowID);



					Log.i("ROW ID ------------ "," "+rowID);

					intent.putExtras(extras);
					startActivity(intent);
				}


			}
		});

	}

	public void onResume() 
	{
		super.onResume();

	}

	/**
	 * Joins the names of checked settlements as single-quoted, comma-separated values, or returns
	 * "NO" when none is checked. Names come from the group-0 child list at the same index as each
	 * state. j counts matches so that only the first match has no leading comma. Example: names A,
	 * B, C with states Ναι, NO, Ναι give 'A','C'.
	 */
	private String getSettlementsSelections() 
	{
		String parser="";
		int j = 0;	
		for (int i=0;i<settlementsList.size();i++)
		{
			String checkStatus= settlementsList.get(i);

			Log.i("String "," "+checkStatus);


			if (checkStatus.equals("Ναι"))
			{
				j = j + 1;
				if (j==1)
					parser = "'" + listDataChild.get(listDataHeader.get(0)).get(i) + "'";
				else
					parser = parser + "," + "'" + listDataChild.get(listDataHeader.get(0)).get(i) + "'";
				Log.i("RESULT "," "+parser);
			}

		}

		// An empty settlements list, as built by prepareListData's final else branch, also ends
		// here with "NO".
		if (parser.equals(""))
		{
			parser ="NO";
		}

		return parser;


	}


	/**
	 * Turns each checked type into item code numbers through getCodeNumbersForCategory, merges
	 * them without duplicates, and joins them single-quoted and comma-separated. Returns "NO" when
	 * no code is found. Example: two checked types yielding codes X, Y and Y, Z give three
	 * distinct codes, such as 'X','Y','Z', in HashSet iteration order rather than query order.
	 */
	private String getCategoriesSelections() 
	{
		List<String> codeNumbers = new ArrayList<String>();
		String parser="";
		int z = 0;
		String code;
		for (int i=0;i<categoriesList.size();i++)
		{
			String checkStatus= categoriesList.get(i);

			Log.i("String "," "+checkStatus);


			if (checkStatus.equals("Ναι"))
			{
				// Releases the previous cursor and helper before each query. databaseCursor is
				// non-null here, because a checked type can only exist if prepareListData read the
				// types through a cursor.
				databaseCursor.close();
				db.close();
				db = new GoApplicationDatabase(this);
				databaseCursor = db.getCodeNumbersForCategory(MainCategory,listDataChild.get(listDataHeader.get(1)).get(i));
				while (databaseCursor.moveToNext()) 
				{
					code = databaseCursor.getString(databaseCursor.getColumnIndex("ItemCodeNumber"));
					codeNumbers.add(code);

					Log.i("RESULT "," "+databaseCursor.getString(databaseCursor.getColumnIndex("ItemCodeNumber")));
				}
			}

		}
		Log.i("DUMMY COUNT "," "+codeNumbers.size());
		Set<String> uniqueArray;
		// The HashSet drops repeated codes, such as a code listed under two checked types, and
		// gives no particular order.
		uniqueArray = new HashSet<String>(codeNumbers);
		Log.i("UNIQUE COUNT "," "+uniqueArray.size());
		if (uniqueArray==null || uniqueArray.size()==0)
		{
			parser ="NO";
		}
		else
		{
			// z counts the codes written so that the last one gets no trailing comma; a set of one
			// code takes the size==1 branch and is written alone.
			for (String uSet : uniqueArray)
			{
				z = z + 1;
				if (uniqueArray.size() == 1)
				{
					parser = "'" + uSet + "'";
				}
				else
				{
					if (z == uniqueArray.size())
		        	{
						parser = parser + "'" + uSet + "'";
		        	}
					else
		        	{
						parser = parser + "'" + uSet + "'" + ",";
		        	}
				}
				Log.i("z PARSER "," "+z + " "+parser);
				
			}
            
		}


		return parser;
	}

	/**
	 * Fills listDataHeader, listDataChild and listCheckedChild for the current category. Each
	 * recognised code adds a settlements group and a type group from its own queries, with every
	 * child starting as "NO". Codes 04, 05 and 06 also add a facilities group whose children start
	 * as "%%". Any other code gets two empty groups and three empty state lists.
	 */
	private void prepareListData() 
	{
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		listCheckedChild = new ArrayList<ArrayList<String>>();

		List<String> district = new ArrayList<String>();
		List<String> type = new ArrayList<String>();
		List<String> basicFacilities = new ArrayList<String>();
		List<String> districtChecked = new ArrayList<String>();
		List<String> typeChecked = new ArrayList<String>();
		List<String> basicFacilitiesChecked = new ArrayList<String>();

		// This branch and the 07, 20, 22 and 23 branches read the code from extras rather than
		// MainCategory; both hold the same value, set in onCreate.
		if (extras.getString("MainCategory").equals("03")) // Transport 
		{

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));


			databaseCursor = db.getTransportSettlements();
			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");
			}       
			// The cast holds because districtChecked was created as an ArrayList; the same is true
			// of every state list added below.
			listCheckedChild.add((ArrayList<String>) districtChecked);


			databaseCursor = db.getTransportCategories();

			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) typeChecked);

			// Children are keyed by header text, so the child list and the state list at the same
			// group index share positions.
			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	



		} 
		else if (MainCategory.equals("04")) // Accommodation 
		{


			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));
			listDataHeader.add(getResources().getString(R.string.basicfacilities));

			databaseCursor = db.getAccommodationSettlements();

			int counter = databaseCursor.getCount();

			Log.i("counter"," "+counter);
			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");
				Log.i("settlement no "," "+databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
			}
			listCheckedChild.add((ArrayList<String>) districtChecked);


			databaseCursor = db.getAccommodationCategories();

			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) typeChecked);


			databaseCursor = db.getAccommodationBasicFacilities();
			// One facility per result column. The loop reads columns AccFac1 to AccFacN of the
			// first row, where N is the column count, so the query must return exactly those
			// column names.
			int columnCount = databaseCursor.getColumnCount();

			// Only the first row is read; it holds every facility name.
			databaseCursor.moveToFirst(); 

			Log.i("Column Count "," "+databaseCursor.getColumnCount());

			// facility names are stored in columns AccFac1..AccFacN of the first row
			for (int i = 1; i <= columnCount; i++)
			{ 
				basicFacilities.add(databaseCursor.getString(databaseCursor.getColumnIndex("AccFac" + i)));
				basicFacilitiesChecked.add("%%");
			}

			listCheckedChild.add((ArrayList<String>) basicFacilitiesChecked);

			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	
			listDataChild.put(listDataHeader.get(2), basicFacilities);	




		} 
		else if (MainCategory.equals("05")) 
			// Fun, Clubbing =======================================================================
		{

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));
			listDataHeader.add(getResources().getString(R.string.basicfacilities));


			databaseCursor = db.getFunSettlements();
			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) districtChecked);

			databaseCursor = db.getFunCategories();
			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) typeChecked);


			databaseCursor = db.getFunBasicFacilities();
			// Same one-facility-per-column layout as accommodation, using the first row's columns
			// FunFac1 to FunFacN.
			int columnCount = databaseCursor.getColumnCount();

			databaseCursor.moveToFirst(); 

			Log.i("Column Count "," "+databaseCursor.getColumnCount());

			for (int i = 1; i <= columnCount; i++)
			{ 
				basicFacilities.add(databaseCursor.getString(databaseCursor.getColumnIndex("FunFac" + i)));
				basicFacilitiesChecked.add("%%");
			}

			listCheckedChild.add((ArrayList<String>) basicFacilitiesChecked);


			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	
			listDataChild.put(listDataHeader.get(2), basicFacilities);	

		} 
		else if (MainCategory.equals("06")) // Dining 
		{
			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));
			listDataHeader.add(getResources().getString(R.string.basicfacilities));


			databaseCursor = db.getDiningSettlements();
			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");

			}
			listCheckedChild.add((ArrayList<String>) districtChecked);

			databaseCursor = db.getDiningCategories();
			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			Log.i("DINING CAT "," "+typeChecked.size());
			listCheckedChild.add((ArrayList<String>) typeChecked);



			databaseCursor = db.getDiningBasicFacilities();
			// Same layout again, using the first row's columns DinFac1 to DinFacN.
			int columnCount = databaseCursor.getColumnCount();

			databaseCursor.moveToFirst(); 

			Log.i("Column Count "," "+databaseCursor.getColumnCount());

			for (int i = 1; i <= columnCount; i++)
			{ 
				basicFacilities.add(databaseCursor.getString(databaseCursor.getColumnIndex("DinFac" + i)));
				basicFacilitiesChecked.add("%%");
			}

			listCheckedChild.add((ArrayList<String>) basicFacilitiesChecked);

			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	
			listDataChild.put(listDataHeader.get(2), basicFacilities);	

		}  

		else if (extras.getString("MainCategory").equals("07")) // Shopping 
		{

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));


			databaseCursor = db.getShoppingSettlements();

			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");

			}
			listCheckedChild.add((ArrayList<String>) districtChecked);


			databaseCursor = db.getShoppingCategories();

			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) typeChecked);

			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	



		} 
		else if (extras.getString("MainCategory").equals("20")) // Health 
		{

			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));


			databaseCursor = db.getHealthSettlements();

			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");

			}
			listCheckedChild.add((ArrayList<String>) districtChecked);


			databaseCursor = db.getHealthCategories();

			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) typeChecked);

			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	



		}                      
		else if (extras.getString("MainCategory").equals("22")) // Activities 
		{
			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));


			databaseCursor = db.getActivitiesSettlements();

			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");

			}
			listCheckedChild.add((ArrayList<String>) districtChecked);


			databaseCursor = db.getActivitiesCategories();

			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) typeChecked);

			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	


		}  
		else if (extras.getString("MainCategory").equals("23")) // Fitness 
		{
			db = new GoApplicationDatabase(this);

			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));


			databaseCursor = db.getFitnessSettlements();

			while (databaseCursor.moveToNext()) 
			{
				district.add(databaseCursor.getString(databaseCursor.getColumnIndex("Description")));
				districtChecked.add("NO");

			}
			listCheckedChild.add((ArrayList<String>) districtChecked);


			databaseCursor = db.getFitnessCategories();

			while (databaseCursor.moveToNext()) 
			{
				type.add(databaseCursor.getString(databaseCursor.getColumnIndex("CategoryDescription")));
				typeChecked.add("NO");
			}
			listCheckedChild.add((ArrayList<String>) typeChecked);

			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	

		} 
		else   // any other category
		{	
			// Headers get empty child lists and empty checked lists, with an empty facilities
			// list for onCreate's listCheckedChild.get(2).
			listDataHeader.add(getResources().getString(R.string.district)); 
			listDataHeader.add(getResources().getString(R.string.type));
			listCheckedChild.add((ArrayList<String>) districtChecked);
			listCheckedChild.add((ArrayList<String>) typeChecked);
			listCheckedChild.add((ArrayList<String>) basicFacilitiesChecked);

			listDataChild.put(listDataHeader.get(0), district); 
			listDataChild.put(listDataHeader.get(1), type);	
		}

	}



	/**
	 * Releases the database resources last held by the activity. db is never null here, because
	 * onCreate creates it and later code only replaces it with new instances.
	 */
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// we need to close the cursor when the activity is destroyed; none was opened for a
		// category without filter lists whose A–Z tab was never shown
		if (databaseCursor != null)
			databaseCursor.close();
		db.close();
	}
}
