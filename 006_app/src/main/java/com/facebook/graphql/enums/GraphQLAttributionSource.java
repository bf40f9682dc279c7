package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AttributionSource that this client reads.
 */
public enum GraphQLAttributionSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
