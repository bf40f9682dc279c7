package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MobilePushNotifActionKey.
 */
public enum GraphQLMobilePushNotifActionKey {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REDIRECT_TYPE;

    /** The name of the action key the integer key stands for, as notification intents carry it. */
    public static String A00(Integer key) {
        return (key == app.livingroom.VisibilityState2.REDIRECT_TYPE ? REDIRECT_TYPE : UNSET_OR_UNRECOGNIZED_ENUM_VALUE).name();
    }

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
