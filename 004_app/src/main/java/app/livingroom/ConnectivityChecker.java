package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device's connection is limited (none, or metered), which the share flows read
 * with the gates kept in gatekeeper. Service 17807, the FreddieGatekeeper, is one.
 */
public class ConnectivityChecker {
    public final Gatekeeper gatekeeper;
    /** The same config as gatekeeper, under the name the share limits read. */
    public final Gatekeeper config;
    private final Context context;

    public ConnectivityChecker(InjectorLike injector) {
        this.gatekeeper = MobileConfigProvider.getInstance(injector);
        this.config = this.gatekeeper;
        this.context = ContextProvider.get(injector);
    }

    public final boolean isLimited() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network == null || !network.isConnected() || manager.isActiveNetworkMetered();
    }

    /** Connected at all, metered or not. */
    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Connected over Wi-Fi. */
    public final boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Connected on a connection that is not limited. */
    public final boolean isEligible() {
        return !isLimited();
    }

    /** Whether the Messenger app is installed on the device. */
    public final boolean isMessengerInstalled() {
        return PackageChecker.isInstalled(this.context.getPackageManager(), "com.facebook.orca");
    }

    /** Whether messages can be sent inside this app; only the in-app messenger's gate says yes. */
    public boolean isMessengerEnabled() {
        return false;
    }
}
