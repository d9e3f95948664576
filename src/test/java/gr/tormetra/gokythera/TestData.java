package gr.tormetra.gokythera;

import android.content.ContentValues;
import android.view.View;
import android.widget.ExpandableListView;

import org.robolectric.RuntimeEnvironment;

/** Rows a test puts into the app's own database, through GoApplicationDatabase. */
public class TestData {

	/**
	 * Each call opens a new helper on the Robolectric application, and the caller closes it, as
	 * insert and update do.
	 */
	static GoApplicationDatabase helper() {
		return new GoApplicationDatabase(RuntimeEnvironment.getApplication());
	}

	/** An enabled, mappable row of <lang>GoDatabaseLocations; returns its rowid. */
	static long location(String lang, String code, String main, String description, double lat, double lng) {
		return insert(lang + "GoDatabaseLocations", "CodeNumber", code, "Main", main, "Description", description,
				"SubTitle", description + " subtitle", "Enabled", "1", "ShowOnMap", "1", "Latitude", lat, "Longitude", lng);
	}

	/** An enabled, mappable row of <lang>GoDatabase in the settlement relativeSettlement; returns its rowid. */
	static long business(String lang, String code, String main, String description, String relativeSettlement,
			double lat, double lng, Object... more) {
		long id = insert(lang + "GoDatabase", "CodeNumber", code, "Main", main, "Description", description,
				"SubTitle", description + " subtitle", "Enabled", "1", "ShowOnMap", "1", "IsBrand", "NO",
				"RelativeSettlement", relativeSettlement, "Latitude", lat, "Longitude", lng);
		// Extra columns, given as name and value pairs, are set by a second write on the new row.
		if (more.length > 0) {
			update(lang + "GoDatabase", id, more);
		}
		return id;
	}

	/** Taps child c of group g as the list does (groups before g collapsed), and returns the tapped row. */
	static View clickChild(ExpandableListView list, int g, int c) {
		// With every earlier group collapsed, each takes one flat position, so child c of group g
		// sits at g + 1 + c. For g = 2 and c = 1 that is 4: groups 0, 1 and 2, then children 0 and
		// 1.
		for (int i = 0; i < g; i++) {
			list.collapseGroup(i);
		}
		list.expandGroup(g);
		// The adapter builds the row afresh, with no view to reuse, rather than it being taken
		// from the screen.
		View row = list.getExpandableListAdapter().getChildView(g, c, false, null, list);
		list.performItemClick(row, g + 1 + c, c);
		return row;
	}

	static long insert(String table, Object... pairs) {
		GoApplicationDatabase helper = helper();
		try {
			// insertOrThrow throws on a failed insert instead of returning -1.
			return helper.getWritableDatabase().insertOrThrow(table, null, values(pairs));
		} finally {
			helper.close();
		}
	}

	static void update(String table, long rowid, Object... pairs) {
		GoApplicationDatabase helper = helper();
		try {
			helper.getWritableDatabase().update(table, values(pairs), "rowid=?", new String[] { String.valueOf(rowid) });
		} finally {
			helper.close();
		}
	}

	private static ContentValues values(Object... pairs) {
		ContentValues values = new ContentValues();
		// Pairs alternate column name and value, and an odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pairs.length; i += 2) {
			Object value = pairs[i + 1];
			// Doubles are stored as numbers. Any other value must be a String or null, or the cast
			// throws.
			if (value instanceof Double) {
				values.put((String) pairs[i], (Double) value);
			} else {
				values.put((String) pairs[i], (String) value);
			}
		}
		return values;
	}
}
