/*
 * Completion handler for a comment request that first dismisses its progress dialog. On success it
 * posts a CommentEventBase, built from the comment, the feedback's string and the logger, to the
 * event bus taken from the host's injector, and then ends the logger's "CommentDelegate" step. On
 * failure it only records the throwable's text against that same step, so no event is posted.
 */
package app.livingroom;

import android.app.ProgressDialog;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CommentFeedbackCallback implements ResultCallback {
    public final FunnelLoggerState host;
    public final ProgressDialog progressDialog;
    public final GraphQLComment comment;
    public final GraphQLFeedback feedback;
    public final DeleteCommentLogger delegate;

    public CommentFeedbackCallback(FunnelLoggerState commentHost, ProgressDialog progressDialog, GraphQLComment comment, GraphQLFeedback feedback, DeleteCommentLogger delegate) {
        this.host = commentHost;
        this.progressDialog = progressDialog;
        this.comment = comment;
        this.feedback = feedback;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The exception is swallowed, so a failing dismiss never stops the event post and logging
        // that follow.
        try {
            this.progressDialog.dismiss();
        } catch (IllegalArgumentException unused) {
        }
        ((EventBus11) ServiceLocator.getInstance(25507, this.host.injector)).post(new CommentEventBase(this.comment, this.feedback.AI1(), this.delegate));
        // This runs after the post, so the logger step ends only once the event has been handed to
        // the bus.
        this.delegate.end("CommentDelegate");
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            this.progressDialog.dismiss();
        } catch (IllegalArgumentException unused) {
        }
        DeleteCommentLogger.fail(this.delegate, "CommentDelegate", th.toString());
    }
}
