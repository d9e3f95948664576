/*
 * ArrayAdapter over PhotoGalleryImageItem objects. The superclass holds the data list and supplies
 * the count and getItem. This class only inflates the layout id given at construction and fills
 * its photo view with the item's bitmap and its text view with the item's title. That layout must
 * contain views with ids photo and text.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/** Gallery grid of a section: each cell shows a thumbnail and its item's title. */
public class PhotoGallerySectionViewAdapter extends ArrayAdapter<PhotoGalleryImageItem> {
	private Activity activity;
	private int layoutResourceId;

	public PhotoGallerySectionViewAdapter(Activity activity, int layoutResourceId, ArrayList<PhotoGalleryImageItem> data) {
		super(activity, layoutResourceId, data);
		this.activity = activity;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing the parent with false applies the parent's layout parameters without
			// attaching the view, which the grid does itself.
			convertView = activity.getLayoutInflater().inflate(layoutResourceId, parent, false);
		}
		// getItem reads from the list handed to the superclass constructor.
		PhotoGalleryImageItem item = getItem(position);
		((ImageView) convertView.findViewById(R.id.photo)).setImageBitmap(item.getImage());
		((TextView) convertView.findViewById(R.id.text)).setText(item.getTitle());
		return convertView;
	}
}
