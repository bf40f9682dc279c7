package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TriviaGamePublisherEvent: the last step the host of a trivia
 * game has published.
 */
public enum GraphQLTriviaGamePublisherEvent {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    RELEASE_QUESTION,
    RELEASE_ANSWER,
    RELEASE_RESULTS,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLTriviaGamePublisherEvent fromString(String name) {
        for (GraphQLTriviaGamePublisherEvent value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
