package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TriviaGameSoundTypes: the sounds a trivia game plays.
 */
public enum GraphQLTriviaGameSoundTypes {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLTriviaGameSoundTypes fromString(String name) {
        for (GraphQLTriviaGameSoundTypes value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
