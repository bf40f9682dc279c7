package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MobilePushNotifActionKey.
 */
public enum GraphQLMobilePushNotifActionKey {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMobilePushNotifActionKey fromString(String name) {
        for (GraphQLMobilePushNotifActionKey value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
