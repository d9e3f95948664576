/*
 * Shows a list of culture topics whose rows depend on the app number read from Global. Tapping a
 * topic opens TravelResultsActivity with its title and a two-digit category code. onCreate sets
 * the screen title and fills the text and icon lists in prepareList before building the
 * ListViewAdapter from them. Each click chooses the category by comparing the tapped row's label
 * with the string resources.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class CultureActivity extends Activity {

	/**
	 * Entry i of listMainText pairs with icon i of listLeftIcon, and prepareList replaces both
	 * lists on each call.
	 */
	private ArrayList<String> listMainText;
	private ArrayList<Integer> listLeftIcon;
	private ListViewAdapter mAdapter;
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.culture_layout);

		TextView textView = (TextView) findViewById(R.id.activityTitle);
		textView.setText(R.string.culture);

		// Must run before the adapter is built, because prepareList creates both lists and they
		// are null until then.
		prepareList();

		mAdapter = new ListViewAdapter(this, listMainText, listLeftIcon);

		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// One intent and bundle are built per tap, even when no branch matches and only a
				// toast is shown.
				Intent intent = new Intent(CultureActivity.this,
						TravelResultsActivity.class);
				Bundle extras = new Bundle();

				// equals compares the text, so any string equal to a row's label matches it.
				if (mAdapter.getItem(position).equals(getResources().getString(
						R.string.monuments))) {
					// Codes are passed as strings, so "01" keeps its leading zero.
					extras.putString("MainCategory", "01");
					extras.putString("Title",
							getResources().getString(R.string.monuments));
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.history))) {
					// History is added only by the default branch of prepareList, so this branch
					// is never reached for app number 003.
					extras.putString("MainCategory", "09");
					extras.putString("Title",
							getResources().getString(R.string.history));
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.personalities))) {
					extras.putString("MainCategory", "10");
					extras.putString("Title",
							getResources().getString(R.string.personalities));
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.museums))) {
					// Museums and art are added only for app number 003.
					extras.putString("MainCategory", "19");
					extras.putString("Title",
							getResources().getString(R.string.museums));
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.art))) {
					extras.putString("MainCategory", "25");
					extras.putString("Title",
							getResources().getString(R.string.art));
					intent.putExtras(extras);
					startActivity(intent);

				}

				else
					Toast.makeText(CultureActivity.this,
							mAdapter.getItem(position), Toast.LENGTH_SHORT)
							.show();
			}

		});

	}

	public void prepareList() {

		Global global = (Global) getApplicationContext();

		// App number 003 gets four rows: monuments, museums, art and personalities. Any other
		// number gets three: monuments, history and personalities.
		if (global.getAppUniqueNumber().equals("003")) {
			listMainText = new ArrayList<String>();
			listMainText.add(getResources().getString(R.string.monuments));
			listMainText.add(getResources().getString(R.string.museums));
			listMainText.add(getResources().getString(R.string.art));
			listMainText.add(getResources().getString(R.string.personalities));

			listLeftIcon = new ArrayList<Integer>();
			listLeftIcon.add(R.drawable.monuments);
			listLeftIcon.add(R.drawable.museums);
			listLeftIcon.add(R.drawable.art);
			listLeftIcon.add(R.drawable.personalities);
		}

		else {

			listMainText = new ArrayList<String>();
			listMainText.add(getResources().getString(R.string.monuments));
			listMainText.add(getResources().getString(R.string.history));
			listMainText.add(getResources().getString(R.string.personalities));

			listLeftIcon = new ArrayList<Integer>();
			listLeftIcon.add(R.drawable.monuments);
			listLeftIcon.add(R.drawable.history);
			listLeftIcon.add(R.drawable.personalities);
		}

	}

}
