package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum VideoHomeFeedBadgeStatus: the state of the badge on the video home tab.
 */
public enum GraphQLVideoHomeFeedBadgeStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLVideoHomeFeedBadgeStatus fromString(String name) {
        for (GraphQLVideoHomeFeedBadgeStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
