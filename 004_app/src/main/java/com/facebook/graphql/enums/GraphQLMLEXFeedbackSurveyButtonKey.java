package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MLEXFeedbackSurveyButtonKey.
 */
public enum GraphQLMLEXFeedbackSurveyButtonKey {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    MESSAGE_BUSINESS,
    SHARE_FEEDBACK_ANONYMOUS,
    SHARE_FEEDBACK_WITH_BUSINESS,
    SUBMIT,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMLEXFeedbackSurveyButtonKey fromString(String name) {
        for (GraphQLMLEXFeedbackSurveyButtonKey value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
