/*
 * Navigation bar styles for instant games; only the static bar is named.
 */
package com.facebook.graphql.enums;

public enum GraphQLGamesInstantPlayNavigationBar {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    STATIC_NAV_BAR
}
