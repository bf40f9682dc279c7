package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CTStickerTraySectionType that this client reads.
 */
public enum GraphQLCTStickerTraySectionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CLIENT_DEFINED,
    SERVER_DEFINED
}
