package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PostAttachmentType that this client reads.
 */
public enum GraphQLPostAttachmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PHOTO
}
