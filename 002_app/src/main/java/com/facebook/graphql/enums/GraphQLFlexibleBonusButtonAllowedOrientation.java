package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FlexibleBonusButtonAllowedOrientation.
 */
public enum GraphQLFlexibleBonusButtonAllowedOrientation {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    HORIZONTAL,
    VERTICAL;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFlexibleBonusButtonAllowedOrientation fromString(String name) {
        for (GraphQLFlexibleBonusButtonAllowedOrientation value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
