package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InspirationsAnimationAssetType that this client reads.
 */
public enum GraphQLInspirationsAnimationAssetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AFFORDANCE,
    TAP
}
