package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CameraPostType.
 */
public enum GraphQLCameraPostType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STORY;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCameraPostType fromString(String name) {
        for (GraphQLCameraPostType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
