/*
 * Receives the dialog's choice. A true result submits the pending post again through
 * mutationContext.postComment, with every argument taken from the stored CommentPostResultHandler.
 * A false result does nothing. onFailure is empty, so failures are ignored. A null result throws
 * when it is unboxed.
 */
package app.livingroom;

public final class ReshareConfirmCallback implements ResultCallback6 {
    public final CommentPostResultHandler postHandler;

    public ReshareConfirmCallback(CommentPostResultHandler postHandler) {
        this.postHandler = postHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            CommentPostResultHandler commentPostHandler = this.postHandler;
            commentPostHandler.mutationContext.postComment(commentPostHandler.clientCommentId, commentPostHandler.pendingEntry, commentPostHandler.feedback, commentPostHandler.feedbackId, commentPostHandler.loggingParams, commentPostHandler.isRetry, commentPostHandler.resultListener, commentPostHandler.reshareActions, commentPostHandler.renderLogger);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
