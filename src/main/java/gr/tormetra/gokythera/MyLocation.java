package gr.tormetra.gokythera;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Hands the device's newest last known fix (GPS or network) to a LocationResult.
 */
public class MyLocation {

	public static abstract class LocationResult {
		public abstract void gotLocation(Location location);
	}

	/**
	 * Returns false, without calling back, when no location provider is enabled; otherwise calls
	 * gotLocation with the newest fix, which is null when there is none yet.
	 */
	public boolean getLocation(Context context, LocationResult result) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// With both providers off, gotLocation is never called, so callers must act on the false
		// return.
		if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			return false;
		}
		result.gotLocation(getLastKnownLocation(context));
		return true;
	}

	/** The newer of the GPS and network fixes, or null without a fix or without the permission. */
	static Location getLastKnownLocation(Context context) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location best = null;
		// GPS is asked first, but the order matters only on ties.
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			try {
				// Each provider may throw on its own; the catch sits inside the loop so the other
				// provider is still asked.
				Location location = lm.getLastKnownLocation(provider);
				// A later fix must be strictly newer, so with equal times the GPS fix is kept.
				if (location != null && (best == null || location.getTime() > best.getTime())) {
					best = location;
				}
			} catch (SecurityException | IllegalArgumentException e) {
				// no permission, or no such provider on this device
			}
		}
		return best;
	}
}
