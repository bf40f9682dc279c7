package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AudioAvailability: whether a video has sound to play.
 */
public enum GraphQLAudioAvailability {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNAVAILABLE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAudioAvailability fromString(String name) {
        for (GraphQLAudioAvailability value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
