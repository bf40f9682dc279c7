package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InstantGameContextType.
 */
public enum GraphQLInstantGameContextType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02,
    A04,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLInstantGameContextType fromString(String name) {
        for (GraphQLInstantGameContextType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
