package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagesFeedReferrer that this client reads.
 */
public enum GraphQLPagesFeedReferrer {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
