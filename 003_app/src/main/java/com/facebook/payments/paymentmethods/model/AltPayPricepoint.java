package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A price point an alternative payment method offers.
 */
public final class AltPayPricepoint implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(4);

    // Parcel form carries no fields: no file here gives its fields.
    public AltPayPricepoint(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
