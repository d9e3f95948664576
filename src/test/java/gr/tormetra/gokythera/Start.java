/*
 * Builds the launcher activity through Robolectric's full set-up, runs the work it posted, then
 * forces one 480×800 layout on the window's decor view. That single measured tree feeds both the
 * recursive text dump and the drawing into the bitmap, so the printed texts and the screenshot
 * describe the same layout.
 */
package gr.tormetra.gokythera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app (mvn test -Dtest=Start): runs the launcher on Robolectric, prints the texts of
 * its screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		AndroidTabLayoutActivity activity = Robolectric.buildActivity(AndroidTabLayoutActivity.class).setup().get();
		// Runs messages queued during set-up, so views filled in by posted work are there before
		// measuring and drawing.
		shadowOf(getMainLooper()).idle();
		View decor = activity.getWindow().getDecorView();
		// EXACTLY makes the decor exactly 480×800 px whatever its children ask for, matching the
		// bitmap created below.
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		printTexts(decor);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}

	private static void printTexts(View view) {
		// isShown() also checks every ancestor, so texts inside hidden tabs are skipped; buttons
		// print too, being TextViews.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
