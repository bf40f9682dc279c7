/*
 * Narrows negative-feedback actions to the recommendation type; PagesSurfaceRecommendationsFeed
 * installs it as its action filter.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphservice.modelutil.GSTModel;

public final class NegativeFeedbackActionFilter implements FeedFilter {

  @Override
  public final VideoPlayerType getPlacement() {
    return VideoPlayerType.NEGATIVE_FEEDBACK_ACTION;
  }

  @Override
  public final boolean shouldFilter(NegativeFeedbackActionsUnit negativeFeedbackActionsUnit, Object obj) {
    GraphQLNegativeFeedbackActionType actionType =
        GSTModel.getActionType(
            (PrivacyOptionSource) obj, -1093946318);

    // The unit argument is never read. A null action type yields false, because equals is called
    // on the constant.
    return GraphQLNegativeFeedbackActionType.RECOMMENDATION_ACTION.equals(actionType);
  }
}
