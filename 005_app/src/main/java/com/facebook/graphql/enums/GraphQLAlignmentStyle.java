package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AlignmentStyle: how a block of an article is aligned.
 */
public enum GraphQLAlignmentStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAlignmentStyle fromString(String name) {
        for (GraphQLAlignmentStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
