package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A saved alternative (non-card) payment method.
 */
public final class AltPayPaymentMethod implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(3);

    // Parcel form carries no fields: no file here gives its fields.
    public AltPayPaymentMethod(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
