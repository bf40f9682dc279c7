package com.facebook.graphql.enums;

/**
 * The values the GraphQL schema gives this enum. Readers switch on the ordinals (2 bold, 3 italic,
 * 4 underline, 6 strikethrough, 9 quote), so the order must stay.
 */
public enum GraphQLInlineStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    HIGHLIGHT,
    BOLD,
    ITALIC,
    UNDERLINE,
    CODE,
    STRIKETHROUGH,
    SUBSCRIPT,
    SUPERSCRIPT,
    QUOTE
}
