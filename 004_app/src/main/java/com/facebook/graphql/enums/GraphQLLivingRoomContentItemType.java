package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLLivingRoomContentItemType {
    A01,
    SECOND_SCREEN
}
