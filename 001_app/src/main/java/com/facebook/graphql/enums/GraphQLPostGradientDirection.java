package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PostGradientDirection.
 */
public enum GraphQLPostGradientDirection {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CUSTOM,
    A07,
    A09;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPostGradientDirection fromString(String name) {
        for (GraphQLPostGradientDirection value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
