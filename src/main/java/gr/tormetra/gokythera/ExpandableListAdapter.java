/*
 * Backs an expandable list in which each header string is the key in _listDataChild to its child
 * labels. _listCheckedChild holds, per group position, a parallel list of flag strings.
 * getChildrenCount and getChild both look children up by the header's text, so every header needs
 * a map entry. getChildView reads the flag at the same group and child indices, so each flag list
 * must be at least as long as its group's child list. Group and child rows reuse the view the list
 * passes back.
 */
package gr.tormetra.gokythera;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter groups (district, type, facilities) with one check box per child. A child's box shows
 * its entry in the parallel checked lists: "Ναι" is checked, anything else ("NO", "%%") is not.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
	private Context _context;
	private List<String> _listDataHeader;
	private HashMap<String, List<String>> _listDataChild;
	private ArrayList<ArrayList<String>> _listCheckedChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listChildData, ArrayList<ArrayList<String>> listCheckedChild) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
		this._listCheckedChild = listCheckedChild;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Children are found by the header's text, not by its position, so two equal headers would
		// share one child list.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		// A row is inflated only when the list has none to recycle. Every field is set again
		// below, so a reused row never keeps another child's label or tick.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.filters_child_layout, null);
		}
		TextView txtListChild = (TextView) convertView.findViewById(R.id.label);
		txtListChild.setText((String) getChild(groupPosition, childPosition));
		CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb);
		// The comparison is exact: only "Ναι" ticks the box. "NO", "%%" or any other text leaves
		// it clear, and a null entry would throw.
		cb.setChecked(_listCheckedChild.get(groupPosition).get(childPosition).equals("Ναι"));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// If a header has no key in the map, get returns null and size throws, so the map must
		// cover every header.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.summary_header_layout, null);
		}
		TextView lblListHeader = (TextView) convertView.findViewById(R.id.header);
		// A null typeface with BOLD gives the default face in bold.
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText((String) getGroup(groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they do not follow the same data after the lists change.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets taps on children reach the list's child-click handling, which the
		// filter screens rely on to toggle boxes.
		return true;
	}
}
