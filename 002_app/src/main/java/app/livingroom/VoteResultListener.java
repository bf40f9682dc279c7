/*
 * Turns a comment vote's outcome into a step on the comments funnel: success and failure each
 * append one named action, while the queued and removed outcomes log nothing.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;

/** Hears a comment vote's result and logs it on the feedback's comment funnel. */
public final class VoteResultListener implements CommentResultListener {
    public final FunnelLoggerState funnelLoggerState;
    public final GraphQLFeedback feedback;

    public VoteResultListener(FunnelLoggerState funnelLoggerState, GraphQLFeedback feedback) {
        this.funnelLoggerState = funnelLoggerState;
        this.feedback = feedback;
    }

    /**
     * The funnel logger is looked up through the funnel state's injector each time it is needed
     * rather than held in a field, so the state's injector must still resolve it.
     */
    @Override
    public final void onSuccess(Object result) {
        ((FunnelLogger) ServiceLocator.get(13, 49375, this.funnelLoggerState.injector)).appendAction(PerfSequences.COMMENTS_FUNNEL, "comment_vote_success");
    }

    @Override
    public final void onQueued(Object result) {
    }

    @Override
    public final void onRemoved(Object result) {
    }

    /**
     * The failed result and the exception are not written to the funnel; only the failure step
     * name is.
     */
    @Override
    public final void onFailure(Object result, ServiceException exception) {
        ((FunnelLogger) ServiceLocator.get(13, 49375, this.funnelLoggerState.injector)).appendAction(PerfSequences.COMMENTS_FUNNEL, "comment_vote_failure");
    }
}
