package gr.tormetra.gokythera;

import android.graphics.Bitmap;

/** One gallery cell: a thumbnail and the title of its item. */
public class PhotoGalleryImageItem {
	/**
	 * A decoded bitmap, so each item keeps its pixels in memory.
	 */
	private Bitmap image;
	private String title;

	public PhotoGalleryImageItem(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
