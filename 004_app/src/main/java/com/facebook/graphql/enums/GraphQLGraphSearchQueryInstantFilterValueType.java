package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GraphSearchQueryInstantFilterValueType.
 */
public enum GraphQLGraphSearchQueryInstantFilterValueType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LOCATION,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGraphSearchQueryInstantFilterValueType fromString(String name) {
        for (GraphQLGraphSearchQueryInstantFilterValueType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
