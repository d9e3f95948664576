/*
 * Binds one item's summary sections to an ExpandableListView, with each section header as a group
 * and its entries as children. The caller passes the header titles, a map from each title to its
 * left-hand texts, and parallel lists of right-hand values, distances, tips and links, which are
 * read by child position. The main category code picks the child layout and source list for each
 * group. Codes "00", "01", "02" and "08" bind values and then distances, while other codes bind
 * values, tips and links. getGroupView uses the same code to pick each header's background color
 * and its 38 by 38 pixel icon.
 */
package gr.tormetra.gokythera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list adapter for the summary sections of an item, styled by its main category
 */
public class SummaryExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used for both layout inflation and resource lookups (colors, drawables).
     */
    private Context _context;
    /**
     * The list order sets the group positions, and each title is also the key used to find that
     * group's children in _listDataChild.
     */
    private List<String> _listDataHeader; // section headers
    /**
     * The size of each list here sets the child count of its group, so the parallel lists below
     * must hold at least that many entries for the group that reads them, or get() throws
     * IndexOutOfBoundsException.
     */
    private HashMap<String, List<String>> _listDataChild; // child items per section header

    /**
     * Right-hand text of group 0 rows, read at the same child position as the group 0 label.
     */
    private List<String> _childRight;
    /**
     * Right-hand text of group 1 rows, read only for codes "00", "01", "02" and "08".
     */
    private List<String> _distancesRight;
    /**
     * Row text of group 1 for all other codes; in that case it replaces the child map's text,
     * which is fetched but not shown.
     */
    private List<String> _extraTips;
    /**
     * Row text of group 2, read only for codes outside "00", "01", "02" and "08".
     */
    private List<String> _links;

    /**
     * Compared with equals() on every bind, so a null code throws NullPointerException in both
     * getChildView and getGroupView.
     */
    private String _mainCategory;

    /**
     * Scratch field that each header bind overwrites before use; no later call reads its old
     * value.
     */
    private Drawable imgSection;

    /**
     * Stores the caller's references as given, so the caller's later changes to these lists are
     * read on the next bind.
     */
    public SummaryExpandableListAdapter(Context context, String mainCategory, List<String> listDataHeader, HashMap<String, List<String>> listChildData, List<String> childRight, List<String> extraTips, List<String> links, List<String> distancesRight) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this._childRight = childRight;
        this._distancesRight = distancesRight;
        this._extraTips = extraTips;
        this._links = links;
        this._mainCategory = mainCategory;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Does two lookups, first the header title by group index and then that title's list in
        // the map; a title with no map entry yields null and a NullPointerException here.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (row 0 of every group has id 0), and with hasStableIds()
        // false the list does not rely on them staying the same.
        return childPosition;
    }


    @Override
    public int getChildTypeCount() {
        // One type per child layout; child types must stay within 0 to count minus 1, which
        // getChildType below keeps.
        return 3;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // The type mirrors the group position, so a recycled row from one group is only handed
        // back for the same group and its layout always has the views the bind step looks up. For
        // example, a group 1 tips row is never reused for group 0, whose bind needs R.id.label.
        // Positions above 2 fall to type 0.
        int result = 0;
        if(groupPosition == 0){
            result = 0;
        }else if(groupPosition == 1){
            result = 1;
        }else if(groupPosition == 2){
            result = 2;
        }
        return result;
    }

    @Override
    public int getGroupTypeCount() {
        // All headers use one layout, so the group type only splits the recycling pools and never
        // changes what is inflated.
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Group 2 and any higher position share type 0 with group 0.
        int result = 0;
        if(groupPosition == 0){
            result = 0;
        }else if(groupPosition == 1){
            result = 1;
        }
        return result;
    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);
        // Logs on every child bind, which runs for every row scrolled into view.
        Log.i("GROUP POSITION / CHILD POSITION", " " + groupPosition + " / " + childPosition);

        // Inflates only when the list has no recycled view to offer; a recycled view already has
        // the right layout because of getChildType.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // these categories show distances in the second section instead of tips and links
            if (_mainCategory.equals("00") || _mainCategory.equals("01") || _mainCategory.equals("02") || _mainCategory.equals("08")) {
                // Group 0 gets the two-column value layout and group 1 the two-column distance
                // layout; no layout is chosen for any other group.
                switch(groupPosition ) {
                    case 0:
                        convertView = infalInflater.inflate(R.layout.summary_child_layout, null);
                        break;
                    case 1:
                        convertView = infalInflater.inflate(R.layout.summary_child_distances_layout, null);
                        break;
                    default:
                        break;
                }
            } else {
                // Each of the three groups has its own layout: values, tips and links.
                switch (groupPosition) {
                    case 0:
                        convertView = infalInflater.inflate(R.layout.summary_child_layout, null);
                        break;
                    case 1:
                        convertView = infalInflater.inflate(R.layout.summary_child_extratips_layout, null);
                        break;
                    case 2:
                        convertView = infalInflater.inflate(R.layout.summary_child_links_layout, null);
                        break;
                    default:
                        break;
                }
            }
        }

        // This test must match the one above, because the bind step looks up view ids that exist
        // only in the layout chosen there.
        if (_mainCategory.equals("00") || _mainCategory.equals("01") || _mainCategory.equals("02") || _mainCategory.equals("08")){
            switch (groupPosition ) {
                case 0:
                    // Both two-column layouts expose the ids label and text, so the distances case
                    // below reads the same two ids.
                    TextView txtListLeftChild = (TextView) convertView.findViewById(R.id.label);
                    TextView txtListRightChild = (TextView) convertView.findViewById(R.id.text);
                    txtListLeftChild.setText(childText);
                    // The right-hand value is matched to the label only by index, so _childRight
                    // must follow the order of the group 0 child list.
                    txtListRightChild.setText(_childRight.get(childPosition));
                    // alternate row backgrounds
                    if (childPosition % 2 ==0)
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.lightgray));
                    else
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.transparent));
                    break;
                case 1:
                    TextView txtDistancesLeftChild = (TextView) convertView.findViewById(R.id.label);
                    TextView txtDistancesRightChild = (TextView) convertView.findViewById(R.id.text);
                    txtDistancesLeftChild.setText(childText);
                    txtDistancesRightChild.setText(_distancesRight.get(childPosition));
                    // Both colors are set each time because a recycled row keeps its old
                    // background. Even positions 0, 2 and 4 get light gray, and odd positions 1
                    // and 3 get transparent, which gives striped rows.
                    if (childPosition %2 ==0)
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.lightgray));
                    else
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.transparent));
                    break;
                default:
                    break;
            }
        }
        else {
            // For these codes, group 0 is bound as above while groups 1 and 2 each show a single
            // text from their own list.
            switch (groupPosition) {
                case 0:
                    TextView txtListLeftChild = (TextView) convertView.findViewById(R.id.label);
                    TextView txtListRightChild = (TextView) convertView.findViewById(R.id.text);
                    txtListLeftChild.setText(childText);
                    txtListRightChild.setText(_childRight.get(childPosition));
                    if (childPosition %2 ==0)
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.lightgray));
                    else
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.transparent));
                    break;
                case 1:
                    // The tips layout has its own id, extraTipsLabel; childText from the map is
                    // not used in this case.
                    TextView txtExtraTipsChild = (TextView) convertView.findViewById(R.id.extraTipsLabel);
                    txtExtraTipsChild.setText(_extraTips.get(childPosition));
                    // Logs the TextView object's toString(), not the tip text.
                    Log.i("EXTRA TIP", " " + txtExtraTipsChild);

                    if (childPosition %2 ==0)
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.lightgray));
                    else
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.transparent));
                    break;
                case 2:
                    TextView txtLinksChild = (TextView) convertView.findViewById(R.id.linksLabel);
                    // The link text comes from _links by position, so the group 2 child list sets
                    // how many links are shown.
                    txtLinksChild.setText(_links.get(childPosition));
                    Log.i("EXTRA TIP", " " + txtLinksChild);
                    if (childPosition %2 ==0)
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.lightgray));
                    else
                        convertView.setBackgroundColor(_context.getResources().getColor(R.color.transparent));
                    break;
                default:

                    break;
            }

        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes from the map entry, not from the parallel lists, which is why those
        // lists must be at least this long.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The header title string is both the displayed text and the map key.
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just positions, so they change if headers are reordered; hasStableIds()
        // reports false for this reason.
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Fetched once per header bind and shared by every color and drawable lookup below.
        Resources res = _context.getResources();

        String headerTitle = (String) getGroup(groupPosition);
        Log.i("group position", "  ////" + groupPosition +" group id" + getGroupId(groupPosition));
        // All headers share summary_header_layout, so any recycled header view can be rebound
        // directly.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.summary_header_layout, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.header);

        // A null family with Typeface.BOLD selects the default bold typeface, and it is applied on
        // every bind, recycled views included.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);

        // icon and color of each section per main category
        if (_mainCategory.equals("00")) {
            // For code "00", only group 0 is styled, and with a background color alone, no icon.
            if (groupPosition == 0) {
                convertView.setBackgroundColor(res.getColor(R.color.settlementsColor01));
            }
        }
        else if (_mainCategory.equals("01")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_monuments_basicinfo);
                // setCompoundDrawables draws the drawable within its own bounds, so these explicit
                // 38 by 38 pixel bounds are required; a drawable left with empty bounds would draw
                // nothing.
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.monumentsColor01));
            } else if (groupPosition == 1) {
                // Group 1 of code "01" gets its own icon and a second shade, which follows the
                // same pattern as the other categories.
                imgSection = res.getDrawable(R.drawable.specs_monuments_access);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.monumentsColor02));
            }
        }
        else if (_mainCategory.equals("02")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_beaches_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.beachesColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_beaches_access);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.beachesColor02));
            }
        }
        else if (_mainCategory.equals("03")) {
            // Code "03" and the codes below with three branches style all of groups 0, 1 and 2,
            // matching their three child sections.
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_transport_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.transportColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_transport_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.transportColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_transport_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.transportColor03));
            }
        }
        else if (_mainCategory.equals("04")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_accommodation_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.accommodationColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_accommodation_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.accommodationColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_accommodation_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.accommodationColor03));
            }
        }
        else if (_mainCategory.equals("05")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_fun_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.funColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_fun_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.funColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_fun_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.funColor03));
            }
        }
        else if (_mainCategory.equals("06")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_dining_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.diningColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_dining_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.diningColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_dining_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.diningColor03));
            }
        }
        else if (_mainCategory.equals("07")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_shopping_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.shoppingColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_shopping_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.shoppingColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_shopping_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.shoppingColor03));
            }
        }
        else if (_mainCategory.equals("08")) {
            // Code "08" styles only groups 0 and 1, which matches the two child sections it gets
            // in getChildView.
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_worthseeings_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.worthseeingsColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_worthseeings_access);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.worthseeingsColor02));
            }
        }
        else if (_mainCategory.equals("19")) {
            // Codes "19" and "25" style only group 0; other groups for these codes keep the
            // layout's defaults, or whatever a recycled view last had.
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_museums_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.museumsColor01));
            }
        }
        else if (_mainCategory.equals("20")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_health_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.healthColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_health_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.healthColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_health_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.healthColor03));
            }
        }
        else if (_mainCategory.equals("22")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_activities_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.activitiesColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_activities_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.activitiesColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_activities_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.activitiesColor03));
            }
        }
        else if (_mainCategory.equals("23")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_fitness_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.fitnessColor01));
            } else if (groupPosition == 1) {
                imgSection = res.getDrawable(R.drawable.specs_fitness_tips);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.fitnessColor02));
            } else if (groupPosition == 2) {
                imgSection = res.getDrawable(R.drawable.specs_fitness_links);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.fitnessColor03));
            }
        }
        else if (_mainCategory.equals("25")) {
            if (groupPosition == 0) {
                imgSection = res.getDrawable(R.drawable.specs_art_basicinfo);
                imgSection.setBounds(0, 0, 38, 38);
                lblListHeader.setCompoundDrawables(imgSection, null, null, null);
                convertView.setBackgroundColor(res.getColor(R.color.artColor01));
            }
        }

        // A clickable header would take the touch itself, so this leaves the ExpandableListView to
        // handle the tap that expands or collapses the group.
        convertView.setClickable(false);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids here are positions, so they do not identify the same item after the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row reports itself selectable, so the list can deliver child click events for any
        // row in any group.
        return true;
    }
}
