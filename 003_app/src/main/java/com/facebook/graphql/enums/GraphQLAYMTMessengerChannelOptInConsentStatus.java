package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AYMTMessengerChannelOptInConsentStatus.
 */
public enum GraphQLAYMTMessengerChannelOptInConsentStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACCEPT,
    DECLINE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAYMTMessengerChannelOptInConsentStatus fromString(String name) {
        for (GraphQLAYMTMessengerChannelOptInConsentStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
