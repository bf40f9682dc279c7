/*
 * Builds the daily video data usage analytics event from the shared VideoPerformanceTracking,
 * fetched through ScopedInjector on each call. It reports only when the tracker's pendingRunnables
 * list is null and a day key is given, and otherwise returns null. Reading the six byte counters,
 * resetting them and scheduling a write all happen under the tracker's monitor, so no
 * ByteCountUpdater lands between the read and the reset.
 */
package app.livingroom;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class VideoDataUsageProvider implements DataUsageProvider {
    public static volatile VideoDataUsageProvider instance;
    private ScopeSnapshot lazyTracking;

    public VideoDataUsageProvider(InjectorContext injectorContext) {
        this.lazyTracking = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public final AnalyticsEvent2 buildDataUsageEvent(long time, String day) {
        VideoPerformanceTracking tracking = (VideoPerformanceTracking) ScopedInjector.getInstance(0, 33260, lazyTracking);
        boolean isLoggable;
        synchronized (tracking) {
            List list = tracking.pendingRunnables;
            isLoggable = list == null;
        }
        if (isLoggable && day != null) {
            AnalyticsEvent2 event = new AnalyticsEvent2("video_daily_data_usage");
            event.timestamp = time;
            event.dayKey = day;
            // The list is checked again because it may have changed after the first lock was
            // released; if it is non-null now, the event is returned with only its timestamp and
            // day key.
            synchronized (tracking) {
                if (tracking.pendingRunnables == null) {
                    event.addLong("bytes_downloaded", tracking.bytesDownloaded);
                    event.addLong("bytes_downloaded_cell", tracking.bytesDownloadedCell);
                    event.addLong("bytes_downloaded_metered", tracking.bytesDownloadedMetered);
                    event.addLong("bytes_prefetched", tracking.bytesPrefetched);
                    event.addLong("bytes_prefetched_wifi", tracking.bytesPrefetchedWifi);
                    event.addLong("bytes_prefetched_cell", tracking.bytesPrefetchedCell);
                    VideoPerformanceTracking.resetCounters(tracking);
                    VideoPerformanceTracking.scheduleWrite(tracking);
                    // Watch time is divided by 1000.0, so 90500 becomes 90.5; the watch time
                    // trackers are not reset here, unlike the byte counters.
                    event.addDouble("time_spent", ((double)tracking.watchTimeTracker.getTimeSpent()) / 1000.0);
                    event.addDouble("time_spent_in_cell", ((double)tracking.cellWatchTimeTracker.getTimeSpent()) / 1000.0);
                    event.addLong("bytes_watched", tracking.watchTimeTracker.getBytesWatched());
                    event.addLong("bytes_watched_in_cell", tracking.cellWatchTimeTracker.getBytesWatched());
                }
            }
            return event;
        }
        return null;
    }
}
