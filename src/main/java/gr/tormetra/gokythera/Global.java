/*
 * Application-wide holder for map defaults, the display language and the selected main category,
 * plus helpers that map two-digit section codes to a color and to an item kind, report the screen
 * size bucket and read a file into a string. Activities reach the single instance through
 * getApplication(). The current main category is the one piece of shared mutable state:
 * set_currentMainCategory writes it and the list adapters read it back, so it must be set before
 * they are built. Most getters assign a fixed value to their field before returning it, so what
 * the matching setter stored is replaced on the next read.
 */
package gr.tormetra.gokythera;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class Global extends Application {
	private String prodAskingPointApiKey;
	private String devAskingPointApiKey;
	private String appNumber;
	private float zoomLevel;
	private double centerLat;
	private double centerLong;
	private String currentLanguage;
	/**
	 * Holds the category as a numeric string such as "04"; the list adapters parse it with
	 * Integer.parseInt, so it must be set and contain only digits before they run.
	 */
	private String mainCategory;
	
	@Override
	public void onCreate() {
		super.onCreate();
	    
	}
	
	public void setDevAskingPointApiKey(String devApiKey) {
		this.devAskingPointApiKey = devApiKey;
	}	
	
	public String getDevAskingPointApiKey() {
		// The field is overwritten with this fixed string on every call, so a value given to
		// setDevAskingPointApiKey is never returned.
		this.devAskingPointApiKey = "YOUR_DEV_ASKINGPOINT_API_KEY";
		return this.devAskingPointApiKey;	
	}
	
	public void setProdAskingPointApiKey(String prodApiKey) {
		this.prodAskingPointApiKey = prodApiKey;
	}	
	
	public String getProdAskingPointApiKey() {
		// Same pattern as the dev key: a fixed string replaces whatever setProdAskingPointApiKey
		// stored.
		this.prodAskingPointApiKey = "YOUR_PROD_ASKINGPOINT_API_KEY";
		return this.prodAskingPointApiKey;	
	}
	
	public void setAppUniqueNumber(String appNumber) {
		this.appNumber = appNumber;
	}	
	
	public String getAppUniqueNumber() {
		// Returns "002" whatever setAppUniqueNumber stored earlier.
		this.appNumber = "002";
		return this.appNumber;	
	}
	
	public void setZommLevel(float zoomLevel) {
		this.zoomLevel = zoomLevel;
	}	
	
	public float getZoomLevel() {
		// Always 11, regardless of any value passed to setZommLevel.
		this.zoomLevel = 11;
		return this.zoomLevel;	
	}
	
	public void setCenterLat(double centerLat) {
		this.centerLat = centerLat;
	}	
	
	public double getCenterLat() {
		// Fixed latitude; together with getCenterLong it gives the default map center, and
		// setCenterLat has no lasting effect.
		this.centerLat = 36.257441;
		return this.centerLat;	
	}
	
	public void setCenterLong(double centerLong) {
		this.centerLong = centerLong;
	}	
	
	public double getCenterLong() {
		// Fixed longitude, paired with getCenterLat; setCenterLong is likewise replaced on read.
		this.centerLong = 22.995239;
		return this.centerLong;	
	}
	
	public String get_currentLanguage() {
		// getISO3Language returns three-letter codes, so a Greek locale yields "ell", which maps
		// to the two-letter "el"; every other language, for example "eng" or "fra", falls back to
		// "en". The field is recomputed on each call, so set_currentLanguage only lasts until the
		// next read.
		String currentLanguageByPhone = Locale.getDefault().getISO3Language();
		Log.i("CURRENT LANGUAGE", " "+currentLanguageByPhone);
		if(currentLanguageByPhone.equals("ell")) {
			this.currentLanguage = "el";
		}
		else {
			this.currentLanguage = "en";
		}
		return this.currentLanguage;
	}

	public void set_currentLanguage(String currentLanguage) {
		this.currentLanguage = currentLanguage;
	}	
	
	public String get_currentMainCategory() {
		// Returns null until set_currentMainCategory has been called.
		return this.mainCategory;
	}

	public void set_currentMainCategory(String currentMainCategory) {
		this.mainCategory = currentMainCategory;
	}
	
    // to get internal resources
	public int getSectionColor(String sectionCode) {
    	// Each color is looked up by resource name through getIdentifier. Codes not listed here,
    	// and "14", leave the result at 0, which as a color int is fully transparent. If a named
    	// color resource is absent, getIdentifier returns 0 and getColor throws
    	// Resources.NotFoundException. A null code throws NullPointerException on the first
    	// equals.
    	int backgroundSegmentColor = 0; 
		if(sectionCode.equals("00")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("settlementsColor", "color", getPackageName()));
		} else if(sectionCode.equals("01")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("monumentsColor", "color", getPackageName()));  
		} else if(sectionCode.equals("02")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("beachesColor", "color", getPackageName()));  
		} else if(sectionCode.equals("03")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("transportColor", "color", getPackageName()));
		} else if(sectionCode.equals("04")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("accommodationColor", "color", getPackageName()));
		} else if(sectionCode.equals("05")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("funColor", "color", getPackageName()));
		} else if(sectionCode.equals("06")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("diningColor", "color", getPackageName())); 
		} else if(sectionCode.equals("07")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("shoppingColor", "color", getPackageName())); 
		} else if(sectionCode.equals("08")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("worthseeingsColor", "color", getPackageName())); 
		} else if(sectionCode.equals("09")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("historyColor", "color", getPackageName()));
		} else if(sectionCode.equals("10")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("personalitiesColor", "color", getPackageName()));
		} else if(sectionCode.equals("14")) {
			// section 14 has no color of its own
		} else if(sectionCode.equals("15")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("aboutColor", "color", getPackageName()));
		} else if(sectionCode.equals("16")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("linksColor", "color", getPackageName()));
		} else if(sectionCode.equals("17")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("usefulColor", "color", getPackageName()));
		} else if(sectionCode.equals("19")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("museumsColor", "color", getPackageName())); 
		} else if(sectionCode.equals("20")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("healthColor", "color", getPackageName()));
		} else if(sectionCode.equals("22")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("activitiesColor", "color", getPackageName())); 
		} else if(sectionCode.equals("23")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("fitnessColor", "color", getPackageName()));
		} else if(sectionCode.equals("24")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("dealsColor", "color", getPackageName()));  
		} else if(sectionCode.equals("25")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("artColor", "color", getPackageName()));	
		} else if(sectionCode.equals("27")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("localColor", "color", getPackageName()));	
		} else if(sectionCode.equals("28")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("portColor", "color", getPackageName())); 
		} else if(sectionCode.equals("43")) {
			backgroundSegmentColor = getResources().getColor(getResources().getIdentifier("brandsColor", "color", getPackageName())); 
		}  
		return backgroundSegmentColor;
	}

    public String getItemType(String selectedCodeNumber) {
    	// Characters at index 3 and 4 hold the section code, so "ABC05xyz" gives "05". Input
    	// shorter than five characters throws StringIndexOutOfBoundsException.
    	String sectionCode = selectedCodeNumber.substring(3, 5);
    	Log.i("sectioncode", " "+sectionCode);
		// Codes 04 to 07, 20, 22 and 23 are businesses, 14 is reported as "Problem", and the other
		// listed codes are locations.
		if(sectionCode.equals("00")) {
			return "Location";
		} else if(sectionCode.equals("01")) {
			return "Location";
		} else if(sectionCode.equals("02")) {
			return "Location";
		} else if(sectionCode.equals("03")) {
			return "Location";
		} else if(sectionCode.equals("04")) {
			return "Business";
		} else if(sectionCode.equals("05")) {
			return "Business";
		} else if(sectionCode.equals("06")) {
			return "Business";
		} else if(sectionCode.equals("07")) {
			return "Business";
		} else if(sectionCode.equals("08")) {
			return "Location";
		} else if(sectionCode.equals("09")) {
			return "Location";
		} else if(sectionCode.equals("10")) {
			return "Location";
		} else if(sectionCode.equals("14")) {
			return "Problem";
		} else if(sectionCode.equals("15")) {
			return "Location";
		} else if(sectionCode.equals("17")) {
			return "Location";
		} else if(sectionCode.equals("19")) {
			return "Location";
		} else if(sectionCode.equals("20")) {
			return "Business";
		} else if(sectionCode.equals("22")) {
			return "Business";
		} else if(sectionCode.equals("23")) {
			return "Business";
		} else if(sectionCode.equals("25")) {
			return "Location";
		} else if(sectionCode.equals("27")) {
			return "Location";
		} else if(sectionCode.equals("28")) {
			return "Location";
		}  
		// Any unlisted code ends here, including 16, 24 and 43, which do have colors in
		// getSectionColor.
		return "Problem";
	}
    
    public static String getSizeName(Context context) {
        String sizeName;
        // The mask keeps only the size bits of screenLayout. Any other value, such as
        // SCREENLAYOUT_SIZE_UNDEFINED, gives "undefined".
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                sizeName="large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                sizeName="xlarge";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                sizeName="normal";
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                sizeName="small";
                break;
            default:
                sizeName="undefined";
        }
        return sizeName;
    }
    
    public static String convertStreamToString(InputStream is) 
    throws Exception {
        // InputStreamReader decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) != null) {
            // A newline follows every line, including the last, so content "a\nb" with no trailing
            // newline comes back as "a\nb\n". An empty stream gives "".
            sb.append(line).append("\n");
        }
        // Closing the reader also closes the stream passed in.
        reader.close();
        return sb.toString();
    }
    
    public String getStringFromFile (String filePath) throws Exception {
        File fl = new File(filePath);
        // A missing or unreadable path throws FileNotFoundException, which propagates to the
        // caller.
        FileInputStream fin = new FileInputStream(fl);
        String ret = convertStreamToString(fin);
        //Make sure you close all streams.
        fin.close();        
        return ret;
    }

}
