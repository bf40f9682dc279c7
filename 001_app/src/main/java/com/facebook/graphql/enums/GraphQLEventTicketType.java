package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventTicketType.
 */
public enum GraphQLEventTicketType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REGISTRATION;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventTicketType fromString(String name) {
        for (GraphQLEventTicketType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
