/*
 * Shows a placeholder screen whose whole background is an image chosen from two inputs: the
 * Section string extra of the launching intent and the device's default language. Each of the ten
 * listed sections has a Greek drawable with the el_ prefix, used when the default locale's ISO
 * 639-2 code is "ell". Every other language gets the English drawable with the en_ prefix. A
 * section name outside the ten listed leaves the layout's own background in place. The home (up)
 * action closes the screen.
 */
package gr.tormetra.gokythera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;

import java.util.Locale;

public class SoonAvailableActivity extends Activity{
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the fade-in and fade-out animations as the activity opens.
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
        setContentView(R.layout.soon_available_layout);
        LinearLayout ll = (LinearLayout)findViewById(R.id.soonAvailable);
        Intent in = getIntent();
        Bundle extras = in.getExtras();
        
        // getISO3Language returns three-letter codes, so Greek is "ell" rather than "el". For
        // example, a device set to Greek gives "ell" and picks el_touring for the touring section.
        String currentLang = Locale.getDefault().getISO3Language();
        Log.i("LANGUAGE ISO", currentLang);
        
        // The intent must carry extras with a Section string, because a missing Section makes
        // equals throw NullPointerException. Matching is case-sensitive, so "Touring" matches no
        // branch and the default background stays.
        if (extras.getString("Section").equals("touring")){
        	if (currentLang.equals("ell"))
        		ll.setBackgroundResource(R.drawable.el_touring);
        	else
        		ll.setBackgroundResource(R.drawable.en_touring);}
        	else if (extras.getString("Section").equals("health")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_health);
        		else
        			ll.setBackgroundResource(R.drawable.en_health);
        	}
        	else if (extras.getString("Section").equals("deals")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_deals);
        		else
        			ll.setBackgroundResource(R.drawable.en_deals);
        	}
        	else if (extras.getString("Section").equals("local")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_local);
        		else
        			ll.setBackgroundResource(R.drawable.en_local);
        	}
        	else if (extras.getString("Section").equals("gofilters")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_gofilters);
        		else
        			ll.setBackgroundResource(R.drawable.en_gofilters);
        	}
        	else if (extras.getString("Section").equals("events")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_events);
        		else
        			ll.setBackgroundResource(R.drawable.en_events);
        	}
        	else if (extras.getString("Section").equals("fitness")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_fitness);
        		else
        			ll.setBackgroundResource(R.drawable.en_fitness);
        	}
        	else if (extras.getString("Section").equals("useful")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_useful);
        		else
        			ll.setBackgroundResource(R.drawable.en_useful);
        	}
        	else if (extras.getString("Section").equals("accommodation")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_accommodation);
        		else
        			ll.setBackgroundResource(R.drawable.en_accommodation);
        	}
        	else if (extras.getString("Section").equals("transport")){
        		if (currentLang.equals("ell"))
        			ll.setBackgroundResource(R.drawable.el_transport);
        		else
        			ll.setBackgroundResource(R.drawable.en_transport);
        	}
        	
	}
	
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        // The action bar's home button finishes this activity, which returns to the previous
	        // screen on the back stack.
	        case android.R.id.home:
	            finish();
	            return true;
	        default:
	            // Any other menu item falls through to the default handling.
	            return super.onOptionsItemSelected(item);
	        }
	    }
}
