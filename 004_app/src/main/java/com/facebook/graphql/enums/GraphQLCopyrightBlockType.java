package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CopyrightBlockType.
 */
public enum GraphQLCopyrightBlockType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCopyrightBlockType fromString(String name) {
        for (GraphQLCopyrightBlockType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
