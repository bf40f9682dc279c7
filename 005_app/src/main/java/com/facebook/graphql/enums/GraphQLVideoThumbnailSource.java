package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum VideoThumbnailSource: where the thumbnail of a video comes from.
 */
public enum GraphQLVideoThumbnailSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CUSTOM,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLVideoThumbnailSource fromString(String name) {
        for (GraphQLVideoThumbnailSource value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
