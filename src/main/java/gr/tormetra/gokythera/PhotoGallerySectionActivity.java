/*
 * Shows a grid of thumbnail photos for the places in one category and opens the tapped place in
 * MultiBrowseActivity. onCreate reads the launch extras and starts Task, whose onPreExecute hides
 * the grid behind a progress view. Its doInBackground calls prepareData, which runs the query
 * chosen by MainCategory and decodes the bundled .jpg assets whose names match each row's code
 * number. prepareData fills rowIdList, descriptionList and, for category 43, mainList in the same
 * order as the images, and the click listener depends on that shared indexing. onPostExecute
 * installs the adapter and reveals the grid; onStop and onDestroy cancel the task.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PhotoGallerySectionActivity extends Activity {

	/**
	 * Assigned in Task.onPreExecute rather than in onCreate, and kept hidden until onPostExecute
	 * gives it an adapter, so it cannot be tapped while the lists below are still being filled.
	 */
	private GridView gridView;
	/**
	 * Built in onPostExecute from the list prepareData returns; it stays null until loading
	 * finishes.
	 */
	public PhotoGallerySectionViewAdapter mAdapter;
	/**
	 * Holds the cursor of the single query prepareData ran for the current category; onDestroy
	 * closes it.
	 */
	private Cursor databaseCursor;
	private GoApplicationDatabase db;
	private Intent in;
	/**
	 * Bundle of the launching Intent; prepareData reads MainCategory, Selection and
	 * CategoriesSelection from it directly rather than from the copies kept in the fields below.
	 */
	private Bundle extras;
	/**
	 * Selections and CategoriesSelections copy the "Selection" and "CategoriesSelection" extras;
	 * IsBrand takes the "IsBrand" extra when an "IsBrandCategory" extra is present, otherwise a
	 * fixed text.
	 */
	private String Selections,CategoriesSelections,IsBrand;
	/**
	 * Facility filter list, passed only to the accommodation, fun and dining queries (categories
	 * 4, 5 and 6).
	 */
	private ArrayList<String> FacilitiesSelections;
	private ArrayList<String> itemText;
	/**
	 * Parallel to the items prepareData returns: index i holds the database row ID of the i-th
	 * thumbnail in the grid, which is how a clicked position is turned back into a row.
	 */
	private List<Long> rowIdList;
	/**
	 * descriptionList is indexed like rowIdList; mainList is filled only for category 43, so it
	 * lines up with the grid only in that category.
	 */
	private List<String> descriptionList,mainList;
	private String MainCategory;
	private ProgressBar pb;
	/**
	 * Started once in onCreate and cancelled from both onStop and onDestroy.
	 */
	Task task;
	TextView loadingTitle,loadingText;
	LinearLayout layout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Sets the layout that holds both the progress views and the grid, so the views Task uses
		// can be found before the task starts.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photogallery_section_layout_progress);	
		db = new GoApplicationDatabase(this);
		
		in = getIntent();
		extras = in.getExtras();
		// Kept as a string: the click handler compares it with "43", while prepareData parses the
		// same extra as an int to choose its query.
		MainCategory = extras.getString("MainCategory");
		// Branches only on whether an "IsBrandCategory" extra exists; its value is not read.
		if(extras.getString("IsBrandCategory")!=null)
		{
			Log.i("THIS IS BRAND CATEGORY", " ");
			IsBrand = extras.getString("IsBrand");
		}
		else
		{
			IsBrand = "Not Brand Category";
		}
		Selections = extras.getString("Selection");
		CategoriesSelections = extras.getString("CategoriesSelection");
		FacilitiesSelections = extras.getStringArrayList("Facilities");
		
		// The title is a leading space, the "Title" extra and the photogallery string joined; for
		// a Title of "Beaches" it reads " Beaches" directly followed by that resource text.
		setTitle(" "+extras.getString("Title") + getResources().getString(R.string.photogallery));
		
		Log.i("---------------- prepare data "," ");

		
		// These three views must be looked up before execute(), because onPreExecute runs during
		// that call and sets their visibility.
		pb = (ProgressBar)findViewById(R.id.progressbar_view);
		loadingTitle = (TextView)findViewById(R.id.loadingTitle);
		loadingTitle.setText(getResources().getString(R.string.dialogWait));
		loadingText = (TextView)findViewById(R.id.loadingText);	
		loadingText.setText(getResources().getString(R.string.dialogLoadingPhotos));
		// onPreExecute runs synchronously here and assigns gridView
		task =(Task) new Task(PhotoGallerySectionActivity.this).execute();
		
		// The position passed here indexes rowIdList, descriptionList and mainList, which
		// prepareData grew in step with the adapter's items, so the tapped thumbnail maps to its
		// own database row.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
				Intent intent = new Intent(PhotoGallerySectionActivity.this, MultiBrowseActivity.class);
				Bundle extras = new Bundle();
			
				Log.i("---------------- ROWIDLIST COUNT "," "+rowIdList.size());
				// Several positions can carry the same row ID, because a row with more than one
				// matching asset contributes one thumbnail per file.
				long rowID = rowIdList.get(position);

				Log.i("---------------- POSITION "," "+position);
				Log.i("---------------- ROWID "," "+rowID);
				Log.i("---------------- DESCRIPTION "," "+descriptionList.get(position));

				 extras.putLong("RowId", rowID);
				 extras.putString("Title", descriptionList.get(position));
				 
				 // In the brand category the item's own "Main" value, stored by prepareData only
				 // for category 43, is passed on; every other category passes the activity's own
				 // MainCategory.
				 if(MainCategory.equals("43"))
				 {
					 extras.putString("MainCategory", mainList.get(position));
				 }
				 else
				 {
					 extras.putString("MainCategory", MainCategory);
				 }
				// MultiBrowseActivity receives RowId, Title and MainCategory in this bundle.
				intent.putExtras(extras);
				startActivity(intent);
			}
		});
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
	    // The home (up) action finishes this activity and returns to the previous screen; other
	    // items are left to the framework.
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	finish();
	        return true;
	        
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Runs on Task's background thread and returns one PhotoGalleryImageItem per matching asset
	 * file. A MainCategory number without a case below, for example 9, runs no query and returns
	 * an empty list, which leaves the grid empty.
	 */
	public ArrayList prepareData() {
		ArrayList imageItems = new ArrayList();
		
		// An empty path lists the top level of the assets folder, so only thumbnails placed there
		// can be matched.
		String path = "";
		AssetManager assetManager = getAssets();
		String[] list = null;
		try {
			list = assetManager.list(path);
		} catch (IOException e1) {
			
			e1.printStackTrace();
		}
		// The parallel lists are recreated on each call before any item is added, so their indexes
		// start at zero together with the returned list.
		rowIdList = new ArrayList<Long>();
		descriptionList = new ArrayList<String>();
		mainList = new ArrayList<String>();
		itemText = new ArrayList<String>();
		
			Long selectedRowId;
			String selectedDescription,selectedCodeNumber;
			// thumbnails are assets named "tn" + the first 12 characters of the code number
			String leftCodeNumber;
			// Integer.parseInt throws NumberFormatException if the extra is not a decimal integer;
			// only the listed numbers select a query.
			switch (Integer.parseInt(extras.getString("MainCategory"))) {
			case 0:
				// Settlements are loaded without any filter from the extras.
				databaseCursor = db.getSettlements();
				
				// moveToNext starts before the first row and visits each row once; an empty cursor
				// skips the loop and adds nothing.
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					// CodeNumber needs at least 12 characters, otherwise substring throws
					// StringIndexOutOfBoundsException; for a code "AB1234567890XYZ" the prefix
					// becomes "tnAB1234567890".
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					// Every asset name is tested against every row, so the work grows with rows
					// times assets, and each matching file adds its own item.
					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						// Matching is a case-sensitive prefix and suffix test: with the prefix
						// "tnAB1234567890", the names "tnAB1234567890.jpg" and
						// "tnAB1234567890_2.jpg" both match, while "tnAB1234567890.png" does not.
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
							   // Decoded with default options, so each bitmap is loaded at full size.
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								// If decodeStream cannot decode the file it returns null, and the
								// item is still added with a null bitmap. The three adds run
								// together only after open succeeds, so an IOException skips all
								// of them and keeps the lists aligned.
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							// Logged once for each asset name that does not match the current row.
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 1:
				// Monuments follow the same unfiltered steps as settlements.
				databaseCursor = db.getMonuments();
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
							
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 2:
				// Beaches, also loaded without filters.
				databaseCursor = db.getBeaches();
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 3:
				// Transport results are narrowed by the "Selection" and "CategoriesSelection"
				// extras.
				databaseCursor = db.getTransportResults(extras.getString("Selection"),extras.getString("CategoriesSelection"));
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 4:

				// Accommodation takes the two selection extras plus the facilities list from the
				// launch bundle.
				databaseCursor = db.getAccommodationResults(extras.getString("Selection"),extras.getString("CategoriesSelection"),FacilitiesSelections);
				Log.i("in prepeare data "," ??????????");

				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 5:
				
				// Fun results use the same three filters as accommodation.
				databaseCursor = db.getFunResults(extras.getString("Selection"),extras.getString("CategoriesSelection"),FacilitiesSelections);
				Log.i("in prepeare data "," ??????????");

				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 6:

				// Dining results also take the facilities list together with the two selection
				// extras.
				databaseCursor = db.getDiningResults(extras.getString("Selection"),extras.getString("CategoriesSelection"),FacilitiesSelections);
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }					
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
				}
				break;
			case 7:

				// Shopping results use the two selection extras but no facilities list.
				databaseCursor = db.getShoppingResults(extras.getString("Selection"),extras.getString("CategoriesSelection"));
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
								InputStream inputStream = null;
								  try {
								   inputStream = assetManager.open(filename);	
									Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
									imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
									rowIdList.add(selectedRowId);
									descriptionList.add(selectedDescription);
								  } catch (IOException e) {
								    e.printStackTrace();
								  } finally {
								    if (inputStream != null) {
								      try {
								    	  inputStream.close();
								      } catch (IOException e) {
								        Log.i("FILE RESULT:", "Couldn't close file");
								      }
								    }
								  }
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 8:
	
				// Worth-seeing places are loaded without filters.
				databaseCursor = db.getWorthseeings();
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 19:
	
				// Museums are loaded without filters.
				databaseCursor = db.getMuseums();
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 20:
	
				// Health results are narrowed by the two selection extras.
				databaseCursor = db.getHealthResults(extras.getString("Selection"),extras.getString("CategoriesSelection"));
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }				
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 22:
	
				// Activities results are narrowed by the two selection extras.
				databaseCursor = db.getActivitiesResults(extras.getString("Selection"),extras.getString("CategoriesSelection"));
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 23:
				// Fitness results are narrowed by the two selection extras.
				databaseCursor = db.getFitnessResults(extras.getString("Selection"),extras.getString("CategoriesSelection"));
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 25:
	
				// Art entries are loaded without filters.
				databaseCursor = db.getArt();
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 28:
	
				// Port entries are loaded without filters.
				databaseCursor = db.getPort();
				while(databaseCursor.moveToNext())
				{
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }
						
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				break;
			case 43:
				// Brands are the only category that also records each row's "Main" column, which
				// the click handler forwards in place of 43.
				databaseCursor = db.getBrands();
				while(databaseCursor.moveToNext())
				{
					
					selectedCodeNumber =  databaseCursor.getString(databaseCursor.getColumnIndex("CodeNumber"));
					selectedDescription =  databaseCursor.getString(databaseCursor.getColumnIndex("Description"));
					selectedRowId = databaseCursor.getLong(databaseCursor.getColumnIndex("rowid"));
					leftCodeNumber = "tn"+selectedCodeNumber.substring(0,12);

					for (String filename : list) {
						Log.i("Founded Item:", " "+filename);
						if(filename.startsWith(leftCodeNumber) && filename.endsWith(".jpg"))
						{
							InputStream inputStream = null;
							  try {
							   inputStream = assetManager.open(filename);	
								Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								imageItems.add(new PhotoGalleryImageItem(bitmap, databaseCursor.getString(databaseCursor.getColumnIndex("Description"))));
								rowIdList.add(selectedRowId);
								descriptionList.add(selectedDescription);
								// Added in the same try block as the other three lists, so for
								// brands mainList stays index-aligned with rowIdList and the
								// returned items.
								mainList.add(databaseCursor.getString(databaseCursor.getColumnIndex("Main")));
								//main number
							  } catch (IOException e) {
							    e.printStackTrace();
							  } finally {
							    if (inputStream != null) {
							      try {
							    	  inputStream.close();
							      } catch (IOException e) {
							        Log.i("FILE RESULT:", "Couldn't close file");
							      }
							    }
							  }					
							
							Log.i("Founded Item:", " "+filename);
						}
						else
						{
							Log.i("None ", "Found");
						}
					}
			
				}
				
				break;
			
			}

		
		// The list goes back through doInBackground to onPostExecute, which hands it to the
		// adapter.
		return imageItems;
	}



	@Override
	protected void onDestroy() {
		// The cursor is closed before the database that produced it, and the task is cancelled in
		// case loading is still running when the activity is destroyed.
		super.onDestroy();
		if (databaseCursor != null) {
			databaseCursor.close();
		}
		db.close();
		task.cancel(true);
	}
	@Override
	public void onStop() {
		// Leaving the screen while loading cancels the task, and onCancelled then finishes the
		// activity; once loading has completed, cancel has no effect and no callback runs.
		super.onStop();
		task.cancel(true);
	}	
	/**
	 * Moves the asset scan and bitmap decoding off the UI thread: onPreExecute and onPostExecute
	 * run on the UI thread around prepareData.
	 */
	class Task extends AsyncTask<Void, Void, ArrayList> {
		private ArrayList data;
		private volatile boolean running = true;
	    /**
	     * The context argument is not stored; the task works through the enclosing activity's
	     * fields.
	     */
	    public Task(Context ctx) {
	    }
	    @Override
	    protected void onCancelled() {	    	
	    	Log.i("pressed cancel"," ????????????????? ");
	    	running=false;
	    	finish();
	    }
	    protected void onPreExecute() {

	    	// Runs on the thread that called execute(), the UI thread in onCreate, which makes
	    	// gridView available before onCreate attaches the click listener.
	    	gridView = (GridView)findViewById(R.id.sectionGrid);
	    	pb.setVisibility(View.VISIBLE);
	    	loadingTitle.setVisibility(View.VISIBLE);
	    	loadingText.setVisibility(View.VISIBLE);
	    	// The grid stays gone while the progress bar and the two loading texts are shown.
	    	gridView.setVisibility(View.GONE);
	        super.onPreExecute();
	    }

	    protected void onPostExecute(ArrayList data) {
	    	// Builds the adapter with the row layout for each grid cell and the items prepareData
	    	// returned, then swaps the loading views for the grid.
	    	mAdapter = new PhotoGallerySectionViewAdapter(PhotoGallerySectionActivity.this,R.layout.photogallery_section_gridview_row,data);
			gridView.setAdapter(mAdapter);
			
			pb.setVisibility(View.GONE);
			loadingTitle.setVisibility(View.GONE);
			loadingText.setVisibility(View.GONE);				
			gridView.setVisibility(View.VISIBLE);
	        super.onPostExecute(data);
	    }

	    @Override
	    protected ArrayList doInBackground(Void... params) {
	    	// Runs prepareData off the UI thread; the result is kept in data and also returned for
	    	// onPostExecute.
	    	data = prepareData();
	        return data;
	    }
	    
	}
}
