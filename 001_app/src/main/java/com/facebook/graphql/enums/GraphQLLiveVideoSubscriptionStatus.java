package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LiveVideoSubscriptionStatus.
 */
public enum GraphQLLiveVideoSubscriptionStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SUBSCRIBED,
    NOT_SUBSCRIBED;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLiveVideoSubscriptionStatus fromString(String name) {
        for (GraphQLLiveVideoSubscriptionStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
