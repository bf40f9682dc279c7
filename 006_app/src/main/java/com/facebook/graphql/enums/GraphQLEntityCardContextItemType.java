package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EntityCardContextItemType that this client reads.
 */
public enum GraphQLEntityCardContextItemType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
