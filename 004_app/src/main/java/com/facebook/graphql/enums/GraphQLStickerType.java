package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum StickerType.
 */
public enum GraphQLStickerType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CUSTOM,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLStickerType fromString(String name) {
        for (GraphQLStickerType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
