package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * The token a PayPal sign-up hands back; nothing of it is kept across a parcel.
 */
public final class PayPalJwtToken implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(6);

    public PayPalJwtToken(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
