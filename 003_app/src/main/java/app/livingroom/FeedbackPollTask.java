/*
 * One tick of the feedback poll: it sends the feedback query for the poller's broadcast id, wires
 * a FeedbackFetchCallback to the result, then schedules itself again on the poller's handler.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.Executor;

public final class FeedbackPollTask implements Runnable {
    public final FeedbackFetchPoller feedbackPoller;

    public FeedbackPollTask(FeedbackFetchPoller feedbackPoller) {
        this.feedbackPoller = feedbackPoller;
    }

    @Override
    public final void run() {
        FeedbackFetchPoller poller = this.feedbackPoller;
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(898);
        query.putStringParam("broadcast_id", poller.broadcastId);
        QueryRequest queryRequest = QueryRequest.of(query);
        FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getService(0, 27315, poller.scope)).execute(queryRequest), new FeedbackFetchCallback(poller), (Executor) ServiceLocator.getService(1, 33943, poller.scope));
        FeedbackFetchPoller nextPoller = this.feedbackPoller;
        // The repost happens regardless of the query's outcome, with a configured delay defaulting
        // to 3000 ms, so polling continues until something removes this task from the handler.
        nextPoller.handler.postDelayed(this,
                ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((GraphQlConfig) ServiceLocator.getService(3, 40990, nextPoller.scope)).scope)).getInt(568005131765661L, 3000));
    }
}
