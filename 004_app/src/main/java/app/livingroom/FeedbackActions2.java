package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.EventHandler;

import java.util.List;

/**
 * Marks an environment that takes the feedback actions of the stories it hosts: the callbacks of
 * the comments shown under them. An environment that takes no action on a comment leaves the
 * callback as it is here; a delete or removal it does not carry out is ended with failure, so the
 * caller waiting on it gets a result.
 */
public interface FeedbackActions2 {
    default void onCommentEdit(String text, GraphQLComment comment, GraphQLFeedback feedback) {
    }

    default void onCommentView(GraphQLComment comment, View view) {
    }

    default void onCommentDelete(GraphQLComment comment, GraphQLFeedback feedback, GraphQLFeedback parentFeedback, DeleteCommentLogger commentDelegate) {
        DeleteCommentLogger.fail(commentDelegate, getClass().getSimpleName(), "onCommentDelete");
    }

    default void onCommentLike(GraphQLComment comment, GraphQLFeedback feedback) {
    }

    default void onCommentReply(GraphQLComment comment) {
    }

    default void onCommentHide(GraphQLComment comment, GraphQLFeedback feedback) {
    }

    default void onCommentReport(GraphQLComment comment, GraphQLFeedback feedback) {
    }

    default void onCommentTextChanged(GraphQLComment comment, String oldText, String newText) {
    }

    default void onCommentAction(GraphQLComment comment, GraphQLFeedback feedback, CommentPerfMarkers perfMarkers) {
    }

    default void onCommentPin(GraphQLComment comment) {
    }

    default void onCommentRemoveWithFeedback(String reason, List flags, String source, boolean banAuthor, GraphQLComment comment, GraphQLFeedback feedback, DeleteCommentLogger commentDelegate) {
        DeleteCommentLogger.fail(commentDelegate, getClass().getSimpleName(), "onCommentRemoveWithFeedback");
    }

    default void onCommentCollapse(GraphQLComment comment) {
    }

    default void onCommentMenu(GraphQLComment comment, GraphQLFeedback feedback, View anchor) {
    }

    default void onCommentSeen(GraphQLComment comment) {
    }

    default void onCommentMention(GraphQLComment comment, EventHandler mentionEvent) {
    }

    default void onCommentShare(GraphQLComment comment) {
    }

    default void onCommentImageTap(GraphQLComment comment, View view) {
    }
}
