package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ServiceCardVisibility.
 */
public enum GraphQLServiceCardVisibility {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A03,
    A01,
    VISIBLE,
    DEFAULT_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLServiceCardVisibility fromString(String name) {
        for (GraphQLServiceCardVisibility value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
