/*
 * Function applied to a loaded GraphQLStory. A non-null story is wrapped in a FeedbackStoryTask
 * and run on a background executor taken from the service locator; a null story is ignored. It
 * always returns null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

public final class FeedbackStoryCallbacks implements Function {
  public final FeedbackController owner;

  public FeedbackStoryCallbacks(FeedbackController controller) {
    this.owner = controller;
  }

  @Override
  public final Object apply(Object result) {
    GraphQLStory story = (GraphQLStory) result;

    if (story != null) {
      ((BackgroundExecutor2) ServiceLocator.getService(
         18, 33959, owner.injector)).execute(new FeedbackStoryTask(this, story));
    }
    return null;
  }
}
