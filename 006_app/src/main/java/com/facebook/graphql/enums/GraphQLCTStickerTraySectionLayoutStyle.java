package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CTStickerTraySectionLayoutStyle that this client reads.
 */
public enum GraphQLCTStickerTraySectionLayoutStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    MED_GRID
}
