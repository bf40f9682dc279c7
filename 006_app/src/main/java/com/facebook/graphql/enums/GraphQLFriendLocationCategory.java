package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FriendLocationCategory that this client reads.
 */
public enum GraphQLFriendLocationCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSET
}
