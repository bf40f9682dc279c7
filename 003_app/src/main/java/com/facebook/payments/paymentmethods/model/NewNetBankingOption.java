package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodOptionCreator;

/**
 * The "add net banking" choice of a payment method picker; nothing of it is kept across a parcel.
 */
public final class NewNetBankingOption implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodOptionCreator(2);

    public NewNetBankingOption(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
