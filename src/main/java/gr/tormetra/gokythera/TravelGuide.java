/*
 * Shows a grid of travel-guide sections and opens a screen for whichever one the user taps.
 * prepareList picks the section labels and icons using the app number held by the application-wide
 * Global object. createGridView wraps those lists in a GridViewAdapter and attaches a click
 * listener that matches the tapped label against string resources to choose the target activity
 * and its extras. onCreate runs both once, and onResume runs them again on every later resume,
 * with isLoaded used to skip the first resume that directly follows onCreate. Because prepareList
 * replaces both lists, createGridView must run after it so the new adapter is built over the fresh
 * lists.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

public class TravelGuide extends Activity{
	/**
	 * Adapter over listLabel and listIcon; the click listener reads each item back by position to
	 * compare it with label strings.
	 */
	private GridViewAdapter mAdapter;
	private ArrayList<String> listLabel;
	private ArrayList<Integer> listIcon;
	private GridView gridView;
	/**
	 * Application context cast to Global; assigned in prepareList and again in onStart, and read
	 * only in prepareList to get the app number.
	 */
	Global global;
	/**
	 * False until the first onResume after creation; once true, every resume rebuilds the grid.
	 */
	public Boolean isLoaded;
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Cleared on each creation so the first onResume only sets the flag instead of rebuilding
    	// the grid that onCreate builds below.
    	isLoaded = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travelguide_layout);
        
        // The lists must exist before createGridView hands them to the adapter.
        prepareList();
        createGridView();
    }
    public void createGridView(){
        // A new adapter on each call, holding whichever lists prepareList assigned last.
        mAdapter = new GridViewAdapter(this, listLabel, listIcon);
        gridView = (GridView) findViewById(R.id.travelGrid);
        gridView.setAdapter(mAdapter);
        // Dispatch works by comparing the tapped label text with localized string resources,
        // testing branches top to bottom so the first match wins; a label that matches none of
        // them falls through to the final else, which shows the label in a short Toast.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Places and culture each open their own activity with no extras.
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.places)))
				{
					Intent intent=new Intent(TravelGuide.this, PlacesActivity.class);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.culture)))
				{
					Intent intent=new Intent(TravelGuide.this, CultureActivity.class);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.accommodation)))
				{
						// Accommodation and transport go to FiltersActivity with a Title and a
						// MainCategory code; here the code is "04", and for transport below it is
						// "03".
						Intent intent=new Intent(TravelGuide.this, FiltersActivity.class);
						Bundle extras =new Bundle();
						extras.putString("Title", getResources().getString(R.string.accommodation));
						extras.putString("MainCategory", "04");
						intent.putExtras(extras);
						startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.transport)))
				{
						Intent intent=new Intent(TravelGuide.this, FiltersActivity.class);
						Bundle extras =new Bundle();
						extras.putString("Title", getResources().getString(R.string.transport));
						extras.putString("MainCategory", "03");
						intent.putExtras(extras);
						startActivity(intent);
				}				
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.beaches)))
				{
					// Most remaining sections open TravelResultsActivity with the same two extras:
					// Title set to the section's localized name and MainCategory set to a
					// two-digit code string, here "02". Branches differ only in those two values.
					// Because the codes are strings, leading zeros such as in "00" or "09" are
					// kept exactly.
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "02");
					extras.putString("Title", getResources().getString(R.string.beaches));
					intent.putExtras(extras);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.monuments)))
				{
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "01");
					extras.putString("Title", getResources().getString(R.string.monuments));
					intent.putExtras(extras);
					startActivity(intent);
				}
					else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.museums)))
				{
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "19");
					extras.putString("Title", getResources().getString(R.string.museums));
					intent.putExtras(extras);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.worthseeings)))
				{
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "08");
					extras.putString("Title", getResources().getString(R.string.worthseeings));
					intent.putExtras(extras);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.settlements)))
				{
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "00");
					extras.putString("Title", getResources().getString(R.string.settlements));
					intent.putExtras(extras);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.local)))
				{
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "27");
					extras.putString("Title", getResources().getString(R.string.local));
					intent.putExtras(extras);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.about)))
				{
						// Extras are put in a different order here than in the beaches branch,
						// which has no effect because a Bundle is looked up by key.
						Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
						Bundle extras =new Bundle();
						extras.putString("Title", getResources().getString(R.string.about));
						extras.putString("MainCategory", "15");
						intent.putExtras(extras);
						startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.port)))
				{
						Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
						Bundle extras =new Bundle();
						extras.putString("Title", getResources().getString(R.string.port));
						extras.putString("MainCategory", "28");
						intent.putExtras(extras);
						startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.useful)))
				{
						Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
						Bundle extras =new Bundle();
						extras.putString("Title", getResources().getString(R.string.useful));
						extras.putString("MainCategory", "17");
						intent.putExtras(extras);
						startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.touring)))
				{
						// Touring and gofilters open SoonAvailableActivity with a single Section
						// extra naming the section, and carry no Title or MainCategory.
						Intent intent=new Intent(TravelGuide.this, SoonAvailableActivity.class);
						Bundle extras =new Bundle();
						extras.putString("Section", "touring");
						intent.putExtras(extras);
						startActivity(intent);
				}
				
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.history)))
				{
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "09");
					extras.putString("Title", getResources().getString(R.string.history));
					intent.putExtras(extras);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.personalities)))
				{
					Intent intent=new Intent(TravelGuide.this, TravelResultsActivity.class);
					Bundle extras =new Bundle();
					extras.putString("MainCategory", "10");
					extras.putString("Title", getResources().getString(R.string.personalities));
					intent.putExtras(extras);
					startActivity(intent);
				}
				else
				if(mAdapter.getItem(position)
						.equals(getResources().getString(R.string.gofilters)))
				{
						Intent intent=new Intent(TravelGuide.this, SoonAvailableActivity.class);
						Bundle extras =new Bundle();
						extras.putString("Section", "gofilters");
						intent.putExtras(extras);
						startActivity(intent);
				}
				else
					Toast.makeText(TravelGuide.this, mAdapter.getItem(position), Toast.LENGTH_SHORT).show();
				}
		});
    }
    /**
     * Fills two parallel lists: listLabel holds labels and listIcon holds drawables, paired by
     * index. Both must get the same number of entries in the same order, or labels and icons go
     * out of step. The order added is the order shown in the grid.
     */
    public void prepareList(){
    	// New lists on each call, so a rebuild from onResume starts empty instead of appending a
    	// second copy of every entry.
    	listLabel= new ArrayList<String>();
        listIcon = new ArrayList<Integer>();
        
        // The application object must be a Global instance, otherwise this cast throws
        // ClassCastException.
        global = (Global) getApplicationContext();
        
        // The app number selects one of four fixed nine-entry layouts; any value other than "002",
        // "003" or "004" uses the last one. For example, "003" shows culture, port and local in
        // slots four to six, where "002" shows monuments, about and personalities.
        if(global.getAppUniqueNumber().equals("002")){
    		listLabel.add(getResources().getString(R.string.accommodation));
    		listLabel.add(getResources().getString(R.string.transport));
    		listLabel.add(getResources().getString(R.string.beaches));
    		listLabel.add(getResources().getString(R.string.monuments));	        
    		listLabel.add(getResources().getString(R.string.about));	        
    		listLabel.add(getResources().getString(R.string.personalities));
    		listLabel.add(getResources().getString(R.string.worthseeings));
    		listLabel.add(getResources().getString(R.string.settlements));
    		listLabel.add(getResources().getString(R.string.history));

        	listIcon.add(R.drawable.accommodation);
	        listIcon.add(R.drawable.transport);
	        listIcon.add(R.drawable.beaches);
	        listIcon.add(R.drawable.monuments);	        
	        listIcon.add(R.drawable.about);	        
	        listIcon.add(R.drawable.personalities);
	        listIcon.add(R.drawable.worthseeings);
	        listIcon.add(R.drawable.settlements);
	        listIcon.add(R.drawable.history);
	        
        }
        else
        	if(global.getAppUniqueNumber().equals("003")){
        		listLabel.add(getResources().getString(R.string.accommodation));
        		listLabel.add(getResources().getString(R.string.transport));
        		listLabel.add(getResources().getString(R.string.beaches));
        		listLabel.add(getResources().getString(R.string.culture));	        
        		listLabel.add(getResources().getString(R.string.port));	        
        		listLabel.add(getResources().getString(R.string.local));
        		listLabel.add(getResources().getString(R.string.worthseeings));
        		listLabel.add(getResources().getString(R.string.settlements));
        		listLabel.add(getResources().getString(R.string.history));

            	listIcon.add(R.drawable.accommodation);
    	        listIcon.add(R.drawable.transport);
    	        listIcon.add(R.drawable.beaches);
    	        listIcon.add(R.drawable.culture);	        
    	        listIcon.add(R.drawable.port);	        
    	        listIcon.add(R.drawable.local);
    	        listIcon.add(R.drawable.worthseeings);
    	        listIcon.add(R.drawable.settlements);
    	        listIcon.add(R.drawable.history);
    	        
            }
            else
            	if(global.getAppUniqueNumber().equals("004")){
            		// The "004" entries match the default branch entry for entry and in the same
            		// order.
            		listLabel.add(getResources().getString(R.string.accommodation));
            		listLabel.add(getResources().getString(R.string.transport));
            		listLabel.add(getResources().getString(R.string.beaches));
            		listLabel.add(getResources().getString(R.string.monuments));
            		listLabel.add(getResources().getString(R.string.about));	  	        
            		listLabel.add(getResources().getString(R.string.worthseeings));
            		listLabel.add(getResources().getString(R.string.museums));
            		listLabel.add(getResources().getString(R.string.useful));
            		listLabel.add(getResources().getString(R.string.history));

                	listIcon.add(R.drawable.accommodation);
        	        listIcon.add(R.drawable.transport);
        	        listIcon.add(R.drawable.beaches);
        	        listIcon.add(R.drawable.monuments);
        	        listIcon.add(R.drawable.about);
        	        listIcon.add(R.drawable.worthseeings);
        	        listIcon.add(R.drawable.museums);
        	        listIcon.add(R.drawable.useful);
        	        listIcon.add(R.drawable.history);
        	        
                }
                else
                {
			        listLabel.add(getResources().getString(R.string.accommodation));
			        listLabel.add(getResources().getString(R.string.transport));
			        listLabel.add(getResources().getString(R.string.beaches));
			        listLabel.add(getResources().getString(R.string.monuments));
			        listLabel.add(getResources().getString(R.string.about));
			        listLabel.add(getResources().getString(R.string.worthseeings));
			        listLabel.add(getResources().getString(R.string.museums));
			        listLabel.add(getResources().getString(R.string.useful));
			        listLabel.add(getResources().getString(R.string.history));
			        listIcon.add(R.drawable.accommodation);
			        listIcon.add(R.drawable.transport);
			        listIcon.add(R.drawable.beaches);
			        listIcon.add(R.drawable.monuments);
			        listIcon.add(R.drawable.about);
			        listIcon.add(R.drawable.worthseeings);
			        listIcon.add(R.drawable.museums);
			        listIcon.add(R.drawable.useful);
			        listIcon.add(R.drawable.history);	        
                }
    }
    @Override
	protected void onStart() {
        super.onStart();
        // Re-fetches the application object each time the activity becomes visible.
        global = (Global) getApplicationContext();       
    }	
    @Override
	protected void onStop() {
        super.onStop();    
    }        
    public void onResume() {
    super.onResume(); 
    // The first resume follows onCreate, which has already built the grid
    if (isLoaded){
    	// Rebuilding here re-reads the app number and replaces the adapter, so the grid reflects
    	// current resources and settings after returning from another screen.
    	prepareList();
    	createGridView();
    }else{
    	isLoaded = true;
    }
  
    }	      
}
