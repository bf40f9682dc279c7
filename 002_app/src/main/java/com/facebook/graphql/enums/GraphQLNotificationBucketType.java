package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum NotificationBucketType.
 */
public enum GraphQLNotificationBucketType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PYMK,
    WIDGETS_CENTER,
    FEEDBACK_TILES,
    FALLBACK;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLNotificationBucketType fromString(String name) {
        for (GraphQLNotificationBucketType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
