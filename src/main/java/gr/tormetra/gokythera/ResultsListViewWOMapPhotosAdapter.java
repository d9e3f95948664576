/*
 * Binds two parallel string lists to a ListView, with one white results_listview_row per position.
 * Each row takes its main text from the first list and its subtext from the second list at the
 * same index. getCount follows the main list only, so the sub list must be at least as long, or
 * getView throws IndexOutOfBoundsException. A row is inflated only when no recycled view is
 * supplied, and it carries a ViewHolder tag.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ResultsListViewWOMapPhotosAdapter extends BaseAdapter{
	
	
	private Activity activity;
	private ArrayList<String> listMainText;
	private ArrayList<String> listSubText;
	
	
    public ResultsListViewWOMapPhotosAdapter(Activity a, ArrayList<String> listMain, ArrayList<String> listSub)
    {
		this.listMainText=listMain;
		this.listSubText=listSub;
    	this.activity=a;
	}
    
    
	public int getCount() {
		return listMainText.size();
	}

	public String getItem(int position) {
			return listMainText.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	
	
	public static class ViewHolder{
		public TextView txtViewMainText;
		public TextView txtViewSubText;
	}
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
     
		ViewHolder view;
      	  
 
      	LayoutInflater inflator = activity.getLayoutInflater();
  
  	Global g = (Global) activity.getApplication();  
  	String Main_Category = g.get_currentMainCategory();  
  	// The category from Global must be numeric. It is parsed and printed but does not affect the
  	// row.
  	int mainCat = Integer.parseInt(Main_Category);
  	System.out.println("Main Category "+mainCat);
    

		
			if(convertView==null){
    	
            convertView = inflator.inflate(R.layout.results_listview_row, null);
            convertView.setBackgroundColor(Color.WHITE);
            view = new ViewHolder();
            	
            convertView.setTag(view);
        } else {
            view = (ViewHolder) convertView.getTag();
        }
        
        // Holder fields are refreshed on each call, so recycled and new rows are filled the same
        // way.
        view.txtViewMainText = (TextView) convertView.findViewById(R.id.maintext);
        view.txtViewSubText = (TextView) convertView.findViewById(R.id.subtext);
        view.txtViewMainText.setText(listMainText.get(position));
        view.txtViewSubText.setText(listSubText.get(position));
        
        return convertView;
	}
	
}
