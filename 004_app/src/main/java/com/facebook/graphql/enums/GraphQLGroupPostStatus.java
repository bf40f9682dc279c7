package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLGroupPostStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02,
    A03,
    CAN_POST_AFTER_APPROVAL,
    CAN_POST_WITHOUT_APPROVAL
}
