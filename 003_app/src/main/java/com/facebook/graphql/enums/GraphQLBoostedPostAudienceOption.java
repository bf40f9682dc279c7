package com.facebook.graphql.enums;

/**
 * Who a boosted post reaches: the audience picked automatically (NCPP), a saved audience, or one
 * built by hand.
 */
public enum GraphQLBoostedPostAudienceOption {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CUSTOM_AUDIENCE,
    NCPP,
    SAVED_AUDIENCE
}
