package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum NearbyFriendsNuxType that this client reads.
 */
public enum GraphQLNearbyFriendsNuxType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
