package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum SharedAlbumAlohaViewerStatus that this client reads.
 */
public enum GraphQLSharedAlbumAlohaViewerStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
