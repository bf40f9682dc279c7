package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ConnectionStyle.
 */
public enum GraphQLConnectionStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    INTERESTED,
    RSVP,
    A03;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLConnectionStyle fromString(String name) {
        for (GraphQLConnectionStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
