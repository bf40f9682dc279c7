package com.facebook.video.ads.debug;

import android.os.Handler;

import app.livingroom.DebugOverlayView;
import app.livingroom.DebugViewRefreshTask;
import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

/**
 * Shows the video ad debug events in an overlay over the player, refreshed every second while it
 * runs.
 */
public final class VideoAdsDebugViewController {
    public final ScopeSnapshot injector;
    /** The overlay the events are shown in; null while there is none. */
    public DebugOverlayView debugView;
    /** The refresh task while the loop runs; null stops it. */
    public Runnable refreshRunnable;

    public VideoAdsDebugViewController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** Starts the refresh loop, once; a running loop is left alone. */
    public static void start(VideoAdsDebugViewController controller) {
        if (controller.refreshRunnable == null) {
            controller.refreshRunnable = new DebugViewRefreshTask(controller);
            ((Handler) ServiceLocator.get(0, 33956, controller.injector)).post(controller.refreshRunnable);
        }
    }

    /** Stops the refresh loop; the overlay keeps what it last showed. */
    public final void onPause() {
        Runnable runnable = this.refreshRunnable;
        this.refreshRunnable = null;
        if (runnable != null) {
            ((Handler) ServiceLocator.get(0, 33956, this.injector)).removeCallbacks(runnable);
        }
    }
}
