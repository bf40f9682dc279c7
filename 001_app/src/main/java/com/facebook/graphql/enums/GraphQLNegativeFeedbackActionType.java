package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum NegativeFeedbackActionType.
 */
public enum GraphQLNegativeFeedbackActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A1x,
    RECOMMENDATION_ACTION,
    DONT_LIKE,
    RESOLVE_PROBLEM,
    HIDE_AD,
    REPORT_AD;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLNegativeFeedbackActionType fromString(String name) {
        for (GraphQLNegativeFeedbackActionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
