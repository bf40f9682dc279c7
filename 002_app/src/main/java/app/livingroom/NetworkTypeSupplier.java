/*
 * Reports the telephony network type as a Long for logging, or -1 when there is no network info or
 * the connection is not mobile.
 */
package app.livingroom;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.facebook.common.network.FbNetworkManager;

public final class NetworkTypeSupplier implements ViewerContextProvider {
    public final FbNetworkManager networkManager;
    public final TelephonyManager telephonyManager;

    @Override
    public Object get() {
        Object result = Long.valueOf(-1);
        FbNetworkManager fbNetworkManager = this.networkManager;
        NetworkInfo networkInfo = fbNetworkManager.A0B();
        // Only reported while on a mobile (type 0) connection
        if (!(networkInfo == null || networkInfo.getType() != 0)) {
            // The int network type is widened to a Long, matching the Long results of the other
            // suppliers in this package.
            result = Long.valueOf((long) this.telephonyManager.getNetworkType());
        }
        return result;
    }

    public NetworkTypeSupplier(FbNetworkManager fbNetworkManager, TelephonyManager telephonyManager) {
        this.networkManager = fbNetworkManager;
        this.telephonyManager = telephonyManager;
    }
}
