/*
 * Reports the SIM operator code as a Long for logging, or -1 when there is no network info, the
 * connection is not mobile, or the code is not numeric.
 */
package app.livingroom;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.facebook.common.network.FbNetworkManager;

public final class MobileCarrierCodeSupplier implements ViewerContextProvider {
    public final FbNetworkManager networkManager;
    public final TelephonyManager telephonyManager;

    @Override
    public Object get() {
        // -1 is the fallback for every path that does not yield a parsed number.
        Object result = Long.valueOf(-1);
        FbNetworkManager fbNetworkManager = this.networkManager;
        NetworkInfo networkInfo = fbNetworkManager.A0B();
        // Only reported while on a mobile (type 0) connection
        if (!(networkInfo == null || networkInfo.getType() != 0)) {
            try {
                // An empty or non-digit operator string makes parseLong throw, and the swallowed
                // exception keeps -1; for example "12345" yields 12345.
                result = Long.valueOf(Long.parseLong(this.telephonyManager.getSimOperator()));
            } catch (NumberFormatException unused) {
            }
        }
        return result;
    }

    public MobileCarrierCodeSupplier(FbNetworkManager fbNetworkManager, TelephonyManager telephonyManager) {
        this.networkManager = fbNetworkManager;
        this.telephonyManager = telephonyManager;
    }
}
