package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * The extra fields a payment method asks for when it is added.
 */
public final class AdditionalFields implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(2);

    // Parcel form carries no fields: no file here gives its fields.
    public AdditionalFields(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
