package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageU2OPendingPageStatusEnum that this client reads.
 */
public enum GraphQLPageU2OPendingPageStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CLAIM_CANDIDATE
}
