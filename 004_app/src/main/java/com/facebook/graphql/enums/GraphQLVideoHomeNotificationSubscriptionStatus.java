package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLVideoHomeNotificationSubscriptionStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04
}
