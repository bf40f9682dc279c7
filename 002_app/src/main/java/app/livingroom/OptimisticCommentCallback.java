/*
 * Chains a comment post onto a finished media upload. apply reads the uploaded media's id from the
 * upload's OperationResult and sets it on the shared request builder. It then builds the request
 * and returns the poster's future for the created comment.
 */
package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.util.concurrent.ListenableFuture;

/** Once a comment's media is uploaded, posts the comment with the uploaded media's id. */
public final class OptimisticCommentCallback implements AsyncTransform {
    public final CommentPoster poster;
    public final PendingCommentInputEntry entry;
    public final CommentRequestBuilder requestBuilder;
    public final CommentRenderLogger widgetLogger;

    public OptimisticCommentCallback(CommentPoster poster, PendingCommentInputEntry entry, CommentRequestBuilder requestBuilder, CommentRenderLogger widgetLogger) {
        this.poster = poster;
        this.entry = entry;
        this.requestBuilder = requestBuilder;
        this.widgetLogger = widgetLogger;
    }

    @Override
    public ListenableFuture apply(Object uploadResult) {
        // The cast expects the upload to yield an OperationResult; any other type throws
        // ClassCastException here.
        this.requestBuilder.mediaId = ((OperationResult) uploadResult).resultDataString;
        return CommentPoster.createComment(this.poster, this.requestBuilder.build(), this.widgetLogger);
    }
}
