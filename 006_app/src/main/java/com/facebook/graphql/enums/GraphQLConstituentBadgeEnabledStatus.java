package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ConstituentBadgeEnabledStatus that this client reads.
 */
public enum GraphQLConstituentBadgeEnabledStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
