package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StoryProducerSupportedFeature.
 */
public enum GraphQLStoryProducerSupportedFeature {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStoryProducerSupportedFeature fromString(String name) {
        for (GraphQLStoryProducerSupportedFeature value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
