package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ComposedBlockType.
 */
public enum GraphQLComposedBlockType {
    // In the order the story formatter keys its block styles by (their ordinals): a plain block,
    // a paragraph, the two list items, a quote, two headers and code.
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSTYLED,
    PARAGRAPH,
    UNORDERED_LIST_ITEM,
    ORDERED_LIST_ITEM,
    BLOCKQUOTE,
    HEADER_ONE,
    HEADER_TWO,
    CODE,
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
