/*
 * The platforms an ad is published on, after the unset default.
 */
package com.facebook.graphql.enums;

public enum GraphQLAdsAPIPublisherPlatform {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AUDIENCE_NETWORK,
    FACEBOOK,
    INSTAGRAM,
    MESSENGER
}
