package gr.tormetra.gokythera;

import android.content.Context;
import android.location.Location;

/**
 * Reads the device's last known position once, when created. canGetLocation() is false when no
 * provider has a fix or the location permission is missing; latitude and longitude then stay 0.
 */
public class GPSTracker {
	public double latitude;
	public double longitude;
	private boolean canGetLocation;

	/**
	 * Reads once, so the fields never follow later movement; check canGetLocation first, since 0,
	 * 0 is itself a valid position.
	 */
	public GPSTracker(Context context) {
		Location location = MyLocation.getLastKnownLocation(context);
		if (location != null) {
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			canGetLocation = true;
		}
	}

	public boolean canGetLocation() {
		return canGetLocation;
	}
}
