package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CoverOffsetType: the axis along which a cover photo is shifted.
 */
public enum GraphQLCoverOffsetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    HORIZONTAL,
    VERTICAL,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCoverOffsetType fromString(String name) {
        for (GraphQLCoverOffsetType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
