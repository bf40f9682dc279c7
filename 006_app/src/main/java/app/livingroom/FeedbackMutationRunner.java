package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Toggles the viewer's like of a feedback: a like mutation when the viewer does not like it yet,
 * an unlike one when it does, sent on the feedback id through the GraphQL service with the
 * feedback's logging params and the acting viewer.
 */
public final class FeedbackMutationRunner {
    private final ScopeSnapshot injector;

    public FeedbackMutationRunner(ScopeSnapshot injector) {
        this.injector = injector;
    }

    /**
     * Sends the mutation; the callback, when given, hears its result. The returned future settles
     * with the service's answer.
     */
    public ListenableFuture submit(GraphQLFeedback feedback, FeedbackLoggingParams loggingParams, FutureCallback callback, ViewerContext viewerContext) {
        boolean like = !feedback.doesViewerLike();
        GraphQLQuery2 mutation = new GraphQLQuery2(FeedbackMutationRunner.class, null, like ? "FeedbackLikeMutation" : "FeedbackUnlikeMutation");
        mutation.putStringArgument("feedback_id", feedback.getId());
        if (loggingParams != null) {
            mutation.putStringArgument("feedback_source", loggingParams.feedbackSource);
            mutation.putStringArgument("nectar_module", loggingParams.nectarModule);
            if (loggingParams.trackingCodes != null) {
                mutation.putStringArgument("tracking", loggingParams.trackingCodes.toString());
            }
        }
        // A page acting as the viewer likes as the page.
        if (viewerContext != null) {
            mutation.putStringArgument("actor_id", viewerContext.mUserId);
        }
        GraphServiceClient client = ServiceLocator.get(0, 27315, this.injector);
        ListenableFuture future = GraphServiceClient.toListenableFuture(client.mutate(GraphQLRequestFactory.create(mutation)));
        if (callback != null) {
            Futures.addCallback(future, callback, MoreExecutors.directExecutor());
        }
        return future;
    }
}
