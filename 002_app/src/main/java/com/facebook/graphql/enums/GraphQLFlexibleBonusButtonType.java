package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FlexibleBonusButtonType.
 */
public enum GraphQLFlexibleBonusButtonType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VIEWER_REQUEST_TO_JOIN,
    COMMERCE_INTEREST,
    FAN_SUPPORT,
    FAN_FUNDING_SUBSCRIBE,
    FAN_FUNDING_OTP;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFlexibleBonusButtonType fromString(String name) {
        for (GraphQLFlexibleBonusButtonType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
