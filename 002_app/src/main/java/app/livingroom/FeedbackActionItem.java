package app.livingroom;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One action of the negative feedback dialog: its model, and how far the viewer has taken it
 * (state 0 until first tapped).
 */
public final class FeedbackActionItem {
    public final GSTModelShape1S0000000 model;
    public Integer state = 0;

    public FeedbackActionItem(GSTModelShape1S0000000 model) {
        this.model = model;
    }

    public final GraphQLNegativeFeedbackActionType getActionType() {
        return this.model.getEnumValue("negative_feedback_action_type".hashCode(), GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
