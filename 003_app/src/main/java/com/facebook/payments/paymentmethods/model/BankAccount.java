package com.facebook.payments.paymentmethods.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PaymentMethodModelCreator;

/**
 * A saved bank account payment method.
 */
public final class BankAccount implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PaymentMethodModelCreator(6);

    // Parcel form carries no fields: no file here gives its fields.
    public BankAccount(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
