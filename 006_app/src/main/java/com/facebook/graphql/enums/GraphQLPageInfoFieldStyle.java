package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageInfoFieldStyle that this client reads.
 */
public enum GraphQLPageInfoFieldStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LINE,
    LINKIFIED_TEXT
}
