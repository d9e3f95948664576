/*
 * Binds a list of ResultsList entries to a ListView, showing positions 0 and 1 as header rows and
 * every later position as a result row with a distance. getView inflates one of two row layouts
 * only when the list supplies no recycled row, tags the row with a ViewHolder, and then fills its
 * text views from the item at that position. The field ob is scratch state that each getItem and
 * getView call overwrites. Each getView call also reads the current main category from the Global
 * application object.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ResultsListViewAdapterWithClass extends BaseAdapter{
	
	
	private Activity activity;
	/**
	 * Holds whichever item getItem or getView fetched last, and is read only within that same
	 * call.
	 */
	private ResultsList ob;
	private List<ResultsList> listResults;
	
	
    public ResultsListViewAdapterWithClass(Activity a, List<ResultsList> results_items) {
    	this.listResults=results_items;
    	this.activity=a;
	}
    
    
	public int getCount() {
		return listResults.size();
	}

	/**
	 * Returns only the title string of the item at position, not the ResultsList object itself.
	 */
	public String getItem(int position) {
		ob=listResults.get(position);
		return ob.getResultTitle();
	}

	public long getItemId(int position) {
		return position;
	}
	
	
	  @Override  
	  public int getViewTypeCount() {  
	  
	    // Must match the two values returned by getItemViewType, so the list recycles header rows
	    // only into header positions and result rows only into result positions.
	    return 2;  
	  
	 }  
	  
	 @Override  
	  
	 public int getItemViewType(int position) {  
	  
	        // the first two rows are header rows, the rest are result rows  
	  
	        return position == 0 || position == 1 ? 0 : 1;  
	  
	    }  
	
	
	public static class ViewHolder{
		public ImageView imgViewLeftIcon;
		public TextView txtViewMainText;
		public TextView txtViewSubText;
		public TextView txtViewDistances;
	}
	
	
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder view;
      
  			ob=listResults.get(position);
      LayoutInflater inflator = activity.getLayoutInflater();
      Resources res = activity.getResources();  
  	   	
    	String Main_Category = "";
    	int mainCat;
  	   		
  Global g = (Global) activity.getApplication();  
  Main_Category = g.get_currentMainCategory(); 	
  // The category string must parse as an int, or getView throws NumberFormatException for every
  // row.
  mainCat = Integer.parseInt(Main_Category);
  Log.i("MAIN CAT ", " " + mainCat);
  System.out.println("Main Category " + mainCat);
    	
    	if(convertView==null){
    		switch(getItemViewType(position))
    		{
    		case 0:
    		// Header rows use the layout without a bullet and the resultsColor background, while
    		// result rows get a white background.
    		convertView = inflator.inflate(R.layout.results_listview_row_bullet_none, null);
    		convertView.setBackgroundColor(res.getColor(R.color.resultsColor));
    		break;
    		case 1:
    		if (mainCat == 6 || (mainCat == 7 || mainCat == 4 || mainCat == 3 || mainCat == 1 || mainCat == 2 || mainCat == 5 || mainCat == 8 || mainCat == 22 || mainCat == 23)) {
    			convertView = inflator.inflate(R.layout.results_listview_row, null);
    			convertView.setBackgroundColor(Color.WHITE);
    		} else {
    			convertView = inflator.inflate(R.layout.results_listview_row, null);
    			convertView.setBackgroundColor(Color.WHITE);
    		}
    		break;
    		}
        	view = new ViewHolder();
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }
    	
    	// Views are looked up again on every call, so the holder's fields always point into the
    	// row being returned, whether it is new or recycled.
    	view.txtViewMainText = (TextView) convertView.findViewById(R.id.maintext);
    	if(getItemViewType(position)==0){
    		// Header titles lose their first four characters, so a title "abcdHeader" shows
    		// "Header". A title shorter than four characters throws
    		// StringIndexOutOfBoundsException.
    		view.txtViewMainText.setText(ob.getResultTitle().substring(4));}
    			else {
    			view.txtViewMainText.setText(ob.getResultTitle());}
    	view.txtViewSubText = (TextView) convertView.findViewById(R.id.subtext);
        view.txtViewSubText.setText(ob.getResultSubTitle());
    	// Only result rows set the distance text, which relies on results_listview_row containing
    	// a distance view.
    	if (getItemViewType(position)==1){
    	 	view.txtViewDistances =(TextView) convertView.findViewById(R.id.distance);
    	 	view.txtViewDistances.setText(ob.getResultDistance());
    	 	
    	}
    
        return convertView;
    }

	
	
}
