package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventTicketingType.
 */
public enum GraphQLEventTicketingType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ONSITE,
    LINK;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventTicketingType fromString(String name) {
        for (GraphQLEventTicketingType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
