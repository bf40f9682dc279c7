package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

/**
 * A feed unit the viewer can give negative feedback on (hide, snooze, report and the like). It
 * knows the last such action taken on it on this device.
 */
public interface NegativeFeedbackActionsUnit {
    GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType();

    String getLocalLastNegativeFeedbackActionType();

    String getLocalStoryVisibility();
}
