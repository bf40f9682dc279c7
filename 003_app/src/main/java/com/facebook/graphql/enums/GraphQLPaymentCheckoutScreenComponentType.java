/*
 * Sections a payment checkout screen can hold, after the unset default value.
 */
package com.facebook.graphql.enums;

public enum GraphQLPaymentCheckoutScreenComponentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CONTACT_INFO,
    DELIVERY_OPTIONS,
    FREE_TRIAL,
    SHIPPING_ADDRESSES,
    USER_INFO_OPT_IN
}
