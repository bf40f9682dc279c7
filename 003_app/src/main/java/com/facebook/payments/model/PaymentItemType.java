package com.facebook.payments.model;

/**
 * What a payment is for; logged as the flow's product under its lower-case name.
 */
public enum PaymentItemType {
    EVENT_TICKETING,
    /** A product sold through a lead form. */
    LEAD_GEN,
    MOR_FAN_FUNDING,
    MOR_GAME_TIPPING_TOKEN,
    MOR_GROUP_SUBSCRIPTION,
    MOR_INSTANT_GAMES,
    MOR_SOTTO,
    PAYMENT_SETTINGS;

    public final String mValue = name().toLowerCase(java.util.Locale.US);
}
