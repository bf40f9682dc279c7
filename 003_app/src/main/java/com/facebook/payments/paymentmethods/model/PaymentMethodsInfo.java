package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * The payment methods the server offers; nothing of it is kept across a parcel.
 */
public final class PaymentMethodsInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(7);

    public PaymentMethodsInfo(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
