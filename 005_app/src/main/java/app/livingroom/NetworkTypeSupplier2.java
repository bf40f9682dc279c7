/*
 * Supplies the active network type as a boxed Long code: 1 with no active network, 2 for mobile, 4
 * for Wi-Fi, and 0 for any other type such as Ethernet.
 */
package app.livingroom;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.common.network.FbNetworkManager;

public final class NetworkTypeSupplier2 implements Provider {
    public final FbNetworkManager networkManager;

    public NetworkTypeSupplier2(FbNetworkManager netMgr) {
        this.networkManager = netMgr;
    }

    @Override
    public Object get() {
        NetworkInfo info = this.networkManager.getActiveNetworkInfo();
        if (info == null) {
            return 1L;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                return 2L;
            case ConnectivityManager.TYPE_WIFI:
                return 4L;
            default:
                return 0L;
        }
    }
}
