package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

/** Logs a broadcast's fundraiser as the LIVE_FUNDRAISER funnel, for the broadcast broadcastId names. */
public final class FundraiserLogger {
    public final FunnelLogger funnelLogger;
    public String broadcastId;

    public FundraiserLogger(InjectorLike injector) {
        this.funnelLogger = FunnelLoggerImpl.A01(injector);
    }
}
