package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum NotificationTag that this client reads.
 */
public enum GraphQLNotificationTag {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
