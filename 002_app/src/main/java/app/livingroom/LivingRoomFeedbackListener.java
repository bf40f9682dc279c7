/*
 * Callback interface that reports, for a story id, when feedback is loading and when it has been
 * loaded or updated.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;

public interface LivingRoomFeedbackListener {
  void onFeedbackLoaded(String storyId, GraphQLFeedback graphQLFeedback);

  void onFeedbackLoading();

  void onFeedbackUpdated(String storyId, GraphQLFeedback graphQLFeedback);
}
