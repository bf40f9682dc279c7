package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TextBlockMarginUnit: the unit the margins of a text block are given in.
 */
public enum GraphQLTextBlockMarginUnit {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A07,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLTextBlockMarginUnit fromString(String name) {
        for (GraphQLTextBlockMarginUnit value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
