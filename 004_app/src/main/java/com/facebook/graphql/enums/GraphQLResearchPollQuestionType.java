package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ResearchPollQuestionType.
 */
public enum GraphQLResearchPollQuestionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    RADIO,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLResearchPollQuestionType fromString(String name) {
        for (GraphQLResearchPollQuestionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
