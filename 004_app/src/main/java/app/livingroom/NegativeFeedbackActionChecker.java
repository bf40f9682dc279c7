package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Whether the story menu can offer a negative feedback action: the action names a type this
 * client knows (read from the action under a key of its own).
 */
public final class NegativeFeedbackActionChecker {
    private static final int ACTION_TYPE_KEY = "negative_feedback_action_type".hashCode();

    public final boolean isSupported(NegativeFeedbackActionsUnit unit, GQLTypeModelWTreeShape1S0000000 action) {
        return action != null && GraphQLNegativeFeedbackActionType.fromString(action.AJK(ACTION_TYPE_KEY)) != GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
