package app.livingroom;

import android.net.NetworkInfo;

import com.facebook.common.network.FbNetworkManager;

/**
 * The network the device is on, as a trace notes it when it starts: its type name, or "none"
 * when there is no connection.
 */
public class ConnectionInfo {
    public final FbNetworkManager networkManager;

    public ConnectionInfo(FbNetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public String getConnectionType() {
        NetworkInfo info = this.networkManager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "none" : info.getTypeName();
    }
}
