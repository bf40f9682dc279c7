package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CameraPostTypesEnum.
 */
public enum GraphQLCameraPostTypesEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STORY,
    NULL_HEADS,
    SELF_BIRTHDAY_STORY,
    BIRTHDAY_STORY,
    HIGHLIGHTED_STORY,
    PROFILE_PLUS_STORY,
    GEMSTONE_STORY,
    CHANNEL_STORY,
    CAMERA,
    CAMERA_ROLL,
    NONE,
    EXCLUDED,
    HIDDEN_PROGRESS;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCameraPostTypesEnum fromString(String name) {
        for (GraphQLCameraPostTypesEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
