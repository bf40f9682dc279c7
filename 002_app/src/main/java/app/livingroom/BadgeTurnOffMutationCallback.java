/*
 * Reaches the funnel through the click listener's owner, so that listener and its owner must still
 * be set when the mutation ends; success and failure log different event names.
 */
package app.livingroom;

/**
 * Logs the outcome of the badge turn-off mutation to the badge funnel.
 */
public final class BadgeTurnOffMutationCallback implements ResultCallback6 {
    public final BadgeTurnOffClickListener listener;

    public BadgeTurnOffMutationCallback(BadgeTurnOffClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        this.listener.owner.analytics.logEvent(AnalyticsEvent5.BADGE_EVENT, "turn_off_badge_success");
    }

    @Override
    public final void onFailure(Throwable error) {
        this.listener.owner.analytics.logEvent(AnalyticsEvent5.BADGE_EVENT, "turn_off_badge_failure");
    }
}
