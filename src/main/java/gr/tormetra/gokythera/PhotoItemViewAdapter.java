/*
 * ArrayAdapter over PhotoItemImage objects that inflates the layout id given at construction,
 * reuses recycled cells, and sets each cell's photo view to that position's bitmap.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** Photos grid of one item: one image per cell. */
public class PhotoItemViewAdapter extends ArrayAdapter<PhotoItemImage> {
	private Activity activity;
	private int layoutResourceId;

	public PhotoItemViewAdapter(Activity activity, int layoutResourceId, ArrayList<PhotoItemImage> data) {
		super(activity, layoutResourceId, data);
		this.activity = activity;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating against the parent without attaching keeps the grid's layout parameters
			// and leaves adding the view to the grid.
			convertView = activity.getLayoutInflater().inflate(layoutResourceId, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.photo)).setImageBitmap(getItem(position).getImage());
		return convertView;
	}
}
