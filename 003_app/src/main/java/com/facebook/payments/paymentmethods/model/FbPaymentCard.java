package com.facebook.payments.paymentmethods.model;

import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.google.common.collect.ImmutableList;

/**
 * A saved payment card: its network, its billing address, and the fields the server wants
 * entered again before the card can be used.
 */
public interface FbPaymentCard extends Parcelable {
    FbPaymentCardType getCardType();

    Country getBillingCountry();

    String getBillingZip();

    ImmutableList getVerifyFields();

    /** The card number's last four digits. */
    String getLastFourDigits();

    String getExpireMonth();

    String getExpireYear();
}
