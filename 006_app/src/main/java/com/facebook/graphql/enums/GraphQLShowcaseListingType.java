package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ShowcaseListingType that this client reads.
 */
public enum GraphQLShowcaseListingType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
