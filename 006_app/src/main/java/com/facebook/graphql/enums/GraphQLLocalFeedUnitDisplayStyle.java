package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LocalFeedUnitDisplayStyle that this client reads.
 */
public enum GraphQLLocalFeedUnitDisplayStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_VALUE
}
