package gr.tormetra.gokythera;

import android.graphics.Bitmap;

/** One photo of an item's Photos tab. */
public class PhotoItemImage {
	/**
	 * A decoded bitmap, held in memory for as long as this item is.
	 */
	private Bitmap image;

	public PhotoItemImage(Bitmap image) {
		this.image = image;
	}

	public Bitmap getImage() {
		return image;
	}
}
