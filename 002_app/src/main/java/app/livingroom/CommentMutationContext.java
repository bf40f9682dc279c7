/*
 * Builds GraphQL mutation input to delete a comment or to post a pending one, and sends it through
 * the graph service client. The resulting future goes to the background task manager together with
 * a handler that receives the result. Each task is named by an action prefix plus an id. The two
 * post paths differ on the reshare warning: retryPending sends the showReshareWarning field, while
 * postComment always sends false. The result listener, when there is one, hears onQueued before
 * the request is submitted.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/**
 * Sends the comment mutations (delete, post of a pending comment) and hands their results to the
 * handlers that patch the caches and tell the listeners.
 */
public final class CommentMutationContext {
    public final ScopeSnapshot injector;
    private final GraphServiceClient graphServiceClient;
    private final BackgroundTaskManager backgroundTaskManager;
    /** Cleared once the viewer confirmed the reshare warning, so the repeated post goes through. */
    public boolean showReshareWarning = true;

    public CommentMutationContext(InjectorLike injector) {
        this.injector = new ScopeSnapshot(30, injector);
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.backgroundTaskManager = BackgroundTaskManager.getInstance(injector);
    }

    public final void deleteComment(GraphQLComment comment, String feedbackId, String legacyFeedbackId, GraphQLFeedback feedback,
            ViewerContext viewerContext, CommentResultListener resultListener, DeleteCommentLogger deleteLogger) {
        // The fallback id fills both comment_id and the task name, so every delete of the same
        // comment uses the same task key.
        String commentId = comment.getFallbackId();
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("comment_id", commentId);
        input.put("feedback_id", feedbackId);
        input.put("legacy_feedback_id", legacyFeedbackId);
        // Only the delete path sets a viewer context on the request; neither post path does.
        GraphQLRequest request = GraphQLRequest.create(input).setViewerContext(viewerContext);
        // The handler gets this context, the listener, the comment, the logger and the feedback,
        // so it can act once the mutation completes.
        this.backgroundTaskManager.submit("delete_comment_" + commentId, this.graphServiceClient.mutate(request),
                new CommentDeleteHandler(this, resultListener, comment, deleteLogger, feedback));
    }

    /** Posts a comment that waits in the pending cache (after a failure or while offline) again. */
    public final void retryPending(String legacyFeedbackId, PendingCommentInputEntry entry, GraphQLFeedback feedback, String storyId,
            FeedbackLoggingParams loggingParams, boolean isRetry, CommentResultListener resultListener, ReshareDialogActions reshareActions,
            CommentRenderLogger renderLogger) {
        // feedback is dereferenced here, so a null feedback throws before anything is queued or
        // sent.
        String feedbackId = feedback.getId();
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("feedback_id", feedbackId);
        input.put("legacy_feedback_id", legacyFeedbackId);
        input.put("story_id", storyId);
        // The pending entry's id is both the client mutation id and part of the task name, so the
        // server and the task manager see the same id for every retry of one entry.
        input.put("client_mutation_id", entry.pendingId);
        input.put("message", entry.text);
        input.put("parent_comment_id", entry.parentId);
        input.put("attachment_id", entry.attachmentId);
        input.put("is_retry", isRetry);
        // Reads the field at call time: it is true until a caller clears it, and after that
        // retries go out without the warning.
        input.put("show_reshare_warning", this.showReshareWarning);
        // The listener is optional. When present, it hears about the entry before the request is
        // submitted.
        if (resultListener != null) {
            resultListener.onQueued(entry);
        }
        // The handler receives the same pending id as its client id, along with the entry's text,
        // the feedback, the logging params and the retry flag.
        this.backgroundTaskManager.submit("add_comment_" + entry.pendingId, this.graphServiceClient.mutate(GraphQLRequest.create(input)),
                new CommentPostResultHandler(this, entry, resultListener, null, entry.pendingId, null, feedback, reshareActions, entry.text,
                        feedbackId, loggingParams, isRetry, renderLogger));
    }

    /**
     * Posts the comment again once the viewer confirmed the reshare warning, so this post does not
     * warn again.
     */
    public final void postComment(String clientCommentId, PendingCommentInputEntry entry, GraphQLFeedback feedback, String feedbackId,
            FeedbackLoggingParams loggingParams, boolean isRetry, CommentResultListener resultListener, ReshareDialogActions reshareActions,
            CommentRenderLogger renderLogger) {
        // Unlike retryPending, this path sends no legacy_feedback_id or story_id, and it takes
        // feedbackId from the caller rather than from feedback.getId().
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("feedback_id", feedbackId);
        // The client id comes from the caller and need not equal entry.pendingId; it names both
        // the mutation and the task.
        input.put("client_mutation_id", clientCommentId);
        input.put("message", entry.text);
        input.put("parent_comment_id", entry.parentId);
        input.put("attachment_id", entry.attachmentId);
        input.put("is_retry", isRetry);
        // Always false. This method neither reads nor changes showReshareWarning.
        input.put("show_reshare_warning", false);
        if (resultListener != null) {
            resultListener.onQueued(entry);
        }
        this.backgroundTaskManager.submit("add_comment_" + clientCommentId, this.graphServiceClient.mutate(GraphQLRequest.create(input)),
                new CommentPostResultHandler(this, entry, resultListener, null, clientCommentId, null, feedback, reshareActions, entry.text,
                        feedbackId, loggingParams, isRetry, renderLogger));
    }
}
