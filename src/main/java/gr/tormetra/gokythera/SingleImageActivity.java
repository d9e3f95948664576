/*
 * Shows one image from the app's assets full screen, with pinch-zoom and panning. The asset path
 * comes from the FileName extra of the launching intent, which must be present. The stream is
 * decoded into a bitmap, closed, and set on the ImageView before PhotoViewAttacher wraps that
 * view.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SingleImageActivity extends Activity{
	
	/**
	 * Keeps the attacher referenced for as long as the activity lives.
	 */
	private PhotoViewAttacher mAttacher;
	private ImageView im;
	private String FileName;
	private Intent in;
	private Bundle extras;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleimage_layout);
        im = (ImageView)findViewById(R.id.fullImage);
        in = getIntent();
        extras = in.getExtras();
        FileName = extras.getString("FileName");
        
        // Throws StringIndexOutOfBoundsException if FileName has fewer than 17 characters.
        Log.i("FILE SUBSTRING ??????????????????????????", " "+ FileName.substring(14, 17));
        Log.i("FILE NAME /////////////////"," "+ FileName);
        AssetManager assetManager = getAssets();
    	InputStream istr = null;
    	try {
			// If the asset cannot be opened, the exception is only printed and istr stays null for
			// the decode step.
			istr = assetManager.open(FileName);
			
		} catch (IOException e) {
		
			e.printStackTrace();
		}
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        // The stream is closed right after decoding, because the bitmap no longer reads from it.
        try {
			if (istr != null)
				istr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        im.setImageBitmap(bitmap);
        
        // Adds pinch-zoom and pan support to the image
        mAttacher = new PhotoViewAttacher(im);
	}
}
