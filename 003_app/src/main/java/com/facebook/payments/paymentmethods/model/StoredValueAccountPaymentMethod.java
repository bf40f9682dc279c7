package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * A stored value account used as a payment method; nothing of it is kept across a parcel.
 */
public final class StoredValueAccountPaymentMethod implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(9);

    public StoredValueAccountPaymentMethod(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
