package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PhotoLayout.
 */
public enum GraphQLPhotoLayout {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BANNER,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPhotoLayout fromString(String name) {
        for (GraphQLPhotoLayout value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
