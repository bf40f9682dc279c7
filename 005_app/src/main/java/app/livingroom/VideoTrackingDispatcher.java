/*
 * Posts a named event with its map by running a VideoAnalyticsDispatcher on the current
 * VideoPerformanceTracking's executor.
 */
package app.livingroom;

import java.util.Map;

public final class VideoTrackingDispatcher {
  public final ManagedProvider trackingProvider;

  public VideoTrackingDispatcher(ManagedProvider managedProvider) {
    this.trackingProvider = managedProvider;
  }

  public final void postEvent(final String str, final Map map) {
    VideoPerformanceTracking tracking = (VideoPerformanceTracking) trackingProvider.get();
    // Events posted after shutdown are dropped.
    if (!tracking.executor.isShutdown()) {
      tracking.executor.execute(new VideoAnalyticsDispatcher(tracking, str, map));
    }
  }
}
