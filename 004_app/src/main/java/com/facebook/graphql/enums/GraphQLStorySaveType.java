package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StorySaveType.
 */
public enum GraphQLStorySaveType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04,
    EVENT,
    UNKONWN,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStorySaveType fromString(String name) {
        for (GraphQLStorySaveType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
