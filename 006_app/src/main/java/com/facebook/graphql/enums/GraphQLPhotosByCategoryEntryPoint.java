package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PhotosByCategoryEntryPoint that this client reads.
 */
public enum GraphQLPhotosByCategoryEntryPoint {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
