/*
 * Fills grid cells from two parallel lists: labels and drawable resource ids. The label list alone
 * sets the count, so the icon list needs an entry at every label position. getView uses a holder:
 * a new cell keeps its text and image views in its tag, and a recycled cell reads them back
 * instead of searching again.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for the section grids: each cell shows a label and its icon. getItem returns the label,
 * which the grids compare with equals against the string resources.
 */
public class GridViewAdapter extends BaseAdapter {
	private ArrayList<String> listLabel;
	private ArrayList<Integer> listIcon;
	private Activity activity;

	public GridViewAdapter(Activity activity, ArrayList<String> listLabel, ArrayList<Integer> listIcon) {
		super();
		this.listLabel = listLabel;
		this.listIcon = listIcon;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return listLabel.size();
	}

	@Override
	public String getItem(int position) {
		// Returns the label and not an object, so a click handler can compare the result with
		// string resources.
		return listLabel.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ViewHolder {
		public ImageView imgViewIcon;
		public TextView txtViewTitle;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder view;
		LayoutInflater inflator = activity.getLayoutInflater();
		if (convertView == null) {
			view = new ViewHolder();
			convertView = inflator.inflate(R.layout.gridview_row, null);
			view.txtViewTitle = (TextView) convertView.findViewById(R.id.maintext);
			view.imgViewIcon = (ImageView) convertView.findViewById(R.id.photo);
			// The else branch below casts this tag, so every cell must pass through this line when
			// it is first created.
			convertView.setTag(view);
		} else {
			view = (ViewHolder) convertView.getTag();
		}
		view.txtViewTitle.setText(listLabel.get(position));
		// Each icon entry is a drawable resource id; a null entry would fail on unboxing.
		view.imgViewIcon.setImageResource(listIcon.get(position));
		return convertView;
	}
}
