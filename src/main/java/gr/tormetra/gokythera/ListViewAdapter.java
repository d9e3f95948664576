/*
 * Adapts two parallel lists, row labels and drawable resource ids, into rows showing a text and a
 * left icon. Rows are recycled through a ViewHolder kept as each row's tag.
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

public class ListViewAdapter extends BaseAdapter {
	private ArrayList<String> listMainText;
	/**
	 * Drawable resource ids, one per label at the same index.
	 */
	private ArrayList<Integer> listLeftIcon;
	private Activity activity;

	public ListViewAdapter(Activity activity, ArrayList<String> listMainText, ArrayList<Integer> listLeftIcon) {
		super();
		this.listMainText = listMainText;
		this.listLeftIcon = listLeftIcon;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count follows the labels, so listLeftIcon needs at least as many entries or getView
		// throws IndexOutOfBoundsException.
		return listMainText.size();
	}

	@Override
	public String getItem(int position) {
		return listMainText.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public static class ViewHolder {
		public TextView txtViewMainText;
		public ImageView imgViewLeftIcon;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder view;
		LayoutInflater inflator = activity.getLayoutInflater();

		if(rowView == null) {
			view = new ViewHolder();
			rowView = inflator.inflate(R.layout.listview_row, null);
			view.txtViewMainText = (TextView) rowView.findViewById(R.id.maintext);

			view.imgViewLeftIcon = (ImageView) rowView.findViewById(R.id.lefticon);

			rowView.setTag(view);
		} else {
			view = (ViewHolder) rowView.getTag();
		}

		view.txtViewMainText.setText(listMainText.get(position));

		// The Integer is unboxed for setImageResource, so a null entry throws
		// NullPointerException.
		view.imgViewLeftIcon.setImageResource(listLeftIcon.get(position));

		return rowView;
	}



}
