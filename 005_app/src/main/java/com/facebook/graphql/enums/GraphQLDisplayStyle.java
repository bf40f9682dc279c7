package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DisplayStyle: how a block of an article is shown.
 */
public enum GraphQLDisplayStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A03,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLDisplayStyle fromString(String name) {
        for (GraphQLDisplayStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
