package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupVisibility.
 */
public enum GraphQLGroupVisibility {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02,
    SECRET,
    CLOSED,
    A04,
    UNRECOGNIZED;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupVisibility fromString(String name) {
        for (GraphQLGroupVisibility value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
