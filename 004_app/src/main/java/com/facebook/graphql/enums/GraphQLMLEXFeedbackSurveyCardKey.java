package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MLEXFeedbackSurveyCardKey.
 */
public enum GraphQLMLEXFeedbackSurveyCardKey {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FEEDBACK_CONSENT_CARD,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMLEXFeedbackSurveyCardKey fromString(String name) {
        for (GraphQLMLEXFeedbackSurveyCardKey value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
