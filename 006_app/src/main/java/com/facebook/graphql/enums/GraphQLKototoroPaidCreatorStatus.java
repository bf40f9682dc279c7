package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum KototoroPaidCreatorStatus that this client reads.
 */
public enum GraphQLKototoroPaidCreatorStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
