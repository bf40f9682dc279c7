package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PushNotifActionType.
 */
public enum GraphQLPushNotifActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A0H,
    SEND_A_MESSAGE_INLINE,
    NOTIF_FEEDBACK_NEGATIVE,
    NOTIF_FEEDBACK_POSITIVE,
    NOTIF_WANT_NEGATIVE,
    NOTIF_WANT_POSITIVE,
    SEND_A_MESSAGE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPushNotifActionType fromString(String name) {
        for (GraphQLPushNotifActionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
