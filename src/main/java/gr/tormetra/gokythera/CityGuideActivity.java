/*
 * Shows the city guide as a grid of sections whose labels and icons depend on the app number read
 * from the Global application object. onCreate fills the lists in prepareList, opens the database
 * to count available events and deals, and then calls createGridView. createGridView binds an
 * adapter and a click listener that maps each tapped label to a screen and the extras it needs.
 * The deals count decides whether the deals section opens a list or a notice dialog. Later resumes
 * rebuild the lists and grid, and onDestroy closes the cursor and database opened in onCreate.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class CityGuideActivity extends Activity {
	private ArrayList<String> listLabel;
	private ArrayList<Integer> listIcon;
	private GridViewAdapter mAdapter;
	private GridView gridView;
	/**
	 * These counts are taken once in onCreate. A resume rebuilds the grid but does not recount, so
	 * a database change shows only after the activity is created again.
	 */
	private int numberOfEvents, numberOfDeals;
	/**
	 * The database and cursor are opened in onCreate and held until onDestroy closes them.
	 */
	private GoApplicationDatabase db;
	private Cursor databaseCursor;
	Global global;
	/**
	 * Each tap on deals while none are available replaces this with a new Dialog.
	 */
	Dialog dialog;
	/**
	 * Starts false, so the first onResume, which follows onCreate, does not rebuild the grid
	 * onCreate just built.
	 */
	public Boolean isLoaded = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cityguide_layout);
		Log.i("Step", " 1");
		// prepareList must run before createGridView, because the adapter is built from the lists
		// it creates.
		prepareList();
		Log.i("Step", " 2");
		db = new GoApplicationDatabase(this);
		// The events cursor is closed before the deals cursor replaces it; the deals cursor is
		// closed in onDestroy.
		databaseCursor = db.getEventsAvailable();
		numberOfEvents = databaseCursor.getCount();
		Log.i("numberOfEvents value", " " + numberOfEvents);
		databaseCursor.close();
		databaseCursor = db.getDealsAvailable();
		numberOfDeals = databaseCursor.getCount();
		Log.i("Step", " 3");
		createGridView();
	}

	/**
	 * Builds a new adapter from listLabel and listIcon, so prepareList must run first and both
	 * lists must be the same length.
	 */
	private void createGridView() {
		mAdapter = new GridViewAdapter(this, listLabel, listIcon);
		gridView = (GridView) findViewById(R.id.cityGrid);
		gridView.setAdapter(mAdapter);
		// Each call installs a new listener over the old one. It reads mAdapter through the field,
		// so it always sees the adapter built last.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Compared with equals, so any string equal to the section's label matches; a label
				// with no branch falls through to the toast.
				if (mAdapter.getItem(position).equals(getResources().getString(
						R.string.dining))) {
					// Dining, fun, shopping, activities, fitness and health open FiltersActivity
					// with the label as Title and a MainCategory code. The codes are strings, so
					// leading zeros such as in "06" are kept.
					Intent intent = new Intent(CityGuideActivity.this,
							FiltersActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Title",
							getResources().getString(R.string.dining));
					extras.putString("MainCategory", "06");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.fun))) {
					Intent intent = new Intent(CityGuideActivity.this,
							FiltersActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Title",
							getResources().getString(R.string.fun));
					extras.putString("MainCategory", "05");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.shopping))) {
					Intent intent = new Intent(CityGuideActivity.this,
							FiltersActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Title",
							getResources().getString(R.string.shopping));
					extras.putString("MainCategory", "07");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.useful))) {
					// Useful, links and brands open TravelResultsActivity instead of
					// FiltersActivity, with the same Title and MainCategory keys.
					Intent intent = new Intent(CityGuideActivity.this,
							TravelResultsActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Title",
							getResources().getString(R.string.useful));
					extras.putString("MainCategory", "17");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.links))) {
					Intent intent = new Intent(CityGuideActivity.this,
							TravelResultsActivity.class);
					Bundle extras = new Bundle();
					extras.putString("MainCategory", "16");
					extras.putString("Title",
							getResources().getString(R.string.links));
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.activities))) {
					Intent intent = new Intent(CityGuideActivity.this,
							FiltersActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Title",
							getResources().getString(R.string.activities));
					extras.putString("MainCategory", "22");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.fitness))) {
					Intent intent = new Intent(CityGuideActivity.this,
							FiltersActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Title",
							getResources().getString(R.string.fitness));
					extras.putString("MainCategory", "23");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.health))) {
					Intent intent = new Intent(CityGuideActivity.this,
							FiltersActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Title",
							getResources().getString(R.string.health));
					extras.putString("MainCategory", "20");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.brands))) {
					Intent intent = new Intent(CityGuideActivity.this,
							TravelResultsActivity.class);
					Bundle extras = new Bundle();
					extras.putString("MainCategory", "43");
					// Only the brands branch adds IsBrand, and it does so as the string "Yes"
					// rather than a boolean.
					extras.putString("IsBrand", "Yes");
					extras.putString("Title",
							getResources().getString(R.string.brands));
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.deals))) {

					// Uses the count taken in onCreate. For example, numberOfDeals 0 shows the
					// notice dialog, while 3 opens DealsListActivity with category "24".
					if (numberOfDeals == 0) {

						dialog = new Dialog(CityGuideActivity.this,
								android.R.style.Theme_Translucent);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setCancelable(true);
						dialog.setContentView(R.layout.layout_dialog_normal);

						TextView dialogTitle = (TextView) dialog
								.findViewById(R.id.dialog_title);
						dialogTitle.setText(getResources().getString(R.string.noDealsAvailable));

						TextView dialogText = (TextView) dialog
								.findViewById(R.id.dialog_text);
						dialogText.setText(getResources().getString(R.string.stayTuned));

						// The layout's cancel button is relabelled OK and closes the dialog. The
						// yes button is hidden, leaving a single-button notice.
						Button btnOK = (Button) dialog
								.findViewById(R.id.btnCancel);
						btnOK.setText("OK");
						Button btnHide = (Button) dialog
								.findViewById(R.id.btnYes);
						btnHide.setVisibility(View.GONE);

						// Sizes are given in scaled pixels, so they follow the user's font scale.
						dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
						dialogText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
						btnOK.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

						btnOK.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								dialog.cancel();

							}
						});

						// ColorDrawable takes an ARGB int; with alpha 0x7f and zero RGB this gives
						// half-transparent black behind the dialog.
						dialog.getWindow().setBackgroundDrawable(
								new ColorDrawable(0x7f000000));
						dialog.show();
						return;

					} else {
						Intent intent = new Intent(CityGuideActivity.this,
								DealsListActivity.class);
						Bundle extras = new Bundle();
						extras.putString("Title",
								getResources().getString(R.string.deals));
						extras.putString("MainCategory", "24");
						intent.putExtras(extras);
						startActivity(intent);

					}
				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.apps))) {

					try {

						// ACTION_VIEW lets the system choose which installed app opens the parsed
						// web address.
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));

					} catch (ActivityNotFoundException e) {

						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));

					}

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.gofilters))) {

					// The gofilters section passes only a Section extra, with no Title or
					// MainCategory.
					Intent intent = new Intent(CityGuideActivity.this,
							SoonAvailableActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Section", "gofilters");
					intent.putExtras(extras);
					startActivity(intent);

				}

				else if (mAdapter.getItem(position).equals(getResources()
						.getString(R.string.events))) {

					// The Url extra is a host and path with no scheme.
					Intent intent = new Intent(CityGuideActivity.this,
							WebViewActivity.class);
					Bundle extras = new Bundle();
					extras.putString("Url", "tockify.com/example-calendar/pinboard");
					intent.putExtras(extras);
					startActivity(intent);

				}
				else
					Toast.makeText(CityGuideActivity.this,
							mAdapter.getItem(position), Toast.LENGTH_SHORT)
							.show();
			}

		});
	}

	/**
	 * Rebuilds both lists from scratch on every call; entry i of listLabel pairs with icon i of
	 * listIcon, so each branch must add the same items in the same order.
	 */
	public void prepareList() {
		listLabel = new ArrayList<String>();
		listIcon = new ArrayList<Integer>();

		Log.i("Step", " 1A");
		// The application object is cast to Global, so the app's application class must be Global
		// or this throws ClassCastException.
		global = (Global) getApplicationContext();
		Log.i("Step", " 1B");
		// Each branch adds nine sections. 002 ends with useful, apps and links; 003 adds fitness,
		// apps and useful; 004 and every other number end with health, apps and brands.
		if (global.getAppUniqueNumber().equals("002")) {
			listLabel.add(getResources().getString(R.string.dining));
			listLabel.add(getResources().getString(R.string.fun));
			listLabel.add(getResources().getString(R.string.shopping));
			listLabel.add(getResources().getString(R.string.activities));
			listLabel.add(getResources().getString(R.string.events));
			listLabel.add(getResources().getString(R.string.deals));

			// Only labels added here appear in the grid, so click branches for absent sections are
			// never reached for this number. For example, fitness is not reached under 002.
			listLabel.add(getResources().getString(R.string.useful));
			listLabel.add(getResources().getString(R.string.apps));
			listLabel.add(getResources().getString(R.string.links));

			listIcon.add(R.drawable.dining);
			listIcon.add(R.drawable.fun);
			listIcon.add(R.drawable.shopping);
			listIcon.add(R.drawable.activities);
			listIcon.add(R.drawable.events);
			listIcon.add(R.drawable.deals);
			listIcon.add(R.drawable.useful);
			listIcon.add(R.drawable.apps);
			listIcon.add(R.drawable.links);
		}

		else if (global.getAppUniqueNumber().equals("003")) {

			Log.i("Step", " 1C");

			listLabel.add(getResources().getString(R.string.dining));
			listLabel.add(getResources().getString(R.string.fun));
			listLabel.add(getResources().getString(R.string.shopping));
			listLabel.add(getResources().getString(R.string.activities));
			listLabel.add(getResources().getString(R.string.events));
			listLabel.add(getResources().getString(R.string.deals));
			listLabel.add(getResources().getString(R.string.fitness));
			listLabel.add(getResources().getString(R.string.apps));
			listLabel.add(getResources().getString(R.string.useful));

			Log.i("Step", " 1D");

			listIcon.add(R.drawable.dining);
			listIcon.add(R.drawable.fun);
			listIcon.add(R.drawable.shopping);
			listIcon.add(R.drawable.activities);
			listIcon.add(R.drawable.events);
			listIcon.add(R.drawable.deals);
			listIcon.add(R.drawable.fitness);
			listIcon.add(R.drawable.apps);
			listIcon.add(R.drawable.useful);

			Log.i("Step", " 1E");

		}

		else if (global.getAppUniqueNumber().equals("004")) {
			listLabel.add(getResources().getString(R.string.dining));
			listLabel.add(getResources().getString(R.string.fun));
			listLabel.add(getResources().getString(R.string.shopping));
			listLabel.add(getResources().getString(R.string.activities));
			listLabel.add(getResources().getString(R.string.events));
			listLabel.add(getResources().getString(R.string.deals));
			listLabel.add(getResources().getString(R.string.health));
			listLabel.add(getResources().getString(R.string.apps));
			listLabel.add(getResources().getString(R.string.brands));

			listIcon.add(R.drawable.dining);
			listIcon.add(R.drawable.fun);
			listIcon.add(R.drawable.shopping);
			listIcon.add(R.drawable.activities);
			listIcon.add(R.drawable.events);
			listIcon.add(R.drawable.deals);
			listIcon.add(R.drawable.health);
			listIcon.add(R.drawable.apps);
			listIcon.add(R.drawable.brands);
		}

		else {
			listLabel.add(getResources().getString(R.string.dining));
			listLabel.add(getResources().getString(R.string.fun));
			listLabel.add(getResources().getString(R.string.shopping));
			listLabel.add(getResources().getString(R.string.activities));
			listLabel.add(getResources().getString(R.string.events));
			listLabel.add(getResources().getString(R.string.deals));
			listLabel.add(getResources().getString(R.string.health));
			listLabel.add(getResources().getString(R.string.apps));
			listLabel.add(getResources().getString(R.string.brands));

			listIcon.add(R.drawable.dining);
			listIcon.add(R.drawable.fun);
			listIcon.add(R.drawable.shopping);
			listIcon.add(R.drawable.activities);
			listIcon.add(R.drawable.events);
			listIcon.add(R.drawable.deals);
			listIcon.add(R.drawable.health);
			listIcon.add(R.drawable.apps);
			listIcon.add(R.drawable.brands);
		}

		Log.i("Step", " 1F");

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Refreshes the Global reference on each start; prepareList reassigns it again before
		// reading the app number.
		global = (Global) getApplicationContext();
	}

	@Override
	protected void onStop() {

		super.onStop();
	}

	@Override
	public void onResume() {
		// rebuild the grid on every resume after the first one
		super.onResume();
		// onResume also runs straight after onCreate, which has already built the grid, so only
		// later resumes rebuild. For example, returning from a section screen runs prepareList and
		// createGridView again.
		if (isLoaded) {
			prepareList();
			createGridView();
		} else {
			isLoaded = true;
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Closes the deals cursor left open by onCreate first, then the database it came from.
		databaseCursor.close();
		db.close();
	}

}
