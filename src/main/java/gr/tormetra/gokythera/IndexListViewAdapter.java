/*
 * Feeds a list with rows of a main line and a sub line taken from two parallel string lists. The
 * main line is prefixed with an icon chosen once, in the constructor, from the application's
 * current main category. The constructor and getView both read that category from Global, so
 * set_currentMainCategory must first be called with a numeric string. Rows are recycled through a
 * ViewHolder stored as each row's tag.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class IndexListViewAdapter extends BaseAdapter {
	private ArrayList<String> listMainText;
	private ArrayList<String> listSubText;
	private Activity activity;
	private Drawable imgSection;

	public IndexListViewAdapter(Activity activity, ArrayList<String> listMainText, ArrayList<String>listSubText) {
		super();
		this.listMainText = listMainText;
		this.listSubText = listSubText;
		this.activity = activity;
		Global g = (Global)activity.getApplication();
		Resources res = activity.getResources();
		// Integer.parseInt throws NumberFormatException if the category is null or not numeric;
		// "04" parses to 4 and selects the accommodation icon. Categories without a branch below
		// leave imgSection null, and their rows show no icon.
		int mainCat = Integer.parseInt(g.get_currentMainCategory());
		// only some categories have a section icon
		if(mainCat == 3) {
			imgSection = res.getDrawable(R.drawable.transport);
		} else if(mainCat == 4) {
			imgSection = res.getDrawable(R.drawable.accommodation);
		} else if(mainCat == 5) {
			imgSection = res.getDrawable(R.drawable.fun);
		} else if(mainCat == 6) {
			imgSection = res.getDrawable(R.drawable.dining);
		} else if(mainCat == 7) {
			imgSection = res.getDrawable(R.drawable.shopping);
		} else if(mainCat == 20) {
			imgSection = res.getDrawable(R.drawable.health);
		} else if(mainCat == 22) {
			imgSection = res.getDrawable(R.drawable.activities);
		} else if(mainCat == 23) {
			imgSection = res.getDrawable(R.drawable.fitness);
		} 
	}

	@Override
	public int getCount() {
		// listSubText must hold at least as many items as listMainText, because getView indexes
		// both lists by the same position.
		return listMainText.size();
	}

	@Override
	public String getItem(int position) {
		return listMainText.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id.
		return position;
	}

	public static class ViewHolder {
		public TextView txtViewMainText;
		public TextView txtViewSubText;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder view;
		LayoutInflater inflator = activity.getLayoutInflater();
		Global g = (Global)activity.getApplication();
		// The value is parsed here only for the println below, but it throws the same way as in
		// the constructor if the category is no longer numeric.
		int mainCat = Integer.parseInt(g.get_currentMainCategory());
		System.out.println("Main Category "+mainCat);
		if(rowView == null) {
			view = new ViewHolder();
			rowView = inflator.inflate(R.layout.index_listview_row, null);
			rowView.setBackgroundColor(android.graphics.Color.WHITE);
			
			view.txtViewMainText = (TextView) rowView.findViewById(R.id.maintext);
			view.txtViewSubText = (TextView) rowView.findViewById(R.id.subtext);
			
			// Keeping the holder as the tag lets recycled rows skip findViewById.
			rowView.setTag(view);
		} else {
			view = (ViewHolder) rowView.getTag();
		}
		Log.i("Passes "," 0");
		Log.i("Passes "," 1");
		if(imgSection != null) {
			// setCompoundDrawables draws nothing without bounds, so the drawable is sized to 40 by
			// 40 pixels here. Every row shares this one instance.
			imgSection.setBounds(0, 0, 40, 40);
		}
		Log.i("Passes "," 2");
		
		//Set drawable and its bounds to the textview
		view.txtViewMainText.setCompoundDrawables(imgSection, null, null, null);
		Log.i("Passes "," 3");
		view.txtViewMainText.setText(listMainText.get(position));
		view.txtViewSubText.setText(listSubText.get(position));
		return rowView;
	}
}
