package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MovieSeatType.
 */
public enum GraphQLMovieSeatType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NOT_A_SEAT,
    CANNOT_RESERVE,
    WHEEL_CHAIR,
    COMPANION;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMovieSeatType fromString(String name) {
        for (GraphQLMovieSeatType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
