package com.facebook.common.connectionstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.livingroom.ConnectionQuality;
import app.livingroom.ConnectionQualityEstimator;
import app.livingroom.ContextProvider;
import app.livingroom.InjectorContext;

/**
 * How good the data connection is now: the active network's downstream bandwidth, graded by the
 * connection quality estimator. The bandwidth is read again on updateConnectionState.
 */
public class FbDataConnectionManager {
    private static volatile FbDataConnectionManager sInstance;

    private final Context context;
    private final ConnectionQualityEstimator estimator;
    private volatile double bandwidthKbps = -1;

    public FbDataConnectionManager(Context context, ConnectionQualityEstimator estimator) {
        this.context = context;
        this.estimator = estimator;
        updateConnectionState();
    }

    public static FbDataConnectionManager A00(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FbDataConnectionManager.class) {
                if (sInstance == null) {
                    sInstance = new FbDataConnectionManager(ContextProvider.getAppContext(injector), new ConnectionQualityEstimator(injector));
                }
            }
        }
        return sInstance;
    }

    public static FbDataConnectionManager getInstance(InjectorContext injector) {
        return A00(injector);
    }

    /** Reads the active network's downstream bandwidth; -1 when there is no network. */
    public void updateConnectionState() {
        ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        this.bandwidthKbps = capabilities == null ? -1 : capabilities.getLinkDownstreamBandwidthKbps();
    }

    /** The quality of the connection; UNKNOWN without a network. */
    public ConnectionQuality A08() {
        return this.estimator.getQuality(this.bandwidthKbps);
    }

    public ConnectionQuality getConnectionQuality() {
        return A08();
    }

    /** The quality of the connection as it is now: the bandwidth read afresh, then graded. */
    public ConnectionQuality getCurrentConnectionQuality() {
        updateConnectionState();
        return A08();
    }

    /** The downstream bandwidth in kbps, -1 when not known. */
    public double A03() {
        return this.bandwidthKbps;
    }

    /** The round-trip latency in ms: -1, as the platform reports none. */
    public long A04() {
        return -1L;
    }

    /** The quality of the latency: UNKNOWN, as no latency is known. */
    public ConnectionQuality A07() {
        return ConnectionQuality.UNKNOWN;
    }
}
