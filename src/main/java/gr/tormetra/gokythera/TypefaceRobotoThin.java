/*
 * A TextView that loads a font file from the app assets and applies it as its typeface, using the
 * constructor that layout inflation calls.
 */
package gr.tormetra.gokythera;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypefaceRobotoThin extends TextView {
 
	  public TypefaceRobotoThin(Context context, 
	    AttributeSet attrs) {
	    super(context, attrs);

	    Typeface myTypeface = Typeface
	      .createFromAsset(context.getAssets(), "Roboto-Light.ttf");
	    setTypeface(myTypeface);

	  }
	}
