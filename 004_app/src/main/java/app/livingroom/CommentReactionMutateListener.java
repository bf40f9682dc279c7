/*
 * Handles a reaction picked on a comment by rejecting the placeholder reaction through the
 * callback, recording in shared preferences that the user has left a comment reaction, and then
 * passing the comment and its enclosing feedback to the reaction handler with the completion
 * callback.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CommentReactionMutateListener implements ReactionMutateListener {
  public final FeedbackReactionHelper sharedPrefs;
  public final CommentReactionHandler callbackHandler;
  public final FeedProps contextNode;

  public CommentReactionMutateListener(
    FeedbackReactionHelper sharedPrefs, CommentReactionHandler callbackHandler, FeedProps contextNode) {
    this.sharedPrefs = sharedPrefs;
    this.callbackHandler = callbackHandler;
    this.contextNode = contextNode;
  }

  @Override
  public void onReactionMutate(
      View reactingView, FeedbackReaction reaction, FetchCallback6 identifier, final CommentReactionCallback onReactionComplete) {
    // The placeholder reaction reports an error and returns before any preference is written.
    if (reaction == FeedbackReaction.UNKNOWN_PLACEHOLDER) {
      CommentReactionCallback.reportError(onReactionComplete, "UNKNOWN_REACTION",
              "CommentActionsWithReactionsComponentSpec.ReactionMutateListener.onReactionMutate",
              null);
      return;
    }
    FeedbackReactionHelper feedbackReactionHelper = sharedPrefs;
    PrefsEditor edit_0 = feedbackReactionHelper.sharedPreferences.edit();
    PrefsEditor edit = edit_0;
    edit.putBoolean(
      FeedbackReactionsCacheKeys.userLeftCommentReactionPath,
      true
    );
    edit.apply();
    CommentReactionHandler commentReactionHandler = callbackHandler;
    FeedProps feedProps = contextNode;
    // The context node's model is assumed to be the comment itself.
    GraphQLComment comment = (GraphQLComment)feedProps.model;
    // The feedback is found by walking up the node's ancestors, and a null result is passed on
    // unchanged.
    GraphQLFeedback model = StoryTreeUtil2.findFeedback(feedProps);
    commentReactionHandler.handleCommentAction(comment, model, reaction, onReactionComplete);
  }
}
