package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ComposedBlockType.
 */
public enum GraphQLComposedBlockType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BLOCKQUOTE,
    ORDERED_LIST_ITEM,
    UNORDERED_LIST_ITEM,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLComposedBlockType fromString(String name) {
        for (GraphQLComposedBlockType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
