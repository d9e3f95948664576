/*
 * Shows a two-line list of deals. onCreate stores the "MainCategory" extra on the application
 * object and puts the "Title" extra in the header. It then reads each row of the getDeals cursor
 * into two parallel lists, deal descriptions and owner descriptions, which feed an
 * IndexListViewAdapter. The database helper and cursor are kept as fields for the activity's
 * lifetime, and onDestroy closes them.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists every deal of the database with its owner, under the "Title" extra.
 */
public class DealsListActivity extends Activity {
	private GoApplicationDatabase db;
	private Cursor databaseCursor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.culture_layout);
		// The launching intent must carry extras, because getExtras returns null when there are
		// none and the next line would then fail.
		Bundle extras = getIntent().getExtras();
		((Global) getApplication()).set_currentMainCategory(extras.getString("MainCategory"));
		TextView textView = (TextView) findViewById(R.id.activityTitle);
		textView.setText(extras.getString("Title"));
		ArrayList<String> listMainText = new ArrayList<String>();
		ArrayList<String> listSubText = new ArrayList<String>();
		db = new GoApplicationDatabase(this);
		databaseCursor = db.getDeals();
		// A fresh cursor sits before its first row, so this loop visits each row once. An empty
		// result leaves both lists empty and gives an empty list view.
		while (databaseCursor.moveToNext()) {
			listMainText.add(databaseCursor.getString(databaseCursor.getColumnIndex("DealDescription")));
			listSubText.add(databaseCursor.getString(databaseCursor.getColumnIndex("OwnerDescription")));
		}
		ListView listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(new IndexListViewAdapter(this, listMainText, listSubText));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cursor is closed before the database helper that produced it.
		databaseCursor.close();
		db.close();
	}
}
