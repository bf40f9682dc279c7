package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum NotificationSeenFilter.
 */
public enum GraphQLNotificationSeenFilter {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALL;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLNotificationSeenFilter fromString(String name) {
        for (GraphQLNotificationSeenFilter value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
