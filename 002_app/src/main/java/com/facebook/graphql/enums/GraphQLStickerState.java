package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StickerState.
 */
public enum GraphQLStickerState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LOCKED;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStickerState fromString(String name) {
        for (GraphQLStickerState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
