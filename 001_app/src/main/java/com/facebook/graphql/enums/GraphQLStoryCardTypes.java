package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoryCardTypes.
 */
public enum GraphQLStoryCardTypes {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LIVE_STORY,
    UNKNOWN,
    BIRTHDAY_GENERATED_STORY,
    CHANNEL_GENERATED_STORY,
    DEFAULT_CARD;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStoryCardTypes fromString(String name) {
        for (GraphQLStoryCardTypes value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
