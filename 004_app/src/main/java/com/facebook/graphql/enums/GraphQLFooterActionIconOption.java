package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FooterActionIconOption.
 */
public enum GraphQLFooterActionIconOption {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ARROW_DIAGONAL,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFooterActionIconOption fromString(String name) {
        for (GraphQLFooterActionIconOption value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
