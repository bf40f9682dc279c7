package app.livingroom;

import android.view.View;

/** Told when the viewer picks a reaction on a view; it applies the reaction and reports through the callback. */
public interface ReactionMutateListener {
    void onReactionMutate(View view, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback callback);

    default void bindView(View view, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback callback) {
        onReactionMutate(view, reaction, fetchCallback, callback);
    }

    default void mutateReaction(View view, FeedbackReaction reaction, FetchCallback6 fetchCallback, CommentReactionCallback callback) {
        onReactionMutate(view, reaction, fetchCallback, callback);
    }
}
