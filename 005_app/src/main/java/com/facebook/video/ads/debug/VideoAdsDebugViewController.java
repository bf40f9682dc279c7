package com.facebook.video.ads.debug;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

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

    /** How the overlay is laid over its parent: across the whole of it. */
    public static final ViewGroup.LayoutParams OVERLAY_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-1, -1);
    /** The debug setting that turns the overlay on. */
    public static final String PREF_ADS_DEBUG_OVERLAY = "ads_debug_overlay";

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

    /** Whether the ads debug overlay was turned on in the app's debug settings. */
    public static boolean isOverlayEnabled(VideoAdsDebugViewController controller) {
        Context context = (Context) ServiceLocator.get(0, 41360, controller.injector);
        return context != null
                && context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).getBoolean(PREF_ADS_DEBUG_OVERLAY, false);
    }
}
