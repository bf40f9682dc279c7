/*
 * Handles the result of a comment-delete mutation. On success it can remove the deleted comment
 * from the per-feedback comment cache, then notifies the listener and closes the delete marker as
 * succeeded. On a service exception it notifies the listener and closes the marker as failed. Both
 * callbacks read the five fields set at construction. deleteLogger's constructor has already
 * started marker 32964614, and both paths annotate and end it under deleteLogger.markerInstanceId.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.interfaces.Summary;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CommentDeleteHandler extends ServiceFailureHandler {
    public final CommentMutationContext mutationContext;
    public final CommentResultListener resultListener;
    public final GraphQLComment comment;
    public final DeleteCommentLogger deleteLogger;
    public final GraphQLFeedback feedback;

    public CommentDeleteHandler(CommentMutationContext mutationContext, CommentResultListener resultListener, GraphQLComment comment, DeleteCommentLogger deleteLogger, GraphQLFeedback feedback) {
        this.mutationContext = mutationContext;
        this.resultListener = resultListener;
        this.comment = comment;
        this.deleteLogger = deleteLogger;
        this.feedback = feedback;
    }

    public final void onSuccessfulResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Cache removal runs only when either injector-provided gate is on. When both are off, the
        // listener call and logging below still run.
        if (((FeatureFlagReaderM) ComponentsRegistry.get(20, 8417, this.mutationContext.injector)).isEnabled() || ((ExperimentHolder3) ComponentsRegistry.get(21, 9495, this.mutationContext.injector)).isEligible()) {
            // A null feedback or a null feedback id skips removal, because the cache is keyed by
            // that id.
            if (this.feedback != null) {
                String id = this.feedback.getId();
                if (id != null) {
                    FeedCommentCache cache = (FeedCommentCache) ComponentsRegistry.get(23, 9449, this.mutationContext.injector);
                    GraphQLComment deletedComment = this.comment;
                    // Locks on the same cache object as CommentPostResultHandler.
                    synchronized (cache) {
                        // commentsByFeedback maps a feedback id to that feedback's cached
                        // comments. A missing entry means there is nothing to remove.
                        LinkedHashMap comments = (LinkedHashMap) cache.commentsByFeedback.get(id);
                        if (comments != null) {
                            // Remove the first cached comment with the deleted comment's id.
                            Iterator iterator = comments.values().iterator();
                            while (iterator.hasNext()) {
                                String cachedId = ((GraphQLComment) iterator.next()).getFallbackId();
                                // A cached comment whose fallback id is null never matches, even
                                // when the deleted comment's fallback id is also null, because the
                                // null check comes first.
                                if (cachedId != null && cachedId.equals(deletedComment.getFallbackId())) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (this.resultListener != null) {
            this.resultListener.onSuccess(this.comment);
        }
        // A null result is treated as an offline mutation and only annotated. For a non-null
        // result, its summary, if present, is logged against the same marker instance.
        if (graphQLResult == null) {
            DeleteCommentLogger.annotateMarker(this.deleteLogger, "IS_OFFLINE_MUTATION", Boolean.valueOf(true));
        } else {
            Summary summary = ((GraphQLResultWrapper) (Object) graphQLResult).summary;
            if (summary != null) {
                SummaryLogger.logSummary(this.deleteLogger.logger.withMarker(32964614, this.deleteLogger.markerInstanceId), null, summary);
            }
        }
        // The success point and end() run whichever branch above was taken, so each success
        // callback closes the marker once with status 2.
        this.deleteLogger.logger.markerPoint(32964614, this.deleteLogger.markerInstanceId, "GRAPHQL_MUTATION_SUCCESS");
        this.deleteLogger.end("CommentMutationHelper");
    }

    /**
     * Failure path: the listener receives the comment and the exception, and the marker gets a
     * fail point and the exception text. fail() then ends it with status 3. The cache is not
     * touched.
     */
    public final void onServiceException(ServiceException serviceException) {
        if (this.resultListener != null) {
            this.resultListener.onFailure(this.comment, serviceException);
        }
        this.deleteLogger.logger.markerPoint(32964614, this.deleteLogger.markerInstanceId, "GRAPHQL_MUTATION_FAIL");
        DeleteCommentLogger.annotateMarker(this.deleteLogger, "GRAPHQL_MUTATION_ERROR", serviceException);
        DeleteCommentLogger.fail(this.deleteLogger, "CommentMutationHelper", "GRAPHQL_MUTATION_FAIL");
    }
}
