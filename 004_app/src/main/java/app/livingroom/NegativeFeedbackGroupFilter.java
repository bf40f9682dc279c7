/*
 * Matches negative-feedback actions by the ordinal of their action type, for the NEGATIVE_FEEDBACK
 * placement.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphservice.modelutil.GSTModel;

public final class NegativeFeedbackGroupFilter implements FeedFilter {
    @Override
    public final VideoPlayerType getPlacement() {
        return VideoPlayerType.NEGATIVE_FEEDBACK;
    }

    @Override
    public final boolean shouldFilter(NegativeFeedbackActionsUnit unit, Object context) {
        GraphQLNegativeFeedbackActionType actionType = GSTModel.getActionType((PrivacyOptionSource) context, -1093946318);

        if (actionType != null) {
            // Matching is by enum position, so adding or reordering
            // GraphQLNegativeFeedbackActionType constants changes which types pass. A null type
            // returns false, and the unit is never read.
            switch (actionType.ordinal()) {
                case 131:
                case 132:
                    return true;
                default:
                    break;
            }
        }

        return false;
    }
}
