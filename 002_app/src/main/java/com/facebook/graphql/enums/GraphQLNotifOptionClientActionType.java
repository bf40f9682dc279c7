package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum NotifOptionClientActionType.
 */
public enum GraphQLNotifOptionClientActionType {
    // Placeholder names, numbered by the ordinals NotificationSettingsManager switches on
    // (ACTION_22 opens StorefrontUrls.ACTION_22_SETTINGS).
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACTION_1, ACTION_2, ACTION_3, ACTION_4, ACTION_5, ACTION_6, ACTION_7, ACTION_8, ACTION_9,
    ACTION_10, ACTION_11, ACTION_12, ACTION_13, ACTION_14, ACTION_15, ACTION_16, ACTION_17,
    ACTION_18, ACTION_19, ACTION_20, ACTION_21, ACTION_22, ACTION_23, ACTION_24, ACTION_25,
    ACTION_26, ACTION_27, ACTION_28, ACTION_29, ACTION_30, ACTION_31, ACTION_32, ACTION_33,
    ACTION_34, ACTION_35, ACTION_36,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLNotifOptionClientActionType fromString(String name) {
        for (GraphQLNotifOptionClientActionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
