/*
 * Reports the current network's type name and whether it is Wi-Fi, using the system connectivity
 * service. The service is looked up on first use and kept in a field shared by both methods. When
 * networkTypeName is not null it answers both calls without querying the service. With no service
 * or no active network, getNetworkType returns UNKNOWN and isWifi returns false.
 */
package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkTypeResolver {
    public ConnectivityManager connectivityManager;
    public String alternateTypeName;
    public String networkTypeName;
    public final Context context;

    public NetworkTypeResolver(Context context) {
        FormatChecks.checkNotNull(context);
        this.context = context;
    }

    /**
     * With no cached name, the active network is read afresh on every call, and the name found is
     * returned but not stored.
     */
    public final String getNetworkType() {
        String str = this.networkTypeName;
        if (str == null) {
            try {
                if (this.connectivityManager == null) {
                    // Looked up only once; later calls in either method reuse it.
                    this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                }
            } catch (NullPointerException e) {
                // Treated as having no connectivity manager.
            }
            NetworkInfo networkInfo = null;
            if (this.connectivityManager != null) {
                networkInfo = this.connectivityManager.getActiveNetworkInfo();
            }
            String typeName = networkInfo != null ? networkInfo.getTypeName() : null;
            if (typeName == null) {
                return "UNKNOWN";
            }
            str = typeName;
        }
        return str;
    }

    public final boolean isWifi() {
        String str = this.networkTypeName;
        if (str != null) {
            // A cached name counts as Wi-Fi only when it equals WIFI exactly, matching case.
            return str.equals("WIFI");
        }
        try {
            if (this.connectivityManager == null) {
                this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
        } catch (NullPointerException e) {
            // Treated as having no connectivity manager.
        }
        NetworkInfo networkInfo = null;
        if (this.connectivityManager != null) {
            networkInfo = this.connectivityManager.getActiveNetworkInfo();
        }
        // No active network counts as not Wi-Fi.
        if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
            return false;
        }
        return true;
    }
}
