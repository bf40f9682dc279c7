package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AvatarCategoryGlyph: the icon an avatar editor category is shown with.
 */
public enum GraphQLAvatarCategoryGlyph {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A0I,
    AVATAR,
    DEFAULT_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAvatarCategoryGlyph fromString(String name) {
        for (GraphQLAvatarCategoryGlyph value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
