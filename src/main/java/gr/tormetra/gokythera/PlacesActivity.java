/*
 * Lists two place categories with icons and, on a tap, opens TravelResultsActivity with a
 * two-digit MainCategory code and a title for the chosen one. prepareList fills the text and icon
 * lists the adapter is built from, so it runs before the adapter is created in onCreate.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class PlacesActivity extends Activity {


	private ListViewAdapter mAdapter;
	private ListView listView;

	/**
	 * Filled in matching order by prepareList: index 0 holds the worthseeings text and drawable,
	 * index 1 the beaches ones.
	 */
	private ArrayList<String> listMainText;
	private ArrayList<Integer> listLeftIcon;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.places_layout);

		setTitle(" " + getResources().getString(R.string.places));

		prepareList();

		mAdapter = new ListViewAdapter(this, listMainText, listLeftIcon);

		listView = (ListView)findViewById(R.id.listView);

		listView.setAdapter(mAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				Intent intent = new Intent(PlacesActivity.this,TravelResultsActivity.class);
				Bundle extras = new Bundle();

				// A row is matched by its displayed text against the string resources, which come
				// from the same resources as the list. Worthseeings sends 08, settlements 00 and
				// beaches 02, and a row matching none only shows its text in a toast.
				if (mAdapter.getItem(position).equals((getResources().getString(R.string.worthseeings)))){
					extras.putString("MainCategory", "08");
					extras.putString("Title", getResources().getString(R.string.worthseeings));

					intent.putExtras(extras);
					startActivity(intent);
				}else
					if (mAdapter.getItem(position).equals((getResources().getString(R.string.settlements)))){
						extras.putString("MainCategory", "00");
						extras.putString("Title", getResources().getString(R.string.settlements));

						intent.putExtras(extras);
						startActivity(intent);
					}else
						if (mAdapter.getItem(position).equals((getResources().getString(R.string.beaches)))){
							extras.putString("MainCategory", "02");
							extras.putString("Title", getResources().getString(R.string.beaches));

							intent.putExtras(extras);
							startActivity(intent);
						}



				else Toast.makeText(PlacesActivity.this, mAdapter.getItem(position), Toast.LENGTH_SHORT).show();


			}
		});

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean consumed;

		switch (item.getItemId()) {

		case android.R.id.home:
			finish();
			consumed = true;
			break;

		default:

			consumed = super.onOptionsItemSelected(item);
			break;
		}

		return consumed;
	}


	/**
	 * Adding a category means adding its text and its icon at the same position here, plus a
	 * matching branch in the click handler.
	 */
	public void prepareList(){


		listMainText=new ArrayList<String>();
		listMainText.add(getResources().getString(R.string.worthseeings));
		listMainText.add(getResources().getString(R.string.beaches));

		listLeftIcon =new ArrayList<Integer>();
		listLeftIcon.add(R.drawable.worthseeings);
		listLeftIcon.add(R.drawable.beaches);

	}
}
