package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FeedbackReadLikelihood.
 */
public enum GraphQLFeedbackReadLikelihood {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSET;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFeedbackReadLikelihood fromString(String name) {
        for (GraphQLFeedbackReadLikelihood value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
