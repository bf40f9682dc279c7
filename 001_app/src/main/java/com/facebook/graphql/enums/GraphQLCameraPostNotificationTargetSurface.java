package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CameraPostNotificationTargetSurface.
 */
public enum GraphQLCameraPostNotificationTargetSurface {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STORY_ARCHIVE_SETTING;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCameraPostNotificationTargetSurface fromString(String name) {
        for (GraphQLCameraPostNotificationTargetSurface value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
