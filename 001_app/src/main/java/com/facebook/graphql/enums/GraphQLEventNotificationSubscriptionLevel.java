package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventNotificationSubscriptionLevel.
 */
public enum GraphQLEventNotificationSubscriptionLevel {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventNotificationSubscriptionLevel fromString(String name) {
        for (GraphQLEventNotificationSubscriptionLevel value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
