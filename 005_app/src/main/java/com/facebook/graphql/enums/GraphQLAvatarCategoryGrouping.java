package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AvatarCategoryGrouping: how the items of an avatar editor category are grouped.
 */
public enum GraphQLAvatarCategoryGrouping {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAvatarCategoryGrouping fromString(String name) {
        for (GraphQLAvatarCategoryGrouping value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
