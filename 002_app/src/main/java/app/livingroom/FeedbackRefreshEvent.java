package app.livingroom;

/**
 * Asks the views bound to one feedback to refresh. Its key is the feedback id, so keyed
 * subscriptions get only their own feedback's refreshes.
 */
public final class FeedbackRefreshEvent implements KeyedItem {
    public final String feedbackId;

    public FeedbackRefreshEvent(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    @Override
    public final Object getKey() {
        return this.feedbackId;
    }
}
