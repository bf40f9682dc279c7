package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AREffectsDeliveryPrefetchDecisionType that this client reads.
 */
public enum GraphQLAREffectsDeliveryPrefetchDecisionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
