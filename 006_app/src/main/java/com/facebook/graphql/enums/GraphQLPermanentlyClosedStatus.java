package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PermanentlyClosedStatus that this client reads.
 */
public enum GraphQLPermanentlyClosedStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
