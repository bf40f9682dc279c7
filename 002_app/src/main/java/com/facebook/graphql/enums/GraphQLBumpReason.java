package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum BumpReason.
 */
public enum GraphQLBumpReason {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSET,
    DEFAULT_VALUE,
    A03;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLBumpReason fromString(String name) {
        for (GraphQLBumpReason value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
