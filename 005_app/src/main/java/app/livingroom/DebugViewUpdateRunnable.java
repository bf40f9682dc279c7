package app.livingroom;

import android.text.TextUtils;

import com.facebook.video.ads.debug.VideoAdsDebugViewController;
import com.google.common.collect.ImmutableList;

/**
 * Shows a snapshot of the ad debug events in the overlay, one per line; runs on the overlay's
 * thread.
 */
public final class DebugViewUpdateRunnable implements Runnable {
    public final VideoAdsDebugViewController controller;
    public final ImmutableList events;

    public DebugViewUpdateRunnable(VideoAdsDebugViewController controller, ImmutableList events) {
        this.controller = controller;
        this.events = events;
    }

    @Override
    public final void run() {
        DebugOverlayView debugView = this.controller.debugView;
        if (debugView != null) {
            debugView.setInfoForVideo(TextUtils.join("\n", this.events), "no_video_id");
        }
    }
}
