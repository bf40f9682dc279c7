package X;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may watch the network's state (it holds ACCESS_NETWORK_STATE). */
public final class ConnectivityHelper {
    private ConnectivityHelper() {
    }

    public static boolean canMonitorConnectivity(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
