package app.livingroom;

import com.facebook.feed.logging.viewport.RecentVpvsHelper;

/**
 * What the VPV sender logs the server's acks with: the analytics logger, and the recent VPVs the
 * acked entries are looked up in.
 */
public final class AckTracker {
    public final AnalyticsLogger analytics;
    public final RecentVpvsHelper recentVpvs;

    public AckTracker(AnalyticsLogger analytics, RecentVpvsHelper recentVpvs) {
        this.analytics = analytics;
        this.recentVpvs = recentVpvs;
    }
}
