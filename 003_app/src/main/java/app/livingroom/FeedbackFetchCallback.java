/*
 * Turns the feedback poll's GraphQL result into an AudienceEngagementBuilder and posts a
 * FeedbackDeliveryTask that fans it out to the poller's listeners. A null result, or one with no
 * value, is routed to onFailure, which only logs, so no listener is called for that poll.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class FeedbackFetchCallback implements ResultCallback {
    public final FeedbackFetchPoller poller;

    public FeedbackFetchCallback(FeedbackFetchPoller feedbackController) {
        this.poller = feedbackController;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult == null || ((GraphQLResultWrapper) graphQLResult).value == null) {
            onFailure(new Throwable("Empty results"));
            return;
        }
        GSTModelShape1S0000000 payload = (GSTModelShape1S0000000) ((GraphQLResultWrapper) graphQLResult).value;
        AudienceEngagementBuilder audienceEngagementBuilder = new AudienceEngagementBuilder();
        // The user id comes from the top-level payload, while the counts and page id come from the
        // nested engagement tree.
        audienceEngagementBuilder.userId = payload.A4U(69);
        TreeJNI engagement = payload.getTreeValue(-123597964, GSTModelShape1S0000000.class, -179784328);
        if (engagement != null) {
            audienceEngagementBuilder.angryCount = engagement.getIntValue(941615575);
            audienceEngagementBuilder.hahaCount = engagement.getIntValue(-1173053530);
            audienceEngagementBuilder.likeCount = engagement.getIntValue(-1919792863);
            audienceEngagementBuilder.loveCount = engagement.getIntValue(-1605754906);
            audienceEngagementBuilder.sadCount = engagement.getIntValue(1865373442);
            audienceEngagementBuilder.wowCount = engagement.getIntValue(-1466664167);
            audienceEngagementBuilder.pageId = engagement.getIntValue(-1120985297);
        } else {
            // Without the nested tree, the counts and page id stay at the builder's defaults, yet
            // a snapshot is still delivered.
            Logger2.warn("BroadcasterFeedbackFetchPoller", "Query returned Null audience engagement");
        }
        ((MainThreadExecutor2) ServiceLocator.getService(2, 17994, this.poller.scope)).post(new FeedbackDeliveryTask(this, audienceEngagementBuilder));
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failures, including empty results, are only logged; polling keeps going because
        // FeedbackPollTask reposts itself independently of this callback.
        Logger2.error("BroadcasterFeedbackFetchPoller", "Query to fetch feedback failed", th);
    }
}
