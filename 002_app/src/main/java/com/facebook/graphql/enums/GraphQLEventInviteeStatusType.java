package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventInviteeStatusType.
 */
public enum GraphQLEventInviteeStatusType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A07,
    A03,
    A01,
    A05,
    A06,
    A04,
    A02;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventInviteeStatusType fromString(String name) {
        for (GraphQLEventInviteeStatusType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
