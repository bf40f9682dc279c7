package app.livingroom;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network as one connectivity broadcast gave it: the network's details, whether it reaches
 * the internet (inetCondition, -1 when not said), and the connection type (-1 with no network).
 */
public final class NetworkState {
    public final NetworkInfo networkDetails;
    public final int inetCondition;
    public final int connectionType;
    public final boolean metered;

    public NetworkState(NetworkInfo networkDetails, int inetCondition, ConnectivityManager connectivityManager) {
        this.networkDetails = networkDetails;
        this.inetCondition = inetCondition;
        this.connectionType = networkDetails == null ? -1 : networkDetails.getType();
        this.metered = connectivityManager != null && connectivityManager.isActiveNetworkMetered();
    }
}
