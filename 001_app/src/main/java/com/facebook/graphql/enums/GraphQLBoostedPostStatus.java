package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum BoostedPostStatus.
 */
public enum GraphQLBoostedPostStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A0B,
    ERROR,
    INACTIVE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLBoostedPostStatus fromString(String name) {
        for (GraphQLBoostedPostStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
