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
    private final Context context;

    public ConnectivityChecker(InjectorLike injector) {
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

    /** Connected at all, metered or not. */
    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Connected on a connection that is not limited. */
    public final boolean isEligible() {
        return !isLimited();
    }
}
