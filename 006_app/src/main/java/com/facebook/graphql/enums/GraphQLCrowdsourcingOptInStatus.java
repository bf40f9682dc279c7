package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CrowdsourcingOptInStatus that this client reads.
 */
public enum GraphQLCrowdsourcingOptInStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EXCLUDED
}
