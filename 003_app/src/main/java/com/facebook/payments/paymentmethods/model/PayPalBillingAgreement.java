package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * A saved PayPal billing agreement; nothing of it is kept across a parcel.
 */
public final class PayPalBillingAgreement implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(5);

    public PayPalBillingAgreement(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
