package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LocalPilterType.
 */
public enum GraphQLLocalPilterType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EVENT_TIME,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLocalPilterType fromString(String name) {
        for (GraphQLLocalPilterType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
