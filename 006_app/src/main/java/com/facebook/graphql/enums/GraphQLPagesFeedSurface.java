package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagesFeedSurface that this client reads.
 */
public enum GraphQLPagesFeedSurface {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TAB
}
