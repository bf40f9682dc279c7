package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagePhotoSourceType that this client reads.
 */
public enum GraphQLPagePhotoSourceType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
