package app.livingroom;

/** Reports the viewer's negative feedback events, each with the token of the node it is about. */
public final class FeedbackSubmitter {
    public final AnalyticsLogger analyticsLogger;

    public FeedbackSubmitter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static void submit(FeedbackSubmitter submitter, AnalyticsEvent2 event, String nodeToken) {
        event.putStringParam("node_token", nodeToken);
        submitter.analyticsLogger.log(event);
    }
}
