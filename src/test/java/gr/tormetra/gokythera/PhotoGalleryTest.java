/*
 * A Robolectric test of the photo-gallery screen for one section. The screen loads its thumbnails
 * in an AsyncTask and shows a progress view until the task finishes. With the inline executor, the
 * background work runs at once, but the result still waits on the paused main looper. The test can
 * therefore see the loading state first and then, after idling, the filled grid and the detail
 * intent a cell click starts.
 */
package gr.tormetra.gokythera;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A section's photo gallery, loaded in the background. */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {

	/**
	 * overrideExecutor is global to ShadowPausedAsyncTask, so it is reset after each test so that
	 * later tests get the default executor.
	 */
	@After
	public void resetExecutor() {
		ShadowPausedAsyncTask.reset();
	}

	@Test
	public void galleryShowsOneCellPerThumbnailAndOpensItsItem() {
		ResultsTest.beaches();
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		// 99001 is the RowId the results list gives its Photo gallery row, as
		// mapGalleryAndItemRowsOpenTheirScreens asserts.
		Intent intent = new Intent().putExtra("MainCategory", "02").putExtra("Title", "Beaches")
				.putExtra("RowId", 99001L).putExtra("IsBrandCategory", "No");
		// Only create is run, so the state before the task's result arrives can be checked.
		ActivityController<PhotoGallerySectionActivity> controller =
				Robolectric.buildActivity(PhotoGallerySectionActivity.class, intent).create();
		PhotoGallerySectionActivity activity = controller.get();
		GridView grid = (GridView) activity.findViewById(R.id.sectionGrid);
		assertEquals(View.GONE, grid.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.progressbar_view).getVisibility());

		// Idling delivers the task's result. That swaps the visibilities and fills the grid with
		// one cell for each of the two beaches.
		shadowOf(getMainLooper()).idle();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.progressbar_view).getVisibility());
		assertEquals(2, grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("agia Pelagia", ((TextView) cell.findViewById(R.id.text)).getText().toString());

		// The clicked cell opens the row it shows: agia Pelagia, with row id 2, in the gallery's
		// own category "02".
		grid.performItemClick(cell, 1, 1);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(MultiBrowseActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("agia Pelagia", detail.getStringExtra("Title"));
		assertEquals(2, detail.getLongExtra("RowId", 0));
		assertEquals("02", detail.getStringExtra("MainCategory"));
	}
}
