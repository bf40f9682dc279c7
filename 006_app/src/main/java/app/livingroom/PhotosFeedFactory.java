/*
 * Holds the two providers, the gatekeeper store, a scroll tracker and a main-thread handler for
 * tracking the header's scroll performance. createFrameTracker builds a ScrollFrameTracker through
 * the first provider.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes the frame tracker of the photos feed's header from a FrameTrackerConfig. */
public final class PhotosFeedFactory {
    public final APAProviderShape0S0000000 frameTrackerProvider;
    public final APAProviderShape0S0000000 scrollTrackerProvider;
    public final GatekeeperStore frameConfig;
    public final ScrollTracker scrollTracker;
    public final int renderBuffer = 1;
    public final Handler renderHandler = new Handler(Looper.getMainLooper());

    public PhotosFeedFactory(APAProviderShape0S0000000 frameTrackerProvider, APAProviderShape0S0000000 scrollTrackerProvider, GatekeeperStore frameConfig) {
        this.frameTrackerProvider = frameTrackerProvider;
        this.scrollTrackerProvider = scrollTrackerProvider;
        this.frameConfig = frameConfig;
        // The scroll tracker comes from scrollTrackerProvider's injector, so that provider must
        // not be null here.
        this.scrollTracker = ScrollTracker.getInstance(scrollTrackerProvider.injector);
    }

    public ScrollFrameTracker createFrameTracker(FrameTrackerConfig config) {
        // Every tracker made here gets the name photos_feed_header_scroll_perf and the flag false.
        return this.frameTrackerProvider.createScrollFrameTracker(false, "photos_feed_header_scroll_perf");
    }
}
