package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A saved credit card.
 */
public final class CreditCard implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(9);

    // Parcel form carries no fields: no file here gives its fields.
    public CreditCard(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
