package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TimelineCoverPhotoType that this client reads.
 */
public enum GraphQLTimelineCoverPhotoType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    COLLAGE
}
