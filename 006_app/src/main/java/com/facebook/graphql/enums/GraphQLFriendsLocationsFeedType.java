package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FriendsLocationsFeedType that this client reads.
 */
public enum GraphQLFriendsLocationsFeedType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
