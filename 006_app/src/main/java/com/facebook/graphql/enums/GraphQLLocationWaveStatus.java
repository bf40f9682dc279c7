package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LocationWaveStatus that this client reads.
 */
public enum GraphQLLocationWaveStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
