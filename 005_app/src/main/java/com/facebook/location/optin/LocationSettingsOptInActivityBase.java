package com.facebook.location.optin;

import app.livingroom.LocationOptInModule;
import app.livingroom.OptInHelper;
import app.livingroom.OptInLogger;
import app.livingroom.ServiceLocator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Base of the screens that change the account's location settings. Once the settings are changed,
 * the device's location permission is asked for when it is missing, and the flow ends with the
 * viewer's answer in the "ls_result" extra.
 */
public abstract class LocationSettingsOptInActivityBase extends FbFragmentActivity {
    public static final String[] LOCATION_PERMISSIONS = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static final int PERMISSION_REQUEST_CODE = 1;

    public OptInLogger optInLogger;
    public OptInHelper optInHelper;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        optInLogger = LocationOptInModule.getLogger(serviceLocator);
        optInHelper = LocationOptInModule.getHelper(serviceLocator);
    }

    /**
     * Asks for the location permission when the device has not granted it. True when it asked: the
     * answer then completes the opt-in, so the caller must not.
     */
    public final boolean hasLocationHistory() {
        boolean granted = true;
        for (String permission : LOCATION_PERMISSIONS) {
            granted &= checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return false;
        }
        optInLogger.eventLogger.logFunnelEvent("ls_perm_dialog_impression", "", optInLogger.extras);
        requestPermissions(LOCATION_PERMISSIONS, PERMISSION_REQUEST_CODE);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onPermissionGranted(this);
        } else {
            onPermissionDenied(this);
        }
    }

    public static void onPermissionGranted(LocationSettingsOptInActivityBase activity) {
        activity.optInLogger.setUpsellResult(true);
        activity.completeOptIn(true);
    }

    public static void onPermissionDenied(LocationSettingsOptInActivityBase activity) {
        activity.optInLogger.setUpsellResult(false);
        activity.completeOptIn(false);
    }

    /** Ends the flow; the result code is always RESULT_OK and the answer rides in "ls_result". */
    public final void completeOptIn(boolean accepted) {
        if (isFinishing()) {
            return;
        }
        Intent resultData = new Intent();
        resultData.putExtra("ls_result", accepted);
        setResult(Activity.RESULT_OK, resultData);
        finish();
        optInLogger.logResult(accepted);
    }
}
