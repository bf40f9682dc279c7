package app.livingroom;

import android.os.Handler;

/** What a header frame tracker is made with: its config, scroll tracker, render buffer and handler. */
public final class FrameTrackerConfig {
    public final GatekeeperStore frameConfig;
    public final ScrollTracker scrollTracker;
    public final int renderBuffer;
    public final Handler renderHandler;

    public FrameTrackerConfig(GatekeeperStore frameConfig, ScrollTracker scrollTracker, int renderBuffer, Handler renderHandler) {
        this.frameConfig = frameConfig;
        this.scrollTracker = scrollTracker;
        this.renderBuffer = renderBuffer;
        this.renderHandler = renderHandler;
    }
}
