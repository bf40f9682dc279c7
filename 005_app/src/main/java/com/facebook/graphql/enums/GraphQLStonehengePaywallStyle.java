/*
 * Lists the paywall presentation styles, plus a placeholder for unrecognized values.
 */
package com.facebook.graphql.enums;

public enum GraphQLStonehengePaywallStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
  INLINE,
  INTERSTITIAL,
  WEB,
}
