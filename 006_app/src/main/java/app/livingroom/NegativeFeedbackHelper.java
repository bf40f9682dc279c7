package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * The negative feedback action a feed unit last took on this device: read from the unit's
 * local_last_negative_feedback_action_type field, which every hideable feed unit carries.
 */
public final class NegativeFeedbackHelper {
    private static final int LOCAL_LAST_NEGATIVE_FEEDBACK_ACTION_TYPE = 1949247774;

    private NegativeFeedbackHelper() {
    }

    public static GraphQLNegativeFeedbackActionType getActionType(BaseModelWithTree unit) {
        if (unit == null || !unit.isValid()) {
            return GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        return GraphQLNegativeFeedbackActionType.fromString(((TreeJNI) unit).getString(LOCAL_LAST_NEGATIVE_FEEDBACK_ACTION_TYPE));
    }
}
