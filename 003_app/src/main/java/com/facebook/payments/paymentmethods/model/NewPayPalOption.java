package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * The "add PayPal" choice of a payment method picker; nothing of it is kept across a parcel.
 */
public final class NewPayPalOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(3);

    public NewPayPalOption(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
