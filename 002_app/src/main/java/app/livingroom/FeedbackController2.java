package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/**
 * Posts comments for the feedback surfaces (service 17542). A new comment goes out like a retried
 * pending one: CommentMutationContext sends it, and a PendingCommentPublishListener keeps its
 * optimistic publish state and tells the event bus of each step.
 */
public final class FeedbackController2 {
    private static volatile FeedbackController2 sInstance;

    public final ScopeSnapshot injector;

    public FeedbackController2(InjectorLike injector) {
        this.injector = new ScopeSnapshot(11, injector);
    }

    public static FeedbackController2 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedbackController2.class) {
                if (sInstance == null) {
                    sInstance = new FeedbackController2(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    /** Posts entry as a new comment on feedback; its publish state is kept under the entry's pending id. */
    public final void submitComment(PendingCommentInputEntry entry, GraphQLFeedback feedback, String storyId, FeedbackLoggingParams loggingParams,
            ReshareDialogActions reshareActions, CommentRenderLogger renderLogger) {
        PendingCommentPublishListener listener = new PendingCommentPublishListener(this, entry.pendingId, entry, feedback);
        ((CommentMutationContext) ServiceLocator.get(7, 25127, this.injector)).retryPending(feedback.getLegacyId(), entry, feedback, storyId,
                loggingParams, false, listener, reshareActions, renderLogger);
    }
}
