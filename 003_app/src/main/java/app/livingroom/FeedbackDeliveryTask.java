/*
 * Delivers one fetched engagement snapshot to every listener registered on the feedback poller, on
 * the executor that FeedbackFetchCallback posts it to.
 */
package app.livingroom;

import java.util.List;

public final class FeedbackDeliveryTask implements Runnable {
    public final FeedbackFetchCallback callback;
    public final AudienceEngagementBuilder engagementBuilder;

    public FeedbackDeliveryTask(FeedbackFetchCallback feedbackFetchCallback, AudienceEngagementBuilder builder) {
        this.callback = feedbackFetchCallback;
        this.engagementBuilder = builder;
    }

    @Override
    public final void run() {
        for (ViewCountBinder listener : this.callback.poller.listeners) {
            AudienceEngagementBuilder builder = this.engagementBuilder;
            // Each listener gets its own AudienceEngagement built from the same builder, so all of
            // them see equal counts.
            listener.bindCounts(new AudienceEngagement(builder));
        }
    }
}
