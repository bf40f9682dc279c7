package app.livingroom;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

/** Tells a slow network: a mobile connection of the 2G kind (GPRS, EDGE, CDMA, 1xRTT, iDEN). */
public final class NetworkTypeChecker {
    private NetworkTypeChecker() {
    }

    public static boolean isSlowNetwork(int type, int subtype) {
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return true;
            default:
                return false;
        }
    }
}
