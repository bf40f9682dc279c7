package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoryActionLinkDestinationType.
 */
public enum GraphQLStoryActionLinkDestinationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    MARKETPLACE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStoryActionLinkDestinationType fromString(String name) {
        for (GraphQLStoryActionLinkDestinationType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
