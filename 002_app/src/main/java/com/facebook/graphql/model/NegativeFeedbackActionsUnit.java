package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * A feed unit the viewer can give negative feedback on (hide, snooze, report and the like). It
 * knows the last such action taken on it on this device, read from its tree by the hash of the
 * field's name unless the unit reads it itself.
 */
public interface NegativeFeedbackActionsUnit {
    GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType();

    default String getLocalLastNegativeFeedbackActionType() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(1949247774) : null;
    }

    default String getLocalStoryVisibility() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(494463728) : null;
    }

    /** The negative feedback actions the unit offers (their list under 98), read under a key of its own; null when the unit is no tree. */
    default com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 Awe() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getTree("negative_feedback_actions".hashCode(), com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000.class, 0) : null;
    }

    /** The token the reporting flow names this unit by. */
    default String getNodeToken() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(1555612028) : null;
    }

    /** The text shown in place of the unit once it is hidden; read under its own key. */
    default String getPlaceholderText() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(-1550784391) : null;
    }
}
