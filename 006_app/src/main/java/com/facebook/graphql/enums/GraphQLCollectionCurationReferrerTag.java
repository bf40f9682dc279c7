package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CollectionCurationReferrerTag that this client reads.
 */
public enum GraphQLCollectionCurationReferrerTag {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PROFILE_ACTION_BAR_MORE_BUTTON
}
