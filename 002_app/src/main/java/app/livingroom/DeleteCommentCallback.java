/*
 * Carries the state of one comment deletion into whichever result callback fires. Success, removal
 * and failure all route to finish with a success flag. finish dismisses the optional dialog,
 * clears the shared loading flag and closes the delete logger with the elapsed time. onQueued does
 * nothing.
 */
package app.livingroom;

import android.app.ProgressDialog;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Ends a comment deletion: the progress dialog (if one was shown) goes, the loading flag is
 * cleared, and the logger ends, annotated with how long the request took.
 */
public class DeleteCommentCallback implements CommentResultListener {
    public final FunnelLoggerState funnelLoggerState;
    public final ProgressDialog progressDialog;
    public final GraphQLFeedback parentFeedback;
    public final GraphQLFeedback feedback;
    public final DeleteCommentLogger deleteLogger;
    /**
     * Must come from the same time base as the Clock read in finish: a start of 1000 and a now of
     * 1250 give DURATION_MS 250.
     */
    public final long startTime;

    public DeleteCommentCallback(FunnelLoggerState funnelLoggerState, ProgressDialog progressDialog, GraphQLFeedback parentFeedback, GraphQLFeedback feedback, DeleteCommentLogger deleteLogger, long startTime) {
        this.funnelLoggerState = funnelLoggerState;
        this.progressDialog = progressDialog;
        this.parentFeedback = parentFeedback;
        this.feedback = feedback;
        this.deleteLogger = deleteLogger;
        this.startTime = startTime;
    }

    /**
     * Both annotations are set before end is called, so SUCCESS and DURATION_MS are recorded on
     * this logger's marker.
     */
    private void finish(boolean success) {
        // progressDialog is null when the deletion was started without a dialog.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        ((LoadingStateTracker) ServiceLocator.get(4, 25505, this.funnelLoggerState.injector)).setLoading(false);
        long now = ((Clock) ServiceLocator.get(5, 10, this.funnelLoggerState.injector)).now();
        DeleteCommentLogger.annotateMarker(this.deleteLogger, "DURATION_MS", now - this.startTime);
        DeleteCommentLogger.annotateMarker(this.deleteLogger, "SUCCESS", success);
        this.deleteLogger.end("CommentDelegate");
    }

    /**
     * Queuing is not an outcome, so the dialog stays up and the loading flag stays set until a
     * later callback.
     */
    @Override
    public void onQueued(Object result) {
    }

    @Override
    public void onSuccess(Object result) {
        finish(true);
    }

    @Override
    public void onFailure(Object result, ServiceException exception) {
        finish(false);
    }

    @Override
    public void onRemoved(Object result) {
        // A removed comment counts as a successful deletion.
        finish(true);
    }
}
