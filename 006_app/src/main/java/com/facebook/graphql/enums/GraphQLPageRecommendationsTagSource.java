package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageRecommendationsTagSource that this client reads.
 */
public enum GraphQLPageRecommendationsTagSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
