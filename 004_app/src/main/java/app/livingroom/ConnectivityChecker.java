package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device's connection is limited (none, or metered), which the share flows read
 * with the gates kept in gatekeeper (service 17807).
 */
public final class ConnectivityChecker {
    public final Gatekeeper gatekeeper;
    private final Context context;

    public ConnectivityChecker(InjectorContext injector) {
        this.gatekeeper = MobileConfigProvider.getInstance(injector);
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

    /** Connected on a connection that is not limited. */
    public final boolean isEligible() {
        return !isLimited();
    }
}
