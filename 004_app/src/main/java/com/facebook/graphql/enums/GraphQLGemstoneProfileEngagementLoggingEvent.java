package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GemstoneProfileEngagementLoggingEvent.
 */
public enum GraphQLGemstoneProfileEngagementLoggingEvent {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A13,
    CONVERSATION_STARTER_COMPOSER_VPV,
    CONVERSATION_STARTER_SEND_MESSAGE_CLICK,
    PROFILE_MORE_CLICK,
    PROFILE_PASS_ACTION,
    PROFILE_PASS_CLICK,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGemstoneProfileEngagementLoggingEvent fromString(String name) {
        for (GraphQLGemstoneProfileEngagementLoggingEvent value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
