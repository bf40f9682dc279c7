package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * What the header of a card form shows.
 */
public final class CardFormHeaderParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(8);

    // Parcel form carries no fields: no file here gives its fields.
    public CardFormHeaderParams(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
