// Stand-in for Play services' GoogleApiAvailability: tells whether the Play services app is on the device.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/** A00 is the one instance. The answer is 0 when the services app is installed, else 1, missing. */
public class GoogleApiAvailability {
    public static final GoogleApiAvailability A00 = new GoogleApiAvailability();
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
