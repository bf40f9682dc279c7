/*
 * Holds the collaborators and status used for network trace logging: an analytics logger registry,
 * a network manager, a network status provider, a status that starts at -1, and a trace listener
 * wrapper built around this object.
 */
package app.livingroom;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.tigon.analyticslog.TigonTraceListenerWrapper$1;
import com.facebook.video.heroplayer.ipc.TigonTraceListener;

public final class NetworkTraceState {
    public AnalyticsLoggerRegistry eventLogger;
    public NetworkStatusProvider sessionStore;
    public int traceStatus;
    public FbNetworkManager networkManager;
    public final TigonTraceListener traceListener;

    public NetworkTraceState(AnalyticsLoggerRegistry eventLogger, FbNetworkManager networkManager, NetworkStatusProvider sessionStore) {
        this.traceStatus = -1;
        this.traceListener = new TigonTraceListenerWrapper$1(this);
        this.eventLogger = eventLogger;
        this.networkManager = networkManager;
        this.sessionStore = sessionStore;
    }
}
