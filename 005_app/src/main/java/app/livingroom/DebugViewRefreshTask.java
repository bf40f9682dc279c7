/*
 * Refreshes an ads debug overlay on a timer. Each run copies the shared event list under the
 * store's lock and posts the copy to the overlay view for display. It then re-posts the
 * controller's refresh runnable one second later. Rescheduling sits outside the try block, so a
 * logged exception does not stop the cycle, while a null refreshRunnable ends it after this run.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.video.ads.debug.VideoAdsDebugViewController;
import com.google.common.collect.ImmutableList;

public final class DebugViewRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.ads.debug.VideoAdsDebugViewController$1";
    public final VideoAdsDebugViewController controller;

    public DebugViewRefreshTask(VideoAdsDebugViewController videoAdsDebugViewController) {
        this.controller = videoAdsDebugViewController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImmutableList copyOf;
        try {
            VideoAdsDebugViewController videoAdsDebugViewController = this.controller;
            AdDebugEventStore eventStore = AdDebugEventStore.INSTANCE;
            synchronized (eventStore) {
                // Copying inside the lock gives the view an immutable list that later changes to
                // the store cannot affect.
                copyOf = ImmutableList.copyOf(eventStore.events);
            }
            DebugOverlayView debugView = videoAdsDebugViewController.debugView;
            if (debugView != null) {
                debugView.post(new DebugViewUpdateRunnable(videoAdsDebugViewController, copyOf));
            }
        } catch (Exception e) {
            Logger2.logException("VideoAdsDebugViewController", "Time based debug view refresh exception", e);
        }
        VideoAdsDebugViewController videoAdsDebugViewController2 = this.controller;
        Runnable runnable = videoAdsDebugViewController2.refreshRunnable;
        if (runnable != null) {
            ((Handler) ServiceLocator.get(0, 33956, videoAdsDebugViewController2.injector)).postDelayed(runnable, 1000);
        }
    }
}
