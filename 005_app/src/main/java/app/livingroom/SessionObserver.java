package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * Told how long a feed unit's video played in a viewing session.
 */
public interface SessionObserver {
    void recordPlayTime(AnalyticsEvent2 event, String videoId, FeedUnit feedUnit, long playTimeMs, int position);
}
