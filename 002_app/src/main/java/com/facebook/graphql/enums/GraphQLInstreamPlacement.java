package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InstreamPlacement.
 */
public enum GraphQLInstreamPlacement {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    POST_ROLL,
    MID_ROLL,
    PRE_ROLL,
    NON_INTERRUPTIVE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLInstreamPlacement fromString(String name) {
        for (GraphQLInstreamPlacement value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
