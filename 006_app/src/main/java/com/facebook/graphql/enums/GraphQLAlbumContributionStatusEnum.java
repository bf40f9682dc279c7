package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AlbumContributionStatusEnum that this client reads.
 */
public enum GraphQLAlbumContributionStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
