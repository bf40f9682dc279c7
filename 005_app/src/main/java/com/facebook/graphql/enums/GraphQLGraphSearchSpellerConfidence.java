package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GraphSearchSpellerConfidence: how sure the search speller is of its correction.
 */
public enum GraphQLGraphSearchSpellerConfidence {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGraphSearchSpellerConfidence fromString(String name) {
        for (GraphQLGraphSearchSpellerConfidence value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
