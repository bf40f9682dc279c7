/*
 * Stores each delivered engagement snapshot on the LiveStreamController, replacing the previous
 * one, so the host holds the latest delivered counts.
 */
package app.livingroom;

public final class FeedbackListenerAdapter implements ViewCountBinder {
    public final LiveStreamController host;

    public FeedbackListenerAdapter(LiveStreamController host) {
        this.host = host;
    }

    @Override
    public final void bindCounts(AudienceEngagement audienceEngagement) {
        this.host.audienceEngagement = audienceEngagement;
    }
}
