package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LocalPilterOptionType.
 */
public enum GraphQLLocalPilterOptionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EVENT_TIME_CHOOSE_DATE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLocalPilterOptionType fromString(String name) {
        for (GraphQLLocalPilterOptionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
