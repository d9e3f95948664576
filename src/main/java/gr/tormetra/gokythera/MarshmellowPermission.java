/*
 * Wraps the runtime permission checks and requests for fine location and phone calls around one
 * Activity. The check methods return true only for PERMISSION_GRANTED. The request methods either
 * show a toast or open the system dialog, whose answer reaches the activity's
 * onRequestPermissionsResult under the matching request code.
 */
package gr.tormetra.gokythera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

public class MarshmellowPermission {

    Activity activity;
    Context mContext;
    /**
     * These codes let onRequestPermissionsResult tell the two requests apart; MapCategory switches
     * on the location code.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    public static final int CALL_PHONE_PERMISSION_REQUEST_CODE = 2;

    public MarshmellowPermission(Activity activity) {
        this.activity = activity;
        mContext = activity;
    }

    public boolean checkLocationPermission(){
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        int res = ActivityCompat.checkSelfPermission(activity,permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    public boolean checkCallPhonePermission(){
        String permission = Manifest.permission.CALL_PHONE;
        int res = ActivityCompat.checkSelfPermission(activity,permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    public void requestPermissionForLocation(){
        // When the rationale flag is set for both fine and coarse location, as after an earlier
        // denial, only a toast is shown and no dialog opens. Otherwise both permissions are asked
        // for together under code 1.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(mContext.getApplicationContext(),"Location permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Same pattern for CALL_PHONE alone, with code 2.
     */
    public void requestPermissionForCallPhone(){
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
            Toast.makeText(mContext.getApplicationContext(),"Call Phone permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CALL_PHONE},CALL_PHONE_PERMISSION_REQUEST_CODE);
        }
    }
}
