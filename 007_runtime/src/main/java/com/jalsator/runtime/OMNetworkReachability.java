/*
 * Reports the kind of the currently active network as an int code. It returns 0 when there is no
 * application context or no active network. Otherwise it maps the network's type to a code, with
 * Wi-Fi and Ethernet told apart from everything else.
 */
package com.jalsator.runtime;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class OMNetworkReachability {
    public static int getConnectionType() {
        Context context = OMApplication.getApplicationContext();
        if (context ==  null) {
            Log.e("jalsator", "Could not get context.");
            return OM_REACHABILITY_STATUS_NOT_REACHABLE;
        }
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when the device has no active default network, a case handled just below.
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();

        if (netInfo == null) { // no active network.
            Log.e("jalsator", "Could not get netInfo.");
            return OM_REACHABILITY_STATUS_NOT_REACHABLE;
        }

        int netType = netInfo.getType();
        int connectionStatus;

        // Only Wi-Fi and Ethernet get their own codes. Every other type, mobile included, falls to
        // the cellular code 1; for example, TYPE_WIFI yields 2 and TYPE_ETHERNET yields 3.
        switch (netType) {
            case ConnectivityManager.TYPE_WIFI:
                connectionStatus = OM_REACHABILITY_STATUS_REACHABLE_VIA_WIFI;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                connectionStatus = OM_REACHABILITY_STATUS_REACHABLE_VIA_ETHERNET;
                break;
            default:
                connectionStatus = OM_REACHABILITY_STATUS_REACHABLE_VIA_CELLULAR;
        }
        return connectionStatus;
    }

    // Values returned by getConnectionType().
    private static final int OM_REACHABILITY_STATUS_NOT_REACHABLE = 0;
    private static final int OM_REACHABILITY_STATUS_REACHABLE_VIA_CELLULAR = 1;
    private static final int OM_REACHABILITY_STATUS_REACHABLE_VIA_WIFI = 2;
    private static final int OM_REACHABILITY_STATUS_REACHABLE_VIA_ETHERNET = 3;
}
