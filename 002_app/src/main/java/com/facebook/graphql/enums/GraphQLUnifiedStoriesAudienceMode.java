package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum UnifiedStoriesAudienceMode.
 */
public enum GraphQLUnifiedStoriesAudienceMode {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A06;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLUnifiedStoriesAudienceMode fromString(String name) {
        for (GraphQLUnifiedStoriesAudienceMode value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
