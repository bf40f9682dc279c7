package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLAvatarCategorySizeHintType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_VALUE
}
