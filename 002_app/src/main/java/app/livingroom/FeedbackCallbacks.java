/*
 * Function applied to a loaded GraphQLFeedback. It hides the loading indicator when the owner has
 * cached composer text, then binds the feedback in default mode, and returns null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.base.Function;

public final class FeedbackCallbacks implements Function {
  public final FeedbackController owner;

  public FeedbackCallbacks(FeedbackController owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object result) {
    GraphQLFeedback feedback = (GraphQLFeedback) result;

    // Without a loading controller the hide check is skipped and only the bind runs.
    if (owner.loadingStateController != null) {
      if (FeedbackController.hasCachedComposerText(owner)) {
        owner.loadingStateController.hide();
      }
    }
    owner.bind(feedback, MediaItemType.DEFAULT);

    return null;
  }
}
