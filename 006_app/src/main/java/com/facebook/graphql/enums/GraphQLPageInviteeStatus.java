package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageInviteeStatus that this client reads.
 */
public enum GraphQLPageInviteeStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04
}
