package com.facebook.tigon.analyticslog;

import android.os.IBinder;

import com.facebook.video.heroplayer.ipc.ParcelableTigonStats;
import com.facebook.video.heroplayer.ipc.TigonTraceListener;

import app.livingroom.AnalyticsEvent;
import app.livingroom.NetworkTraceState;

/**
 * The trace listener the video service reports to: it marks the trace started, and logs each
 * stats report with the session it belongs to and whether the device is on wifi.
 */
public final class TigonTraceListenerWrapper$1 implements TigonTraceListener {
    public final NetworkTraceState state;

    public TigonTraceListenerWrapper$1(NetworkTraceState state) {
        this.state = state;
    }

    @Override
    public final void onStarted() {
        this.state.traceStatus = 1;
    }

    @Override
    public final void onTigonStats(ParcelableTigonStats tigonStats, String rawStats) {
        AnalyticsEvent event = new AnalyticsEvent("video_tigon_stats");
        event.putString("raw_stats", rawStats);
        if (this.state.sessionStore != null) {
            event.putString("session_id", this.state.sessionStore.getSessionId());
        }
        if (this.state.networkManager != null) {
            event.putBoolean("is_wifi", this.state.networkManager.isWifiConnected());
        }
        if (this.state.eventLogger != null) {
            this.state.eventLogger.log(event);
        }
    }

    /** The listener is called in this process, so it has no binder of its own. */
    @Override
    public final IBinder asBinder() {
        return null;
    }
}
