package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * How good the device's connection is, as the people-you-may-know unit sizes its pages by: a 2G
 * mobile network is POOR, any other mobile network MODERATE, wifi and ethernet GOOD, and no network
 * UNKNOWN.
 */
public final class PymkNetworkInfo {
    private final Context context;

    public PymkNetworkInfo(Context context) {
        this.context = context;
    }

    public NetworkQuality getNetworkType() {
        ConnectivityManager connectivity = this.context == null ? null : (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return NetworkQuality.UNKNOWN;
        }
        if (network.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkQuality.GOOD;
        }
        switch (network.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkQuality.POOR;
            default:
                return NetworkQuality.MODERATE;
        }
    }
}
