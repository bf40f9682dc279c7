package app.livingroom;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * What the comment actions (delete, hide, ban, react, share) share: the scope their services come
 * from and the logging params of the surface they run on.
 */
public final class FunnelLoggerState {
    public static final Class TAG = FunnelLoggerState.class;
    public final ScopeSnapshot injector;
    public FeedbackLoggingParams loggingParams;

    public FunnelLoggerState(InjectorLike injector) {
        this.injector = new ScopeSnapshot(48, injector);
    }

    /**
     * A comment that was never posted (it has no server id yet) lives only in the pending create
     * requests; it is deleted by dropping its request there.
     */
    public static boolean isOfflineComment(FunnelLoggerState state, GraphQLComment comment, GraphQLFeedback feedback, DeleteCommentLogger deleteCommentLogger) {
        if (comment.getLegacyId() != null) {
            return false;
        }
        try {
            new RemoveCommentCallable(state, comment).call();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** A spinner shown while the action runs, or null when the surface shows none. */
    public static ProgressDialog createProgressDialog(Context context, boolean showProgress) {
        if (!showProgress) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** The listener of a comment mutation: a failure is told to the viewer with the message resource. */
    public static CommentResultListener createFeedbackCallback(FunnelLoggerState state, final int failureMessageResId, final Context context, CommentItemFactory itemFactory) {
        return new CommentResultListener() {
            @Override
            public void onQueued(Object result) {
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Object result, ServiceException exception) {
                Toast.makeText(context, failureMessageResId, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRemoved(Object result) {
            }
        };
    }

    public final void dispatchCommentAction(GraphQLComment comment, GraphQLFeedback feedback, FeedbackReaction reaction, CommentReactionCallback callback) {
        updateComment(comment, feedback == null ? null : feedback.getId(), reaction, callback);
    }

    /**
     * Reacts to the comment: the reaction is posted for the comment's feedback, where the
     * reaction controls and counts pick it up. The comment is returned as it stands.
     */
    public final GraphQLComment updateComment(GraphQLComment comment, String feedbackId, FeedbackReaction reaction, CommentReactionCallback callback) {
        GraphQLFeedback commentFeedback = comment.getFeedback();
        if (commentFeedback != null && reaction != null) {
            ((EventBus2) ServiceLocator.get(2, 9139, this.injector)).post(new ReactionEvent2(commentFeedback.AI0(), reaction));
        }
        return comment;
    }

    /** Opens the comment's thread: the comment is shown on its own, in its feedback. */
    public final void startFlow(GraphQLComment comment, Context context) {
        ((EventBus11) ServiceLocator.get(3, 25507, this.injector)).post(new CommentReplyEvent(comment, comment.getFeedback() == null ? null : comment.getFeedback().getName3()));
    }
}
