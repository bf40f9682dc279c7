/*
 * Answers network-state questions from the connection manager and the network manager as
 * ConfigParamValue strings, through one shared instance. getBandwidthClass refreshes and names the
 * connection quality, grades latency from the active network's transport, and stores both in the
 * public fields. The constructor calls it once, so both fields are filled before anyone reads
 * them. getConnectionType reads the active network again on each call and keeps no state.
 */
package app.livingroom;

import android.net.NetworkInfo;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;

import javax.inject.Singleton;

/**
 * The device's network as config signals: the bandwidth class graded from the active network's
 * downstream bandwidth, the latency class of its transport and the connection type.
 */
@Singleton
public final class NetworkStatus {

    /**
     * volatile, so a thread that sees the field non-null also sees the fully built object.
     */
    private static volatile NetworkStatus instance;
    private final FbDataConnectionManager connectionManager;
    private final FbNetworkManager networkManager;
    public ConfigParamValue currentBandwidthClass;
    public ConfigParamValue latencyClass;

    private NetworkStatus(InjectorContext injector) {
        this.connectionManager = FbDataConnectionManager.getInstance(injector);
        this.networkManager = FbNetworkManager.getInstance(injector);
        this.currentBandwidthClass = getBandwidthClass();
    }

    public static final NetworkStatus getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (NetworkStatus.class) {
                // The guard is exited in finally, so a constructor that throws still leaves the
                // scope it entered.
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new NetworkStatus(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** Reads the bandwidth again; the current and latency classes follow it. */
    public final ConfigParamValue getBandwidthClass() {
        // The state is refreshed before the quality is read, so the name comes from this update.
        connectionManager.updateConnectionState();
        ConfigParamValue bandwidthClass = new ConfigParamValue(connectionManager.getConnectionQuality().name());
        NetworkInfo info = networkManager.getActiveNetworkInfo();
        String latency;
        // Latency depends only on the transport: no connected network gives UNKNOWN, mobile gives
        // MODERATE, and any other connected type, such as wifi or ethernet, gives GOOD.
        if (info == null || !info.isConnected()) {
            latency = "UNKNOWN";
        } else if (info.getType() == android.net.ConnectivityManager.TYPE_MOBILE) {
            latency = "MODERATE";
        } else {
            latency = "GOOD";
        }
        this.currentBandwidthClass = bandwidthClass;
        this.latencyClass = new ConfigParamValue(latency);
        return bandwidthClass;
    }

    /** "wifi", "mobile", ... as Android names the active network's type; "none" without one. */
    public final ConfigParamValue getConnectionType() {
        NetworkInfo info = networkManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new ConfigParamValue("none");
        }
        // Locale.US keeps the lower-casing the same on every device; under a Turkish locale "WIFI"
        // would get a dotless i.
        return new ConfigParamValue(info.getTypeName().toLowerCase(java.util.Locale.US));
    }
}
